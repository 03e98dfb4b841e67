/*
 * Runs a full-screen camera screen for image search: it asks for camera and storage permissions,
 * opens a camera into a preview frame topped by an overlay for tap-to-focus, and on capture saves
 * the JPEG. With actType 0 it then opens the search result screen; with actType 1 it returns the
 * saved image URI to the caller. Camera opening is posted 500 ms after resume or after permissions
 * are granted, and onStop releases the camera, so every return to the screen reopens it. Gallery
 * picks and the recent-image shortcut follow the same two routes.
 */
package com.dalrorex.gongxiangApp.widget.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.search.ImageGridActivity;
import com.dalrorex.gongxiangApp.ui.search.ImageSearchResultActivity;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.FileUtil;
import com.dalrorex.gongxiangApp.util.GetImgUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.Util;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class CameraActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView imSao, imLast, iConV;
    private FrameLayout mPreviewLayout;
    CameraPreview preview;
    private Camera mCamera;
    private byte[] imageData;
    private ImageView mPhotoButton, picture_iv,iv_close,iv_facing;
    private LinearLayout llbg;
    /**
     * True from a tap until autofocus reports back or the 3-second timeout runs; while true,
     * further taps start no new focus.
     */
    private boolean isFoucing;
    /**
     * Once a capture has started, taps still post the timeout but no longer draw a focus rect or
     * start autofocus.
     */
    private boolean isTakePhoto;
    private MaterialDialog mPermissionDialog, mPermissionDialogT;
    private OverCameraView mOverCameraView;
    private Handler mHandler = new Handler();
    /**
     * The timeout for the current focus attempt. Because taps are ignored while focusing, at most
     * one is pending when it is replaced.
     */
    private Runnable mRunnable;
    /**
     * 0 opens the search result screen after capture or pick; 1 hands the image back to the
     * calling activity.
     */
    private int actType = 0;
    /**
     * Id passed to Camera.open; the facing button flips it between 0 and 1.
     */
    private int mCurrentCameraId = 0;
    private String uid = "";
    private int attention = 0;
    private int REQUEST_IMAGE_CHOOSE_CODE = 20001;  //相册选择
    /**
     * Path of the newest gallery image found by setLastImage; the llbg tap sends it to the search
     * result screen.
     */
    String ImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camre_layout);
        // uid is replaced only by a non-empty extra, so an absent or empty one leaves it as "".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("uid"))) {
            uid = getIntent().getStringExtra("uid");
        }
        actType = getIntent().getIntExtra("actType", 0);
        attention = getIntent().getIntExtra("attention", 0);
        mCurrentCameraId = getIntent().getIntExtra("mCurrentCameraId", 0);
        initView();
        setOnclickListener();

        // Runs after initView so that onResume, which follows, finds mPreviewLayout and can open
        // the camera if permissions are already held.
        checkAppPermission();
    }

    /**
     * Shows the newest gallery image only when it differs from the path last stored under
     * "LastImage", so one picture is offered once; the new path is stored at the same time. An
     * empty path hides the panel.
     */
    private void setLastImage() {
        String   LastImage= DataHelper.getStringSF(this, "LastImage");//上一次存的图片路径
        ImageUrl =  GetImgUtils.getLastImageURL(this);
        if (!TextUtils.isEmpty(ImageUrl) && !ImageUrl.equals(LastImage)) {
            DataHelper.setStringSF(this, "LastImage", ImageUrl);
            Glide.with(this)
                    .load(ImageUrl)
                    .into(imLast);
            llbg.setVisibility(View.VISIBLE);
            iConV.setVisibility(View.VISIBLE);
        } else {
            llbg.setVisibility(View.GONE);
            iConV.setVisibility(View.GONE);
        }
        // Hides the panel after 3 seconds in every case, including when it was already hidden.
        new Handler().postDelayed(()->{
            llbg.setVisibility(View.GONE);
            iConV.setVisibility(View.GONE);
        },3000);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both permissions must be held. Opening is posted on the preview layout with a 500 ms
        // delay, so it runs on the UI thread after onResume returns.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            if (mPreviewLayout != null) {
                mPreviewLayout.postDelayed(() -> {
                    initCamera();
                }, 500);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the request made in checkAppPermission. Results follow the requested order, so
        // [0] is CAMERA and [1] is WRITE_EXTERNAL_STORAGE; the length check covers an interrupted
        // request, which delivers an empty array.
        if (requestCode == 0) {
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (mPreviewLayout != null) {
                    mPreviewLayout.postDelayed(() -> {
                        initCamera();
                    }, 500);
                }
                // showPermissiondescDialog creates this dialog in the same call that sends request
                // 0.
                mPermissionDialogT.dismiss();
            } else {
                showTurnToPermissionSettingDialog();
            }
        }

    }

    /**
     * The dialog is built once and reused. The first button only dismisses it; the second
     * dismisses it and opens the app's permission settings through Util.
     */
    private void showTurnToPermissionSettingDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = DialogUtil.showCommonDialog(this, "权限受限，功能无法使用",
                    "是否前往设置应用权限", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPermissionDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPermissionDialog.dismiss();
                            Util.turnToPermissionSetting(CameraActivity.this);
                        }
                    });
        }
        mPermissionDialog.show();
    }



    /**
     * 初始化相机
     */
    private void initCamera() {
        if (mPreviewLayout == null) {
            return;
        }

        try {
            // Releases any camera held before opening again, because Camera.open throws while this
            // process still holds that camera.
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            // Clears the old preview and overlay so views do not pile up. The overlay is added
            // second so the FrameLayout draws it above the preview.
            mPreviewLayout.removeAllViews();
            mCamera = Camera.open(mCurrentCameraId);
            preview = new CameraPreview(this, mCamera);
            mOverCameraView = new OverCameraView(this);
            mPreviewLayout.addView(preview);
            mPreviewLayout.addView(mOverCameraView);
            // Called on every successful open, so each return to the screen can offer a newer
            // gallery image.
            setLastImage();
        } catch (Exception e) {
            // If Camera.open fails, mCamera stays null; the touch handler and takePhoto check for
            // that.
            e.printStackTrace();
            MToastUtil.showBottomToast("打开相机出错，请稍后再试");
        }
    }

    /**
     * 检查权限
     */
    private void checkAppPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Asks for both permissions even if one is already held, and shows the explanation
            // dialog at the same time as the system prompt.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            showPermissiondescDialog();
        }
    }

    private void showPermissiondescDialog() {
        if (mPermissionDialogT == null) {
            mPermissionDialogT = DialogUtil.showCustomTopDialog(this, R.layout.dialog_common_permission, true, true);
            TextView tvTitle = (TextView) mPermissionDialogT.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mPermissionDialogT.findViewById(R.id.tvContent);
            tvTitle.setText(R.string.permissiondesc);
            tvContent.setText(R.string.phonedesc);
        }
        mPermissionDialogT.show();
    }

    private void setOnclickListener() {
        picture_iv.setOnClickListener(this);
        mPhotoButton.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_facing.setOnClickListener(this);
        llbg.setOnClickListener(this);
    }


    /**
     * Ends the focus attempt when autofocus finishes: clears the flag, removes the drawn rect and
     * cancels the pending timeout.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            isFoucing = false;
            mOverCameraView.setFoucuing(false);
            mOverCameraView.disDrawTouchFocusRect();
            mHandler.removeCallbacks(mRunnable);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a fresh press counts, and only when no focus attempt is running; every event still
        // goes on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !isFoucing) {
            if (mCamera == null || mOverCameraView == null) {
                return super.onTouchEvent(event);
            }
            float x = event.getX();
            float y = event.getY();
            isFoucing = true;
            if (!isTakePhoto) {
                mOverCameraView.setTouchFoucusRect(mCamera, autoFocusCallback, x, y);
            }
            // Resets the focus state after 3 seconds in case the autofocus callback never comes.
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    isFoucing = false;
                    mOverCameraView.setFoucuing(false);
                    mOverCameraView.disDrawTouchFocusRect();
                }
            };

            mHandler.postDelayed(mRunnable, 3000);
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onStop() {
        try {
            // Releases the camera so other apps can use it while this screen is hidden; the
            // timeout is removed only when a camera was held.
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
                mHandler.removeCallbacks(mRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    private void takePhoto() {
        if (mCamera == null) {
            return;
        }
        isTakePhoto = true;
        // The preview is restarted because takePicture needs a running preview. Only the JPEG
        // callback is passed; shutter and raw callbacks are null.
        mCamera.startPreview();
        mCamera.takePicture(null, null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                imageData = data;
                try {
                    mCamera.stopPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The name is "search_" plus the current epoch milliseconds, so two captures
                // rarely share a name.
                String fileName = "search_" + System.currentTimeMillis() + ".jpg";
                Uri fileUri = FileUtil.saveImage(CameraActivity.this, data, fileName);
                // For any actType other than 0 or 1 the screen stays open, and the button is
                // enabled again below.
                if (actType == 0) {
                    Intent intent = new Intent(CameraActivity.this, ImageSearchResultActivity.class);
                    intent.putExtra("uri", fileUri);
                    intent.putExtra("uid", uid);
                    intent.putExtra("attention", attention);
                    startActivity(intent);
                    finish();
                } else if (actType == 1) {
                    final Intent intent = new Intent();
                    intent.putExtra("uri", fileUri);
                    intent.putExtra("attention", attention);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                mPhotoButton.setClickable(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The button is disabled only when a camera is open, which blocks a second capture until
        // the picture callback re-enables it.
        if (i == R.id.take_photo_button) {
            if (mCamera != null) {
                mPhotoButton.setClickable(false);
            }
            takePhoto();
        } else if (i == R.id.picture_iv) {
            Intent intent = new Intent(CameraActivity.this, ImageGridActivity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("actType", actType);
            intent.putExtra("attention", attention);
            // With actType 0 the gallery screen takes over and this one closes; with actType 1 its
            // result comes back through onActivityResult.
            if (actType == 0) {
                startActivity(intent);
                finish();
            } else if (actType == 1) {
                startActivityForResult(intent, REQUEST_IMAGE_CHOOSE_CODE);
            }
        } else if (i == R.id.iv_close) {
            finish();
        } else if (i == R.id.iv_facing) {
            // Flips between ids 0 and 1. If that camera cannot be opened, the catch sets id 0
            // again and initCamera reopens it.
            mCurrentCameraId = (mCurrentCameraId == 0) ? 1 : 0;
            if (mCamera != null) {
                mCamera.stopPreview();    //停掉原来摄像头的预览
                mCamera.release();        //释放资源
                mCamera = null;           //取消原来摄像头
            }
            try {
                mCamera = Camera.open(mCurrentCameraId);//打开当前选中的摄像头
                preview = new CameraPreview(this, mCamera);
                mOverCameraView = new OverCameraView(this);
                mPreviewLayout.removeAllViews();
                mPreviewLayout.addView(preview);
                mPreviewLayout.addView(mOverCameraView);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("切换摄像头失败");
                mCurrentCameraId = 0;
                initCamera();
            }
        } else if (i == R.id.llbg) {
            // Turns the stored file path into a content URI for the result screen.
            Uri fileUri = FileUtil.getImageContentUri(this, ImageUrl);
            Intent intent = new Intent(CameraActivity.this, ImageSearchResultActivity.class);
            intent.putExtra("uri", fileUri);
            intent.putExtra("uid", uid);
            intent.putExtra("attention", attention);
            startActivity(intent);
            finish();
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the camera id is taken from the new intent; the onResume that follows reopens the
        // camera with it.
        mCurrentCameraId = intent.getIntExtra("mCurrentCameraId", 0);
    }

    private void initView() {
        mPreviewLayout = (FrameLayout) findViewById(R.id.camera_preview_layout);
        mPhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        picture_iv = (ImageView) findViewById(R.id.picture_iv);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_facing = (ImageView) findViewById(R.id.iv_facing);
        imSao = findViewById(R.id.imSao);
        imLast = findViewById(R.id.imLast);
        llbg = findViewById(R.id.llbg);
        iConV = findViewById(R.id.icon_v);

        // Plays the drawable as an animated GIF over the preview.
        Glide.with(this)
                .asGif()
                .load(R.drawable.saomaio)
                .into(imSao);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result that has extras is forwarded, whatever the request code; only the uri
        // extra is copied into the result.
        if(data!=null&&data.getExtras()!=null&&resultCode == RESULT_OK){
            Uri fileUri = data.getParcelableExtra("uri");
            final Intent intent = new Intent();
            intent.putExtra("uri", fileUri);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
