/*
 * Shows the user's affiliate code, lets them copy it to the clipboard or share it in an invite
 * text, and links to the affiliates and friends screens. onCreateView checks a stored flag: if no
 * link is known yet it shows progress and starts an async task, otherwise it fills the views at
 * once. The EnableAffiliateProgramEvent handler hides progress and either calls updateInfo or
 * shows an error toast. updateInfo reads the code from preferences and needs the views bound in
 * onCreateView first.
 */
package com.brasazo.mobileearnings.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.asynctask.EnableUserProfileAffiliateProgramAsyncTask;
import com.brasazo.mobileearnings.event.EnableAffiliateProgramEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AffiliateProgramFragment extends com.brasazo.mobileearnings.ui.BaseFragment {

    private TextView tvAffiliateCode;
    private ImageView ivShare;

    /**
     * Reads the code once and captures it in both click handlers, so a later change to the stored
     * link shows only after updateInfo runs again.
     */
    private void updateInfo() {
        final String affiliateCode = PrefsHelper.getStringProperty("AFFILIATE_LINK");
        tvAffiliateCode.setText(affiliateCode);
        tvAffiliateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the exact code shown, labelled as plain text, and confirms with a short
                // toast.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("message", affiliateCode);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity(), "Код скопирован", Toast.LENGTH_SHORT).show();
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND is started without a chooser; if no app accepts plain text,
                // startActivity throws ActivityNotFoundException, caught here to show a toast
                // instead of crashing.
                try {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    // The code is concatenated into the invite sentence, so a null code would
                    // appear as the word null in the shared text.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Устанавливай «NewApp: мобильный заработок» для Android по ссылке https://download.example/app и вводи код " + affiliateCode + " - сразу получишь бонус на счет!");
                    sharingIntent.setType("text/plain");
                    startActivity(sharingIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Не удается выполнить операцию.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Clears every item so menu entries from the hosting activity do not show on this screen;
        // it is called because setHasOptionsMenu(true) is set in onCreateView.
        menu.clear();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.affiliate_program_fragment, container, false);
        setHasOptionsMenu(true);
        // The activity layout must contain toolbar_actionbar; otherwise findViewById returns null
        // and setTitle throws.
        final Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbar.setTitle(getString(R.string.affiliate_program_activity_title));

        // These fields must be set before updateInfo, which runs either just below or later from
        // the event handler.
        tvAffiliateCode = (TextView) view.findViewById(R.id.tvAffiliateCode);
        ivShare = (ImageView) view.findViewById(R.id.ivShare);

        final Button btnMyAffiliates = (Button) view.findViewById(R.id.btnMyAffiliates);
        btnMyAffiliates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(getActivity(), MyAffiliateActivity.class);
                startActivity(intent);
            }
        });
        final Button btnFriends = (Button) view.findViewById(R.id.btnFriends);
        btnFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(getActivity(), FriendActivity.class);
                startActivity(intent);
            }
        });
        // Without the stored flag the task is started and the screen stays behind the progress
        // indicator until the event arrives.
        if (!PrefsHelper.getBooleanProperty("ALREADY_HAS_AFFILIATE_LINK")) {
            showProgress();
            new EnableUserProfileAffiliateProgramAsyncTask().execute();
        } else {
            updateInfo();
        }
        return view;
    }

    /**
     * Runs on the main thread, so it may touch views directly; it relies on onCreateView having
     * bound the fields that updateInfo uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EnableAffiliateProgramEvent event) {
        hideProgress();
        // On failure the code views keep their layout defaults and get no click handlers, so copy
        // and share do nothing.
        if (event.success) {
            updateInfo();
        } else {
            Toast.makeText(getActivity(), getString(R.string.unable_to_load_affiliate_data), Toast.LENGTH_SHORT).show();
        }
    }
}
