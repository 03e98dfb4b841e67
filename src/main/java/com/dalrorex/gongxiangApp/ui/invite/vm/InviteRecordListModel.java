/*
 * View model that loads invite records in 30-row pages: from the completed list when type is 1,
 * and from the in-progress list otherwise. Results can be filtered by an inviter uid. Each list
 * has a refresh event and a load-more event, so the view can replace or append. Callers set type
 * and uid before calling getData, and pageIndex is shared by both lists.
 */
package com.dalrorex.gongxiangApp.ui.invite.vm;

import android.app.Application;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceCompleteVo;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceProgressVo;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

public class InviteRecordListModel extends BaseViewModel {

    public SingleLiveEvent<List<FaceCompleteVo>> loadFaceComplete = new SingleLiveEvent<>();
    public SingleLiveEvent<List<FaceCompleteVo>> loadMoreFaceComplete = new SingleLiveEvent<>();

    public SingleLiveEvent<List<FaceProgressVo>> loadFaceProgress = new SingleLiveEvent<>();
    public SingleLiveEvent<List<FaceProgressVo>> loadMoreFaceProgress = new SingleLiveEvent<>();

    /**
     * 1 selects completed records; any other value selects in-progress ones.
     */
    public int type;
    /**
     * When non-empty, this is sent as inviteUid to limit the records. Null or empty sends no
     * filter.
     */
    public String uid;

    private int pageIndex;

    public InviteRecordListModel(Application application) {
        super(application);
    }

    /**
     * The page number is computed locally and stored into pageIndex only when a response arrives,
     * so a failed load-more leaves the index unchanged. Example: after pages 0 and 1 have loaded,
     * load-more requests page 2. If that fails, pageIndex stays 1, and the retry requests page 2
     * again.
     */
    public void getData(boolean isLoadMore) {

        int requestIndex;
        if (isLoadMore) {
            requestIndex = pageIndex + 1;
        } else {
            requestIndex = 0;
        }

        Map<String, String> map = new HashMap<>();
        map.put("pagesize", "30");
        map.put("pageIndex", String.valueOf(requestIndex));
        if (StringUtils.isNotEmpty(uid)) {
            map.put("inviteUid", uid);
        }

        if (type == 1) {
            RetrofitGZClient.createService()
                    .getFaceComplete(map)
                    .compose(RxUtils.io2main())
                    .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<FaceCompleteVo>>>() {
                        @Override
                        public void onResult(JsonResultModel<List<FaceCompleteVo>> result) throws Exception {
                            pageIndex = requestIndex;
                            if (isLoadMore) {
                                loadMoreFaceComplete.setValue(result.getData());
                            } else {
                                loadFaceComplete.setValue(result.getData());
                            }
                        }
                    });
        } else {
            RetrofitGZClient.createService()
                    .getFaceProgress(map)
                    .compose(RxUtils.io2main())
                    .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<FaceProgressVo>>>() {
                        @Override
                        public void onResult(JsonResultModel<List<FaceProgressVo>> result) throws Exception {
                            pageIndex = requestIndex;
                            if (isLoadMore) {
                                loadMoreFaceProgress.setValue(result.getData());
                            } else {
                                loadFaceProgress.setValue(result.getData());
                            }
                        }
                    });
        }

    }
}
