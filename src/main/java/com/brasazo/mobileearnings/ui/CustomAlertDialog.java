/*
 * Static helpers that build MaterialDialogs and route button presses to CustomCallback.proceed.
 * The getMaterialDialogForCustomView methods return built dialogs that the caller must show. The
 * show methods show the dialog at once and return nothing, except showProgress, which returns its
 * dialog so the caller can dismiss it.
 */
package com.brasazo.mobileearnings.ui;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasazo.mobileearnings.R;

public class CustomAlertDialog {
    /**
     * Builds a dialog around an inflated layout that is not wrapped in a scroll view. Only the
     * positive button has an action, and it calls callback with no null check, so callback must be
     * non-null for that press.
     */
    public static MaterialDialog getMaterialDialogForCustomView(Context context, int layoutViewId, String title, String positiveStr, String negativeStr, final CustomCallback callback) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .customView(layoutViewId, false)
                .theme(Theme.LIGHT)
                .backgroundColorRes(R.color.white)
                .positiveText(positiveStr)
                .negativeText(negativeStr)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        callback.proceed();
                    }
                })
                .build();
    }

    /**
     * Positive runs callback and negative runs callback2, and either may be null. The neutral
     * button gets a label but no callback here.
     */
    public static MaterialDialog getMaterialDialogForCustomView2(Context context, int layoutViewId, String title, String positiveStr, String negativeStr, String neutralStr, final CustomCallback callback, final CustomCallback callback2) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .customView(layoutViewId, false)
                .theme(Theme.LIGHT)
                .backgroundColorRes(R.color.white)
                .positiveText(positiveStr)
                .negativeText(negativeStr)
                .neutralText(neutralStr)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        if(callback != null) {
                            callback.proceed();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        if(callback2 != null) {
                            callback2.proceed();
                        }
                    }
                })
                .build();
    }

    /**
     * Information-only dialog with a single OK button and no callback.
     */
    public static void showDialog(String title, String content, Context context) {
        new MaterialDialog.Builder(context)
                .title(title)
                .positiveText(context.getString(R.string.ok))
                .content(content)
                .show();
    }

    /**
     * OK cancels the dialog before calling the optional callback. The negative label comes from
     * the caller, and AuthActivity passes null.
     */
    public static void showDialogWithCallback(String title, String content, Context context, final CustomCallback callback, String negativeStr) {
        new MaterialDialog.Builder(context)
                .title(title)
                .positiveText(context.getString(R.string.ok))
                .negativeText(negativeStr)
                .content(content)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        dialog.cancel();
                        if(callback != null) {
                            callback.proceed();
                        }
                    }
                })
                .show();
    }

    /**
     * Approve and reject buttons taken from string resources; each runs its own optional callback.
     */
    public static void showDialogWithCallback2(String title, String content, Context context, final CustomCallback callback, final CustomCallback callback2) {
        new MaterialDialog.Builder(context)
                .title(title)
                .positiveText(context.getString(R.string.approve))
                .negativeText(context.getString(R.string.reject))
                .content(content)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        if(callback != null) {
                            callback.proceed();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        if(callback2 != null) {
                            callback2.proceed();
                        }
                    }
                })
                .show();
    }

    /**
     * Indeterminate progress that back presses and outside touches cannot close, so the caller
     * must dismiss it. A null content falls back to loading_msg.
     */
    public static MaterialDialog showProgress(String title, String content, Context context) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content == null ? context.getString(R.string.loading_msg) : content)
                .cancelable(false)
                .progress(true, 0)
                .show();
    }
}
