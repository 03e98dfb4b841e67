/*
 * Lets the user save a product into their album on the server and, if asked, share it afterwards.
 * initView parses the product from the "imageData" JSON extra and fills the image grid and
 * description. onViewClicked dispatches taps from views that JoinStoreActivity_ViewBinding wires
 * up. The save buttons call collectProductSingle, which posts a ProductJoinBean built from the
 * product, the price and description fields, and the state, category, crowd and labels chosen on
 * this screen. On success, if isSaveShare is set, shareProduct downloads the images, builds the
 * text in getShareContent and passes both to CommonShareUtils, whose shareComplete callback closes
 * the screen.
 */
package com.dalrorex.gongxiangApp.ui.share;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.shuaxuan.MerchartCategoryActivity;
import com.dalrorex.gongxiangApp.ui.entity.ProductJoinBean;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.entity.TypeArraysMerchart;
import com.dalrorex.gongxiangApp.ui.label.LabelSelectActivity;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.DownImageUtils;
import com.dalrorex.gongxiangApp.util.DownloadImageListener;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.PermissionsUtil;
import com.dalrorex.gongxiangApp.util.ShareListener;
import com.dalrorex.gongxiangApp.widget.CustomAutoShareDialog;
import com.dalrorex.gongxiangApp.widget.DragSortGridView;

import java.util.List;

/**
 * Implements ShareListener so that CommonShareUtils can call shareComplete once sharing ends.
 */
public class JoinStoreActivity extends BaseActivity implements ShareListener {
    /**
     * These view fields are assigned by JoinStoreActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable while the binding is live.
     */
    TextView messageTitle;
    TextView tvRight;
    ImageView mBack;
    DragSortGridView gvPic;
    TextView tvSelectLabel;
    TextView tvSelectPublic;
    TextView tvTitleType;
    EditText etDes;
    TextView tvSelectType;
    EditText etPrice;
    LinearLayout llMerchantType;

    private SharePicAdapter adapter;
    /**
     * Visibility sent as the bean's state: 1 when the all-visible option is picked (the default),
     * 0 when the only-self option is picked in showMessage.
     */
    private int state = 1;//发布范围
    private Dialog mAgentDialog;
    private ProductVO product;
    /**
     * Replaced each time the label picker returns with request code 9; sent with the save only
     * when the list is non-empty.
     */
    private List<StoreInfo.UserLabelBean> userLabelBeans;//自定义标签
    /**
     * category and crowd are set together from the request-code-1 result; merchant builds refuse
     * to save until both are non-null, and both are cleared after a successful save.
     */
    private TypeArraysMerchart.TypeBean.PartsBean.CategoryBean category;//商家类别
    private TypeArraysMerchart.CrowdBean crowd;//人群分类
    /**
     * Set to true only on the save-and-share path after the accessibility check; the success
     * callback reads it and resets it to decide whether to call shareProduct.
     */
    private boolean isSaveShare = false;//是否保存并分享

    @Override
    public void initData() {

    }


    @Override
    public int intiLayout() {
        return R.layout.activity_join_store;
    }

