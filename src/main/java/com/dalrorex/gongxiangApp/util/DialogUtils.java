/*
 * Builds and shows the app's pop-up UI: plain Dialogs inflated from layouts, MaterialDialog
 * prompts, NiceDialog bottom sheets and an EasyPopup filter panel, plus helpers that open or close
 * the soft keyboard. Most methods create a new dialog on each call, attach click listeners that
 * dismiss it or pass control to listeners the caller supplies, and some return the dialog so the
 * caller can close it. The loading indicator works differently: one static CustomProgressDialog is
 * shared by the show overloads, setMessage, isShowing and dismiss, so each new show replaces the
 * previous one. Some dialogs read and write settings through DataHelper, and one fetches expiring
 * merchants over the network before prompting.
 */
package com.dalrorex.gongxiangApp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.ScreenServiceVo;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.merchant.GridViewAdapter;
import com.dalrorex.gongxiangApp.util.dialog.BaseNiceDialog;
import com.dalrorex.gongxiangApp.util.dialog.NiceDialog;
import com.dalrorex.gongxiangApp.util.dialog.ViewConvertListener;
import com.dalrorex.gongxiangApp.util.dialog.ViewHolder;
import com.dalrorex.gongxiangApp.widget.CustomDialog;
import com.dalrorex.gongxiangApp.widget.CustomDialog1;
import com.dalrorex.gongxiangApp.widget.CustomProgressDialog;
import com.dalrorex.gongxiangApp.widget.ShareSettingLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

//提示框
public class DialogUtils {

