/*
 * Loads two paged lists from the server, a pay log list and a detail list for one payment id, and
 * passes each response to the view through SingleLiveEvents. A refresh and a load-more each have
 * their own event, so an observer can tell a fresh first page from an extra page. Both requests
 * use the same pageIndex counter. A load-more sends the next page number but moves the counter
 * forward only inside onResult, once a response has arrived. The detail request reads
 * withdrawalId, so it must be set before that call.
 */
package com.dalrorex.gongxiangApp.ui.invite.vm;

import android.app.Application;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.invite.vo.InvitePayLogDetailVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.InvitePayLogVo;
import com.dalrorex.gongxiangApp.ui.vm.model.CommonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

//体现明细
public class WithdrawalRecordModel extends BaseViewModel<CommonModel> {
    /**
     * Page counter shared by both list requests; a refresh resets it to 0 and each load-more
     * advances it by 1.
     */
    private int pageIndex;

    public WithdrawalRecordModel(Application application) {
        super(application);
    }
    /**
     * The first two events carry pay log pages and the last two carry detail pages. Each value is
     * a non-null list, because missing data is replaced by an empty list.
     */
    public SingleLiveEvent<List<InvitePayLogVo>> loadCanWithdraw = new SingleLiveEvent<>();
    public SingleLiveEvent<List<InvitePayLogVo>> loadMoreCanWithdraw = new SingleLiveEvent<>();
    public SingleLiveEvent<List<InvitePayLogDetailVo>> withdrawDetail = new SingleLiveEvent<>();
    public SingleLiveEvent<List<InvitePayLogDetailVo>> loadMoreWithdrawDetail = new SingleLiveEvent<>();

    //体现明细
    public void faceInvitePayLog(boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 0;
        }
        Map<String, String> param = new HashMap<>();
        param.put("pagesize", "30");
        // A load-more requests the page after the stored one. For example, with pageIndex at 2 a
        // load-more sends "3", while a refresh resets the counter and sends "0".
        param.put("pageIndex", String.valueOf(isLoadMore ? pageIndex + 1 : pageIndex));
        RetrofitGZClient.createService().faceInvitePayLog(param).compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<InvitePayLogVo>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<InvitePayLogVo>> entity) throws Exception {
                        // The counter is advanced only here, after a response, so a load-more that
                        // never reaches onResult leaves the page unchanged.
                        if (isLoadMore) {
                            pageIndex += 1;
                        }
                        // A null entity or null data is turned into an empty list on the matching
                        // event, so observers never receive null.
                        if (entity != null && entity.getData() != null) {
                            if (isLoadMore) {
                                loadMoreCanWithdraw.setValue(entity.getData());
                            } else {
                                loadCanWithdraw.setValue(entity.getData());
                            }
                        } else {
                            if (isLoadMore) {
                                loadMoreCanWithdraw.setValue(new ArrayList<>());
                            } else {
                                loadCanWithdraw.setValue(new ArrayList<>());
                            }
                        }
                    }
                });
    }

    /**
     * This value is sent as the payId parameter of the detail request. It is not checked, so a
     * null here is put into the map as is.
     */
    public String withdrawalId;
    //提现明细
    public void faceInvitePayLogDetail(boolean isLoadMore) {
        // This method resets and advances the same pageIndex that the pay log request uses.
        if (!isLoadMore) {
            pageIndex = 0;
        }
        Map<String, String> param = new HashMap<>();
        param.put("pagesize", "30");
        param.put("pageIndex", String.valueOf(isLoadMore ? pageIndex + 1 : pageIndex));
        param.put("payId", withdrawalId);
        RetrofitGZClient.createService().faceInvitePayLogDetail(param).compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<InvitePayLogDetailVo>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<InvitePayLogDetailVo>> entity) throws Exception {
                        if (isLoadMore) {
                            pageIndex += 1;
                        }
                        if (entity != null && entity.getData() != null) {
                            if (isLoadMore) {
                                loadMoreWithdrawDetail.setValue(entity.getData());
                            } else {
                                withdrawDetail.setValue(entity.getData());
                            }
                        } else {
                            if (isLoadMore) {
                                loadMoreWithdrawDetail.setValue(new ArrayList<>());
                            } else {
                                withdrawDetail.setValue(new ArrayList<>());
                            }
                        }
                    }
                });
    }


}
