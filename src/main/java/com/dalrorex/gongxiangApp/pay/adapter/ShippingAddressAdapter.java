package com.dalrorex.gongxiangApp.pay.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.pay.address.model.ShippingAddressItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Address rows. The address whose id was handed in shows selected. When the list was opened to
 * pick an address (started for a result, actType other than 1), tapping a row returns its entity
 * under "entity" and closes the list.
 */
public class ShippingAddressAdapter extends BindingRecyclerViewAdapter<ShippingAddressItemModel> {

    private final Context mContext;
    private final int mActType;
    private final String mChooseAddressId;

    public ShippingAddressAdapter(Context context, int actType, String chooseAddressId) {
        mContext = context;
        mActType = actType;
        mChooseAddressId = chooseAddressId;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, final ShippingAddressItemModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        View root = binding.getRoot();
        root.setSelected(item.addressEntity != null && !TextUtils.isEmpty(mChooseAddressId)
                && mChooseAddressId.equals(item.addressEntity.getId()));
        final Activity activity = mContext instanceof Activity ? (Activity) mContext : null;
        if (activity != null && activity.getCallingActivity() != null && mActType != 1) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra("entity", item.addressEntity);
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
            });
        }
    }
}
