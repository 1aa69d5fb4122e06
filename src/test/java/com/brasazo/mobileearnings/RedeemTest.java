/*
 * Drives the redeem list and NewRedeemActivity under Robolectric, checking the text each screen
 * shows, the dialogs the save action opens and the rows RedeemManager holds afterwards. Each test
 * builds its activities directly and feeds input through the helpers at the bottom: click, type
 * and operator. It then calls save, which fires the toolbar's save item, idles the main looper and
 * reads back the latest dialog. Asynchronous work is awaited by polling a condition through
 * idleUntil. Clicks and spinner changes idle the main looper so their listeners have run before
 * the next check; typed text is only read by the next save or assertion.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.andexert.expandablelayout.library.ExpandableLayout;
import com.brasazo.mobileearnings.api.redeemApi.RedeemApi;
import com.brasazo.mobileearnings.asynctask.getUserProfileAsyncTask;
import com.brasazo.mobileearnings.dao.RedeemManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.helper.UserProfileHelper;
import com.brasazo.mobileearnings.model.ProfileType;
import com.brasazo.mobileearnings.model.Redeem;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.brasazo.mobileearnings.ui.NewRedeemActivity;
import com.brasazo.mobileearnings.ui.RedeemFragment;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/** The redeem list (drawer entry 3) and a new payout request (NewRedeemActivity), with its rules. */
public class RedeemTest extends AppTest {

