/*
 * Static view helpers: convert dp to pixels, load a remote avatar into an ImageView through Glide,
 * draw a letter-tile avatar from a display name, and read the default display size in pixels.
 * Every resource lookup goes through the MobileEarningsApp singleton, so it must exist before
 * these methods run. displayCircleAvatar relies on the private getInitials to turn a name into the
 * tile text.
 */
package com.brasazo.mobileearnings.helper;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.ui.LetterTileProvider;

public class ImageHelper {

    public static int convertDpToPixel(int dp) {
        Resources resources = MobileEarningsApp.getInstance().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating:
        // density 1.5 and 3 dp give 4.5 + 0.5 = 5.
        int px = (int) (metrics.density * dp + 0.5f);
        return px;
    }

    public static void displayAvatar(final String url, final ImageView imageView) {
        // The load uses the application context, so the request is not tied to any activity's
        // lifecycle. SOURCE caches the downloaded original rather than resized copies.
        Glide.with(MobileEarningsApp.getInstance())
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade()
                .into(imageView);
    }

    public static void displayCircleAvatar(final String name, final ImageView imageView) {
        int size = MobileEarningsApp.getInstance().getResources().getDimensionPixelSize(R.dimen.letter_tile_size);
        String letter = ImageHelper.getInitials(name);
        LetterTileProvider tileProvider = new LetterTileProvider();

        // The same initials string is passed as both text arguments, and the tile is square at the
        // letter_tile_size dimension.
        Bitmap letterTile = tileProvider.getLetterTile(letter, letter, size, size);
        imageView.setImageDrawable(new BitmapDrawable(MobileEarningsApp.getInstance().getResources(), letterTile));
    }

    public static int getDisplayHeight(final Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }


    public static int getDisplayWidth(final Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    private static String getInitials(String name) {
        String letter = "";
        // Null or blank names give an empty string. Otherwise the fixed prefix is removed and the
        // name is split on single spaces. The first character of each non-empty word is appended
        // until the stop word appears. For example, "Anna Lee" gives "AL", and the empty pieces
        // left by double spaces are skipped.
        if (name != null && name.trim().length() > 0) {
            name = name.replace("Счастливчик ", "");
            String[] names = name.split(" ");
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals("получает")) {
                    break;
                } else {
                    if (names[i].trim().length() > 0) {
                        letter += names[i].substring(0, 1);
                    }
                }
            }
        }
        return letter;
    }
}
