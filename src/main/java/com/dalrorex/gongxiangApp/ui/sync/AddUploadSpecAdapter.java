/*
 * Binds each spec row in the list: a name label, price and stock inputs that write edits back into
 * the row's UploadGVOs, and a delete button that hands the row position to a listener. Row views
 * are reused, so each bind detaches the watchers kept in the input tags before setting the text,
 * then attaches fresh ones. The price input keeps at most two decimals.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.AbsBaseAdapter;
import com.dalrorex.gongxiangApp.ui.entity.UploadGVOs;

public class AddUploadSpecAdapter extends AbsBaseAdapter<UploadGVOs> {

    public AddUploadSpecAdapter(Context context) {
        super(context, R.layout.view_table_item2);
    }

    @Override
    public void bindDatas(ViewHolder holder, final UploadGVOs data, final int position) {
        ImageView btnDelete = (ImageView) holder.getView(R.id.btn_delete2);
        TextView tvSpec = (TextView) holder.getView(R.id.tv_spec);
        EditText etPrice = (EditText) holder.getView(R.id.et_price);
        EditText etKucun = (EditText) holder.getView(R.id.et_kucun);
        setFilter(etPrice);
        etKucun.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvSpec.setText(data.getSpecName());
        etPrice.clearFocus();
        etKucun.clearFocus();
        // The old watcher must be removed first. Without this, setText below would fire the
        // watcher of the row this view showed before and write this row's value into that other
        // item.
        if (etPrice.getTag() instanceof TextWatcher) {
            etPrice.removeTextChangedListener((TextWatcher) etPrice.getTag());
        }
        if (etKucun.getTag() instanceof TextWatcher) {
            etKucun.removeTextChangedListener((TextWatcher) etKucun.getTag());
        }

        // An empty value is shown as an empty field.
        etPrice.setText(TextUtils.isEmpty(data.getSpecGoodsPrice()) ? "" : data.getSpecGoodsPrice() + "");
        etKucun.setText(TextUtils.isEmpty(data.getSpecGoodsStorage()) ? "" : data.getSpecGoodsStorage() + "");

        SimpeTextWather priceWather = new SimpeTextWather() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing a field stores null rather than an empty string.
                if(TextUtils.isEmpty(editable.toString())){
                    data.setSpecGoodsPrice(null);
                }else{
                    data.setSpecGoodsPrice(String.valueOf(editable));
                }
            }
        };

        SimpeTextWather stockWather = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable.toString())){
                    data.setSpecGoodsStorage(null);
                }else{
                    data.setSpecGoodsStorage(String.valueOf(editable));
                }
            }
        };

        etPrice.addTextChangedListener(priceWather);
        // The tag keeps the watcher so the next bind of this view can remove it.
        etPrice.setTag(priceWather);

        etKucun.addTextChangedListener(stockWather);
        etKucun.setTag(stockWather);

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    // Passes the position captured at bind time. The activity confirms the delete
                    // and removes that index.
                    listener.deleteSpec(position);
                }
            }
        });
    }
    /**
     * Counts the text from the dot onward. For example, ".5" has length 2 and still accepts one
     * more digit after the dot, while ".50" has length 3 and rejects any further digit after it.
     * Digits typed before the dot are still accepted.
     */
    private void setFilter(EditText etDecimalNumber) {
        InputFilter[] filters= new InputFilter[1];
        filters[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3 && dstart > index) {
                        return "";
                    }
                }
                return null;
            }
        };
        etDecimalNumber.setFilters(filters);
    }

    private OnMitemClickListener listener;

    /**
     * Leaves the before and during callbacks empty, so each row watcher only has to implement
     * afterTextChanged.
     */
    public abstract class SimpeTextWather implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }

    public void setListener(OnMitemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the activity, which asks for confirmation before removing the row.
     */
    public interface OnMitemClickListener {
        void deleteSpec(int position);
    }
}
