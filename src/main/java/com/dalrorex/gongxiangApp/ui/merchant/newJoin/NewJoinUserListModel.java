/*
 * Holds the new-joined-user list and loads it from findArchivesMouths in pages of 30. A fresh load
 * resets pageIndex to 0 and replaces the list once the response arrives; a load-more increments
 * pageIndex and appends. Each SponsorMerchant becomes an ItemNewJoinUserModel, which itemBinding
 * binds to item_new_join_user. onLoadFinishEvent tells the activity the request is done, with true
 * meaning there are no more pages.
 */
package com.dalrorex.gongxiangApp.ui.merchant.newJoin;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewJoinUserListModel extends BaseViewModel {

    public ObservableList<ItemNewJoinUserModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemNewJoinUserModel> itemBinding = ItemBinding.of(BR.model, R.layout.item_new_join_user);


    public BindingCommand onBackCommand = new BindingCommand(this::onBackPressed);

    /**
     * Carries true when the returned page held fewer than 30 items or the request failed, and
     * false otherwise.
     */
    public SingleLiveEvent<Boolean> onLoadFinishEvent = new SingleLiveEvent<>();

    /**
     * A zero-based page number. It is incremented before each load-more request is sent.
     */
    public int pageIndex;

    public NewJoinUserListModel(@NonNull Application application) {
        super(application);
    }

    public int getItemSize() {
        return observableList.size();
    }

    public void getUsers(boolean isLoadMore, String s) {
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("pageIndex", pageIndex);
        parameter.put("pageSize", 30);
        parameter.put("keyword", s);
        // The source parameter is "0" when a keyword is given and "3" when the keyword is empty.
        if (StringUtils.isNotEmpty(s)) {
            parameter.put("source", "0");
        } else {
            parameter.put("source", "3");
        }
        RetrofitGZClient.create(GXHYService.class).findArchivesMouths(parameter)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<SponsorMerchant>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<SponsorMerchant>> jsonResultModel) throws Exception {
                        // Rows are built in a separate list and then added with one addAll, so the
                        // bound list gets one range insertion instead of one per item.
                        ObservableList<ItemNewJoinUserModel> observableList1 = new ObservableArrayList<>();
                        List<SponsorMerchant> sponsorMerchants = jsonResultModel.getData();
                        for (SponsorMerchant sponsorMerchant : sponsorMerchants) {
                            observableList1.add(new ItemNewJoinUserModel(NewJoinUserListModel.this, sponsorMerchant));
                        }
                        // A fresh load clears the old rows only here, after the response has
                        // arrived, so the previous list stays visible while the request runs.
                        if (!isLoadMore) {
                            observableList.clear();
                        }
                        observableList.addAll(observableList1);

                        // For example, 30 returned items give false because more may follow, while
                        // 12 give true.
                        onLoadFinishEvent.setValue(sponsorMerchants.size() < 30);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // A failure also counts as the end, so the activity stops its spinners and
                        // disables load-more.
                        onLoadFinishEvent.setValue(true);
                    }
                });
    }

}
