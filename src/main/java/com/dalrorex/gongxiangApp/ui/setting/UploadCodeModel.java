/*
 * View model for the QR upload screen, holding the commands bound in its layout and two one-shot
 * events that UploadCodeActivity observes. uplodCommand fires generateURLEvent, and the activity
 * opens the image picker in response. The activity then calls uplodImage with the picked path.
 * uplodImage sends the file as a multipart upload and fires sendURLEvent when the server reports
 * success.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import android.app.Application;
import android.databinding.ObservableField;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.pay.service.CommonService;
import com.dalrorex.gongxiangApp.util.DialogUtils;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadCodeModel extends BaseViewModel {
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public UIChangeObservable ui = new UIChangeObservable();
    /**
     * Delegates to BaseViewModel's onBackPressed.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    //选择图片
    public BindingCommand uplodCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ui.generateURLEvent.call();
        }
    });
    public UploadCodeModel(Application application) {
        super(application);
    }

    /**
     * Each call() on an event notifies the activity's observer with no payload; the String type
     * parameter carries nothing here.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> generateURLEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> sendURLEvent = new SingleLiveEvent<>();
    }


    /**
     * 上传图片
     * @param path
     */
    public void uplodImage(String path){
        File file = new File(path);
        // The file is read from the given path when the request is sent, and it is always posted
        // under form field "file" with the name "0.jpg", whatever the real file name is.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", "0.jpg", requestBody);
        RetrofitClient.create(CommonService.class)
                .updateUserIconUrl("https://gz.app.example/fileUpload/sourceQrcode?sourceQrcode_flag=true",body)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) throws Exception {
                        DialogUtils.dismiss();
                        // Success requires a non-null result, but the result string is not used;
                        // the activity shows the local file instead.
                        if (response.isSuccess()&&response.getResult()!=null) {
                            ui.sendURLEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                    @Override
                    public void onFinish() {
                        // The dialog is also dismissed when the stream finishes, not only when a
                        // result arrives.
                        DialogUtils.dismiss();
                    }
                });
    }
}
