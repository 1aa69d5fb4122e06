/*
 * Draws tile bitmaps showing uppercased text in white over a background color chosen from the
 * letter_tile_colors resource array by hashing a key. One Canvas, TextPaint and Rect are reused
 * across calls, so a single instance should not be drawn from on two threads at once.
 */
package com.brasazo.mobileearnings.ui;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.R;

public class LetterTileProvider {

    private final TextPaint mPaint = new TextPaint();

    private final Rect mBounds = new Rect();

    private final int[] colors;

    private final int mTileLetterFontSize;

    private final Canvas mCanvas = new Canvas();

    private static final int NUM_OF_TILE_COLORS = 8;

    private String mText;

    public LetterTileProvider() {
        mPaint.setColor(android.graphics.Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Resources r = MobileEarningsApp.getInstance().getResources();
        TypedArray ta = r.obtainTypedArray(R.array.letter_tile_colors);
        // Colors come from the resource array in order; an entry that is not a color is read as 0.
        colors = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            colors[i] = ta.getColor(i, 0);
        }
        ta.recycle();
        mTileLetterFontSize = r.getDimensionPixelSize(R.dimen.tile_letter_font_size);
    }

    /**
     * Maps a key to a background color. An empty key gives light gray; otherwise the absolute hash
     * modulo size picks the index, so a hash of -13 with size 8 gives index 5. An index past the
     * array's end gives black.
     */
    private static int pickColor(String key, int[] colors, int size) {
        if (key.isEmpty()) {
            return android.graphics.Color.LTGRAY;
        }
        int index = Math.abs(key.hashCode()) % size;
        try {
            return colors[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            return android.graphics.Color.BLACK;
        }
    }

    public Bitmap getLetterTile(String text, String key, int width, int height) {
        // A new ARGB_8888 bitmap is created on each call and then drawn through the shared canvas.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas c = mCanvas;
        c.setBitmap(bitmap);
        c.drawColor(pickColor(key, colors, NUM_OF_TILE_COLORS));
        // All of text is uppercased and drawn, whatever its length.
        mText = text.toUpperCase();
        mPaint.setTextSize(mTileLetterFontSize);
        mPaint.getTextBounds(mText, 0, mText.length(), mBounds);
        // The baseline sits half the text's bound height below the vertical center, which centers
        // the glyphs vertically; for a height of 100 and bounds 40 high, it lands at y 70. CENTER
        // alignment centers them horizontally.
        c.drawText(mText, 0, mText.length(), width / 2, height / 2 + (mBounds.bottom - mBounds.top) / 2, mPaint);
        return bitmap;
    }

}
