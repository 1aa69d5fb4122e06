/*
 * Fills each RecyclerView row with one Redeem record: its amount as currency text, a colored
 * status label, a payout-type label and its time. The item list and getItem come from
 * RecyclerArrayAdapter. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder rewrites all four fields on every bind, so a recycled row never keeps values
 * from an earlier item.
 */
package com.brasazo.mobileearnings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.Redeem;
import com.brasazo.mobileearnings.model.RedeemStatus;
import com.brasazo.mobileearnings.model.RedeemType;
import com.brasazo.mobileearnings.ui.BaseActivity;

import java.math.BigDecimal;
import java.util.Calendar;

public class RedeemAdapter extends RecyclerArrayAdapter<Redeem, RedeemAdapter.ViewHolder> {
    /**
     * Keeps the four row TextViews found once at inflation, so binding does not search the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View main;

        TextView tvRedeemType;
        TextView tvRedeemCount;
        TextView tvRedeemDate;
        TextView tvRedeemStatus;

        public ViewHolder(View v) {
            super(v);
            this.main = v;
            tvRedeemType = (TextView) v.findViewById(R.id.tvRedeemType);
            tvRedeemStatus = (TextView) v.findViewById(R.id.tvRedeemStatus);
            tvRedeemCount = (TextView) v.findViewById(R.id.tvRedeemCount);
            tvRedeemDate = (TextView) v.findViewById(R.id.tvRedeemDate);
        }

    }

    private static final String TAG = RedeemAdapter.class.getSimpleName();
    /**
     * Supplies the strings, colors and resources looked up while binding.
     */
    private final Context context;

    public RedeemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Redeem redeem = getItem(position);
        // The count is rounded half-up to two decimals and turned back into a float, so 12.345
        // shows as "12.35" but 10 shows as "10.0". The currency_text format gets that number and
        // the currency string.
        holder.tvRedeemCount.setText(String.format(context.getString(R.string.currency_text), "" + BigDecimal.valueOf(redeem.count).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(), context.getString(R.string.currency)));

        String statusText;
        int statusColor;
        // Only accepted and rejected get their own text and color; any other status value falls
        // through to the pending label and secondary color.
        if (RedeemStatus.ACCEPTED.status.equals(redeem.status)) {
            statusText = context.getString(R.string.approved_redeem_status);
            statusColor = R.color.myPrimaryColor;
        } else if (RedeemStatus.REJECTED.status.equals(redeem.status)) {
            statusText = context.getString(R.string.rejected_redeem_status);
            statusColor = R.color.red;
        } else {
            statusText = context.getString(R.string.pending_redeem_status);
            statusColor = R.color.black_secondary;
        }
        holder.tvRedeemStatus.setText(statusText);
        BaseActivity.setRobotoMediumStyle(holder.tvRedeemStatus);
        // The color resource id is resolved to a real color here, because setTextColor takes a
        // color value, not an id.
        holder.tvRedeemStatus.setTextColor(context.getResources().getColor(statusColor));

        String typeText = null;
        if (RedeemType.YANDEX_MONEY.type.equals(redeem.type)) {
            typeText = context.getString(R.string.yandex_money_redeem_type);
        }
        // Each operator check is a separate if, so a listed operator sets a fixed label. A null or
        // unlisted operator leaves typeText null, and the generic phone string is used instead.
        if (RedeemType.PHONE.type.equals(redeem.type)) {
            if (redeem.operator != null) {

                if (redeem.operator.equals("tele2")) {
                    typeText = "Теле2";
                }
                if (redeem.operator.equals("mts")) {
                    typeText = "МТС";
                }
                if (redeem.operator.equals("megafone")) {
                    typeText = "Мегафон";
                }
                if (redeem.operator.equals("beeline")) {
                    typeText = "Билайн";
                }
            }
            if (typeText == null) {
                typeText = context.getString(R.string.phone_redeem_type);
            }
        }
        if (RedeemType.WEBMONEY.type.equals(redeem.type)) {
            typeText = context.getString(R.string.webmoney_redeem_type);
        }
        if (RedeemType.QIWI.type.equals(redeem.type)) {
            typeText = context.getString(R.string.qiwi_redeem_type);
        }

        // The record's comment comes first, and the type label follows in parentheses.
        holder.tvRedeemType.setText(redeem.comment + " (" + typeText + ")");

        final Calendar date = Calendar.getInstance();
        // The stored date is read as epoch milliseconds, and the resulting Calendar is formatted
        // by TimeHelper.getTimeFromNow.
        date.setTimeInMillis(redeem.date);
        holder.tvRedeemDate.setText(TimeHelper.getTimeFromNow(date));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches the view itself.
        return new ViewHolder(inflater.inflate(R.layout.redeem_list_item, parent, false));
    }
}