    /**
     * 提示框
     */
    public static void showDialog(Context mContext,String content) {
        // The dialog is built on every call but shown only when the context is an Activity that is
        // not finishing, so an application or service context produces no visible dialog.
        CustomDialog dialog = new CustomDialog(mContext, R.style.myDialogTheme);
        // A null or empty message leaves CustomDialog's own default content in place rather than
        // blanking it.
        if (!TextUtils.isEmpty(content)){
            dialog.setContent(content);
        }
        dialog.setPositiveContent("确定");
        if (mContext != null &&
                mContext instanceof Activity &&
                !((Activity) mContext).isFinishing()) {
            dialog.show();
        }
    }
    /**
     * Resource-id variant with the same visibility guard as the String version; the string is
     * looked up through the context's resources.
     */
    public static void showDialog(Context mContext,int messageResId) {
        CustomDialog dialog = new CustomDialog(mContext, R.style.myDialogTheme);
        // Zero is treated as "no message", because Android never assigns 0 as a resource id; the
        // dialog then keeps its default content.
        if (messageResId!=0){
            dialog.setContent(mContext.getResources().getString(messageResId));
        }
        dialog.setPositiveContent("确定");
        if (mContext != null &&
                mContext instanceof Activity &&
                !((Activity) mContext).isFinishing()) {
            dialog.show();
        }
    }
    /**
     * Same flow and guard as showDialog(Context, int), but built on CustomDialog1 instead of
     * CustomDialog.
     */
    public static void showDialogGreen(Context mContext,int messageResId) {
        CustomDialog1 dialog = new CustomDialog1(mContext, R.style.myDialogTheme);
        if (messageResId!=0){
            dialog.setContent(mContext.getResources().getString(messageResId));
        }
        dialog.setPositiveContent("确定");
        if (mContext != null &&
                mContext instanceof Activity &&
                !((Activity) mContext).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Neither button dismisses the dialog itself, because the caller's listeners are attached
     * directly, so those listeners must call dismiss on the returned Dialog to close it. An empty
     * txtCancel hides the cancel button and leaves a single confirm button.
     */
    public static Dialog showCommonDialog(Context context, String txtTitle, String txtCancel, String txtConfirm,
                                          String content, View.OnClickListener listenerCancel,
                                          View.OnClickListener listenerConfirm) {
        final Dialog dialog = new Dialog(context, R.style.myDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        dialog.setContentView(view);
        // The views are looked up on the dialog after setContentView; looking them up before that
        // call would return null.
        TextView title = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView contentV = (TextView) dialog.findViewById(R.id.tvContent);
        TextView cancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView confirm = (TextView) dialog.findViewById(R.id.tvConfirm);
        title.setText(txtTitle);
        contentV.setText(content);
        if (TextUtils.isEmpty(txtCancel)) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
        }
        cancel.setOnClickListener(listenerCancel);
        confirm.setOnClickListener(listenerConfirm);
        cancel.setText(txtCancel);
        confirm.setText(txtConfirm);
        dialog.show();
        return dialog;
    }

    /**
     * Same contract as showCommonDialog with a different layout and an extra close icon. The
     * icon's listener also comes from the caller, so the caller decides whether tapping it
     * dismisses.
     */
    public static Dialog showCommonCloseDialog(Context context, String txtTitle, String txtCancel, String txtConfirm,
                                          String content, View.OnClickListener listenerCancel,
                                          View.OnClickListener listenerConfirm,View.OnClickListener listenerClose) {
        final Dialog dialog = new Dialog(context, R.style.myDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        dialog.setContentView(view);
        TextView title = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView contentV = (TextView) dialog.findViewById(R.id.tvContent);
        TextView cancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView confirm = (TextView) dialog.findViewById(R.id.tvConfirm);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        title.setText(txtTitle);
        contentV.setText(content);
        if (TextUtils.isEmpty(txtCancel)) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
        }
        cancel.setOnClickListener(listenerCancel);
        confirm.setOnClickListener(listenerConfirm);
        iv_close.setOnClickListener(listenerClose);
        cancel.setText(txtCancel);
        confirm.setText(txtConfirm);
        dialog.show();
        return dialog;
    }

    /**
     * 有标题时确认按钮只关闭弹窗，否则打开或下载另一个应用
     */
    public static Dialog showMerchantDialog(Context context, String title, String content) {
        final Dialog agentDialog = new Dialog(context, R.style.myDialogTheme);
        // The layout is inflated with a null parent and handed to the dialog, which becomes its
        // only owner; the returned Dialog is the handle for closing it later.
        agentDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_convenient_proxy_forwarding_layout, null));
        ImageView iv_close_dialog = agentDialog.findViewById(R.id.iv_close_dialog);
        TextView tv_open_dialog = agentDialog.findViewById(R.id.tv_open_dialog);
        TextView tvSuccessTitle = agentDialog.findViewById(R.id.tvSuccessTitle);
        TextView tvContent = agentDialog.findViewById(R.id.tvContent);
        if (!TextUtils.isEmpty(title)) {
            tvSuccessTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        // The button label changes to 确定 only when content is supplied; without content the
        // layout's own label stays.
        if (!TextUtils.isEmpty(content)) {
            tv_open_dialog.setText("确定");
        }

        // The close icon always just dismisses, whatever the title or content.
        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agentDialog.dismiss();
            }
        });

        tv_open_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(title)) {
                    agentDialog.dismiss();
                } else {
                    // An explicit component intent opens the named activity of the other package
                    // with isMain set to true. NEW_TASK is needed because the context may not be
                    // an Activity, and SINGLE_TOP reuses that activity if it is already on top.
                    if (CommonUtils.checkApkExist(context, "com.fengnan.newzdzf")) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        ComponentName cn = new ComponentName("com.fengnan.newzdzf",
                                "com.fengnan.newzdzf.dynamic.GoodListActivity");
                        intent.setComponent(cn);
                        intent.putExtra("isMain", true);
                        context.startActivity(intent);

                    } else {
                        //去应用商店给用户下载
                        Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.fengnan.newzdzf");
                        // If no app handles the plain VIEW intent, startActivity throws; the catch
                        // retries with the same URI through a chooser titled 请选择.
                        try {
                            Intent it = new Intent();
                            it.setAction(Intent.ACTION_VIEW);
                            it.setData(uri);
                            context.startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent it = new Intent();
                            it.setAction(Intent.ACTION_VIEW);
                            it.setData(uri);
                            context.startActivity(Intent.createChooser(it, "请选择"));
                        }
                    }

                    // Runs after either launch path, so the dialog closes once the other app or
                    // the download page has been started.
                    agentDialog.dismiss();
                }


            }
        });

        agentDialog.show();
        return agentDialog;
    }

    /**
     * The single progress dialog behind every show overload, setMessage, isShowing and dismiss. It
     * becomes null after dismiss, but a dialog the user cancelled stays referenced while no longer
     * showing.
     */
    private static CustomProgressDialog dialog;

    /**
     * Replaces any progress dialog that is showing with a new one carrying message and shows it at
     * once; the cancel behaviour is whatever CustomProgressDialog sets by default.
     */
    public static CustomProgressDialog show(Activity context, String message) {
        // A failure while dismissing the old dialog is printed and swallowed, so it cannot stop
        // the new dialog below from being created and shown.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a dialog that was showing is dismissed above; one that exists but is hidden is
        // simply replaced here by the new instance.
        dialog = new CustomProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }

    /**
     * Same replacement as above, with isCanCancel controlling back-key cancelling. A failure
     * inside show is also caught and printed, and the dialog is returned either way.
     */
    public static CustomProgressDialog show(Context context, String message, boolean isCanCancel) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog = new CustomProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(isCanCancel);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * True only while the shared dialog exists and is on screen; a cancelled dialog that is still
     * referenced counts as not showing.
     */
    public static boolean isShowing() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Default loading indicator: isCanCancel governs both the back key and taps outside. For an
     * Activity context the dialog is shown only if it is not finishing; any other non-null context
     * shows it directly, and a null context skips showing.
     */
    public static CustomProgressDialog show(Context context, boolean isCanCancel) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = new CustomProgressDialog(context);
        dialog.setCancelable(isCanCancel);
        dialog.setCanceledOnTouchOutside(isCanCancel);
        dialog.setMessage("正在加载中...");
        if (context != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialog.show();
                }
            } else {
                dialog.show();
            }
        }
        return dialog;
    }

    /**
     * Cancelable loading indicator with the default message, equivalent to show(context, true).
     */
    public static CustomProgressDialog show(Context context) {
        return show(context, true);
    }

    /**
     * Changes the text only while the shared dialog is showing; calls made before a show or after
     * a dismiss do nothing.
     */
    public static void setMessage(String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.setMessage(message);
        }
    }

    /**
     * The reference is cleared only when the dialog was showing. A dialog the user already
     * cancelled stays referenced until the next show replaces it.
     */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }


    /**
     * 店铺信息
     */
    public static void showShopInfo(Context context, String title, String content) {
        // One-button info dialog: the button is relabelled 确定 and only dismisses. Nothing is
        // returned, so the caller cannot close it from code.
        Dialog dialog = new Dialog(context, R.style.myDialogTheme);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_shop_info, null);
        dialog.setContentView(dialogView);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tvBtn = dialogView.findViewById(R.id.tvBtn);
        tvBtn.setText("确定");
        tv_title.setText(title);
        tv_content.setText(content);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 提示并可打开微信
     */
    public static void showWXDialoy(Context context, String title, String content) {
        // Reuses the common layout: tvCancel only closes, and tvConfirm starts the launcher
        // activity of a fixed external package with NEW_TASK, then dismisses.
        Dialog dialog = new Dialog(context, R.style.myDialogTheme);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        dialog.setContentView(dialogView);
        TextView tv_title = dialogView.findViewById(R.id.tvTitle);
        TextView tv_content = dialogView.findViewById(R.id.tvContent);
        TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        tvConfirm.setText("打开微信");
        tv_title.setText(title);
        tv_content.setText(content);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MAIN action with the LAUNCHER category and an explicit component opens that
                // package's entry screen; NEW_TASK allows starting it from a non-Activity context.
                Intent intent = new Intent("android.intent.action.MAIN");
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 店铺信息详情
     */
    public static void showShopInfoDetail(Context mContext, String title, String content) {
        // Both the close icon and the button only dismiss; title and content are shown exactly as
        // given.
        Dialog dialog = new Dialog(mContext, R.style.myDialogTheme);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_shop_info_detail, null);
        dialog.setContentView(dialogView);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tvBtn = dialogView.findViewById(R.id.tvBtn);
        tv_title.setText(title);
        tv_content.setText(content);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 查看一周关注、邀请及粉丝数据，空值显示为 0
     */
    public static void showShopAllFollowDetail(Context mContext, String weekFollowNum, String invitation, String fans, View.OnClickListener listener) {
        Dialog dialog = new Dialog(mContext, R.style.myDialogTheme);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_shop_info_all_follow_detail, null);
        dialog.setContentView(dialogView);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);

        TextView tv_content_week_follow_num = dialogView.findViewById(R.id.tv_content_week_follow_num);
        TextView tv_content_invitation = dialogView.findViewById(R.id.tv_content_invitation);
        TextView tv_content_fans = dialogView.findViewById(R.id.tv_content_fans);

        // Each count falls back to the text 0 when empty, so a missing value never leaves a blank
        // field.
        TextView tvBtn = dialogView.findViewById(R.id.tvBtn);
        tv_content_week_follow_num.setText(TextUtils.isEmpty(weekFollowNum) ? "0" : weekFollowNum);
        tv_content_invitation.setText(TextUtils.isEmpty(invitation) ? "0" : invitation);
        tv_content_fans.setText(TextUtils.isEmpty(fans) ? "0" : fans);
        // The close icon dismisses without calling listener, so only the button reports back to
        // the caller.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before listener runs, so the listener sees it already
                // closed and receives the button view.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        dialog.show();
    }

    /**
     * 选择类别
     */
    public static void showChoiceCategory(Context context, View.OnClickListener listener, View.OnClickListener closeListener) {
        Dialog dialog = new Dialog(context, R.style.myDialogTheme);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choice_category, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false); //设置false，让点击返回键、外部点击，监听都无效
        View iv_close = dialogView.findViewById(R.id.iv_close);
        View tv_confirm = dialogView.findViewById(R.id.tv_confirm);

        // Close runs closeListener first and then dismisses; confirm below does the reverse. Since
        // the dialog cannot be cancelled, these two buttons are the only ways it closes.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeListener.onClick(v);
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        dialog.show();
    }


    /**
     * 设置备注
     */
    public static void showSetRemark(Context context, String remark, View.OnClickListener listener) {
        // The new remark reaches the caller through the clicked view's tag: on confirm the typed
        // text is set as the confirm button's tag before listener.onClick receives that button, so
        // listeners read v.getTag() as a String.
        Dialog dialog = new Dialog(context, R.style.myDialogTheme);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_set_remark, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false); //设置false，让点击返回键、外部点击，监听都无效
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        EditText et_set_remark = dialogView.findViewById(R.id.et_set_remark);

        // The close icon discards the edit without calling listener.
        View iv_close = dialogView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Initial state: a prefilled remark starts with the button enabled and in the main colour;
        // an empty one starts disabled and grey.
        if (!TextUtils.isEmpty(remark)) {
            et_set_remark.setText(remark);
            tv_confirm.setEnabled(true);
            tv_confirm.setBackgroundColor(ContextCompat.getColor(context, R.color.textMain));
        } else {
            tv_confirm.setEnabled(false);
            tv_confirm.setBackgroundColor(ContextCompat.getColor(context, R.color.textCC));
        }

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-empty check applies only when the dialog opened without a remark; when
                // editing an existing remark the user may clear the field and confirm an empty
                // string.
                if (TextUtils.isEmpty(remark)) {
                    if (et_set_remark.getText() != null
                            && TextUtils.isEmpty(et_set_remark.getText().toString())) {
                        MToastUtil.showBottomToast("请输入备注");
                        return;
                    }
                }
                dialog.dismiss();
                // This tag is the only way the entered text is handed to listener.
                v.setTag(et_set_remark.getText().toString());
                listener.onClick(v);
            }
        });

        et_set_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The enabled state follows the text only when the dialog opened without a remark.
                // For example, typing "a" enables the button and deleting it disables it again;
                // with a prefilled remark the button stays enabled whatever is typed.
                if (TextUtils.isEmpty(remark)) {
                    if (s.length() > 0) {
                        tv_confirm.setBackgroundColor(ContextCompat.getColor(context, R.color.textMain));
                        tv_confirm.setEnabled(true);
                    } else {
                        tv_confirm.setBackgroundColor(ContextCompat.getColor(context, R.color.textCC));
                        tv_confirm.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clearing these window flags lets the dialog's EditText take focus and bring up the input
        // method, and ALWAYS_VISIBLE asks for the keyboard to show when the window gains focus.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        // Focus is requested after the first show so the cursor lands in the remark field once the
        // window exists.
        et_set_remark.setFocusable(true);
        et_set_remark.setFocusableInTouchMode(true);
        et_set_remark.requestFocus();

        dialog.show();
    }

    /**
     * 更多分享设置
     */
    public static BaseNiceDialog showMoreShareDialog(FragmentManager mFragmentManager, ShareSettingLayout.OnEventCallback callback) {
        // Bottom sheet that closes on an outside tap. convertView runs when NiceDialog builds its
        // view: it wires the close icon and hands callback to the ShareSettingLayout before
        // initData is called. The built dialog is returned for later dismissal.
        return NiceDialog.init()
                .setLayoutId(R.layout.dialog_more_share_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        ShareSettingLayout shareSettingLayout = holder.getView(R.id.share_setting);
                        shareSettingLayout.setOnEventCallback(callback);
                        shareSettingLayout.initData();
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .show(mFragmentManager);
    }

    /**
     * Receives the texts of the options that were selected when the attribute dialog was
     * confirmed, in grid order; the list is empty when nothing was selected.
     */
    public interface OnSelectedAttrOptionListener {
        void onAttrOptionSelected(List<String> list);
    }

    /**
     * 显示属性值
     */
    public static void showAttrOptionDialog(Context context, TypeArrayMerchart.PartsBean.CategoryBean.AttributeBean bean,
                                            OnSelectedAttrOptionListener onSelected) {
        // DialogUtil.showCustomDialog supplies a MaterialDialog with the custom layout; the views
        // below are looked up on that dialog.
        MaterialDialog cateDialog = DialogUtil.showCustomDialog(context, R.layout.dialog_cate_attribu);
        GridView optionGrid = (GridView) cateDialog.findViewById(R.id.gv);
        TextView txName = (TextView) cateDialog.findViewById(R.id.txName);
        TextView tvConfirm = (TextView) cateDialog.findViewById(R.id.tvConfirm);
        TextView tvAddLabel = (TextView) cateDialog.findViewById(R.id.tvAddLabel);
        tvConfirm.setVisibility(View.VISIBLE);
        txName.setText(bean.getName());

        final List<GridViewAdapter.Item> list = new ArrayList<GridViewAdapter.Item>();
        // options holds a JSON array string, and each element's toString becomes one unselected
        // grid item. For example, ["S","M"] yields the items S and M.
        String options = bean.getOptions();
        try {
            JSONArray jsonArray = new JSONArray(options);
            for (int k = 0; k < jsonArray.length(); k++) {
                list.add(new GridViewAdapter.Item(jsonArray.get(k).toString(), false));

            }
        } catch (JSONException e) {
            // 解析失败时保留已解析的选项
        }

        // The adapter shares the same list object that the confirm handler reads, so selection
        // flags set on the items are what confirm collects.
        optionGrid.setAdapter(new GridViewAdapter(context, list));
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cateDialog.dismiss();
                List<String> stringList = new ArrayList<>();
                // Collects the texts of items whose selected flag is set, in list order. For
                // example, with items S, M and L where M and L are selected, the listener receives
                // [M, L].
                for (int k = 0; k < list.size(); k++) {
                    if (list.get(k).selected) {
                        stringList.add(list.get(k).text);
                    }
                }

                // A null onSelected still lets confirm close the dialog; the result is then
                // dropped.
                if (onSelected != null) {
                    onSelected.onAttrOptionSelected(stringList);
                }
            }
        });

        // tvAddLabel only dismisses and reports no selection.
        tvAddLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cateDialog.dismiss();
            }
        });

        cateDialog.show();
    }

    /**
     * 举报
     */
    public static Dialog showRePortDialog(Context context, String title, String txtCancel, String txtConfirm,
                                          String content, View.OnClickListener listenerCancel,
                                          View.OnClickListener listenerConfirm) {
        // Same contract as showCommonDialog on the report layout: the caller's listeners must
        // dismiss the returned dialog, and an empty txtCancel hides the cancel button.
        final Dialog dialog = new Dialog(context, R.style.myDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);
        dialog.setContentView(view);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) dialog.findViewById(R.id.tvConfirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        if (TextUtils.isEmpty(txtCancel)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }
        tvCancel.setOnClickListener(listenerCancel);
        tvConfirm.setOnClickListener(listenerConfirm);
        tvCancel.setText(txtCancel);
        tvConfirm.setText(txtConfirm);
        dialog.show();
        return dialog;
    }


    /**
     * 价格加号
     */
    public static void showPricePrefixDialog(Context context, FragmentManager mFragmentManager, View.OnClickListener listener) {
        // Both settings are read once, when the method is called. The on/off state and the prefix
        // text are kept under PRICE_PLUS and PRICE_PREFIX through DataHelper.
        boolean isPricePlus = DataHelper.getBooleanSF(context, "PRICE_PLUS", false);
        String pricePrefix = DataHelper.getStringSF(context, "PRICE_PREFIX");
        //价格加号
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_price_plus)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tv_message = holder.getView(R.id.tv_message);
                        ImageView iv_open_price_plus = holder.getView(R.id.iv_open_price_plus);
                        RelativeLayout rl_price_prefix = holder.getView(R.id.rl_price_prefix);
                        EditText et_price_prefix = holder.getView(R.id.et_price_prefix);
                        // When enabled, the prefix row and message are visible and the keyboard is
                        // brought up for the prefix field; when disabled, both stay hidden.
                        if (isPricePlus) {
                            rl_price_prefix.setVisibility(View.VISIBLE);
                            tv_message.setVisibility(View.VISIBLE);
                            iv_open_price_plus.setImageResource(R.drawable.push_open);
                            showSoftInputMethod(et_price_prefix);
                        } else {
                            rl_price_prefix.setVisibility(View.GONE);
                            tv_message.setVisibility(View.GONE);
                            iv_open_price_plus.setImageResource(R.drawable.push_close);
                        }
                        // The toggle's current state lives in the image view's tag as a Boolean,
                        // which each click reads and flips.
                        iv_open_price_plus.setTag(isPricePlus);
                        // 售价： is what confirm stores when the field is left empty, so it is shown
                        // back as an empty field. For example, confirming with nothing typed
                        // stores 售价：, and the next opening shows a blank field. Any other stored
                        // value is restored with the cursor placed at its end.
                        if (!TextUtils.isEmpty(pricePrefix) && pricePrefix.equals("售价：")) {
                            //默认首次为空
                            et_price_prefix.setText("");
                        } else {
                            et_price_prefix.setText(pricePrefix);
                            et_price_prefix.setSelection(et_price_prefix.getText().toString().length());
                        }

                        iv_open_price_plus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each toggle is saved at once, before confirm, so closing with
                                // the close icon still keeps the new on/off state; listener then
                                // receives the toggle view.
                                if ((Boolean) iv_open_price_plus.getTag()) { //关闭
                                    iv_open_price_plus.setImageResource(R.drawable.push_close);
                                    iv_open_price_plus.setTag(false);
                                    rl_price_prefix.setVisibility(View.GONE);
                                    tv_message.setVisibility(View.GONE);
                                    DataHelper.setBooleanSF(context, "PRICE_PLUS", false);
                                } else {
                                    iv_open_price_plus.setImageResource(R.drawable.push_open);
                                    iv_open_price_plus.setTag(true);
                                    rl_price_prefix.setVisibility(View.VISIBLE);
                                    tv_message.setVisibility(View.VISIBLE);
                                    DataHelper.setBooleanSF(context, "PRICE_PLUS", true);
                                }

                                listener.onClick(v);
                            }
                        });

                        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty input falls back to the default prefix. The keyboard is
                                // hidden through the field's window token before the dialog is
                                // dismissed.
                                String pricePrefix = "售价：";
                                if (et_price_prefix.getText() != null
                                        && !TextUtils.isEmpty(et_price_prefix.getText().toString())) {
                                    pricePrefix = et_price_prefix.getText().toString();
                                }
                                DataHelper.setStringSF(context, "PRICE_PREFIX", pricePrefix);
                                hideSoftInputMethod(context, et_price_prefix);
                                dialog.dismiss();
                            }
                        });

                        // Closing discards any typed prefix; only the toggle state, already saved,
                        // persists.
                        holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideSoftInputMethod(context, et_price_prefix);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(mFragmentManager);
    }


    /**
     * 设置时间间隔
     */
    public static void showShareTimeIntervalDialog(Context context, FragmentManager mFragmentManager) {
        //当前的间隔时间
        int shareTimeInterval = DataHelper.getIntergerSF(context, "vxt_zidongzhuanfa_interval_time", 5);
        // Centred dialog with a margin of 24 that reuses the price layout; the field starts with
        // the stored interval, which defaults to 5 when nothing is stored yet.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_set_price)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvTitle = holder.getView(R.id.tvTitle);

                        EditText etUnit = holder.getView(R.id.etUnit);
                        TextView tvDesc = holder.getView(R.id.tvDesc);
                        TextView tvUnit = holder.getView(R.id.tvUnit);
                        TextView tvSave = holder.getView(R.id.tvSave);
                        ImageView ivClose = holder.getView(R.id.ivClose);

                        // The unit and description views of the shared layout are hidden, so only
                        // the title, the field and the buttons remain.
                        tvTitle.setText("设置时间间隔");
                        etUnit.setHint("输入时间间隔");
                        etUnit.setText(String.valueOf(shareTimeInterval));
                        tvUnit.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.GONE);

                        tvSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty input leaves the stored interval unchanged; otherwise the
                                // text goes through CommonUtils.stringToInt and is saved under the
                                // same key it was read from.
                                String timeInterval = etUnit.getText().toString();
                                if (!TextUtils.isEmpty(timeInterval)) {
                                    DataHelper.setIntergerSF(context, "vxt_zidongzhuanfa_interval_time", CommonUtils.stringToInt(timeInterval));
                                }
                                hideSoftInputMethod(context, etUnit);
                                dialog.dismiss();
                            }
                        });

                        etUnit.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Only the background colour reflects whether the field is empty;
                                // tvSave stays clickable and relies on the empty check in its own
                                // listener.
                                if (!TextUtils.isEmpty(s.toString())) {
                                    tvSave.setBackgroundResource(R.color.textMain);
                                } else {
                                    tvSave.setBackgroundResource(R.color.textCC);
                                }
                            }
                        });

                        // Closing hides the keyboard and discards the edit, so the stored interval
                        // is not changed.
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideSoftInputMethod(context, etUnit);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(false)
                .setMargin(24)
                .show(mFragmentManager);
    }


    /**
     * 显示设置权限弹窗
     */
    public static void showSharePermissionDialog(Context context, FragmentManager mFragmentManager) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_share_permission_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvPublic = holder.getView(R.id.tvPublic);
                        TextView tvPartiallyVisible = holder.getView(R.id.tvPartiallyVisible);
                        TextView tvNoSelect = holder.getView(R.id.tvNoSelect);
                        TextView tvCancel = holder.getView(R.id.tvCancel);


                        tvPublic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        tvPartiallyVisible.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        tvNoSelect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                    }
                })
                .setShowBottom(true)
                .show(mFragmentManager);
    }


    /**
     * Both the confirm button and the close icon only dismiss; the returned dialog also lets the
     * caller close it. txtConfirm is applied after the listeners and replaces the layout's label.
     */
    public static Dialog showMessageDialog(Context context, String title, String content,String txtConfirm) {
        final Dialog agentDialog = new Dialog(context, R.style.myDialogTheme);
        agentDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_message_layout, null));
        TextView tvTitle = (TextView) agentDialog.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) agentDialog.findViewById(R.id.tvContent);
        TextView tvConfirm = (TextView) agentDialog.findViewById(R.id.tvConfirm);
        ImageView iv_close = agentDialog.findViewById(R.id.iv_close);

        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agentDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agentDialog.dismiss();
            }
        });

        tvConfirm.setText(txtConfirm);
        agentDialog.show();
        return agentDialog;
    }


    /**
     * @param editText 输入框
     */
    public static void showSoftInputMethod(EditText editText) {
        // A null field or context ends the call silently. Focus is requested at once, while the
        // keyboard toggle is posted to the view with a 200 ms delay.
        if (editText == null || editText.getContext() == null) return;
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        editText.requestFocus();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // toggleSoftInput flips the keyboard: it opens it when hidden, but it would close
                // it if it were already showing.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }


    /**
     * @param context
     * @param editText 输入框
     */
    public static void hideSoftInputMethod(Context context, EditText editText) {
        // The context is used only to reach the input method service; the EditText's window token
        // picks the window whose keyboard is closed.
        if (editText == null || context == null) return;
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * Single-button prompt whose action depends on its label: content becomes the button text. The
     * text 打开微信 starts a fixed messaging app's launcher activity, and any other text starts
     * another package's default activity. A toast is shown when the target app is missing, and the
     * dialog is dismissed afterwards.
     */
    public static void showMessage(Context mContext, String content) {


        final Dialog agentDialog = new Dialog(mContext, R.style.myDialogTheme);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_copy_wechat, null);
        agentDialog.setContentView(dialogView);

        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        TextView tvBtn = dialogView.findViewById(R.id.tvBtn);
        tvBtn.setText(content);
        agentDialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agentDialog.dismiss();
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvBtn.getText().toString().equals("打开微信")) {
                    if (CommonUtils.isWeChatClientAvailable(mContext)) {
                        Intent 	intent = new 	Intent();
                        ComponentName 	cmp 	=new 	ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        mContext.startActivity(intent);
                    } else {
                        MToastUtil.showBottomToast("没有安装微信！");
                    }
                } else {
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity, which leads to the toast branch.
                    Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    if (intent != null) {
                        mContext.startActivity(intent);
                    } else {
                        MToastUtil.showBottomToast("没有安装QQ！");
                    }
                }
                agentDialog.dismiss();
            }
        });
    }

    /** 确认框：点确定时回调 okListener。 */
    public static void showConfirmDialog(Activity activity, String title, CharSequence content, String okText, View.OnClickListener okListener) {
        // MaterialDialog with a fixed 取消 negative button. The positive callback gives okListener
        // the positive action button as its view, and a null okListener skips the callback.
        new MaterialDialog.Builder(activity)
                .title(title)
                .content(content)
                .positiveText(okText)
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    if (okListener != null) {
                        okListener.onClick(dialog.getActionButton(which));
                    }
                })
                .show();
    }

    /** 到期提醒：标题为商户昵称，内容为 msg。 */
    public static void showMessage(Context context, com.dalrorex.gongxiangApp.ui.entity.MerchantEnd merchantEnd) {
        // Nothing is shown for a null context or entity; a missing nick name or message is shown
        // as empty text instead of being passed as null.
        if (context == null || merchantEnd == null) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title(merchantEnd.getNick_name() == null ? "" : merchantEnd.getNick_name())
                .content(merchantEnd.getMsg() == null ? "" : merchantEnd.getMsg())
                .positiveText("确定")
                .show();
    }

    /** 不能评价的原因：近 day 天内有 num 笔、退款率 refundRate。 */
    public static void showEvaluateTips(Activity activity, com.dalrorex.gongxiangApp.ui.evaluate.vo.EvaluateErrorTips tips) {
        if (tips == null) {
            return;
        }
        // The values are joined exactly as the getters return them, with no formatting. For
        // example, a day of 30, a num of 12 and a refundRate of 8% give 近30天内成交12笔，退款率8%.
        new MaterialDialog.Builder(activity)
                .title("暂不能评价")
                .content("近" + tips.getDay() + "天内成交" + tips.getNum() + "笔，退款率" + tips.getRefundRate())
                .positiveText("知道了")
                .show();
    }

    /** 打开该用户的主页。 */
    public static void showBaseUserInfo(Activity activity, String uid) {
        // A null or empty uid does nothing; otherwise UiUtils.startMerchantShop receives the
        // activity and the id.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        UiUtils.startMerchantShop(activity, uid);
    }

    /** 有关注的商户即将到期时提示，可去到期列表查看；提示后标为已读。 */
    public static void getEndTimeList(Activity activity) {
        // Requests the list of expiring followed merchants with the argument 0; the reply is
        // handled in onResult below.
        com.dalrorex.gongxiangApp.http.RetrofitGZClient.createService().endTimeList(0)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.io2main())
                .subscribe(new me.goldze.mvvmhabit.http.ErrorHandleSubscriber<com.dalrorex.gongxiangApp.oksever.JsonResultModel<List<com.dalrorex.gongxiangApp.ui.entity.MerchantEnd>>>() {
                    @Override
                    public void onResult(com.dalrorex.gongxiangApp.oksever.JsonResultModel<List<com.dalrorex.gongxiangApp.ui.entity.MerchantEnd>> result) throws Exception {
                        // No dialog appears for a failed, null or empty reply, and none is built
                        // for an Activity that is already finishing.
                        if (result == null || !result.isSuccess() || result.getData() == null || result.getData().isEmpty()
                                || activity.isFinishing()) {
                            return;
                        }
                        // For example, three merchants in the data give the content 有3个关注的商户即将到期.
                        // 查看 opens ExpireMarketActivity, and 取消 only closes.
                        new MaterialDialog.Builder(activity)
                                .title(R.string.expiration_notice)
                                .content("有" + result.getData().size() + "个关注的商户即将到期")
                                .positiveText("查看")
                                .negativeText("取消")
                                .onPositive((dialog, which) -> com.dalrorex.gongxiangApp.ui.merchant.ExpireMarketActivity.start(activity))
                                .show();
                        // The read request is sent right after the dialog is shown, not from a
                        // button, so the notice is marked read whichever button the user picks;
                        // its reply is ignored.
                        com.dalrorex.gongxiangApp.http.RetrofitGZClient.createService().endTimeRead()
                                .compose(me.goldze.mvvmhabit.utils.RxUtils.io2main())
                                .subscribe(new me.goldze.mvvmhabit.http.ErrorHandleSubscriber<com.dalrorex.gongxiangApp.oksever.JsonResultModel<Object>>() {
                                    @Override
                                    public void onResult(com.dalrorex.gongxiangApp.oksever.JsonResultModel<Object> read) throws Exception {
                                    }
                                });
                    }
                });
    }

    /** 服务筛选选好后的回调。 */
    public interface OnServiceSelectListener {
        /**
         * serviceIds holds the ids of the tags selected at confirm, and freeShip is the checkbox
         * state at that moment.
         */
        void onSelect(List<String> serviceIds, List<String> terms, boolean freeShip);
    }

    /**
     * 服务筛选弹窗：服务标签（启动时缓存的市场服务）多选、包邮勾选，确定时回调选中的
     * 服务 id、空的 terms 与是否包邮；弹在 anchor 下方。
     */
    public static com.dalrorex.gongxiangApp.widget.popupwindow.EasyPopup showServicePop(Activity activity, View anchor, OnServiceSelectListener listener) {
        // The tags come from the category data cached by CacheUtils; when nothing is cached, the
        // popup opens with an empty tag row.
        CategoryCrowBean crow = CacheUtils.getCategoryCrowBean();
        // Serialising and re-parsing with fastjson turns crow.service into new ServiceBean
        // objects, so the select flags changed below live only on these copies and never alter the
        // cached data.
        List<ScreenServiceVo.ServiceBean> services = crow == null ? null : JSON.parseArray(JSON.toJSONString(crow.service), ScreenServiceVo.ServiceBean.class);
        if (services == null) {
            services = new ArrayList<>();
        }
        final List<ScreenServiceVo.ServiceBean> list = services;
        // The whole panel is built in code: a vertical white container holding the tag flow, the
        // free-shipping checkbox and the confirm text, all using the same 12 dp padding.
        android.widget.LinearLayout root = new android.widget.LinearLayout(activity);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        root.setBackgroundColor(android.graphics.Color.WHITE);
        int pad = Util.dp2px(activity, 12);
        root.setPadding(pad, pad, pad, pad);
        com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout flow = new com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout(activity);
        flow.setAdapter(new com.dalrorex.gongxiangApp.ui.merchant.ScreenServiceAdapter(activity, list));
        // Each tap flips that tag's flag and redraws the tags through the adapter, so tapping the
        // same tag twice deselects it.
        flow.setOnTagClickListener((view, position, parent) -> {
            list.get(position).select = !list.get(position).select; // chosen: ScreenServiceAdapter paints it, 确定 sends it
            flow.getAdapter().notifyDataChanged();
            return true;
        });
        root.addView(flow);
        android.widget.CheckBox cbFree = new android.widget.CheckBox(activity);
        cbFree.setText("包邮");
        root.addView(cbFree);
        TextView tvConfirm = new TextView(activity);
        tvConfirm.setText("确定");
        tvConfirm.setGravity(android.view.Gravity.CENTER);
        tvConfirm.setPadding(pad, pad, pad, pad);
        root.addView(tvConfirm);
        com.dalrorex.gongxiangApp.widget.popupwindow.EasyPopup popup = com.dalrorex.gongxiangApp.widget.popupwindow.EasyPopup.create(activity)
                .setContentView(root)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply();
        // Confirm reports the selection but leaves the popup open; the returned EasyPopup is how
        // the caller closes it. For example, with tags A, B and C where B is tapped once and C
        // twice, ids is [id of B]. terms is a new empty list on every confirm.
        tvConfirm.setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            List<String> terms = new ArrayList<>();
            for (ScreenServiceVo.ServiceBean service : list) {
                if (service.select) {
                    ids.add(service.getId());
                }
            }
            if (listener != null) {
                listener.onSelect(ids, terms, cbFree.isChecked());
            }
        });
        // Shown below anchor with its left edge aligned to the anchor's, at full width and a
        // height that wraps the content.
        popup.showAtAnchorView(anchor, com.dalrorex.gongxiangApp.widget.popupwindow.EasyPopup.BELOW, com.dalrorex.gongxiangApp.widget.popupwindow.EasyPopup.ALIGN_LEFT);
        return popup;
    }
}