    @Test
    public void phoneRedeemSentStoredListedAndTakenFromBalance() throws Exception {
        signIn("Орлов Павел");
        complete("newapp_cookbook"); // +5

        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // Waiting for the empty-list view means the fragment's first load has run, so the tap on
        // btnNewRedeem acts on a settled screen.
        final View screen = openRedeemList(main).getView();
        idleUntil("empty redeem list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.findViewById(R.id.llEmptyRedeemList).getVisibility() == View.VISIBLE;
            }
        });
        screen.findViewById(R.id.btnNewRedeem).performClick();
        // Robolectric only records the start request, so the captured intent is used below to
        // build NewRedeemActivity by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewRedeemActivity.class.getName(), next.getComponent().getClassName());
        // Pausing and stopping the main screen lets the later restart().resume() take it through
        // the same lifecycle as coming back to it.
        mainController.pause().stop();

        final NewRedeemActivity redeem = Robolectric.buildActivity(NewRedeemActivity.class, next).setup().get();
        // 5.0 is the single +5 credit from the completed offer above.
        assertEquals("5.0", text(redeem, R.id.tvCurrentBalance));
        click(redeem, R.id.rbMobilePhone);
        assertTrue(((ExpandableLayout) redeem.findViewById(R.id.exPhone)).isOpened());
        assertFalse(((ExpandableLayout) redeem.findViewById(R.id.exQiwi)).isOpened());
        type(redeem, R.id.edtMobilePhone, "9123456789");
        // The field formats the ten typed digits as they arrive; the confirmation text below shows
        // the same number as eleven digits with a leading 7.
        assertEquals("(912) 345-67-89", text(redeem, R.id.edtMobilePhone));
        operator(redeem, 1); // Теле2
        type(redeem, R.id.edtForRedeem, "3");
        // save hands back this confirmation text still open, because dialogText leaves dialogs
        // starting with «Вы действительно» in place, so the next line can press its positive
        // button.
        assertEquals("Вы действительно хотите вывести 3 руб. на 79123456789 (Мобильный телефон)?", save(redeem));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The activity finishing is the sign that the request was answered and the local store
        // written.
        idleUntil("request sent", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return redeem.isFinishing();
            }
        });
        // The stored row shows what NewRedeemActivity records locally: status pending, type phone,
        // the operator key and the amount as a float.
        List<Redeem> stored = RedeemManager.getInstance().getAllRedeem();
        assertEquals(1, stored.size());
        assertEquals("pending", stored.get(0).status);
        assertEquals("phone", stored.get(0).type);
        assertEquals("tele2", stored.get(0).operator);
        assertEquals(3.0f, stored.get(0).count, 0);

        // Back on the list: the balance comes from the backend, and the request is listed.
        mainController.restart().resume();
        final TextView balance = (TextView) main.findViewById(R.id.tvUserBalance);
        idleUntil("balance less the request", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Worked value: the 5.0 balance less the 3 requested gives 2.0.
                return balance.getText().toString().equals("2.0 руб.");
            }
        });
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.rvRedeemList);
        idleUntil("request listed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 1;
            }
        });
        // A row reads number (operator name) | amount | status text, with the stored status
        // pending shown as «В обработке».
        assertEquals("79123456789 (Теле2) | 3.0 руб. | В обработке", row(list, 0));
    }

    @Test
    public void backendRedeemsListedWithStatusesAndAcceptedQiwiUnlocksWallets() throws Exception {
        // A seeded user (data.json): phone rejected, QIWI accepted, Yandex.Money pending. Nothing is sent as them.
        UserProfileHelper.saveUserProfile("Соколова Анна", null, ProfileType.GOOGLE_AUTH.type, "2001", "2001",
                "2001@example.com");
        // The profile is stored asynchronously, so the activity is only built once the manager
        // returns it.
        idleUntil("stored profile", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserProfileManager.getInstance().getCurrentUserProfile() != null;
            }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) openRedeemList(main).getView().findViewById(R.id.rvRedeemList);
        idleUntil("redeems listed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Three rows, one for each of the seeded requests and statuses.
                return list.getAdapter().getItemCount() == 3;
            }
        });
        assertEquals("410011234567890 (Яндекс.Деньги) | 4.0 руб. | В обработке", row(list, 0));
        assertEquals("79031112233 (Qiwi кошелек) | 3.0 руб. | Выполнено", row(list, 1));
        assertEquals("79031112233 (Теле2) | 2.0 руб. | Отклонено", row(list, 2));

        NewRedeemActivity redeem = Robolectric.buildActivity(NewRedeemActivity.class).setup().get();
        // With an accepted payout in this user's history, the extra wallet options are visible and
        // the note standing in for them is hidden. amountTypeAndOperatorRules checks the opposite
        // for a user with no such payout.
        assertEquals(View.VISIBLE, redeem.findViewById(R.id.llOtherRedeemType).getVisibility());
        assertEquals(View.GONE, redeem.findViewById(R.id.tvOtherRedeemType).getVisibility());
        click(redeem, R.id.rbYandexMoney);
        // Choosing this wallet first pops a warning. dialogText dismisses it because it is not a
        // confirmation, and the wallet section is then open.
        assertEquals(redeem.getString(R.string.yandex_money_redeem_warning), dialogText());
        assertTrue(((ExpandableLayout) redeem.findViewById(R.id.exYandex)).isOpened());
        // No wallet number: nothing is sent.
        type(redeem, R.id.edtForRedeem, "1");
        // An amount alone is not enough. With no wallet number, save shows the more-info dialog
        // and flags the field instead of asking for confirmation.
        assertEquals(redeem.getString(R.string.provide_more_info_for_payment), save(redeem));
        assertEquals("Укажите номер кошелька", ((EditText) redeem.findViewById(R.id.edtYandexMoney)).getError().toString());
    }

    @Test
    public void amountTypeAndOperatorRules() throws Exception {
        signIn("Орлов Павел");
        complete("newapp_cookbook"); // +5
        // Balance is 5 after the single credit.
        NewRedeemActivity redeem = newRedeemWithBalance();
        // No accepted phone or QIWI payout yet: the wallets stay hidden.
        assertEquals(View.GONE, redeem.findViewById(R.id.llOtherRedeemType).getVisibility());
        assertEquals(View.VISIBLE, redeem.findViewById(R.id.tvOtherRedeemType).getVisibility());

        // An empty amount and 6, which is above the balance of 5, both get the same amount error.
        // 5, the whole balance, passes and moves on to the missing payment type.
        String badCount = redeem.getString(R.string.set_correct_count_for_redeem);
        assertEquals(badCount, save(redeem));
        type(redeem, R.id.edtForRedeem, "6");
        assertEquals(badCount, save(redeem));
        type(redeem, R.id.edtForRedeem, "5");
        assertEquals(redeem.getString(R.string.select_payment_type), save(redeem));

        click(redeem, R.id.rbMobilePhone);
        type(redeem, R.id.edtMobilePhone, "9123456789");
        // With a phone number but no operator chosen, save asks for the operator before checking
        // any minimum.
        assertEquals(redeem.getString(R.string.phone_redeem_operator), save(redeem));
        operator(redeem, 2); // МТС: at least 10
        assertEquals("Минимальная сумма вывода на телефон: 10 руб.", save(redeem));
        operator(redeem, 1); // Теле2: at least 2
        // The lowered amount of 1 falls under this operator's minimum, so the minimum follows the
        // selected operator.
        type(redeem, R.id.edtForRedeem, "1");
        assertEquals("Минимальная сумма вывода на телефон: 2 руб.", save(redeem));
        // None of the refused saves reached the store.
        assertTrue(RedeemManager.getInstance().getAllRedeem().isEmpty());
    }

    @Test
    public void shortPhoneAndQiwiNumbersRefused() throws Exception {
        signIn("Орлов Павел");
        complete("newapp_weather"); // +4
        NewRedeemActivity redeem = newRedeemWithBalance();
        // 3 is within the balance of 4, so only the numbers entered below can stop the request.
        type(redeem, R.id.edtForRedeem, "3");
        String moreInfo = redeem.getString(R.string.provide_more_info_for_payment);

        click(redeem, R.id.rbMobilePhone);
        operator(redeem, 5); // другой
        // Six digits are too few for a phone: save shows the more-info dialog and the field
        // carries the incorrect-number error.
        type(redeem, R.id.edtMobilePhone, "912345");
        assertEquals(moreInfo, save(redeem));
        assertEquals(redeem.getString(R.string.incorrect_phone_number),
                ((EditText) redeem.findViewById(R.id.edtMobilePhone)).getError().toString());

        // Picking the other type collapses the phone section and unchecks its button, so only one
        // payment type is active at a time.
        click(redeem, R.id.rbQiwi);
        assertFalse(((ExpandableLayout) redeem.findViewById(R.id.exPhone)).isOpened());
        assertFalse(((RadioButton) redeem.findViewById(R.id.rbMobilePhone)).isChecked());
        // Five digits are refused for the wallet number in the same way.
        type(redeem, R.id.edtQiwi, "91234");
        assertEquals(moreInfo, save(redeem));
        assertEquals(redeem.getString(R.string.incorrect_phone_number),
                ((EditText) redeem.findViewById(R.id.edtQiwi)).getError().toString());
        assertTrue(RedeemManager.getInstance().getAllRedeem().isEmpty());
    }

    /** A payout asked on another device meanwhile leaves too little: the backend refuses, and the screen says so. */
    @Test
    public void refusedRedeemIsNotShownAsSent() throws Exception {
        UserProfile me = signIn("Орлов Павел");
        complete("newapp_cookbook"); // +5
        final NewRedeemActivity redeem = newRedeemWithBalance();
        // Inserting a payout of 3 for this user straight through the API client spends 3 of the 5
        // on the backend. The screen still shows the old balance, so the request below passes the
        // local checks but is refused by the backend.
        new RedeemApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setRootUrl("https://backend.example/_ah/api/").build()
                .insertV4(new com.brasazo.mobileearnings.api.redeemApi.model.Redeem().setUserId(me.profileId)
                        .setType("qiwi").setCount(3f)).setDisableGZipContent(true).execute();
        click(redeem, R.id.rbMobilePhone);
        type(redeem, R.id.edtMobilePhone, "9123456789");
        operator(redeem, 1); // Теле2
        type(redeem, R.id.edtForRedeem, "3");
        save(redeem);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The activity finishes on refusal too, so finishing alone proves nothing; the toast and
        // the empty store show the outcome.
        idleUntil("answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return redeem.isFinishing();
            }
        });
        assertEquals("Не удалось отправить заявку на вывод", ShadowToast.getTextOfLatestToast());
        assertTrue(RedeemManager.getInstance().getAllRedeem().isEmpty());
    }

    /** Takes the balance from the backend as MainActivity does, then opens the request screen. */
    private static NewRedeemActivity newRedeemWithBalance() throws Exception {
        // The task runs on the thread pool and get() blocks until it is done. Idling the main
        // looper then lets its main-thread completion run before the activity reads the balance.
        new getUserProfileAsyncTask(UserProfileManager.getInstance().getCurrentUserProfile().profileId)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(NewRedeemActivity.class).setup().get();
    }

    private static RedeemFragment openRedeemList(MainActivity main) {
        Fragment shown = openDrawerEntry(main, 3);
        // A failed cast here would hide the real cause, so the fragment type is asserted first.
        assertTrue(shown instanceof RedeemFragment);
        return (RedeemFragment) shown;
    }

    private static void click(NewRedeemActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(NewRedeemActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void operator(NewRedeemActivity activity, int position) {
        ((AppCompatSpinner) activity.findViewById(R.id.simpleSpinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps «Вывести» and returns the text of the dialog it opens (dismissing it), or null. */
    private static String save(NewRedeemActivity activity) {
        // Resetting first means getLatestDialog can only return a dialog this save opened; null
        // means it opened none.
        ShadowDialog.reset();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
        // performIdentifierAction runs the menu item as a tap would, without the toolbar having to
        // be drawn.
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog() == null ? null : dialogText();
    }

    private static String dialogText() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String content = dialog.getContentView().getText().toString();
        // Confirmation dialogs stay open so the caller can press their positive button. Any other
        // dialog is dismissed so it does not cover the next step.
        if (!content.startsWith("Вы действительно")) {
            dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return content;
    }

    private static String row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 600 by 2000 makes the list create and bind its view
        // holders; without a layout pass findViewHolderForAdapterPosition has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.tvRedeemType)).getText() + " | "
                + ((TextView) item.findViewById(R.id.tvRedeemCount)).getText() + " | "
                + ((TextView) item.findViewById(R.id.tvRedeemStatus)).getText();
    }
}
