/*
 * Submits a store appraise in two network steps: uploadImage shows a dialog and uploads the local
 * picture paths through UploadHelper. It then builds an AddAppraiseDTO from the returned urls, the
 * text, the four scores and uid. The DTO goes to updateAppraise when item carries a non-empty id
 * and to addAppraise otherwise, and the reply is handled on the main thread via RxUtils.io2main.
 * Set item and uid before calling, since the chain reads them only once the upload has finished.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.UploadHelper;
import com.dalrorex.gongxiangApp.ui.evaluate.SubmitEvaluateSucActivity;
import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AddAppraiseDTO;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseListVo;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 商户评价提交vm
 */
public class StoreEvaluateSubmitViewModel extends BaseViewModel<StoreEvaluateListModel> {
    public AppraiseListVo item;
    public String uid = "";

    public ObservableField<String> title = new ObservableField<>("");


    public StoreEvaluateSubmitViewModel(Application application) {
        super(application);
    }

    /**
     * Decides update versus add; a null item and an empty id both count as a new appraise.
     */
    public boolean isModify() {
        return item != null && StringUtils.isNotEmpty(item.getId());
    }

    public void uploadImage(List<String> realResult, String context, int overallScore, int qualityScore, int serviceScore, int shipScore) {
        showDialog();
        // upload pictures first, then add or update the appraise with the uploaded urls
        UploadHelper.uploadFiles(realResult).flatMap(urls -> {
                AddAppraiseDTO dto = new AddAppraiseDTO();
                
                // Because the id is copied only here, an add request leaves it unset.
                if(item != null && StringUtils.isNotEmpty(item.getId())){
                    dto.setId(item.getId());
                }
                dto.setDescription(context);
                dto.setPictureUrlList(urls);
                dto.setOverallScore(overallScore);
                dto.setQualityScore(qualityScore);
                dto.setServiceScore(serviceScore);
                dto.setShipScore(shipScore);
                dto.setSellerUid(uid);
                if(isModify()){
                    return RetrofitGZClient.createService().updateAppraise(dto);
                }
                return RetrofitGZClient.createService().addAppraise(dto);
        }).compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> jsonResultModel) throws Exception {
                dismissDialog();
                // On a non-success reply the dialog closes but the screen stays open; success
                // opens SubmitEvaluateSucActivity and finishes this one.
                if (jsonResultModel.isSuccess()) {
                    startActivity(SubmitEvaluateSucActivity.class);
                    finish();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // The dialog must be closed here as well as in onResult, or a failed upload or
                // request would leave it showing.
                dismissDialog();
                super.onError(errorMessage);
            }
        });
    }
}
