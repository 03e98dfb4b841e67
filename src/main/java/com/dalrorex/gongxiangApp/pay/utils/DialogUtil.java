/*
 * Builds MaterialDialog instances from layout resources and, for several fixed layouts, binds
 * their views and either returns them unshown or shows them at once. The generic builders inflate
 * a custom view and set cancelability. For bottom or top sheets they also restyle the window with
 * an animation, full width, wrapped height and a transparent background. showBuyDialog is the
 * largest path: it fills product data, lets the user pick one spec and a quantity, checks login on
 * each action, and hands the result to an OnBuyListen callback. The chosen spec index lives in one
 * static field shared by every buy dialog and reset each time one opens.
 */
package com.dalrorex.gongxiangApp.pay.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import com.dalrorex.gongxiangApp.ui.adapter.GoodSpecAdapter;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;

public class DialogUtil {
    
    /**
     * Convenience overload passing true, so the dialog gets the bottom-sheet window styling and
     * stays cancelable.
     */
    public static MaterialDialog showCustomDialog(Context context, @LayoutRes int res) {
        return showCustomDialog(context, res, true);
    }
    
    /**
     * 显示自定义布局Dialog
     * @param context
     * @param res
     * @return
     */
    public static MaterialDialog showCustomDialog(Context context, @LayoutRes int res, boolean isCenter) {
        // Built but not shown, so the caller must call show(); false means the custom view is not
        // wrapped in a scroll view.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(res, false)
                .cancelable(true)
                .build();
        
        // With isCenter true the window is pinned to the bottom edge, stretched to full width and
        // given a transparent background so the layout's own shape shows; with false the library's
        // default window is kept.
        if (isCenter) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.TransDialogAnim);  //添加动画
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
    
    /**
     * 显示自定义布局Dialog
     * @param context
     * @param res
     * @param isCenter
     * @param isOutSide
     * @return
     */
    public static MaterialDialog showCustomDialog(Context context, @LayoutRes int res, boolean isCenter, boolean isOutSide) {
        // Same as the three-argument form, except isOutSide goes to cancelable() and decides
        // whether the user can dismiss the dialog without a button.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(res, false)
                .cancelable(isOutSide)
                .build();
        
        if (isCenter) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.TransDialogAnim);  //添加动画
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
    
    /**
     * 自定义控件弹窗居上弹出
     *
     * @return
     */
    public static MaterialDialog showCustomTopDialog(Context context, @LayoutRes int res, boolean isCenter, boolean isOutSide) {
        // Mirrors the four-argument showCustomDialog but uses Gravity.TOP, so with isCenter true
        // the sheet hangs from the top edge.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(res, false)
                .cancelable(isOutSide)
                .build();
        
        if (isCenter) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.TransDialogAnim);  //添加动画
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
    
    /**
     * 显示自定义布局Dialog 透明带背景
     *
     * @param context
     * @param res
     * @param isCenter
     * @return
     */
    public static MaterialDialog showTranslateBgDialog(Context context, @LayoutRes int res, boolean isCenter) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(res, false)
                .cancelable(true)
                .build();
        
        // Unlike the other builders, the fade animation, full width and transparent background are
        // applied whatever isCenter is; isCenter only adds bottom gravity.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AlphaDialogAnim);  //添加动画
        if (isCenter) {
            window.setGravity(Gravity.BOTTOM);
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    
        return dialog;
    }
    
    /**
     * 显示自定义样式对话框
     *
     * @param context
     * @param title
     * @param content
     * @param left
     * @param clickListener
     * @return
     */
    public static MaterialDialog showCommonDialog(Context context, String title, String content, View.OnClickListener left, View.OnClickListener clickListener) {
        // Both button texts are empty, so showDialog removes the left button and leaves the right
        // button with its layout text, even though the left listener is still attached.
        return DialogUtil.showDialog(context, title, content, "", "", left, clickListener);
    }
    
