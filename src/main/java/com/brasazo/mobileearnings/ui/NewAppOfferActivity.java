/*
 * Shows one app-install offer passed in through intent extras, and completes the offer after the
 * user has run the app. The install button opens a store search or the offer URL. The launch
 * button, enabled only when the package is installed, records the package and the launch time in
 * preferences before starting the app. Each onResume redraws the screen and checks those
 * preferences: a return more than 30 seconds after launch, or the return after two early ones,
 * starts the completion task. The OfferCompletedEvent handler then reports the result and closes
 * the screen.
 */
package com.brasazo.mobileearnings.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.asynctask.CompleteOfferAsyncTask;
import com.brasazo.mobileearnings.dao.OfferObjectManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.OfferCompletedEvent;
import com.brasazo.mobileearnings.helper.FileHelper;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.UserProfile;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAppOfferActivity extends BaseActivity {

    /**
     * Offer data read from intent extras in onCreate. Any of these except the offer id may be null
     * when the screen is shown.
     */
    private String mOfferId;
    private String mOfferAppId;
    private String mOfferName;
    private String mOfferDescription;
    private String mOfferAppIcon;
    private boolean mOfferNeedSearch;
    private String mOfferSearchWords;
    private String mOfferObjectiveUrl;

    private Button btnLaunchApp;
    private Button btnInstallApp;
    private ImageView ivAppIcon;
    private ImageView ivInstallAppIcon;
    private TextView tvAppName;
    private TextView tvAppDescription;
    private TextView tvInstallAppTitle;

    /**
     * Early returns bump retries from 1, so two early returns bring it to this limit.
     */
    private final int MAX_RETRIES_COUNT = 3;
    /**
     * Held only in memory, so a recreated activity starts counting again from 1.
     */
    private int retries = 1;

    private void launchApp() {

        try {

            // These preferences are written before starting the app, so onResume can recognise a
            // return from this offer's package and time the run.
            PrefsHelper.addBooleanProperty("app_already_launched", true);
            PrefsHelper.addStringProperty("offer_app_id", mOfferAppId);

            PrefsHelper.addLongProperty("last_app_launch_time", System.currentTimeMillis());
            // getLaunchIntentForPackage returns null when the package has no launch intent.
            // Starting a null intent then throws the NullPointerException that is caught below.
            startActivity(getPackageManager().getLaunchIntentForPackage(mOfferAppId));
        } catch (NullPointerException e) {
            Toast.makeText(NewAppOfferActivity.this, getString(R.string.unable_to_lauch_keeper), Toast.LENGTH_SHORT).show();
        }

    }

    private void openAppUrl() {

        try {

            // First tries a VIEW intent limited to browsable handlers. If none exists, it retries
            // a plain VIEW intent, and if that also fails it shows a toast.
            Intent browseIntent = new Intent(Intent.ACTION_VIEW);
            browseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            browseIntent.setData(Uri.parse(mOfferObjectiveUrl));
            startActivity(browseIntent);

        } catch (ActivityNotFoundException anfe) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mOfferObjectiveUrl));
                startActivity(i);

            } catch (ActivityNotFoundException e) {

                Toast.makeText(NewAppOfferActivity.this, getString(R.string.unable_to_open_offer), Toast.LENGTH_LONG).show();
            }
            anfe.printStackTrace();
        }

    }

    private void openGooglePlay() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            // Asks for a store search of the offer's search words. If that fails, it opens the
            // store app by package, and shows a toast if the store app cannot be launched.
            rateIntent.setData(Uri.parse("market://search?q=" + mOfferSearchWords + "&c=apps"));
            startActivity(rateIntent);
        } catch (Exception e) {
            try {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.android.vending"));
            } catch (NullPointerException nxp) {
                Toast.makeText(NewAppOfferActivity.this, getString(R.string.unknown_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called from onCreate and again from every onResume. Install state is therefore rechecked
     * after the user comes back from the store, and the click listeners are set again each time.
     */
    private void updateOfferInfo() {

        if (mOfferId == null) {
            Toast.makeText(NewAppOfferActivity.this, "Задание не найдено", Toast.LENGTH_SHORT).show();
            finish();
        } else {

            final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (toolbar != null) {

                toolbar.setTitle(mOfferName);

                try {
                    setSupportActionBar(toolbar);
                } catch (Exception t) {
                }

                if (this.getSupportActionBar() != null) {
                    this.getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
                    this.getSupportActionBar().setDisplayShowHomeEnabled(true);
                    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }

                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

            }

            ImageHelper.displayAvatar(mOfferAppIcon, ivAppIcon);
            tvAppName.setText(mOfferName);
            tvAppDescription.setText(mOfferDescription);

            // If the app is installed, the icon is tinted, the install button is hidden and
            // launching is allowed. Otherwise the reverse.
            if (FileHelper.isPackageExisted(NewAppOfferActivity.this, mOfferAppId)) {
                ivInstallAppIcon.setColorFilter(getResources().getColor(R.color.myPrimaryColor));
                btnInstallApp.setVisibility(View.GONE);
                btnLaunchApp.setEnabled(true);
            } else {

                ivInstallAppIcon.clearColorFilter();
                btnInstallApp.setVisibility(View.VISIBLE);
                btnLaunchApp.setEnabled(false);
            }

            if (mOfferNeedSearch) {
                tvAppDescription.setText(mOfferDescription);
                // In search mode the install step's title shows the exact phrase to search for.
                tvInstallAppTitle.setText("Найти приложение в Google Play по фразе \"" + mOfferSearchWords + "\"");
            }

            btnLaunchApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchApp();
                }
            });

            btnInstallApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Search mode opens the store search; otherwise the offer's objective URL is
                    // opened.
                    if (mOfferNeedSearch) {

                        openGooglePlay();

                    } else {
                        openAppUrl();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newapp_offer);

        tvInstallAppTitle = (TextView) findViewById(R.id.tvInstallAppTitle);
        btnLaunchApp = (Button) findViewById(R.id.btnLaunchApp);
        btnInstallApp = (Button) findViewById(R.id.btnInstallApp);

        ivAppIcon = (ImageView) findViewById(R.id.ivAppIcon);
        tvAppName = (TextView) findViewById(R.id.tvAppName);
        tvAppDescription = (TextView) findViewById(R.id.tvAppDescription);
        ivInstallAppIcon = (ImageView) findViewById(R.id.ivInstallAppIcon);

        mOfferId = getIntent().getStringExtra("EXTRA_OFFER_ID");
        mOfferAppIcon = getIntent().getStringExtra("EXTRA_APP_ICON");
        mOfferName = getIntent().getStringExtra("EXTRA_NAME");
        mOfferAppId = getIntent().getStringExtra("EXTRA_OFFER_APP_ID");
        mOfferDescription = getIntent().getStringExtra("EXTRA_OFFER_DESCRIPTION");
        mOfferNeedSearch = getIntent().getBooleanExtra("EXTRA_NEED_SEARCH", false);
        mOfferSearchWords = getIntent().getStringExtra("EXTRA_SEARCH_WORDS");
        mOfferObjectiveUrl = getIntent().getStringExtra("EXTRA_OFFER_OBJECTIVE_URL");

        UserProfile currentUserProfile = UserProfileManager.getInstance()
                .getCurrentUserProfile();

        // Each missing piece gets its own toast before the screen closes, so both can show at
        // once.
        if (currentUserProfile == null || mOfferId == null) {

            if (currentUserProfile == null) {
                Toast.makeText(NewAppOfferActivity.this, "Пользователь не найден", Toast.LENGTH_SHORT).show();
            }

            if (mOfferId == null) {
                Toast.makeText(NewAppOfferActivity.this, "Не удается найти задание", Toast.LENGTH_SHORT).show();
            }

            finish();
        } else {

            updateOfferInfo();

        }

    }

    /**
     * Hides the progress shown when completion started, and closes the screen whether or not
     * completion succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OfferCompletedEvent event) {

        Toast.makeText(NewAppOfferActivity.this, getString(event.success ? R.string.offer_completed : R.string.offer_completed_failure), Toast.LENGTH_LONG).show();
        hideProgress();
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();

        updateOfferInfo();

        // Acts only when the last launch recorded in preferences was of this offer's package.
        if (PrefsHelper.getBooleanProperty("app_already_launched")
                && mOfferAppId.equals(PrefsHelper.getStringProperty("offer_app_id"))) {
            long lastAppLaunchTime = PrefsHelper.getLongProperty("last_app_launch_time");

            // The offer counts as done once the app ran long enough or after enough attempts
            if (lastAppLaunchTime > 0 && System.currentTimeMillis() - lastAppLaunchTime > 30000L || retries >= MAX_RETRIES_COUNT) {

                // Clearing the flag first stops a later resume from completing the same launch
                // again.
                PrefsHelper.addBooleanProperty("app_already_launched", false);

                if (mOfferId != null) {

                    retries = 1;

                    new CompleteOfferAsyncTask(mOfferId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    // The offer is removed from local storage right away, before the task reports
                    // its result.
                    OfferObjectManager.getInstance().removeOfferObject(mOfferId);
                    showProgress();
                } else {
                    Toast.makeText(NewAppOfferActivity.this, getString(R.string.no_offer_message), Toast.LENGTH_LONG).show();
                }

            } else if (lastAppLaunchTime > 0 && System.currentTimeMillis() - lastAppLaunchTime > 2000) {
                PrefsHelper.addBooleanProperty("app_already_launched", false);
                Toast.makeText(NewAppOfferActivity.this, getString(R.string.incomplete_offer_message), Toast.LENGTH_LONG).show();
                retries++;
            }

        }

    }

}
