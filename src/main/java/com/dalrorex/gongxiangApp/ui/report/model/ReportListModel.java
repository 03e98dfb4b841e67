/*
 * Holds the paged list of report rows for a report-list screen. The view feeds each server
 * response to dealWithData and each failure to errorData. These append ItemReportListModel rows
 * and fire SingleLiveEvents that tell the view to stop its refresh and load-more spinners, stop
 * paging, or show empty or error states. Rows call back into showProduct, showProductDial and
 * showReason for navigation and the reason dialog. setContext must be called before showReason,
 * because the dialog is built from mContext.
 */
package com.dalrorex.gongxiangApp.ui.report.model;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.report.ReportDetailsActivity;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReportListModel extends BaseViewModel {

    private MaterialDialog reasonDialog;
    public int mPageNum = 0;
    /**
     * Compared with each response's length to decide whether another page may exist.
     */
    public int mPageSize = 30;
    public ObservableList<ItemReportListModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each row to the list-item layout through the itemReportListModel binding variable.
     */
    public ItemBinding<ItemReportListModel> itemBinding = ItemBinding.of(BR.itemReportListModel, R.layout.item_report_list_layout);

    public UIChangeObservable uc = new UIChangeObservable();


    public ReportListModel(Application application) {
        super(application);
    }

    /**
     * One-shot events the view observes to drive refresh, paging and empty or error states.
     */
    public class UIChangeObservable {
        public SingleLiveEvent onRefreshFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent onLoadMoreFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> onNoMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent showContent = new SingleLiveEvent();
        public SingleLiveEvent onEmptyDataEvent = new SingleLiveEvent();
        public SingleLiveEvent onErrorDataEvent = new SingleLiveEvent();
    }

    private Context mContext;


    public void setContext(Context context) {
        this.mContext = context;
    }


    public void dealWithData(JsonResultModel<List<ReportProduct>> jsonResultModel) {
        // Both finish events fire on every response, so whichever spinner is running stops.
        uc.onRefreshFinishEvent.call();
        uc.onLoadMoreFinishEvent.call();
        if (jsonResultModel.isSuccess()) {
            if (jsonResultModel.getData() != null && jsonResultModel.getData().size() > 0) {
                // Rows are built into a local list, which shadows the field, then appended with
                // one addAll, so the bound list sees a single insert.
                ObservableList<ItemReportListModel> observableList = new ObservableArrayList<>();
                for (ReportProduct reportProduct : jsonResultModel.getData()) {
                    observableList.add(new ItemReportListModel(this, reportProduct));
                }
                this.observableList.addAll(observableList);
            }
            // Signals the end of paging when the server returns less than a full page.
            uc.onNoMoreDataEvent.setValue(jsonResultModel.getData() == null
                    || jsonResultModel.getData().size() < mPageSize);
            // This checks the accumulated field, not the page. An empty later page keeps the
            // existing rows without an empty state, while an empty first load fires it. With
            // mPageSize 30, a 12-item page also sets no-more to true.
            if (observableList.size() == 0) {
                uc.onEmptyDataEvent.call();
            }
        } else {
            // On failure the list is untouched and only the server message is toasted; no empty or
            // error event fires.
            ToastUtils.showShort(jsonResultModel.getMsg());
        }
    }

    public void errorData() {
        uc.onRefreshFinishEvent.call();
        uc.onLoadMoreFinishEvent.call();
        // The error state appears only when nothing has loaded yet, so a failed load-more keeps
        // the rows already shown.
        if (observableList.isEmpty()) {
            uc.onErrorDataEvent.call();
        }
    }

    public void showProduct(ReportProduct entity) {
        Bundle bundle = new Bundle();
        // Passes the whole entity as a Serializable under the key "product".
        bundle.putSerializable("product", entity);
        startActivity(ReportDetailsActivity.class, bundle);
    }

    public void showProductDial(ReportProduct entity) {

        Bundle bundle=new Bundle();
        // Opens by the product's code, so this needs a non-null product.
        bundle.putString("VisitCode",entity.getProductDO().getCode());
        startActivity(ShoppingDetailsActivity.class, bundle);

    }
    public void showReason(ItemReportListModel entity){
        // The dialog is built once and reused; later calls only rebind the text and the close
        // listener.
        if (reasonDialog==null) {
            reasonDialog = DialogUtil.showCustomDialog(mContext, R.layout.dialog_reason);
        }
        TextView tvLabel = (TextView) reasonDialog.findViewById(R.id.tvAddLabel);
        TextView tx_Reason = (TextView) reasonDialog.findViewById(R.id.tx_Reason);
        tx_Reason.setText(entity.entity.getReview_msg());
        // The listener is replaced on each call and dismisses the same shared dialog.
        tvLabel.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
                reasonDialog.dismiss();
            }
        });
        reasonDialog.show();
    }

}
