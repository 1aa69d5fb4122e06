package com.brasazo.mobileearnings.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasazo.mobileearnings.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared base for the drawer's fragments, the counterpart of BaseActivity: fonts, a progress
 * dialog, and EventBus registration tied to onStart and onStop.
 */
public class BaseFragment extends Fragment {
    private MaterialDialog progressDialog;
    /**
     * The activity the dialog was shown in, so it can still be dismissed after this fragment is
     * detached.
     */
    private Activity progressActivity;

    public static void setRobotoMediumStyle(TextView textView) {
        BaseActivity.setRobotoMediumStyle(textView);
    }

    /**
     * Shows an indeterminate, non-cancelable dialog in the hosting activity. Does nothing while
     * the fragment is detached.
     */
    public void showProgress() {
        Activity activity = getActivity();
        // One dialog at a time: a second call while it shows keeps it, so hideProgress can close it.
        if (activity != null && (progressDialog == null || !progressDialog.isShowing())) {
            progressActivity = activity;
            progressDialog = CustomAlertDialog.showProgress(null, getString(R.string.loading_msg), activity);
        }
    }

    public void hideProgress() {
        // Skips dismissal when showProgress was never called and while the activity finishes.
        if (progressDialog != null && !progressActivity.isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        progressActivity = null;
    }

    @Override
    public void onStart() {
        onStart(true);
    }

    /**
     * Subclasses without a @Subscribe method pass false: EventBus refuses to register them.
     */
    protected void onStart(boolean register) {
        super.onStart();
        // Subscribers receive events only between onStart and onStop.
        if (register && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        onStop(true);
    }

    protected void onStop(boolean unregister) {
        super.onStop();
        if (unregister && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
