package com.dalrorex.gongxiangApp.pay.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.pay.address.EditAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.ShippingAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.model.ShippingAddressItemModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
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
        final Activity activity = mContext instanceof Activity ? (Activity) mContext : null;
        if (mContext instanceof ShippingAddressActivity) {
            // The edit screen is started for the result the list reloads on (its ADDADDRESS), so an
            // edited or deleted address shows at once.
            item.editCommand = new BindingCommand<>(() -> activity.startActivityForResult(new Intent(activity, EditAddressActivity.class)
                    .putExtra("entity", item.addressEntity), ((ShippingAddressActivity) mContext).ADDADDRESS));
        }
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        View root = binding.getRoot();
        root.setSelected(item.addressEntity != null && !TextUtils.isEmpty(mChooseAddressId)
                && mChooseAddressId.equals(item.addressEntity.getId()));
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
