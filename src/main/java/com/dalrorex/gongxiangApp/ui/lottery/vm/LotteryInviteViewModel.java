/*
 * Fetches the invite QR code image as raw bytes. loadImage shows the loading dialog, requests the
 * image, stores the bytes in mQRCodeSrc and only then fires loadSuccess, so observers read the
 * field when the event arrives; a failure dismisses the dialog and shows a retry toast.
 */
package com.dalrorex.gongxiangApp.ui.lottery.vm;

import android.app.Application;
import android.graphics.Bitmap;

import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.ui.lottery.LotteryService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

/**
 * 邀请好友的ViewModel
 */
public class LotteryInviteViewModel extends BaseViewModel {

    //    二维码图片地址
    public final String mQRCodeUrl = "https://app.example/basedata/marketInviteCode.action";

    public LotteryInviteViewModel(Application application) {
        super(application);
    }

    // 临时存下的图片
    public Bitmap mImageBitmap = null;
    public byte[] mImageSrc = null;
    public byte[] mQRCodeSrc = null;

    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * loadSuccess carries only true; the image itself is read from mQRCodeSrc.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<Boolean> loadSuccess = new SingleLiveEvent<>();

        public UIChangeObservable() {
        }
    }

    public void loadImage() {
        //添加一个时间戳
        String url = mQRCodeUrl + "?timestamp=" + System.currentTimeMillis();
        // Each call's URL differs by its timestamp parameter, so repeated loads never request the
        // same URL.
        RetrofitClient.create(LotteryService.class).getQRCodeImage(url)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new ErrorHandleSubscriber<ResponseBody>() {
            @Override
            public void onResult(ResponseBody responseBody) throws Exception {
                dismissDialog();
                // bytes() reads the whole body into memory at once; setting the field before the
                // event lets the observer find the new image.
                mQRCodeSrc = responseBody.bytes();
                ui.loadSuccess.setValue(true);
            }

            @Override
            public void onError(Throwable t) {
                dismissDialog();
                ToastUtils.showShort("获取邀请码失败，请稍后重试~");
            }
        });
    }

}
