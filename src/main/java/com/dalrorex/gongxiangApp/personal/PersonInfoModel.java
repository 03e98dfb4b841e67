/*
 * View model behind the profile screen: it holds the bound title, avatar and nickname fields and
 * runs the two MeService calls. Saving checks that the nickname is not empty, posts it and, on
 * success, writes it into the cached login user. Uploading wraps a local image file as a multipart
 * part and shows a progress dialog while the call runs. On success, the upload stores the first
 * returned URL in the cached login user. Server failures and request errors both appear as a
 * toast.
 */
package com.dalrorex.gongxiangApp.personal;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.http.RetrofitClientFile;
import com.dalrorex.gongxiangApp.util.CacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PersonInfoModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("个人信息");

    /**
     * Holds either a remote URL from the cache or, after picking, a local file path; a successful
     * upload does not change it.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");




    public PersonInfoModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 返回按钮的点击事件
     */
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * 保存点击事件
     */
    public BindingCommand saveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save();
        }
    });

    private void save() {
        // An empty nickname stops here with a toast and no request; whitespace-only text is still
        // sent.
        if (nickName.get().isEmpty()) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        HashMap<String,Object>map=new HashMap<>();
        map.put("nickName",nickName.get());
        // Goes through the default RetrofitClient, unlike the upload, which uses
        // RetrofitClientFile.
        RetrofitClient.create(MeService.class).updateUserNickname(map).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ResponseBody>>() {
                    @Override
                    public void accept(BaseResponse<ResponseBody> response) throws Exception {
                        if (response.isSuccess()) {
                            // Only the cached copy is updated; the nickname field already holds
                            // the value that was sent.
                            CacheUtils.getLoginVO().getUser().setNickName(nickName.get());
                            ToastUtils.showShort("修改成功");
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            dismissDialog();
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        dismissDialog();

                    }
                });

    }


    /**
     * Expects a local file path; the part is always named file, with the fixed filename 0.jpg
     * whatever the picked image's real name or format.
     */
    public void uploadImage(String path) {

        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "0.jpg", requestFile);
        // The full upload address goes through @Url, so an absolute address replaces the client's
        // base address instead of being joined to it.
        RetrofitClientFile.getInstance().create(MeService.class).updateUserIconUrl("https://app.example/user/uploadIcon.action",body).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opens on subscribe and is closed in both the success
                        // and error consumers.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<String>>>() {
                    @Override
                    public void accept(BaseResponse<List<String>> response) throws Exception {
                        dismissDialog();
                        // Success also needs a non-empty result list; its first entry is taken as
                        // the new icon URL.
                        if (response.isSuccess() && !response.getResult().isEmpty()) {
                            String url = response.getResult().get(0);

                            ToastUtils.showShort("修改成功");
                            // Only the cached login user gets the remote URL; avatarUrl keeps the
                            // local path set by the activity.
                            CacheUtils.getLoginVO().getUser().setIconUrl(url);



                        } else {
                            ToastUtils.showShort(response.getMsg());

                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        dismissDialog();

                    }
                });

    }

}
