/*
 * View model of the freight-template region picker. A refresh loads province groups from the
 * seller service: getMyNotEditFreight when no template is set, or editFreightSelect with the
 * template id otherwise. Each group is wrapped in a ChooseRegionItemModel row. City chips write
 * their selected ids into the shared pros list. addFreight or editFreight copy that list into a
 * string array and submit it with the start and continuation piece counts and fees.
 * UIChangeObservable events tell the view to stop the refresh indicator, show a dialog or open the
 * freight-entry dialog.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.seller.SellerService;
import com.dalrorex.gongxiangApp.pay.seller.entity.ChooseRegionEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SetFreightEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChooseRegionModel extends BaseViewModel {
    /**
     * Both start GONE; after each load exactly one is VISIBLE. The list shows when a non-empty
     * result arrived, and the no-data layout shows otherwise.
     */
    public ObservableField<Integer> lyNoDataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> refreshVisibility = new ObservableField<>(View.GONE);
    //选中地区的id
    public List<String> pros = new ArrayList<>();

    //编辑模板
    public SetFreightEntity setFreightEntity;

    public final ObservableList<ChooseRegionItemModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<ChooseRegionItemModel> itemBinding = ItemBinding.of(BR.chooseRegionItemModel, R.layout.item_choose_region);

    /**
     * Holds the signals the view observes; it is created once in the constructor so observers can
     * attach before any command fires.
     */
    public UIChangeObservable uc;

    public ChooseRegionModel(Application application) {
        super(application);
        uc = new UIChangeObservable();
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand addfreightSettingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //添加运费
            uc.editFreihgtDialogShow.call();
        }
    });
    /**
     * Shows the dialog first, then picks the endpoint by whether a template is being edited. A
     * null setFreightEntity loads through getMyNotEditFreight; otherwise editFreightSelect runs
     * with its id.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.dialogShow.call();
            if (setFreightEntity == null) {
                getMyNotEditFreight();
            } else {
                editFreightSelect();
            }
        }
    });

    /**
     * The list is cleared at the start of every result, success or not, so stale rows never sit
     * beside the no-data layout.
     */
    public void getMyNotEditFreight() {
        RetrofitClient.create(SellerService.class)
                .getMyNotEditFreight()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChooseRegionEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChooseRegionEntity>> response) throws Exception {
                        observableList.clear();
                        if (response.isSuccess()) {
                            // A null result and an empty result are handled the same, both showing
                            // the no-data layout; only a non-empty list shows the refresh view.
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                refreshVisibility.set(View.VISIBLE);
                                lyNoDataVisibility.set(View.GONE);
                                // Rows are built into a temporary list and added with one addAll,
                                // so the bound adapter sees one bulk insertion. Each row's city
                                // chips may add ids to pros as they are created.
                                ObservableList<ChooseRegionItemModel> observableLists = new ObservableArrayList<>();
                                for (ChooseRegionEntity entity : response.getResult()) {
                                    ChooseRegionItemModel chooseRegionItemModel = new ChooseRegionItemModel(ChooseRegionModel.this, entity);
                                    observableLists.add(chooseRegionItemModel);
                                }
                                observableList.addAll(observableLists);
                            } else {
                                refreshVisibility.set(View.GONE);
                                lyNoDataVisibility.set(View.VISIBLE);
                            }
                        } else {
                            refreshVisibility.set(View.GONE);
                            lyNoDataVisibility.set(View.VISIBLE);
                            ToastUtils.showShort(response.getMsg());
                        }
                        // finishRefreshing is signalled both here and in onFinish, so the view's
                        // indicator is stopped on whichever callback the subscriber reaches.
                        uc.finishRefreshing.call();
                    }

                    @Override
                    public void onFinish() {
                        uc.finishRefreshing.call();
                    }
                });
    }

    /**
     * Same handling as getMyNotEditFreight, but it sends the template id as tid and adds
     * exceptionTransformer to the chain. setFreightEntity must be non-null; onRefreshCommand only
     * calls it in that case.
     */
    public void editFreightSelect() {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("tid", setFreightEntity.id);
        RetrofitClient.create(SellerService.class)
                .editFreightSelect(jsonMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChooseRegionEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChooseRegionEntity>> response) throws Exception {
                        observableList.clear();
                        if (response.isSuccess()) {
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                refreshVisibility.set(View.VISIBLE);
                                lyNoDataVisibility.set(View.GONE);
                                ObservableList<ChooseRegionItemModel> observableLists = new ObservableArrayList<>();
                                for (ChooseRegionEntity entity : response.getResult()) {
                                    ChooseRegionItemModel chooseRegionItemModel = new ChooseRegionItemModel(ChooseRegionModel.this, entity);
                                    observableLists.add(chooseRegionItemModel);
                                }
                                observableList.addAll(observableLists);
                            } else {
                                refreshVisibility.set(View.GONE);
                                lyNoDataVisibility.set(View.VISIBLE);
                            }
                        } else {
                            refreshVisibility.set(View.GONE);
                            lyNoDataVisibility.set(View.VISIBLE);
                            ToastUtils.showShort(response.getMsg());
                        }
                        uc.finishRefreshing.call();
                    }

                    @Override
                    public void onFinish() {
                        uc.finishRefreshing.call();
                    }
                });
    }

    /**
     * pros is copied into an array at call time, so chips toggled afterwards do not change this
     * request. Example: pros ["3","7"] is sent as pros {"3","7"} together with start_num,
     * start_fee, continue_num and continue_fee, as the caller's strings.
     */
    public void addFreight(String numberOfStart, String startMoney, String overNumberOfPieces, String overageMoney) {
        String[] pross = new String[pros.size()];
        for (int i =0;i<pros.size();i++) {
            pross[i] =  (pros.get(i));
        }
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("start_num", numberOfStart);
        jsonMap.put("start_fee", startMoney);
        jsonMap.put("continue_num", overNumberOfPieces);
        jsonMap.put("continue_fee", overageMoney);
        jsonMap.put("pros", pross);
        RetrofitClient.create(SellerService.class)
                .addFreight(jsonMap)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChooseRegionEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChooseRegionEntity>> response) throws Exception {
                        // On success the screen closes; on failure only the server message is
                        // shown. Neither the dialog nor the refresh signals are touched here.
                        if (response.isSuccess()) {
                            ToastUtils.showShortSafe("提交成功");
                            finish();
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the same fields as addFreight plus the template id under id. setFreightEntity must be
     * set, since both its name and id are read.
     */
    public void editFreight(String numberOfStart, String startMoney, String overNumberOfPieces, String overageMoney) {
        String[] pross = new String[pros.size()];
        for (int i =0;i<pros.size();i++) {
            pross[i] =  (pros.get(i));
        }
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("start_num", numberOfStart);
        jsonMap.put("start_fee", startMoney);
        jsonMap.put("continue_num", overNumberOfPieces);
        jsonMap.put("continue_fee", overageMoney);
        // For a template whose name contains 全国, the pros key is left out entirely. This matches
        // the chip lock in ChooseProItemModel, which blocks changing selections for such a
        // template.
        if (!setFreightEntity.name.contains("全国")) {
            jsonMap.put("pros", pross);
        }
        jsonMap.put("id", setFreightEntity.id);
        RetrofitClient.create(SellerService.class)
                .editFreight(jsonMap)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChooseRegionEntity>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChooseRegionEntity>> response) throws Exception {
                        if (response.isSuccess()) {
                            ToastUtils.showShortSafe("提交成功");
                            finish();
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    /**
     * SingleLiveEvent signals the view observes; call() with no value just triggers the observer
     * once.
     */
    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
        public SingleLiveEvent dialogShow = new SingleLiveEvent();
        public SingleLiveEvent editFreihgtDialogShow = new SingleLiveEvent();
    }

}
