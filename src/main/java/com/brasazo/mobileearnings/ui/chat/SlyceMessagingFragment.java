/*
 * Shows a feedback chat screen in which stored feedback entries become chat bubbles and the user
 * can send new text feedback. Each list refresh reads all feedback off the main thread, rebuilds
 * the message list and passes it to a replace task that updates the recycler adapter. The first
 * refresh can also start a server fetch for the current profile. Send results and server list
 * results arrive as main-thread bus events that trigger local reloads. A shared refresher flag
 * blocks scrolling and touches while a reload is running.
 */
package com.brasazo.mobileearnings.ui.chat;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.asynctask.GetFeedbackAsyncTask;
import com.brasazo.mobileearnings.dao.FeedbackManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.FeedbackDeliveredEvent;
import com.brasazo.mobileearnings.event.FeedbackListReceivedEvent;
import com.brasazo.mobileearnings.helper.FeedbackHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.Feedback;
import com.brasazo.mobileearnings.model.FeedbackType;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.BaseFragment;
import com.brasazo.mobileearnings.ui.chat.message.Message;
import com.brasazo.mobileearnings.ui.chat.message.MessageSource;
import com.brasazo.mobileearnings.ui.chat.message.TextMessage;
import com.brasazo.mobileearnings.ui.chat.message.messageItem.MessageItem;
import com.brasazo.mobileearnings.ui.chat.message.messageItem.MessageRecyclerAdapter;
import com.brasazo.mobileearnings.ui.chat.utils.CustomSettings;
import com.brasazo.mobileearnings.ui.chat.utils.Refresher;
import com.brasazo.mobileearnings.ui.chat.utils.asyncTasks.ReplaceMessagesTask;
import com.brasazo.mobileearnings.ui.chat.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlyceMessagingFragment extends BaseFragment implements View.OnClickListener {

    //region Constants
    private static final String PREF_ALREADY_ADDED_WELCOME_MESSAGE = "PREF_ALREADY_ADDED_WELCOME_MESSAGE";
    //endregion

    //region Views
    private View rootView;
    /**
     * Text input whose contents become a new feedback message when the send icon is tapped.
     */
    private EditText mEntryField;
    private RecyclerView mRecyclerView;
    private LinearLayout llEmptyFeedbackList;
    /**
     * Shown while a load or send is in progress; hidden once messages exist or the empty state is
     * shown.
     */
    private ProgressBar pbLoading;
    //endregion

    //region Members
    private CustomSettings customSettings;
    /**
     * Size of the feedback list from the last local load, compared against server list events to
     * decide whether to reload.
     */
    private int mMessageCount;
    private Refresher mRefresher;
    /**
     * Backing list shared with the adapter and with the replace task, which fills it from
     * mMessages.
     */
    private List<MessageItem> mMessageItems;
    /**
     * Messages built on each reload, newest feedback first, since each one is inserted at index 0.
     */
    private List<Message> mMessages;
    private LinearLayoutManager mLinearLayoutManager;
    private MessageRecyclerAdapter mRecyclerAdapter;
    /**
     * Read after the first update is started, but post-execute runs later on the main thread, so
     * the profile is set by the time messages are built.
     */
    private UserProfile mUserProfile;
    //endregion

    //region Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbar.setTitle(getString(R.string.chat_activity_title));

        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_slyce_messaging, null);

        customSettings = new CustomSettings();

        mEntryField = (EditText) rootView.findViewById(R.id.slyce_messaging_edit_text_entry_field);
        ImageView sendButtonImageView = (ImageView) rootView.findViewById(R.id.slyce_messaging_image_view_send);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.slyce_messaging_recycler_view);
        llEmptyFeedbackList = (LinearLayout) rootView.findViewById(R.id.llEmptyFeedbackList);
        pbLoading = (ProgressBar) rootView.findViewById(R.id.pbLoading);
        sendButtonImageView.setOnClickListener(this);

        mMessages = new ArrayList<>();
        mMessageItems = new ArrayList<>();

        mRecyclerAdapter = new MessageRecyclerAdapter(mMessageItems, customSettings);
        mLinearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                // Scrolling is disabled while the refresher reports a reload in progress.
                return !mRefresher.isRefreshing();
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    // An IndexOutOfBoundsException thrown during layout is caught and ignored
                    // here.
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                }
            }
        };
        // Stacks items from the bottom, so the list opens at its last item, as in a chat.
        mLinearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            /*
             * Prevent touches on recycler view while refreshing
             */
            @Override
            public boolean onTouch(View pV, MotionEvent pEvent) {
                // Returning true consumes the touch, so the list ignores gestures while
                // refreshing.
                return mRefresher.isRefreshing();
            }
        });

        mRefresher = new Refresher(false);

        setStyle(R.style.MyTheme);

        // Runs before the first load, so a welcome entry saved here is included in that load's
        // results.
        addWelcomeMessage();
        
        // True makes this first load also ask the server for the profile's feedback.
        updateList(true);

        mUserProfile = UserProfileManager.getInstance().getCurrentUserProfile();

        return rootView;
    }

    @Override
    public void onClick(View pView) {
        switch (pView.getId()) {
            case R.id.slyce_messaging_image_view_send: {
                sendUserTextMessage();
            }
            break;
        }
    }

    public void setStyle(int pStyle) {
        // Index n in the array is the nth attribute of the styleable in declaration order; a
        // missing attribute falls back to the colour given as the default.
        TypedArray a = (getActivity()).obtainStyledAttributes(pStyle, R.styleable.SlyceMessagingTheme);

        // Index 0 is the background, defaulting to gray; most of the remaining colours default to
        // white, and the timestamp defaults to black.
        customSettings.backgroudColor = a.getColor(0, Color.GRAY);

        rootView.setBackgroundColor(customSettings.backgroudColor);

        customSettings.timestampColor = a.getColor(1, Color.BLACK);
        customSettings.externalBubbleTextColor = a.getColor(5, Color.WHITE);
        customSettings.externalBubbleBackgroundColor = a.getColor(4, Color.WHITE);
        customSettings.localBubbleBackgroundColor = a.getColor(2, Color.WHITE);
        customSettings.localBubbleTextColor = a.getColor(3, Color.WHITE);
        customSettings.snackbarBackground = a.getColor(6, Color.WHITE);
        customSettings.snackbarButtonColor = a.getColor(8, Color.WHITE);
        customSettings.snackbarTitleColor = a.getColor(7, Color.WHITE);
        // Returns the typed array to the system; it must not be read after this.
        a.recycle();
    }

    /**
     * Called from the AsyncTask. Replace all of the messages currently in the list with the ones supplied
     * in the list of messages
     *
     * @param pMessages
     */
    private void replaceMessages(List<Message> pMessages, int messageCount) {
        // The activity can be gone by the time a background load finishes; in that case the
        // replacement is skipped.
        if (getActivity() != null) {
            new ReplaceMessagesTask(pMessages, mMessageItems, mRecyclerAdapter, getActivity().getApplicationContext(), mRefresher, messageCount).execute();
        }
    }

    private void sendUserTextMessage() {
        String message = ViewUtils.getStringFromEditText(mEntryField);
        // Empty input is ignored: nothing is sent and no progress is shown.
        if (!TextUtils.isEmpty(message)) {

            showProgress();

            // Each send gets a fresh random id; the outcome arrives later as a delivery event,
            // which hides the progress.
            FeedbackHelper.newFeedback(message, UUID.randomUUID().toString());
            llEmptyFeedbackList.setVisibility(View.GONE);
        }
    }

    private void addWelcomeMessage() {
        // The preference flag makes the welcome entry saved only once per install, not once per
        // screen opening.
        if (!PrefsHelper.getBooleanProperty(PREF_ALREADY_ADDED_WELCOME_MESSAGE)) {
            Feedback feedback = new Feedback();
            feedback.feedbackId = UUID.randomUUID().toString();
            feedback.dateCreate = System.currentTimeMillis();
            // Stored as an admin entry so it is drawn as an incoming bubble.
            feedback.type = FeedbackType.ADMIN.type;
            feedback.text = getString(R.string.feedback_welcome_message);

            FeedbackManager.getInstance().saveFeedback(feedback);
            PrefsHelper.addBooleanProperty(PREF_ALREADY_ADDED_WELCOME_MESSAGE, true);
        }
    }

    //endregion

    //region Callbacks
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedbackDeliveredEvent event) {

        hideProgress();

        // On failure the typed text stays in the field so the user can retry.
        if (!event.success) {
            Toast.makeText(getActivity(), getString(R.string.unable_to_send_chat_message), Toast.LENGTH_SHORT).show();
        } else {
            mEntryField.setText("");
            // After a successful send only the local store is reloaded, without another server
            // request.
            updateList(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedbackListReceivedEvent msg) {
        // Skips the reload only when the server count is one less than the local count. For
        // example, with 5 stored entries an event with count 4 does nothing, while counts 5 or 6
        // trigger a reload.
        if (msg.count != mMessageCount - 1) {
            updateList(false);
        }
    }

    //endregion

    //region Private Methods
    private void updateList(final boolean needCheckServer) {
        pbLoading.setVisibility(View.VISIBLE);
        new AsyncTask<String, Void, List<Feedback>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Set before the background read so scrolling and touches stay blocked until the
                // results are applied.
                mRefresher.setIsRefreshing(true);
            }

            @Override
            protected List<Feedback> doInBackground(String... params) {
                return FeedbackManager.getInstance().getAllFeedback();
            }

            @Override
            protected void onPostExecute(List<Feedback> feedbacks) {
                // Saved before building messages so later list events compare against the newest
                // local size.
                int messageCount = feedbacks.size();
                mMessageCount = messageCount;
                mMessages.clear();

                if (feedbacks.size() > 0) {
                    pbLoading.setVisibility(View.GONE);
                    llEmptyFeedbackList.setVisibility(View.GONE);
                    for (int i = 0; i < feedbacks.size(); i++) {
                        Feedback feedback = feedbacks.get(i);
                        TextMessage message = new TextMessage();
                        // Admin entries become incoming bubbles with a fixed name and avatar; all
                        // others use the current user's profile as outgoing bubbles.
                        if (FeedbackType.ADMIN.type.equals(feedback.type)) {
                            message.setAvatarUrl("https://images.example/app-icon.png");
                            message.setDate(feedback.dateCreate);
                            message.setDisplayName("NewApp");
                            message.setSource(MessageSource.EXTERNAL_USER);
                            message.setText(feedback.text);
                            message.setUserId("NewApp");
                        } else {
                            if (mUserProfile != null) {
                                message.setAvatarUrl(mUserProfile.avatar);
                                message.setDate(feedback.dateCreate);
                                message.setDisplayName(mUserProfile.name);
                                message.setSource(MessageSource.LOCAL_USER);
                                message.setUserId(mUserProfile.profileId);
                                message.setText(feedback.text);
                            }
                        }
                        // Inserting at the front reverses the order, so for feedback [a, b, c] the
                        // list becomes [c, b, a].
                        mMessages.add(0, message);
                    }

                    mRefresher.setIsRefreshing(false);
                    replaceMessages(mMessages, messageCount);
                    if (needCheckServer) {
                        // Passing true means the server fetch starts while the spinner, already
                        // hidden above, stays as it is.
                        getDataFromServer(true, needCheckServer);
                    }
                } else {
                    mRefresher.setIsRefreshing(false);
                    // With no local entries and no server check, the empty state is final; with a
                    // check, the server fetch decides.
                    if (!needCheckServer) {
                        pbLoading.setVisibility(View.GONE);
                        llEmptyFeedbackList.setVisibility(View.VISIBLE);
                    } else {
                        // With no profile, this falls through to hiding the spinner and showing
                        // the empty state.
                        getDataFromServer(false, needCheckServer);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void getDataFromServer(boolean hasFeedback, boolean checkServer) {
        if (checkServer && mUserProfile != null) {
            // When checkServer is true, hasFeedback is ignored and the spinner is left as it is.
            // Without a profile there is nothing to ask the server for.
            new GetFeedbackAsyncTask(mUserProfile.profileId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Both branches hide the spinner; only an empty list also shows the empty-state view.
            if (hasFeedback) {
                pbLoading.setVisibility(View.GONE);
            } else {
                pbLoading.setVisibility(View.GONE);
                llEmptyFeedbackList.setVisibility(View.VISIBLE);
            }
        }
    }
    //endregion
}
