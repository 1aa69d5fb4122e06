/*
 * Lets the user request a payout of part of their balance to one of four destinations: a phone
 * number with an operator, a QIWI number, a YANDEX_MONEY wallet or a WEBMONEY wallet. onCreate
 * builds the form, restores the last used destinations from PrefsHelper, and wires four radio
 * buttons so that checking one sets mSelectedType and opens only that button's expandable section.
 * The operator spinner feeds mSelectedOperator and mMinThreshold through onItemSelected. The save
 * menu item checks the amount and destination against those values, asks for confirmation, and
 * then passes the request to RedeemHelper.newRedeem. The activity stays open with a progress
 * indicator until a RedeemCompletedEvent arrives, which sets the activity result and closes it.
 */
package com.brasazo.mobileearnings.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.expandablelayout.library.ExpandableLayout;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.dao.RedeemManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.RedeemCompletedEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.RedeemHelper;
import com.brasazo.mobileearnings.model.Redeem;
import com.brasazo.mobileearnings.model.RedeemStatus;
import com.brasazo.mobileearnings.model.RedeemType;
import com.brasazo.mobileearnings.ui.widget.MaskedEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the spinner's selection listener; onItemSelected is where the chosen operator and
 * the phone minimum change, apart from proceed(), which clears the operator for non-phone payouts.
 */