    @Override
    public void initView() {
        messageTitle.setText("加入云相册");
        tvRight.setVisibility(View.GONE);
        //如果是商家版显示商家类别
        if (SampleApplication.getInstance().isMerchant()) {
            tvTitleType.setText(Html.fromHtml("商品类型(<font color='#DD5145'>*必选</font>)"));
            llMerchantType.setVisibility(View.VISIBLE);
        } else {
            llMerchantType.setVisibility(View.GONE);
        }
        String data = getIntent().getStringExtra("imageData");
        // Every later step dereferences product, so this parse must succeed before any save or
        // share.
        product = JsonUtils.parseObject(data, ProductVO.class);
        // The adapter built from the product feeds the grid and also supplies the image URL list
        // that shareProduct downloads and counts against.
        adapter = new SharePicAdapter(this, product);
        gvPic.setDragModel(DragSortGridView.DRAG_BY_LONG_PRESS);
        gvPic.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The prefilled description is what the user edits; the edited text is sent as the
        // description and reused as the share text.
        etDes.setText(product.getUpdateContent());//默认为采集时系统生成的描述
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The two plain save buttons behave the same: they clear isSaveShare and, for merchants,
     * require both category and crowd. The save-and-share button also checks storage permission
     * and the accessibility service.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.ll_classify_label:
                //自定义标签
                Intent intent = new Intent(this, LabelSelectActivity.class);
                if (userLabelBeans != null && userLabelBeans.size() > 0) {
                    // Passes the current selection as JSON under "SelectLabel" so the picker opens
                    // with it.
                    intent.putExtra("SelectLabel", JsonUtils.toJSONString(userLabelBeans));
                }
                // Request code 9 is matched in onActivityResult to read the labels back.
                startActivityForResult(intent, 9);
                break;
            case R.id.ll_public:
                //发布范围
                showMessage();
                break;
            case R.id.ll_merchant_type:
                //商家类别
                startActivityForResult(new Intent(JoinStoreActivity.this, MerchartCategoryActivity.class), 1);
                break;
            case R.id.tvAddPhoto:
                // Cleared so that a plain save never goes on to share, even after an earlier
                // save-and-share attempt.
                isSaveShare = false;
                if (SampleApplication.getInstance().isMerchant()) {
                    if (category == null || crowd == null) {
                        MToastUtil.showToast("请选择商品类型！");
                    } else {
                        collectProductSingle();
                    }
                } else {
                    collectProductSingle();
                }
                break;
            case R.id.tvSave:
                isSaveShare = false;
                if (SampleApplication.getInstance().isMerchant()) {
                    if (category == null || crowd == null) {
                        MToastUtil.showToast("请选择商品类型！");
                    } else {
                        collectProductSingle();
                    }
                } else {
                    collectProductSingle();
                }
                break;
            case R.id.tv_save_share:
                //1.先转存云相册
                if (PermissionsUtil.lacksPermissions(this,
                        PermissionsUtil.permissions)) {
                    // When storage permissions are missing it requests them and shows a notice
                    // dialog; the accessibility check below still runs in the same tap.
                    ActivityCompat.requestPermissions(this,
                            PermissionsUtil.permissions, 0);
                    DialogUtils.showDialog(this, "APP没有存储权限，请开启权限！");
                }
                //判断是否开启了无障碍服务
                if (!SampleApplication.isStartAccessibilityService(this)) {
                    // Without the accessibility service only the prompt is shown; nothing is saved
                    // and isSaveShare stays unchanged.
                    checkAutoSelectPic();//提示未开启服务
                } else {
                    isSaveShare = true;
                    if (SampleApplication.getInstance().isMerchant()) {
                        if (category == null || crowd == null) {
                            MToastUtil.showToast("请选择商品类型！");
                        } else {
                            collectProductSingle();
                        }
                    } else {
                        collectProductSingle();
                    }
                }
                break;
        }
    }

    /**
     * 图片采集单个接口
     */
    private void collectProductSingle() {
        // The progress dialog opens before the price is parsed, so each exit dismisses it: the
        // parse failure below, and both the success and failure callbacks.
        DialogUtils.show(this);
        String price = etPrice.getText().toString().trim();
        // An empty price field is sent as "0.00". Any other text must parse as a number, otherwise
        // the save is refused with a toast.
        if (price.equals("")) price = "0.00";
        double priceValue;
        try {
            // For example "12.5" gives 12.5, while "abc" throws and ends the save with a toast.
            priceValue = Double.valueOf(price);
        } catch (NumberFormatException e) {
            DialogUtils.dismiss();
            MToastUtil.showToast("请输入正确的价格！");
            return;
        }
        OkPost<ProductVO> post = new OkPost<>(this, "/personProduct/V3/collectBrother.action", ProductVO.class);
        ProductJoinBean joinBean = new ProductJoinBean();
        // Category and crowd are optional for non-merchant users, so each id is set only when one
        // was chosen.
        if (category != null) {
            joinBean.setCategoryId(category.getCategoryId());
        }
        if (crowd != null) {
            joinBean.setCrowdId(crowd.getId());
        }
        joinBean.setState(state);
        // These fields come from the product parsed in initView; only the description and price
        // come from the user's edits.
        joinBean.setCode(product.getCode());
        joinBean.setMediaType(product.getMediaType());
        joinBean.setProductId(product.getId());
        joinBean.setDescription(etDes.getText().toString());
        joinBean.setTitle(product.getTitle());
        joinBean.setTid(product.getTid());
        joinBean.setPicturePath(product.getPicturePath());
        joinBean.setPrice(priceValue);
        // Labels are left unset when none were picked.
        if (userLabelBeans != null && userLabelBeans.size() != 0)
            joinBean.setLabels(userLabelBeans);
        post.execute(joinBean, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> resultModel) {
                // The progress dialog is closed before either the success dialog or the error
                // dialog with the server message appears.
                DialogUtils.dismiss();
                if (resultModel.isSuccess()) {
                    //转存成功，显示提示框
                    showAgent();
                    // Clearing these means a merchant must pick the product type again before
                    // another save.
                    category = null;
                    crowd = null;
                    if (isSaveShare) {
                        // The flag is reset before sharing so a later plain save cannot share
                        // again.
                        isSaveShare = false;
                        shareProduct();
                    }
                } else {
                    DialogUtils.showDialog(JoinStoreActivity.this, resultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                // A network failure shows the exception message in a bottom toast instead of a
                // dialog.
                MToastUtil.showBottomToast(e.getMessage());
                DialogUtils.dismiss();
            }
        });

    }

    public void showAgent() {
        // The result is stored in mAgentDialog because both button listeners dismiss it. The first
        // button only closes the dialog; the second opens the album through
        // CommonUtils.turnToYunPhoto, then closes it.
        mAgentDialog = DialogUtils.showCommonDialog(this, "收藏成功", "我知道了", "打开云相册", "可在相册管理-我的相册查看", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAgentDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开
                CommonUtils.turnToYunPhoto(JoinStoreActivity.this);
                mAgentDialog.dismiss();
            }
        });
    }

    /**
     * Counts onSuccess callbacks for the current download; shareProduct resets it to 0 on each
     * run.
     */
    private int loaderCount = 0;

    /**
     * 保存并分享
     */
    private void shareProduct() {
        // For media type "1" nothing is downloaded: a toast is shown and sharing stops.
        if ("1".equals(product.getMediaType())) {
            DialogUtils.dismiss();
            MToastUtil.showBottomToast("没有图片下载！");
            return;
        }
        loaderCount = 0;
        DialogUtils.show(this);
        new DownImageUtils(this, product, adapter.getImgUrls(), new DownloadImageListener() {
            @Override
            public void onSuccess(List<String> filePath) {
                // Each callback adds one. The percent is count / URL total * 100, cast down to an
                // int. For example 3 of 4 gives 75, and 1 of 3 gives 33.
                loaderCount++;
                //百分比
                double resut = loaderCount;
                double total = adapter.getImgUrls().size();
                int width = (int) (resut * 1.0 / total * 100);
                DialogUtils.setMessage("下载图片资源" + width + "%");
                // Once the count reaches the number of URLs, the list handed to this last callback
                // is what gets shared.
                if (loaderCount >= adapter.getImgUrls().size()) {
                    DialogUtils.dismiss();
                    CommonShareUtils shareUtils = CommonShareUtils.getInstance(JoinStoreActivity.this);
                    //判断是否开启了无障碍服务
                    if (!SampleApplication.isStartAccessibilityService(JoinStoreActivity.this)) {
                        checkAutoSelectPic();//提示未开启服务
                    } else {
                        //说明下载完毕
                        SampleApplication.price = CommonUtils.stringToDouble(etPrice.getText().toString());
                        shareUtils.shareToCircle(filePath, getShareContent());
                    }
                    // The listener is registered whether or not sharing started, so shareComplete
                    // can dismiss the dialog and finish this activity.
                    shareUtils.setShareListener(JoinStoreActivity.this);
                }
            }
        }).startDownLoad();
    }

    /**
     * Starts from the description field. When the "PRICE_PLUS" preference is true and the
     * product's updatePrice is above 0, it prepends a price line using "PRICE_PREFIX", or a
     * default label when that is empty. For example prefix "¥", price 99.0 and text "abc" give
     * "¥99.0\nabc".
     */
    private String getShareContent() {
        String result = etDes.getText().toString();
        double price = product.getUpdatePrice();
        if (DataHelper.getBooleanSF(this, "PRICE_PLUS", false) && price > 0) {
            String pre = DataHelper.getStringSF(this, "PRICE_PREFIX");
            if (TextUtils.isEmpty(pre)) {
                result = "售价：" + price + "\n" + result;
            } else {
                result = pre + price + "\n" + result;
            }
        }
        return result;
    }

    /**
     * 检测提示是否打开自动点击
     */
    private void checkAutoSelectPic() {
        if (!SampleApplication.isStartAccessibilityService(this)) {
            CustomAutoShareDialog.Builder builder = new CustomAutoShareDialog.Builder(this);
            // Both buttons open the system accessibility settings. They differ only in the value
            // stored under "gongxiang_is_auto_click_send": false for the first, true for the
            // second.
            builder.setPositiveListener(new CustomAutoShareDialog.OnPositiveListener() {
                @Override
                public void onOperation1(View view) {
                    DataHelper.setBooleanSF(JoinStoreActivity.this, "gongxiang_is_auto_click_send", false);
                    Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                    startActivity(intent);
                }
            });
            builder.setNegativeListener(new CustomAutoShareDialog.OnNegativeListener() {
                @Override
                public void onOperation2(View view) {
                    DataHelper.setBooleanSF(JoinStoreActivity.this, "gongxiang_is_auto_click_send", true);
                    Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                    startActivity(intent);
                }
            });
            builder.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without an Intent is ignored, and resultCode is never checked.
        if (data == null) return;
        if (requestCode == 9) {
            String labels = data.getStringExtra("LabelVOList");
            // If parsing gives null, the field becomes null and the label text on screen stays as
            // it was.
            userLabelBeans = JsonUtils.parseArray(labels, StoreInfo.UserLabelBean.class);
            if (userLabelBeans == null) return;
            StringBuffer buffer = new StringBuffer();
            // Shows at most six labels (indices 0 to 5), comma-separated, with no comma after the
            // last one shown. For example 8 labels show the first six, and 3 labels show "a, b,
            // c".
            for (int i = 0; i < userLabelBeans.size(); i++) {
                if (i == userLabelBeans.size() - 1 || i == 5) {
                    buffer.append(userLabelBeans.get(i).getLabel_name());
                } else {
                    buffer.append(userLabelBeans.get(i).getLabel_name() + ", ");
                }
                if (i == 5) break;
            }
            tvSelectLabel.setText(buffer.toString());
        } else if (requestCode == 1) {
            //选择商家类别返回
            category = (TypeArraysMerchart.TypeBean.PartsBean.CategoryBean) data.getSerializableExtra("category");
            crowd = (TypeArraysMerchart.CrowdBean) data.getSerializableExtra("crowd");
            tvSelectType.setText(category.getCategoryName() + "(" + crowd.getName() + ")");
        }
    }

    /**
     * 选择发布范围
     */
    private void showMessage() {
        // A bottom-anchored dialog whose two options set state and copy the chosen option's text
        // into tvSelectPublic.
        final Dialog dialog = new Dialog(this, R.style.myDialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_public_degree, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The root view's width is set to the display width so the sheet spans the screen.
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //初始化界面数据
        final TextView tvAllVisible = view.findViewById(R.id.tv_all_visible);
        final TextView tvOnlySeft = view.findViewById(R.id.tv_only_self);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        dialog.show();
        //取消对话框
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        //所有人见
        tvAllVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelectPublic.setText(tvAllVisible.getText());
                state = 1;
                dialog.cancel();
            }
        });
        //只有自己见
        tvOnlySeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelectPublic.setText(tvOnlySeft.getText());
                state = 0;
                dialog.cancel();
            }
        });
    }


    @Override
    public void shareComplete() {
        // Called through ShareListener once CommonShareUtils reports that sharing is done.
        DialogUtils.dismiss();
        finish();
    }
}
