/*
 * Base activity that loads two typefaces once from app assets and shares them across all
 * activities. It keeps at most one loading dialog per activity. It registers on the default
 * EventBus from onStart to onStop, so its @Subscribe methods receive events only while the
 * activity is started.
 */
package com.brasazo.mobileearnings.ui;

import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.R;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppCompatActivity {
    /**
     * Static caches filled on first use through the application instance's assets, so they outlive
     * any single activity.
     */
    private static Typeface mRobotoCondensed;
    private static Typeface mRobotoMedium;
    private MaterialDialog progressDialog;

    public static void setRobotoCondensedStyle(TextView textView) {
        if(mRobotoCondensed == null) {
            mRobotoCondensed = Typeface.createFromAsset(MobileEarningsApp.getInstance().getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        }
        textView.setTypeface(mRobotoCondensed);
    }

    public static void setRobotoMediumStyle(TextView textView) {
        if(mRobotoMedium == null) {
            mRobotoMedium = Typeface.createFromAsset(MobileEarningsApp.getInstance().getAssets(), "fonts/RobotoMedium.ttf");
        }
        textView.setTypeface(mRobotoMedium);
    }

    public void hideKeyboard(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void showProgress() {
        // One dialog at a time: a second call while it shows keeps it, so hideProgress can close it.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = CustomAlertDialog.showProgress(null, getString(R.string.loading_msg), this);
        }
    }

    public void hideProgress() {
        // Skips the dismiss when the activity is already finishing or the dialog has closed.
        if(progressDialog != null && !isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so subscribers stop getting events while the
        // activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