public class NewRedeemActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Preference keys holding the destinations of the last confirmed payout; the phone and QIWI
     * values are stored with the leading 7 that onCreate strips again before filling the fields.
     */
    private static final String PREF_PHONE_REDEEM_COMMENT = "pref_phone_redeem_comment";
    private static final String PREF_PHONE_REDEEM_OPERATOR = "pref_phone_redeem_operator";
    private static final String PREF_YANDEX_REDEEM_COMMENT = "pref_yandex_redeem_comment";
    private static final String PREF_WEBMONEY_REDEEM_COMMENT = "pref_webmoney_redeem_comment";
    private static final String PREF_QIWI_REDEEM_COMMENT = "pref_qiwi_redeem_comment";
    private LinearLayout llOtherRedeemType;
    private TextView tvOtherRedeemType;
    /**
     * One of the RedeemType type strings, set only by the radio button listeners; while it stays
     * null, saving shows the select_payment_type dialog.
     */
    private String mSelectedType = null;
    /**
     * onItemSelected uses this for positions outside 0 to 5; nothing in this class assigns it, so
     * such a position leaves the operator null.
     */
    private String defaultOperator = null;
    private String mSelectedOperator = null;
    private AppCompatSpinner mOperatorSpinner;
    private ExpandableLayout exPhone;
    private ExpandableLayout exYandex;
    private ExpandableLayout exWebmoney;
    private ExpandableLayout exQiwi;
    private EditText edtForRedeem;
    private MaskedEditText edtMobilePhone;
    private EditText edtYandexMoney;
    private EditText edtWebMoney;
    private EditText edtQiwi;
    /**
     * Each radio button's listener is kept in a field because the other listeners detach and
     * reattach it around programmatic unchecking.
     */
    private CompoundButton.OnCheckedChangeListener mobilePhoneCheckListener;
    private CompoundButton.OnCheckedChangeListener yandexMoneyCheckListener;
    private CompoundButton.OnCheckedChangeListener qiwiCheckListener;
    private CompoundButton.OnCheckedChangeListener webMoneyCheckListener;
    /**
     * Smallest amount allowed for a PHONE payout; 2 matches the value onItemSelected uses for
     * positions 0, 1 and 5, and it becomes 10 for positions 2 to 4.
     */
    private int mMinThreshold = 2;

    /**
     * Decides which payout options to show: if any past PHONE or QIWI payout has ACCEPTED status,
     * llOtherRedeemType is shown and tvOtherRedeemType hidden, otherwise the reverse. For example,
     * a PHONE payout with some other status plus one accepted QIWI payout reveals
     * llOtherRedeemType.
     */
    private void phoneVerification() {

        boolean qiwiAccepted = false;
        boolean phoneAccepted = false;

        // Both lists come from RedeemManager, and each loop below stops at the first ACCEPTED
        // entry.
        List<Redeem> phones = RedeemManager.getInstance().getRedeemByType(RedeemType.PHONE.type);
        List<Redeem> qiwiPhones = RedeemManager.getInstance().getRedeemByType(RedeemType.QIWI.type);

        if (!phones.isEmpty()) {
            for (Redeem item : phones) {
                if (RedeemStatus.ACCEPTED.status.equals(item.status)) {
                    phoneAccepted = true;
                    break;
                }
            }
        }

        // The QIWI list is scanned only when no PHONE payout was accepted, since either one is
        // enough.
        if (!phoneAccepted) {

            if (!qiwiPhones.isEmpty()) {
                for (Redeem item : qiwiPhones) {
                    if (RedeemStatus.ACCEPTED.status.equals(item.status)) {
                        qiwiAccepted = true;
                        break;
                    }
                }
            }
        }

        if (phoneAccepted || qiwiAccepted) {
            tvOtherRedeemType.setVisibility(View.GONE);
            llOtherRedeemType.setVisibility(View.VISIBLE);
        } else {
            tvOtherRedeemType.setVisibility(View.VISIBLE);
            llOtherRedeemType.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_redeem);

        setRobotoMediumStyle((TextView) findViewById(R.id.tvOperator));

        // Spinner positions index the operators list built below. onItemSelected and the
        // saved-operator lookup further down both rely on that order, so adding or reordering
        // entries must be matched in both places.
        mOperatorSpinner = (AppCompatSpinner) findViewById(R.id.simpleSpinner);

        // Spinner Drop down elements
        List<String> operators = new ArrayList<String>();
        // Position 0 is a placeholder meaning "not specified"; onItemSelected maps it to a null
        // operator, which blocks a PHONE payout until a real operator is picked.
        operators.add(0, "не указано");
        operators.add("Теле2");
        operators.add("МТС");
        operators.add("Мегафон");
        operators.add("Билайн");
        operators.add("другой");

        // Creating adapter for spinner
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, operators);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        mOperatorSpinner.setAdapter(dataAdapter);

        // Every selection, including the restored one set further down, reaches onItemSelected,
        // which updates mSelectedOperator and mMinThreshold.
        mOperatorSpinner.setOnItemSelectedListener(this);

        exQiwi = (ExpandableLayout) findViewById(R.id.exQiwi);
        exPhone = (ExpandableLayout) findViewById(R.id.exPhone);
        exYandex = (ExpandableLayout) findViewById(R.id.exYandex);
        exWebmoney = (ExpandableLayout) findViewById(R.id.exWebmoney);
        final RadioButton rbYandexMoney = (RadioButton) findViewById(R.id.rbYandexMoney);
        final RadioButton rbMobilePhone = (RadioButton) findViewById(R.id.rbMobilePhone);
        final RadioButton rbWebMoney = (RadioButton) findViewById(R.id.rbWebMoney);
        final RadioButton rbQiwi = (RadioButton) findViewById(R.id.rbQiwi);
        edtMobilePhone = (MaskedEditText) findViewById(R.id.edtMobilePhone);
        edtYandexMoney = (EditText) findViewById(R.id.edtYandexMoney);
        edtForRedeem = (EditText) findViewById(R.id.edtForRedeem);
        edtWebMoney = (EditText) findViewById(R.id.edtWebMoney);
        edtQiwi = (EditText) findViewById(R.id.edtQiwi);
        tvOtherRedeemType = (TextView) findViewById(R.id.tvOtherRedeemType);
        llOtherRedeemType = (LinearLayout) findViewById(R.id.llOtherRedeemType);

        TextView tvCurrentBalance = (TextView) findViewById(R.id.tvCurrentBalance);
        TextView tvCurrency = (TextView) findViewById(R.id.tvCurrency);

        // Rounds the balance half up to two decimals and shows it through float's string form, so
        // a balance of 3.456 shows as 3.46 and a balance of 5 shows as 5.0.
        tvCurrentBalance.setText(String.valueOf(BigDecimal
                .valueOf(UserProfileManager.getInstance().getCurrentUserBalance())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .floatValue()));
        tvCurrency.setText(getString(R.string.currency));

        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setTitle(getString(R.string.redeem_activity_title));
            // Any failure here is swallowed; the null check that follows then skips the action bar
            // setup, while the title, icon and close handler are still applied to the toolbar.
            try {
                setSupportActionBar(mActionBarToolbar);
            } catch (Throwable e) {
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            // The navigation icon closes the activity without submitting, leaving the default
            // cancelled result.
            mActionBarToolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
            mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        // Runs whenever the phone radio button changes; it ignores isChecked and simply makes
        // PHONE the selection.
        mobilePhoneCheckListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The other buttons' listeners are removed while those buttons are unchecked, then
                // restored. Without this, unchecking them would run their handlers, which would
                // overwrite mSelectedType and reopen their sections.
                rbYandexMoney.setOnCheckedChangeListener(null);
                rbYandexMoney.setChecked(false);
                rbYandexMoney.setOnCheckedChangeListener(yandexMoneyCheckListener);

                rbWebMoney.setOnCheckedChangeListener(null);
                rbWebMoney.setChecked(false);
                rbWebMoney.setOnCheckedChangeListener(webMoneyCheckListener);

                rbQiwi.setOnCheckedChangeListener(null);
                rbQiwi.setChecked(false);
                rbQiwi.setOnCheckedChangeListener(qiwiCheckListener);

                // Only the section of the selected type is left open; each show or hide is
                // guarded, so a section already in the wanted state is not shown or hidden again.
                mSelectedType = RedeemType.PHONE.type;
                if (exQiwi.isOpened()) {
                    exQiwi.hide();
                }
                if (exYandex.isOpened()) {
                    exYandex.hide();
                }
                if (exWebmoney.isOpened()) {
                    exWebmoney.hide();
                }
                if (!exPhone.isOpened()) {
                    exPhone.show();
                }
            }
        };

        // Same pattern as the phone listener, for YANDEX_MONEY, and it also shows a warning dialog
        // each time it runs.
        yandexMoneyCheckListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                rbMobilePhone.setOnCheckedChangeListener(null);
                rbMobilePhone.setChecked(false);
                rbMobilePhone.setOnCheckedChangeListener(mobilePhoneCheckListener);

                rbWebMoney.setOnCheckedChangeListener(null);
                rbWebMoney.setChecked(false);
                rbWebMoney.setOnCheckedChangeListener(webMoneyCheckListener);

                rbQiwi.setOnCheckedChangeListener(null);
                rbQiwi.setChecked(false);
                rbQiwi.setOnCheckedChangeListener(qiwiCheckListener);

                mSelectedType = RedeemType.YANDEX_MONEY.type;
                if (exQiwi.isOpened()) {
                    exQiwi.hide();
                }
                if (!exYandex.isOpened()) {
                    exYandex.show();
                }
                if (exWebmoney.isOpened()) {
                    exWebmoney.hide();
                }
                if (exPhone.isOpened()) {
                    exPhone.hide();
                }

                // The warning appears on every selection of this type, including when focusing the
                // wallet field checks the button.
                CustomAlertDialog.showDialog(getString(R.string.redeem_activity_title),
                        getString(R.string.yandex_money_redeem_warning), NewRedeemActivity.this);

            }
        };

        // Same pattern for QIWI: silently unchecks the other three buttons and opens only exQiwi.
        qiwiCheckListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                rbMobilePhone.setOnCheckedChangeListener(null);
                rbMobilePhone.setChecked(false);
                rbMobilePhone.setOnCheckedChangeListener(mobilePhoneCheckListener);

                rbYandexMoney.setOnCheckedChangeListener(null);
                rbYandexMoney.setChecked(false);
                rbYandexMoney.setOnCheckedChangeListener(yandexMoneyCheckListener);

                rbWebMoney.setOnCheckedChangeListener(null);
                rbWebMoney.setChecked(false);
                rbWebMoney.setOnCheckedChangeListener(webMoneyCheckListener);

                mSelectedType = RedeemType.QIWI.type;
                if (!exQiwi.isOpened()) {
                    exQiwi.show();
                }
                if (exYandex.isOpened()) {
                    exYandex.hide();
                }
                if (exWebmoney.isOpened()) {
                    exWebmoney.hide();
                }
                if (exPhone.isOpened()) {
                    exPhone.hide();
                }
            }
        };

        // Same pattern for WEBMONEY, opening only exWebmoney.
        webMoneyCheckListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                rbMobilePhone.setOnCheckedChangeListener(null);
                rbMobilePhone.setChecked(false);
                rbMobilePhone.setOnCheckedChangeListener(mobilePhoneCheckListener);

                rbYandexMoney.setOnCheckedChangeListener(null);
                rbYandexMoney.setChecked(false);
                rbYandexMoney.setOnCheckedChangeListener(yandexMoneyCheckListener);

                rbQiwi.setOnCheckedChangeListener(null);
                rbQiwi.setChecked(false);
                rbQiwi.setOnCheckedChangeListener(qiwiCheckListener);

                mSelectedType = RedeemType.WEBMONEY.type;
                if (exQiwi.isOpened()) {
                    exQiwi.hide();
                }
                if (exYandex.isOpened()) {
                    exYandex.hide();
                }
                if (!exWebmoney.isOpened()) {
                    exWebmoney.show();
                }
                if (exPhone.isOpened()) {
                    exPhone.hide();
                }
            }
        };

        // Attached after all four listeners are built, so whichever handler runs first finds the
        // other listener fields already set when it reattaches them.
        rbMobilePhone.setOnCheckedChangeListener(mobilePhoneCheckListener);
        rbYandexMoney.setOnCheckedChangeListener(yandexMoneyCheckListener);
        rbWebMoney.setOnCheckedChangeListener(webMoneyCheckListener);
        rbQiwi.setOnCheckedChangeListener(qiwiCheckListener);

        // Focusing a destination field checks its radio button, which fires the matching listener
        // and selects that type without a separate tap on the button.
        edtYandexMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rbYandexMoney.setChecked(true);
                }
            }
        });

        edtWebMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rbWebMoney.setChecked(true);
                }
            }
        });

        edtQiwi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rbQiwi.setChecked(true);
                }
            }
        });

        edtMobilePhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rbMobilePhone.setChecked(true);
                }
            }
        });

        // Restores the last confirmed phone number. The stored value begins with the 7 added at
        // submit time, which substring(1) drops, so a stored 79123456789 fills the field with
        // 9123456789.
        String savedPhone = PrefsHelper.getStringProperty(PREF_PHONE_REDEEM_COMMENT);

        if (savedPhone != null) {
            edtMobilePhone.setText(savedPhone.substring(1, savedPhone.length()));
        }

        // Turns the stored operator key back into its spinner position; the keys are the same ones
        // onItemSelected produces.
        String operatorType = PrefsHelper.getStringProperty(PREF_PHONE_REDEEM_OPERATOR);

        if (operatorType != null) {

            int operatorPosition = 0;
            // Exactly one comparison can match, so the sum is that entry's position; a stored key
            // that matches none of them gives 0, the placeholder.
            operatorPosition = operatorPosition + (operatorType.equals("tele2") ? 1 : 0);
            operatorPosition = operatorPosition + (operatorType.equals("mts") ? 2 : 0);
            operatorPosition = operatorPosition + (operatorType.equals("megafone") ? 3 : 0);
            operatorPosition = operatorPosition + (operatorType.equals("beeline") ? 4 : 0);
            operatorPosition = operatorPosition + (operatorType.equals("other") ? 5 : 0);

            // Selects the restored operator so the spinner listener sets mSelectedOperator and
            // mMinThreshold from it.
            mOperatorSpinner.setSelection(operatorPosition);
        }


        String savedQiwi = PrefsHelper.getStringProperty(PREF_QIWI_REDEEM_COMMENT);

        if (savedQiwi != null) {
            // The QIWI value is stored in the same format as the phone number, so its leading 7 is
            // dropped the same way.
            edtQiwi.setText(savedQiwi.substring(1, savedQiwi.length()));
        }

        String savedYandex = PrefsHelper.getStringProperty(PREF_YANDEX_REDEEM_COMMENT);

        if (savedYandex != null) {
            edtYandexMoney.setText(savedYandex);
        }

        String savedWebMoney = PrefsHelper.getStringProperty(PREF_WEBMONEY_REDEEM_COMMENT);

        if (savedWebMoney != null) {
            edtWebMoney.setText(savedWebMoney);
        }

        // Runs after the views are looked up, since it toggles tvOtherRedeemType and
        // llOtherRedeemType.
        phoneVerification();
        hideKeyboard();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first means that re-creating the menu does not add the save item twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.new_redeem_activity_actions, menu);
        menu.findItem(R.id.save).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                hideKeyboard();

                // error starts true and becomes false only after a type-specific branch has
                // checked the amount. A false error does not yet mean the destination is valid;
                // that is checked through redeemComment further down.
                boolean error = true;

                final String finalRedeemComment;
                String redeemComment = null;
                String clearPhoneNumber = null;
                final int finalCount;
                int count = 0;

                // Read once per click as a float and used only for the upper bound check below.
                float currentBalance = UserProfileManager.getInstance().getCurrentUserBalance();
                if (edtForRedeem.getText().toString().length() > 0) {
                    try {
                        // Text that is not a whole number, such as 12.5, leaves count at 0, which
                        // the next check rejects.
                        count = Integer.valueOf(edtForRedeem.getText().toString());
                    } catch (Exception e) {

                    }
                }

                // The amount must be positive and may exceed the balance by at most 0.1. With a
                // balance of 5.95, an amount of 6 passes because 6 is not above 6.05, but 7 is
                // rejected.
                if (count <= 0 || count > currentBalance + 0.1) {
                    error = true;
                    CustomAlertDialog.showDialog(getString(R.string.redeem_activity_title), getString(R.string.set_correct_count_for_redeem), NewRedeemActivity.this);
                } else {
                    if (mSelectedType != null) {
                        if (mSelectedType.equals(RedeemType.PHONE.type)) {
                            // mMinThreshold comes from the operator last chosen in the spinner, so
                            // an amount of 5 passes for position 1 but fails for positions 2 to 4,
                            // where the minimum is 10.
                            if (count >= mMinThreshold) {
                                if (mSelectedOperator != null) {
                                    // Strips mask characters and prefixes 7, so a field reading
                                    // (912) 345-67-89 becomes 79123456789, eleven characters,
                                    // which passes the length check below.
                                    clearPhoneNumber = "7" + edtMobilePhone.getText().toString().trim()
                                            .replace("+", "")
                                            .replace("(", "")
                                            .replace(")", "")
                                            .replace(" ", "")
                                            .replace("-", "");

                                    // A result of ten characters or fewer only flags the field;
                                    // redeemComment stays null, so the flow ends at the
                                    // provide_more_info_for_payment dialog instead of submitting.
                                    if (clearPhoneNumber.length() > 10) {
                                        redeemComment = clearPhoneNumber;
                                    } else {
                                        edtMobilePhone.setError(getString(R.string.incorrect_phone_number));
                                    }
                                    // Set even when the number was rejected above; the missing
                                    // redeemComment is then reported after this block.
                                    error = false;
                                } else {
                                    CustomAlertDialog.showDialog(getString(R.string.redeem_activity_title), getString(R.string.phone_redeem_operator), NewRedeemActivity.this);
                                }
                            } else {
                                CustomAlertDialog.showDialog(getString(R.string.redeem_activity_title),
                                        String.format(getString(R.string.phone_redeem_threshold), "" + mMinThreshold) + getString(R.string.currency), NewRedeemActivity.this);
                            }
                        } else if (mSelectedType.equals(RedeemType.QIWI.type)) {

                            if (count >= 1) {
                                // QIWI numbers get the same cleaning and 7 prefix as phone numbers
                                // and must also come out longer than ten characters.
                                clearPhoneNumber = "7" + edtQiwi.getText().toString().trim()
                                        .replace("+", "")
                                        .replace("(", "")
                                        .replace(")", "")
                                        .replace(" ", "")
                                        .replace("-", "");

                                if (clearPhoneNumber.length() > 10) {
                                    redeemComment = clearPhoneNumber;
                                } else {
                                    edtQiwi.setError(getString(R.string.incorrect_phone_number));
                                }
                                error = false;
                            } else {
                                CustomAlertDialog.showDialog(getString(R.string.redeem_activity_title),
                                        String.format(getString(R.string.qiwi_redeem_threshold), "1") + getString(R.string.currency), NewRedeemActivity.this);
                            }

                        } else {
                            // The remaining types are the wallet ones. Each uses the raw field
                            // text as the destination. Only a completely empty field is rejected,
                            // with the error asking for the wallet number, and redeemComment then
                            // stays null.
                            if (count >= 1) {
                                if (mSelectedType.equals(RedeemType.YANDEX_MONEY.type)) {
                                    if (!edtYandexMoney.getText().toString().isEmpty()) {
                                        redeemComment = edtYandexMoney.getText().toString();
                                    } else {
                                        edtYandexMoney.setError("Укажите номер кошелька");
                                    }
                                }

                                if (mSelectedType.equals(RedeemType.WEBMONEY.type)) {
                                    if (!edtWebMoney.getText().toString().isEmpty()) {
                                        redeemComment = edtWebMoney.getText().toString();
                                    } else {
                                        edtWebMoney.setError("Укажите номер кошелька");
                                    }
                                }
                                error = false;
                            } else {
                                CustomAlertDialog.showDialog(getString(R.string.redeem_activity_title),
                                        String.format(getString(R.string.wallet_redeem_threshold), "1") + getString(R.string.currency), NewRedeemActivity.this);
                            }
                        }

                    } else {
                        CustomAlertDialog.showDialog(getString(R.string.redeem_activity_title), getString(R.string.select_payment_type), NewRedeemActivity.this);
                    }
                }

                // Submission needs the type checks passed and a non-empty destination; otherwise
                // the only outcome is one of the dialogs above or the
                // provide_more_info_for_payment dialog.
                if (!error) {
                    if (redeemComment != null && !redeemComment.isEmpty()) {
                        final String finalClearPhoneNumber = clearPhoneNumber;
                        // Picks the display label for the confirmation text; exactly one of the
                        // RedeemType checks below matches the selected type.
                        String redeemType = null;
                        if (RedeemType.YANDEX_MONEY.type.equals(mSelectedType)) {
                            redeemType = getString(R.string.yandex_money_redeem_type);
                        }
                        if (RedeemType.PHONE.type.equals(mSelectedType)) {
                            redeemType = getString(R.string.phone_redeem_type);
                        }
                        if (RedeemType.WEBMONEY.type.equals(mSelectedType)) {
                            redeemType = getString(R.string.webmoney_redeem_type);
                        }
                        if (RedeemType.QIWI.type.equals(mSelectedType)) {
                            redeemType = getString(R.string.qiwi_redeem_type);
                        }

                        // Copied into final locals because the anonymous callback below reads them
                        // after this method has returned.
                        finalRedeemComment = redeemComment;
                        finalCount = count;

                        // The confirmation text names the amount, currency, destination and type
                        // label; the submission itself happens only in the callback's proceed().
                        CustomAlertDialog.showDialogWithCallback2(getString(R.string.redeem_activity_title),
                                "Вы действительно хотите вывести " + finalCount + " " + getString(R.string.currency) + " на " + finalRedeemComment + " (" + redeemType + ")?",
                                NewRedeemActivity.this, new CustomCallback() {
                                    @Override
                                    public void proceed() {
                                        // Stores every destination for next time. The phone and
                                        // QIWI keys both receive the same cleaned number from this
                                        // submission, and the wallet keys get their fields'
                                        // trimmed text whichever type was chosen.
                                        PrefsHelper.addStringProperty(PREF_PHONE_REDEEM_COMMENT, finalClearPhoneNumber);
                                        PrefsHelper.addStringProperty(PREF_PHONE_REDEEM_OPERATOR, mSelectedOperator);
                                        PrefsHelper.addStringProperty(PREF_QIWI_REDEEM_COMMENT, finalClearPhoneNumber);
                                        PrefsHelper.addStringProperty(PREF_YANDEX_REDEEM_COMMENT, edtYandexMoney.getText().toString().trim());
                                        PrefsHelper.addStringProperty(PREF_WEBMONEY_REDEEM_COMMENT, edtWebMoney.getText().toString().trim());

                                        // do not send if not phone
                                        if (!RedeemType.PHONE.type.equals(mSelectedType)) {
                                            mSelectedOperator = null;
                                        }

                                        // Non-phone payouts are sent with a null operator because
                                        // of the reset just above; the amount sent is the whole
                                        // number entered.
                                        RedeemHelper.newRedeem(mSelectedType, finalCount, finalRedeemComment, mSelectedOperator);
                                        // Called right after the request with 0.0F and null;
                                        // progress stays visible until onEventMainThread handles
                                        // the completion event.
                                        UserProfileManager.getInstance().updateUserProfile(0.0F, null);
                                        showProgress();
                                    }
                                }, null);
                    } else {
                        CustomAlertDialog.showDialog(getString(R.string.redeem_activity_title), getString(R.string.provide_more_info_for_payment), NewRedeemActivity.this);
                    }
                }

                // Returning false leaves the click unconsumed, so the activity's usual
                // options-item handling still runs for it.
                return false;
            }
        });

        return true;
    }

    /**
     * Handles the outcome of a submitted payout on the main thread: the profile-refresh flag is
     * set whatever the outcome, and a failure also shows a long toast before the activity closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RedeemCompletedEvent event) {
        PrefsHelper.addBooleanProperty("need_update_user_profile", true);
        hideProgress();
        if (!event.success) {
            Toast.makeText(this, getString(R.string.redeem_failure), Toast.LENGTH_LONG).show();
        }
        // The caller can tell success from failure only through this result code; closing with the
        // navigation icon also gives a cancelled result.
        setResult(event.success ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /**
     * Maps spinner positions to the operator key sent and stored with the payout, and sets the
     * phone minimum: positions 2, 3 and 4 require 10, every other position 2. For example,
     * selecting position 3 raises mMinThreshold to 10, and switching back to position 1 lowers it
     * to 2.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Reset to 2 on each call so that a previous selection's 10 does not carry over.
        int minThreshold = 2;

        switch (position) {
            case 0: {
                mSelectedOperator = null;
            }
            break;
            case 1: {
                mSelectedOperator = "tele2";
            }
            break;
            case 2: {
                mSelectedOperator = "mts";
                minThreshold = 10;
            }
            break;
            case 3: {
                mSelectedOperator = "megafone";
                minThreshold = 10;
            }
            break;
            case 4: {
                mSelectedOperator = "beeline";
                minThreshold = 10;
            }
            break;
            case 5: {
                mSelectedOperator = "other";
            }
            break;
            // Not reached with the six-item list built in onCreate, whose positions are all
            // handled above.
            default: {
                mSelectedOperator = defaultOperator;
            }
            break;
        }

        mMinThreshold = minThreshold;
    }

    /**
     * Nothing is reset here; mSelectedOperator and mMinThreshold keep the last selected values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
