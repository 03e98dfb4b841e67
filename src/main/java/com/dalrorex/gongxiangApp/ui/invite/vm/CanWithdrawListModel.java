/*
 * View model for the withdrawable-reward list. getFaceInfo fills the Alipay name and account
 * fields, getCanWithdraw loads the list in 30-row pages, and withdrawal submits the chosen ids.
 * Page results go out on two single-shot events, one for a fresh first page and one for appended
 * pages, so the view can replace or append. pageIndex is the only paging state and is shared by
 * refresh and load-more calls. A successful withdrawal finishes the page.
 */
package com.dalrorex.gongxiangApp.ui.invite.vm;

import android.app.Application;
import android.databinding.ObservableField;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.invite.vo.CanWithdrawListResultVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.CanWithdrawListVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceInfoVo;
import com.dalrorex.gongxiangApp.ui.vm.model.CommonModel;
import com.dalrorex.gongxiangApp.util.LangUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CanWithdrawListModel extends BaseViewModel<CommonModel> {

    public ObservableField<String> nickname = new ObservableField<>("");
    /**
     * Starts from the localized withdrawal label.
     */
    public ObservableField<String> canWithdraw = new ObservableField<>(LangUtils.getString(R.string.text_withdrawal));
    public ObservableField<String> alipayInfo = new ObservableField<>("");

    /**
     * Zero-based index of the last page requested. A refresh resets it, and a load-more advances
     * it before the request is sent.
     */
    private int pageIndex;

    public SingleLiveEvent<List<CanWithdrawListResultVo>> loadCanWithdraw = new SingleLiveEvent<>();
    public SingleLiveEvent<List<CanWithdrawListResultVo>> loadMoreCanWithdraw = new SingleLiveEvent<>();

    public CanWithdrawListModel(Application application) {
        super(application);
    }

    /**
     * Copies only the two account fields. The empty onError ignores failures, leaving both fields
     * at their previous values, which are empty strings at start.
     */
    public void getFaceInfo() {

        RetrofitGZClient.createService()
                .faceInfo()
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<FaceInfoVo>>() {
                    @Override
                    public void onResult(JsonResultModel<FaceInfoVo> result) throws Exception {

                        if (result == null || result.getData() == null) {
                            return;
                        }
                        FaceInfoVo data = result.getData();
                        nickname.set(data.getAliName());
                        alipayInfo.set(data.getAlipay());
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    /**
     * Example: after a refresh (page 0), two load-more calls request pages 1 and 2. If page 2
     * fails, onError steps back to 1, so the next load-more requests page 2 again.
     */
    public void getCanWithdraw(boolean loadMore){

        if (loadMore){
            pageIndex += 1;
        }else {
            pageIndex = 0;
        }

        Map<String,String> map = new HashMap<>();
        map.put("pagesize", "30");
        map.put("pageIndex", String.valueOf(pageIndex));
        RetrofitGZClient.createService()
                .getCanWithdraw(map)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<CanWithdrawListVo>>() {
                    @Override
                    public void onResult(JsonResultModel<CanWithdrawListVo> result) throws Exception {
                        // A missing result still posts an empty list on the matching event, so the
                        // view gets an answer for this call.
                        if (result == null || result.getData() == null) {
                            if (loadMore) {
                                loadMoreCanWithdraw.setValue(new ArrayList<>());
                            } else {
                                loadCanWithdraw.setValue(new ArrayList<>());
                            }
                            return;
                        }

                        if (loadMore){
                            loadMoreCanWithdraw.setValue(result.getData().getResult());
                        }else {
                            loadCanWithdraw.setValue(result.getData().getResult());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A refresh failure leaves pageIndex at 0; only a load-more failure is
                        // undone.
                        super.onError(msg);
                        if (loadMore) {
                            pageIndex -= 1;
                        }
                    }
                });

    }

    /**
     * The dialog is shown before the call and dismissed on either outcome. On success the result
     * body is not inspected: a toast confirms that the withdrawal request was submitted, and the
     * hosting page is finished.
     */
    public void withdrawal(Set<String> ids){

        showDialog();
        RetrofitGZClient.createService()
                .withdrawal(ids)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) throws Exception {

                        ToastUtils.showToast("提现申请已提交");
                        dismissDialog();
                        CanWithdrawListModel.this.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        dismissDialog();
                    }
                });

    }
}
