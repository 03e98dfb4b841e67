/*
 * Shows the store's labels in a bottom-anchored dialog with a four-column grid, where picking a
 * label reports it to a listener and closes the dialog. The two-argument overload supplies a
 * default listener that opens MerchantHomeSearchTypeActivity for the picked label.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;

import java.util.List;

public class MerchantHomeDialog {

    public interface OnItemClickListener {
        void onItemClick(int position, StoreInfo.UserLabelBean bean);
    }

    public static void showMerchantTypeDialog(Context context,
                                              List<StoreInfo.UserLabelBean> list,
                                              OnItemClickListener listener) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_merchant_type, false)
                .cancelable(true)
                .build();
        // The window spans the full width (-1 is MATCH_PARENT) and wraps its content in height
        // (-2), anchored to the bottom with a transparent background.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.TransDialogAnim);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(-1, -2);
            window.setBackgroundDrawableResource(android.R.color.transparent);

        }

        // The custom view is inflated at build(), so its children can be found and wired up before
        // show().
        RecyclerView rvType = (RecyclerView) dialog.findViewById(R.id.rvType);
        rvType.setLayoutManager(new GridLayoutManager(context, 4));
        MerchantTypeAdapter merchantTypeAdapter = new MerchantTypeAdapter();
        merchantTypeAdapter.setNewData(list);
        rvType.setAdapter(merchantTypeAdapter);
        // The listener may be null; the dialog closes after any item tap either way.
        merchantTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onItemClick(position, merchantTypeAdapter.getItem(position));
            }
            dialog.dismiss();
        });


        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        // Tapping outView or tvCancel also closes the dialog without calling the listener.
        View outView = dialog.findViewById(R.id.outView);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        outView.setOnClickListener(v -> dialog.dismiss());


        dialog.show();
    }


    public static void showMerchantTypeDialog(Context context,
                                              List<StoreInfo.UserLabelBean> list) {
        showMerchantTypeDialog(context, list, (position, bean) -> {
            // A null bean leaves the closed dialog with no navigation. Otherwise the bean's uid
            // and label id are passed to the search screen.
            if (bean == null) {
                return;
            }
            Intent intent = new Intent(context, MerchantHomeSearchTypeActivity.class);
            intent.putExtra("uid",bean.getUid());
            intent.putExtra("selectLabel", bean.getLabel_id());
            context.startActivity(intent);
        });
    }
}
