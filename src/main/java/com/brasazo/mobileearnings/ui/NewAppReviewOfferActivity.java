/*
 * Shows one review offer passed in through intent extras, lets the user open the offer's target
 * link, and then reports the review by email. onCreate reads the extras and the current user
 * profile and finishes at once if either the offer id or the profile is missing. Otherwise
 * updateOfferInfo fills the toolbar and views and wires both buttons. Opening the link enables the
 * send button, and sending starts SendReviewAsyncTask and shows progress. The
 * SentReviewResultEvent handler hides progress, stores a completion time and opens an email
 * chooser, after which mAlreadySent makes the next onResume close the activity.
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
import com.brasazo.mobileearnings.asynctask.SendReviewAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.SentReviewResultEvent;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.UserProfile;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAppReviewOfferActivity extends BaseActivity {
    private Button btnReviewApp, btnSendReviewApp;
    private ImageView ivAppIcon;
    private TextView tvAppName, tvAppDescription;
    private UserProfile mUserProfile;
    private String mOfferId, mOfferAppIcon, mOfferName, mOfferAppId, mOfferDescription, mOfferObjectiveUrl;
    /**
     * Becomes true only once the email chooser has been started; onResume reads it to close the
     * screen when the user comes back from the mail app.
     */
    private boolean mAlreadySent = false;

    /**
     * Tries a VIEW intent with the browsable category first. If nothing handles it, it retries a
     * plain VIEW intent without the category, and it shows the toast only when that second try
     * also finds no handler.
     */
    private void openAppUrl() {
        try {
            Intent actionIntent = new Intent(Intent.ACTION_VIEW);
            actionIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            actionIntent.setData(Uri.parse(mOfferObjectiveUrl));
            startActivity(actionIntent);
        } catch (android.content.ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(mOfferObjectiveUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(NewAppReviewOfferActivity.this, getString(R.string.unable_to_open_offer), Toast.LENGTH_LONG).show();
            }
            anfe.printStackTrace();
        }
        // Reached whether or not a handler was found, so any attempt to open the offer makes
        // sending possible. No other line in this activity enables the send button.
        btnSendReviewApp.setEnabled(true);
    }

    /**
     * Runs from onCreate and again on every onResume, so texts, icon and click listeners are
     * reapplied each time the activity returns to the foreground.
     */
    private void updateOfferInfo(boolean isFirstInit) {
        // A missing offer id ends the screen with a short toast instead of binding empty data.
        if (mOfferId == null) {
            Toast.makeText(this, "Задание не найдено", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (toolbar != null) {
                toolbar.setTitle(mOfferName);
                // Any exception from installing the toolbar as the action bar is swallowed; the
                // null check below then skips the home-arrow setup if no action bar exists.
                try {
                    setSupportActionBar(toolbar);
                } catch (Exception ignore) {
                }
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
                // The back arrow just finishes this activity rather than navigating to a parent.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewAppReviewOfferActivity.this.finish();
                    }
                });
            }
            ImageHelper.displayAvatar(mOfferAppIcon, ivAppIcon);
            tvAppName.setText(mOfferName);
            tvAppDescription.setText(mOfferDescription);
            btnReviewApp.setEnabled(true);
            btnReviewApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppUrl();
                }
            });
            btnSendReviewApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs on the shared thread pool, so it is not queued behind other AsyncTasks
                    // on the default serial executor. The progress shown next is hidden in the
                    // SentReviewResultEvent handler below.
                    new SendReviewAsyncTask(mOfferId, mOfferName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    showProgress();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newapp_review_offer);

        btnReviewApp = (Button) findViewById(R.id.btnReviewApp);
        btnSendReviewApp = (Button) findViewById(R.id.btnSendReviewApp);
        ivAppIcon = (ImageView) findViewById(R.id.ivAppIcon);
        tvAppName = (TextView) findViewById(R.id.tvAppName);
        tvAppDescription = (TextView) findViewById(R.id.tvAppDescription);

        // Each missing extra comes back as null; only the offer id and the profile are checked
        // before use.
        mOfferId = getIntent().getStringExtra("EXTRA_OFFER_ID");
        mOfferAppIcon = getIntent().getStringExtra("EXTRA_APP_ICON");
        mOfferName = getIntent().getStringExtra("EXTRA_NAME");
        mOfferAppId = getIntent().getStringExtra("EXTRA_OFFER_APP_ID");
        mOfferDescription = getIntent().getStringExtra("EXTRA_OFFER_DESCRIPTION");
        mOfferObjectiveUrl = getIntent().getStringExtra("EXTRA_OFFER_OBJECTIVE_URL");

        // The profile supplies the name and id written into the email body later.
        mUserProfile = UserProfileManager.getInstance().getCurrentUserProfile();

        // The two checks are separate so that each missing piece gets its own toast before finish.
        if (mUserProfile == null || mOfferId == null) {
            if (mUserProfile == null) {
                Toast.makeText(this, "Пользователь не найден", Toast.LENGTH_SHORT).show();
            }
            if (mOfferId == null) {
                Toast.makeText(this, "Не удается найти задание", Toast.LENGTH_SHORT).show();
            }
            finish();
        } else {
            updateOfferInfo(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SentReviewResultEvent sentReviewResultEvent) {
        hideProgress();
        // The timestamp is stored in epoch milliseconds before the chooser is tried, so it is
        // written even if no mail app is found.
        PrefsHelper.addLongProperty("last_review_offer_complete_time", System.currentTimeMillis());
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app-support.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mOfferName);
            emailIntent.putExtra(Intent.EXTRA_TEXT,
                    "Пользователь: " + mUserProfile.name + " (" + mUserProfile.profileId + ")" +
                            "\nНе забудьте прикрепить к письму скриншот с отзывом!");
            // The message/rfc822 type limits the chooser to apps that handle email messages.
            emailIntent.setType("message/rfc822");
            startActivity(Intent.createChooser(emailIntent, "Выберите приложение для отправки Email:"));
            // Set only after the chooser starts; on ActivityNotFoundException the flag stays false
            // and the screen remains open.
            mAlreadySent = true;
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(NewAppReviewOfferActivity.this, "Не удалось отправить отзыв.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The return skips rebinding the views of an activity that is already finishing.
        if (mAlreadySent) {
            finish();
            return;
        }
        updateOfferInfo(false);
    }
}
