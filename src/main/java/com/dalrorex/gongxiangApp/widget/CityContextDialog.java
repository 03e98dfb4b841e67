/*
 * Dialog that shows a CityContact's two values and forwards taps on its two rows to an OnListener.
 * Each row calls its own listener method and then closes the dialog.
 */
package com.dalrorex.gongxiangApp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;

/**
 * 当前城市的联系方式弹窗
 */
public class CityContextDialog extends Dialog {

    private TextView tv_citywxnumber;
    private TextView tv_cityphone;
    private CityContact cityContact;
    private Context context;
    private OnListener onListener;
    private RelativeLayout rl1,rl2;

    /**
     * cityContact must be non-null, since initView reads it at once. The listener is called
     * directly by the row handlers, which use whatever is set at tap time, so setOnListener can
     * replace it later.
     */
    public CityContextDialog(@NonNull Context context, CityContact cityContact, OnListener onListener) {
        super(context);
        this.context=context;
        this.cityContact=cityContact;
        this.onListener =onListener;
        initView();
    }


    private void initView() {
        View dialogView = View.inflate(context, R.layout.dialog_citycontact, null);
        tv_citywxnumber =dialogView.findViewById(R.id.tv_citywxnumber);
        tv_cityphone=dialogView.findViewById(R.id.tv_cityphone);

        tv_citywxnumber.setText(cityContact.getCityWxNumber());
        tv_cityphone.setText(cityContact.getCityPhone());

        rl1=dialogView.findViewById(R.id.rl1);
        rl2=dialogView.findViewById(R.id.rl2);

        // The callback runs before dismiss, so the listener acts while the dialog is still
        // showing.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onListener.onrl1Listener();
                dismiss();
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onListener.onrl2Listener();
                dismiss();
            }
        });
        // The view was inflated with a null parent, so these MATCH_PARENT params set its size in
        // the dialog window.
        setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener{
        void onrl1Listener();
        void onrl2Listener();
    }
}