    /**
     * 仿IOS风格弹窗
     *
     * @param context       上下文
     * @param title         标题
     * @param content       内容文本
     * @param leftText      左侧文本
     * @param rightText     右侧文本
     * @param left          左侧点击监听器
     * @param clickListener 右侧监听器
     * @return
     */
    public static MaterialDialog showDialog(Context context, String title, String content, String leftText, String rightText, View.OnClickListener left, View.OnClickListener clickListener) {
        // Uses the fixed dialog_common layout; the dialog is returned unshown.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_common, false)
                .cancelable(true)
                .build();
        // These lookups work straight after build() because customView has already put the
        // inflated layout into the dialog.
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);    //标题
        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);    //内容
        TextView tvLeft = (TextView) dialog.findViewById(R.id.tvCancel);  //左侧文本按钮
        TextView tvRight = (TextView) dialog.findViewById(R.id.tvConfirm);  //右侧文本按钮
        
        tvTitle.setText(title); //设置标题
        tvContent.setText(content);
        
        // TextUtils.isEmpty also treats null as empty, and GONE removes the left button from the
        // row instead of leaving a gap.
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        } else {//隐藏左侧文本
            tvLeft.setVisibility(View.GONE);
        }
        
        // An empty or null rightText keeps whatever text the layout gives the confirm button.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
        
        // A null left listener falls back to plain dismissal, but the right listener is attached
        // as given, so a caller that wants the dialog closed on confirm must dismiss it inside
        // clickListener.
        if (left == null) {//监听事件
            tvLeft.setOnClickListener(v -> dialog.dismiss()); //监听器
        } else {
            tvLeft.setOnClickListener(left); //监听器
        }
        tvRight.setOnClickListener(clickListener); //监听器
        
        return dialog;
    }
    
    
    /**
     * Convenience overload defaulting isCenter to true; showServiceDescriptionDialog builds its
     * sheet through it.
     */
    public static MaterialDialog showBottomDialog(Context context, @LayoutRes int res) {
        return showBottomDialog(context, res, true);
    }
    
    /**
     * 显示自定义布局Dialog 底边
     * @param context
     * @param res
     * @param isCenter
     * @return
     */
    public static MaterialDialog showBottomDialog(Context context, @LayoutRes int res, boolean isCenter) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(res, false)
                .cancelable(true)
                .build();
        
        if (isCenter) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.TransDialogAnim);  //添加动画
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
    
    /**
     * 提示成功提交申请信息
     * @param context
     */
    public static void showApplyMarketTipDialog(Context context) {
        // Shown immediately and returns nothing, so callers keep no handle to dismiss it.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_apply_market_layout, false)
                .cancelable(true)
                .build();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.TransDialogAnim);  //添加动画
        // Width is the screen width minus 50dp; if 50dp converts to 150px, a 1080px-wide screen
        // gives a 930px window.
        window.setLayout(CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 50), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        
        TextView tvOne = (TextView) dialog.findViewById(R.id.tv_one_apply_market_dialog);  //第一个TV
        TextView tvApplyMarket = (TextView) dialog.findViewById(R.id.tv_apply_market_dialog);  //供货市场
        String strOne = context.getResources().getString(R.string.apply_market_tip_one); //文字
        SpannableString one = new SpannableString(strOne);  //样式String
        // The colour and bold spans cover the same two char ranges of the string resource, 22 to
        // 39 and 88 to 109, with exclusive ends. The offsets count chars of that resource, so any
        // edit to the text must keep them inside its length or setSpan throws.
        one.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0015")), 22, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体颜色
        one.setSpan(new StyleSpan(Typeface.BOLD), 22, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
        one.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0015")), 88, 109, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体颜色
        one.setSpan(new StyleSpan(Typeface.BOLD), 88, 109, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
        tvOne.setText(one);
        
        //监听点击知道了
        tvApplyMarket.setOnClickListener(v -> dialog.dismiss());
        
        dialog.show();
    }
    
    /**
     * 显示购买dialog
     * @param context
     */
    public static MaterialDialog showBuyDialog(Context context, MerchantDynamic entity, DialogUtil.OnBuyListen onBuy) {
        // Fills a bottom-sheet purchase form for entity, writes selection flags into entity's spec
        // list, and shows the dialog before returning it.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_buy_layout, false)
                .cancelable(true)
                .build();
        // Same bottom-sheet styling as showCustomDialog with isCenter true, applied here without a
        // flag.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.TransDialogAnim);  //添加动画
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    
        LinearLayout llRoot = (LinearLayout) dialog.findViewById(R.id.ll_buy_dialog);     //根布局
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close_buy_dialog); //关闭
        ImageView ivHead = (ImageView) dialog.findViewById(R.id.iv_buy_dialog);        //头像
        TextView tvPrice = (TextView) dialog.findViewById(R.id.tv_price_buy_dialog);  //价格
        TextView tvSpec = (TextView) dialog.findViewById(R.id.tv_spec_buy_dialog);    //规格·
        TextView tvTipOne = (TextView) dialog.findViewById(R.id.tv_tip_one_buy_dialog);  //tip_one
        TextView tvTipTwo = (TextView) dialog.findViewById(R.id.tv_tip_two_buy_dialog);  //tip_two
        RecyclerView rvSpec = (RecyclerView) dialog.findViewById(R.id.rv_buy_dialog);        //规格RV
        View view = dialog.findViewById(R.id.view_empty_buy_dialog);          //空占位View
        TextView tvLess = (TextView) dialog.findViewById(R.id.tv_less_buy_dialog);       //减
        TextView tvPlus = (TextView) dialog.findViewById(R.id.tv_plus_buy_dialog);       //加
        EditText etCount = (EditText) dialog.findViewById(R.id.et_count_buy_dialog);     //购买数
        TextView tvShoppingCar = (TextView) dialog.findViewById(R.id.tv_car_buy_dialog);  //加入购物车
        TextView tvBuy = (TextView) dialog.findViewById(R.id.tv_buy_dialog);             //立即购买
    
        //设置头像
        if (entity.getPics() != null && entity.getPics().getPicList() != null && !entity.getPics().getPicList().isEmpty()) {
            ManagerImage.load(context, ivHead, entity.getPics().getPicList().get(0));
        } else {
            ivHead.setImageResource(R.drawable.ic_default_img);
        }
        tvPrice.setText(CommonUtils.doubleToString(entity.getPrice()));
        //规格·
        if (entity.getgVos() != null && !entity.getgVos().isEmpty()) {
            tvSpec.setText("已选“" + entity.getgVos().get(0).getSpecName() + "”");
            tvTipOne.setVisibility(View.GONE);
            tvTipTwo.setVisibility(View.GONE);
            rvSpec.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        } else {
            tvSpec.setText("无规格");
            tvTipOne.setVisibility(View.VISIBLE);
            tvTipTwo.setVisibility(View.VISIBLE);
            rvSpec.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    
        //初始化SpecList
        //默认选中第一项
        for (int i = 0; entity.getgVos() != null && i < entity.getgVos().size(); i++) {
            if (i == 0) {
                entity.getgVos().get(i).setSelected(true);
            } else {
                entity.getgVos().get(i).setSelected(false);
            }
        }
        // The static index must match the flags just set, because both action buttons read this
        // index, not the flags, to pick the spec.
        mSelectedItemIndex = 0;
        // Five spec chips per row.
        rvSpec.setLayoutManager(new GridLayoutManager(context, 5));
        GoodSpecAdapter goodSpecAdapter = new GoodSpecAdapter();
        rvSpec.setAdapter(goodSpecAdapter);
        if (entity.getgVos() != null) {
            // A null list adds nothing, leaving the grid empty; the grid is hidden in that case
            // anyway.
            goodSpecAdapter.addData(entity.getgVos());
        }
        goodSpecAdapter.notifyDataSetChanged();
        //item点击监听
        goodSpecAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            //1.判断下标 如果重复 则不处理
            if (position != mSelectedItemIndex && position >= 0 && position < entity.getgVos().size()) {
                //2.当前选中的下表取消选中
                entity.getgVos().get(mSelectedItemIndex).setSelected(false);
                goodSpecAdapter.notifyItemChanged(mSelectedItemIndex);
                //3.点击的position选中
                entity.getgVos().get(position).setSelected(true);
                goodSpecAdapter.notifyItemChanged(position);
                // The old index is cleared before this assignment, so exactly one chip stays
                // selected and the action buttons read the new spec.
                mSelectedItemIndex = position;    //下标改变
                //更改上面的已选 view
                String specName = "已选 “" + entity.getgVos().get(position).getSpecName() + "” ";
                tvSpec.setText(specName);
            }
            
            //购买数小于1时重置为1
            if (CommonUtils.stringToInt(etCount.getText().toString()) < 1) {
                etCount.setText(String.valueOf(1));
                tvLess.setEnabled(false);
                tvLess.setClickable(false);
                tvLess.setTextColor(Color.parseColor("#CCCCCC"));
            }
        });
    
        //监听点击事件 收键盘
        llRoot.setOnClickListener(v -> {
            // Tapping the sheet's background closes the keyboard and repairs a hand-typed quantity
            // below 1.
            CommonUtils.hideSoftInputMethod(etCount);
            if (CommonUtils.stringToInt(etCount.getText().toString()) < 1) {
                etCount.setText(String.valueOf(1));
                tvLess.setEnabled(false);
                tvLess.setClickable(false);
                tvLess.setTextColor(Color.parseColor("#CCCCCC"));
            }
        });
        //监听点击收键盘
        rvSpec.setOnClickListener(v -> {
            // Same keyboard and quantity reset as the root handler.
            CommonUtils.hideSoftInputMethod(etCount);
            if (CommonUtils.stringToInt(etCount.getText().toString()) < 1) {
                etCount.setText(String.valueOf(1));
                tvLess.setEnabled(false);
                tvLess.setClickable(false);
                tvLess.setTextColor(Color.parseColor("#CCCCCC"));
            }
        });
        
        //监听EditText改变事件
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
        
            @Override
            public void afterTextChanged(Editable s) {
                // The enabled state, clickable flag and grey or dark colour of the minus button
                // follow the text here. Writing "1" re-enters this watcher once, and that second
                // pass sees 1 and stops.
                int count = CommonUtils.stringToInt(s.toString());
                tvLess.setEnabled(count > 1);
                tvLess.setClickable(count > 1);
                tvLess.setTextColor(Color.parseColor(count > 1 ? "#1D1D1D" : "#CCCCCC"));
                if (count < 1) {
                    etCount.setText("1");
                }
            }
        });
                
        // Set only after the watcher is attached, so afterTextChanged runs for the initial 1 and
        // starts the minus button disabled and grey.
        etCount.setText("1");  //默认设置为1
        //监听点击事件
        ivClose.setOnClickListener(v -> {
            CommonUtils.hideSoftInputMethod(etCount);
            dialog.dismiss();
        });
        //监听点击事件 - 减少
        tvLess.setOnClickListener(v -> {
            // Example: 3 becomes 2 and the button stays enabled; 2 becomes 1 and the button is
            // greyed here and again by the watcher; a value below 1 is reset to 1 rather than
            // decremented.
            int count = CommonUtils.stringToInt(etCount.getText().toString());
            if (count < 1) {
                count = 1;
            } else {
                count -= 1;
            }
            if (count <= 1) {
                tvLess.setEnabled(false);
                tvLess.setClickable(false);
                tvLess.setTextColor(Color.parseColor("#CCCCCC"));
            }
            etCount.setText(String.valueOf(count));
        });
        //监听点击事件 - 增加
        tvPlus.setOnClickListener(v -> {
            // No upper limit is applied; e.g. 1 becomes 2, which re-enables the minus button both
            // here and in the watcher.
            int count = CommonUtils.stringToInt(etCount.getText().toString());
            count += 1;
            if (count > 1) {
                tvLess.setEnabled(true);
                tvLess.setClickable(true);
                tvLess.setTextColor(Color.parseColor("#1D1D1D"));
            }
            etCount.setText(String.valueOf(count));
        });
        //监听点击事件 - 加入购物车
        tvShoppingCar.setOnClickListener(v -> {
            CommonUtils.hideSoftInputMethod(etCount);
            //判断登录状态
            if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
                MToastUtil.showBottomToast("请登录后再操作");
                context.startActivity(new Intent(context, LoginWeChatActivity.class));
                return;
            }
            // With no listener the tap only hides the keyboard and the dialog stays open.
            if (onBuy != null) {
                //加入购物车
                int count = CommonUtils.stringToInt(etCount.getText().toString());
                // Clamped again because the field can still hold a value below 1 if none of the
                // reset handlers ran first.
                if (count < 1) {  //修正下
                    count = 1;
                }
                // Stays empty when the product has no specs or the static index is out of range,
                // and the listener receives it unchanged.
                String productSkuId = "";  //商品规格ID
                if (entity.getgVos() != null && mSelectedItemIndex >= 0 && mSelectedItemIndex < entity.getgVos().size()) {
                    productSkuId = entity.getgVos().get(mSelectedItemIndex).getId();  //商品的规格ID
                }
                onBuy.onShoppingCar(entity, count, productSkuId);
                dialog.dismiss();
            }
        });
        //监听点击事件 - 立即购买
        tvBuy.setOnClickListener(v -> {
            CommonUtils.hideSoftInputMethod(etCount);
            //判断登录状态
            if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
                MToastUtil.showBottomToast("请登录后再操作");
                context.startActivity(new Intent(context, LoginWeChatActivity.class));
                return;
            }
            if (onBuy != null) {
                //直接购买
                int count = CommonUtils.stringToInt(etCount.getText().toString());
                if (count < 1) {  //修正下
                    count = 1;
                }
                String productSkuId = "";  //商品规格ID
                String productSkuName = "";  //商品规格
                if (entity.getgVos() != null && mSelectedItemIndex >= 0 && mSelectedItemIndex < entity.getgVos().size()) {
                    //当前 mSelectedItemIndex 的位置
                    productSkuId = entity.getgVos().get(mSelectedItemIndex).getId();  //商品的规格ID
                    productSkuName = entity.getgVos().get(mSelectedItemIndex).getSpecName();  //商品的规格名称
                }
                // Unlike onShoppingCar, the buy callback also gets the spec name, empty when no
                // spec applies.
                onBuy.onBuy(entity, count, productSkuId, productSkuName);
                dialog.dismiss();
            }
        });
    
   
        // The dialog is already visible when returned, so callers must not show it again.
        dialog.show();
        
        return dialog;
    }
    
    //选中的下标（默认为0）
    private static int mSelectedItemIndex = 0;
    
    /**
     * Receives the result of showBuyDialog's two action buttons; each call comes after the login
     * check and before dismissal, with count at least 1.
     */
    public interface OnBuyListen {
        /**
         * 购买
         * @param entity
         * @param count
         * @param productSkuId
         * @param productSkuName
         */
        void onBuy(MerchantDynamic entity, int count, String productSkuId, String productSkuName);
        
        /**
         * 加入购物车
         * @param entity
         * @param count
         * @param productSkuId
         */
        void onShoppingCar(MerchantDynamic entity, int count, String productSkuId);
    }
    
    /**
     * 购买信息弹窗
     */
    public static void showServiceDescriptionDialog(Context context, boolean isGuarantee, //是否第三方平台担保交易
                                                    int isReturnMoney, //退换货类型: 1、2、3 显示对应说明，其他不显示此项
                                                    String isReturnMoneyDay //显示退换货描述
    ) {
        // The bottom-sheet builder's default styling applies; this method only fills in the
        // service rows and shows the dialog.
        MaterialDialog dialog = DialogUtil.showBottomDialog(context, R.layout.dialog_service_description_layout);
        
        //控件绑定
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close_service_dialog);        //关闭
        ImageTextLayout itlGuarantee = (ImageTextLayout) dialog.findViewById(R.id.itl_guarantee_service_description_dialog);  //sevice-纯文本样式（第三方担保交易）
        TextView tvGuarantee = (TextView) dialog.findViewById(R.id.tv_guarantee_service_description_dialog);   //担保title
        ImageTextLayout itlRapidly = (ImageTextLayout) dialog.findViewById(R.id.itl_rapidly_service_description_dialog);     //sevice-纯文本样式（极速退款）
        LinearLayout llReturn = (LinearLayout) dialog.findViewById(R.id.ll_return_service_description_dialog);           //退款整组合成布局
        ImageTextLayout itlReturn = (ImageTextLayout) dialog.findViewById(R.id.itl_return_service_description_dialog);      //sevice-纯文本样式（退款）
        TextView tvReturn = (TextView) dialog.findViewById(R.id.tv_return_service_description_dialog);   //退款title
        TextView tvView = (TextView) dialog.findViewById(R.id.tv_view_service_description_dialog);   //查看详情
        
        //加载布局样式
        itlGuarantee.setTextBold();
        itlRapidly.setTextBold();
        itlReturn.setTextBold();
        // When isGuarantee is false the guarantee row keeps the layout's own text.
        if (isGuarantee) {  //是否显示 第三方担保
            itlGuarantee.setTextString("第三方担保");
            tvGuarantee.setText("由知名微商图文素材分享平台“云相册”App担保交易");
        }
        // Only codes 1, 2 and 3 show the return group, each with its own icon and fixed
        // description, using isReturnMoneyDay as the row label; any other code, such as 0, hides
        // the whole group.
        if (isReturnMoney == 1) {
            llReturn.setVisibility(View.VISIBLE);
            itlReturn.setTextString(isReturnMoneyDay);
            itlReturn.setImageRes(R.drawable.icon_shopping_return);  //设置图标样式
            // - 在收到货7天内，不影响二次销售情况下可退换
            tvReturn.setText("在收到货7天内，不影响二次销售情况下可退换");
        } else if (isReturnMoney == 2) {
            llReturn.setVisibility(View.VISIBLE);
            itlReturn.setTextString(isReturnMoneyDay);
            itlReturn.setImageRes(R.drawable.icon_shopping_exchange);  //设置图标样式
            // - 该商家高客单价商，仅支持换款
            tvReturn.setText("高客单价或特殊商品类目仅支持换款");
        } else if (isReturnMoney == 3) {
            llReturn.setVisibility(View.VISIBLE);
            itlReturn.setTextString(isReturnMoneyDay);
            itlReturn.setImageRes(R.drawable.icon_shopping_without_return);  //设置图标样式
            // - 该商家的店铺售后仅支持更换码数
            tvReturn.setText("该商家的店铺售后仅支持更换码数");
        } else {  //都不是
            llReturn.setVisibility(View.GONE);
        }
        //监听点击事件
        ivClose.setOnClickListener(v -> dialog.dismiss());
        //监听点击事件
        tvView.setOnClickListener(v -> {
            // Dismisses first, then opens the after-sale page in the in-app web view.
            dialog.dismiss();
            context.startActivity(WebViewActivity.getIntent(context, "https://app.example/static/html/aftersale.html", null));
        });
    
        dialog.show();
    }

    /** 两个按钮的提示框（同 showDialog），由调用方 show()。 */
    public static MaterialDialog copyWXSuccess(Context context, String title, String content, String leftText, String rightText, View.OnClickListener left, View.OnClickListener clickListener) {
        // Pure pass-through to showDialog, so the same empty-text and null-listener rules apply
        // and the caller must call show().
        return showDialog(context, title, content, leftText, rightText, left, clickListener);
    }

    /** 列出店铺的全部标签及说明。 */
    public static void showLabelDialog(Context context, java.util.List<com.dalrorex.gongxiangApp.ui.entity.StoreTag> tags) {
        // A new adapter is built on each call; the dialog is shown at once and its single positive
        // button closes it.
        com.dalrorex.gongxiangApp.ui.merchant.DialogLabelAdapter adapter = new com.dalrorex.gongxiangApp.ui.merchant.DialogLabelAdapter();
        adapter.setNewData(tags);
        new MaterialDialog.Builder(context)
                .adapter(adapter, new android.support.v7.widget.LinearLayoutManager(context))
                .positiveText("知道了")
                .show();
    }
}
