/*
 * Drives a withdrawal screen where the user picks rewarded report items and submits their IDs.
 * dealWithData appends ItemMoneryModel rows and stores a per-item reward. Selection lives in each
 * row's isSelected flag and entity.select. This model keeps selectedNum and isSelectedAll, and
 * update redraws the select-all icon, the count label and the total from them. Rows call
 * updateItem after a tap, chooseAll and CleanChoose set every row at once, and onSureClick gathers
 * the selected IDs into onPostEvent for the view to send.
 */
package com.dalrorex.gongxiangApp.ui.report.model;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.report.entity.IDsBean;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @Description 提现列表
 */
public class WithdrawalsListModel extends BaseViewModel {

    /**
     * Both bottom labels start at a zero count and zero total, and only update rewrites them.
     */
    public ObservableField<String> bottomleftText=new ObservableField<>("全选(0)");
    public ObservableField<String> bottomText=new ObservableField<>("立即提现(￥0)");
    //用于checkBox的背景
    public ObservableField<Drawable> allImageDrawable = new ObservableField<>(getDrawable(false));
    public final ObservableList<ItemMoneryModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemMoneryModel> itemBinding = ItemBinding.of(BR.itemMoneryModel, R.layout.item_withdrawals);
    /**
     * Toggled by chooseAll and cleared by CleanChoose or by updateItem when any row is unchecked.
     * Nothing but chooseAll sets it true.
     */
    private boolean isSelectedAll = false;
    /**
     * Count of selected rows; onSureClick uses it to refuse an empty submission.
     */
    private int selectedNum=0;
    public UIChangeObservable uc = new UIChangeObservable();
    public Context mContext;
    public int mPageNum = 0;
    public int mPageSize = 30;
    /**
     * Overwritten by every loaded entity in order, so it holds the last item's reward. It stays
     * null until a non-empty page arrives, and the total label is left as it is until then.
     */
    private Double reward;
    public WithdrawalsListModel(Application application) {
        super(application);
    }
    public void setContext(Context context) {
        this.mContext = context;

    }
    IDsBean iDsBean=new IDsBean();
    /**
     * One-shot events for the view; onPostEvent carries the chosen IDs.
     */
    public class UIChangeObservable {
        public SingleLiveEvent onRefreshFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent onLoadMoreFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> onNoMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent showContent = new SingleLiveEvent();
        public SingleLiveEvent onEmptyDataEvent = new SingleLiveEvent();
        public SingleLiveEvent onErrorDataEvent = new SingleLiveEvent();
        //选中项的ID
        public SingleLiveEvent<List<String>> onPostEvent = new SingleLiveEvent<>();
    }
    //全选
    public BindingCommand onallSelectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            chooseAll();
        }
    });
    //返回
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    //提交
    public BindingCommand onSureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With nothing selected, a toast is shown and no event is posted.
            if (selectedNum==0){
                ToastUtils.showShortSafe("请选择");
                return;
            }
            List<String> list = new ArrayList<>();
            // IDs are collected in list order from the rows' own flags.
            for (int i = 0; i < observableList.size(); i++) {
                if (observableList.get(i).isSelected) {
                    list.add(observableList.get(i).entity.getId());
                }
            }
            uc.onPostEvent.setValue(list);
        }
    });

    /**
     * 全选
     */
    private void chooseAll() {
        // Toggles rather than reading the rows. With 4 rows all selected, a press clears all of
        // them and selectedNum becomes 0. If a row tap had cleared isSelectedAll, the next press
        // selects all 4.
        isSelectedAll = !isSelectedAll;
        selectedNum=0;
        for (int i = 0; i < observableList.size(); i++) {
            observableList.get(i).entity.select = isSelectedAll;
            observableList.get(i).isSelected = isSelectedAll;
            observableList.get(i).selectImageDrawable.set(getDrawable(isSelectedAll));
            // selectedNum ends equal to the list size when selecting and 0 when clearing.
            if (isSelectedAll){
                selectedNum++;
            }
        }
        update();
    }

    //清除
    public void CleanChoose(){
        // Runs the chooseAll loop with the flag forced false, so every row ends unchecked and the
        // count is zero.
        isSelectedAll = false;
        selectedNum=0;
        for (int i = 0; i < observableList.size(); i++) {
            observableList.get(i).entity.select = isSelectedAll;
            observableList.get(i).isSelected = isSelectedAll;
            observableList.get(i).selectImageDrawable.set(getDrawable(isSelectedAll));
            if (isSelectedAll){
                selectedNum++;
            }
        }
        update();
    }
    private void update(){
        allImageDrawable.set(getDrawable(isSelectedAll));
        bottomleftText.set("全选("+selectedNum+")");
        if (reward!=null){
            // A reward of 2.5 with 3 selected gives 7.5. BigDecimal avoids double rounding, and
            // stripTrailingZeros with toPlainString turns 10.0 into "10" with no exponent form.
            bottomText.set("立即提现(￥"+BigDecimal.valueOf(reward).multiply(BigDecimal.valueOf(selectedNum)).stripTrailingZeros().toPlainString()+")");
        }

    }
    //底部全选更新
    public void updateItem() {
        // Recounts from the rows each time, so the count is right after bulk changes too.
        selectedNum=0;
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i).isSelected){
                selectedNum++;
            }else {
              // Any unchecked row clears isSelectedAll. Checking every row by hand leaves it
              // false, so the select-all icon stays unchecked.
              isSelectedAll=false;
            }
        }
        update();

    }

    public void dealWithData(JsonResultModel<List<ReportProduct>> jsonResultModel) {
        uc.onRefreshFinishEvent.call();
        uc.onLoadMoreFinishEvent.call();
        if (jsonResultModel.isSuccess()) {
            if (jsonResultModel.getData() != null && jsonResultModel.getData().size() > 0) {
                for (ReportProduct entity : jsonResultModel.getData()) {
                    reward=entity.getReward();
                    ItemMoneryModel itemModel = new ItemMoneryModel(this,entity);
                    observableList.add(itemModel);
                }
                // Set only for a non-empty page: 10 items gives true and 30 gives false. An empty
                // page leaves the event unset.
                uc.onNoMoreDataEvent.setValue(jsonResultModel.getData().size()<15);
            }
            // The empty state fires only when no page has produced rows.
            if (observableList.isEmpty()){
                uc.onEmptyDataEvent.call();
            }
        } else {
            // On failure the empty state is shown if nothing is loaded, and the server message is
            // toasted.
            if (observableList.isEmpty()){
                uc.onEmptyDataEvent.call();
            }
            ToastUtils.showShort(jsonResultModel.getMsg());
        }
    }

    public void errorData() {
        // Stops both spinners; the error state appears only when the list is still empty.
        uc.onRefreshFinishEvent.call();
        uc.onLoadMoreFinishEvent.call();
        if (observableList.isEmpty()) {
            uc.onErrorDataEvent.call();
        }
    }

    /**
     * 设置图片
     */
    private Drawable getDrawable(boolean isSelected){
        // Uses the application-wide context from Utils, not mContext, so it works from the
        // allImageDrawable field initializer before setContext is called.
        if (isSelected) {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_check_sel);
        } else {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_check_nel);
        }
    }
}
