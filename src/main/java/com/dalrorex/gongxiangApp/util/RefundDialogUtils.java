/*
 * Builds three bottom-sheet dialogs for the refund flow from custom layouts: a success notice, a
 * quick-refund offer showing the price, and a notice that quick refund is unavailable. Each dialog
 * gets the same window setup: slide animation, pinned to the bottom, full width, content height
 * and a transparent background so the layout draws its own shape. Buttons either dismiss the
 * dialog or forward the click to the caller's listener. The dialog is shown before each method
 * returns.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.R;

public class RefundDialogUtils {


    /**
     * Cannot be cancelled by back press or an outside tap, so the tvCancel button is the only way
     * to close it.
     */
    public static void showQuickSucDialog(Context context) {

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_quick_refund_suc, false)
                .cancelable(false)
                .build();
        // getWindow can return null, so window styling is skipped in that case and the dialog
        // still shows with default placement.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.TransDialogAnim);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // findViewById works here only because the builder has already inflated the custom view.
        // The cast assumes the layout's tvCancel is a TextView.
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }

    /**
     * The dialog is cancellable and is returned to the caller. tvRefund forwards its click without
     * dismissing, so the caller decides when to close it, for example after its refund request
     * finishes. The listener can be null.
     */
    public static MaterialDialog showQuickDialog(Context context, double price, boolean isShow, View.OnClickListener listener) {

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_quick_refund, false)
                .cancelable(true)
                .build();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.TransDialogAnim);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView tvPrice = (TextView) dialog.findViewById(R.id.tvPrice);
        // String.valueOf prints the raw double, so 12.5 shows as "12.5" and 10 shows as "10.0".
        tvPrice.setText(String.valueOf(price));
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvRefund = (TextView) dialog.findViewById(R.id.tvRefund);
        LinearLayout llBottom = (LinearLayout) dialog.findViewById(R.id.llBottom);
        // isShow hides llBottom with GONE rather than INVISIBLE, so the layout collapses the space
        // it would take.
        if (isShow) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
        TextView tvApplyRefund = (TextView) dialog.findViewById(R.id.tvApplyRefund);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvRefund.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });

        // Unlike tvRefund, this button always closes the dialog after notifying the listener.
        tvApplyRefund.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });

        dialog.show();
        return dialog;
    }

    /**
     * status selects the explanation shown in tvTips. tvNext passes the click to the listener and
     * then dismisses. ivNoTips toggles a stored preference.
     */
    public static void showNoQuickDialog(Context context, int status, View.OnClickListener listener) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_no_quick_refund, false)
                .cancelable(false)
                .build();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.TransDialogAnim);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvNext = (TextView) dialog.findViewById(R.id.tvNext);
        TextView tvTips = (TextView) dialog.findViewById(R.id.tvTips);
        ImageView ivNoTips = (ImageView) dialog.findViewById(R.id.ivNoTips);

        // 2 selects the message that the parcel has already been collected. 6 or 7 selects the
        // customised-item message. Any other value falls back to the high-return-rate message.
        if (status == 2) {
            tvTips.setText("因物流已揽收，无法极速退款\n请点击“下一步”申请退款");
        } else if (status == 6 || status == 7) {
            tvTips.setText("包含定制款商品，无法极速退款\n请点击“下一步”申请退款");
        } else {
            tvTips.setText("您的退货率较高，无法极速退款\n请点击“下一步”申请退款");
        }
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();

        });

        tvNext.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        // The selected state is flipped first and then written through CacheUtils.setRefundDialog,
        // so the stored value always matches what the checkbox shows.
        ivNoTips.setOnClickListener(v -> {
            ivNoTips.setSelected(!ivNoTips.isSelected());
            CacheUtils.setRefundDialog(ivNoTips.isSelected());
        });

        dialog.show();

    }
}
