/*
 * Shows small entry dialogs: phone binding through BindPhoneUtils, a prompt that opens the system
 * data settings, and a crowd picker for HomeActivity. The crowd picker reads the crowd list from
 * CacheUtils first. It asks the server only when nothing is cached, and it saves the reply so
 * later calls skip the request. A choice is reported only by posting a PeopleEvent on the default
 * EventBus.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.event.PeopleEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.TypeArraysMerchart;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定手机、开启数据流量、选择人群的入口对话框。
 */
public class BindPhoneDialog {

    /** 绑定手机：一键绑定 / 验证码绑定 / 跳过，绑好后关掉对话框。 */
    public static void showBindPhoneDialog(Context context) {
        // The callback can receive null, so it is checked before dismiss.
        BindPhoneUtils.showYiJianDialog(context, dialog -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /** 提示开启移动数据，可去系统设置。 */
    public static void showPoamingDialog(Context context, String msg) {
        new MaterialDialog.Builder(context)
                .content(msg)
                .positiveText("去设置")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // NEW_TASK lets this start from a non-Activity context. If no activity handles
                    // the roaming settings screen, the general settings screen opens instead.
                    Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                })
                .show();
    }

    /**
     * 选择人群：列出缓存的人群（未缓存时先取 getAllTypeAndCrowd 并缓存，同 MerchartCategoryActivity），
     * 首项“全部”；选中后发 PeopleEvent（“全部”为 -1，排行清除人群条件），带所选人群的图标（“全部”无图标）。
     */
    public static void ShowChoosePeople(HomeActivity activity) {
        TypeArraysMerchart cached = CacheUtils.getTypesMerchart();
        // A cached entry with no crowd list counts as missing and leads to a fresh request.
        if (cached != null && cached.getCrowd() != null) {
            showCrowds(activity, cached.getCrowd());
            return;
        }
        new OkGet<TypeArraysMerchart>(activity).getString("https://gz.market.example/marketTypeStore/getAllTypeAndCrowd.action?marketCode=gz",
                new TypeReference<TypeArraysMerchart>() {
                }.getType(), new RequestCallback<TypeArraysMerchart>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<TypeArraysMerchart> response) {
                        // Only a successful reply that carries a crowd list is cached and shown.
                        // Any other reply toasts the server message, and no dialog appears.
                        if (response.isSuccess() && response.getData() != null && response.getData().getCrowd() != null) {
                            CacheUtils.saveTypesMerchart(response.getData());
                            showCrowds(activity, response.getData().getCrowd());
                        } else {
                            MToastUtil.showBottomToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Row 0 is the added "all" entry, so row n maps to crowds[n-1]. Picking row 2 posts the id and
     * icon of the second crowd, and row 0 posts id -1 with a null icon.
     */
    private static void showCrowds(HomeActivity activity, List<TypeArraysMerchart.CrowdBean> crowds) {
        List<String> names = new ArrayList<>();
        names.add("全部");
        for (TypeArraysMerchart.CrowdBean crowd : crowds) {
            names.add(crowd.getName());
        }
        new MaterialDialog.Builder(activity)
                .title("选择人群")
                .items(names)
                .itemsCallback((dialog, itemView, position, text) -> EventBus.getDefault().post(new PeopleEvent(
                        position == 0 ? "-1" : String.valueOf(crowds.get(position - 1).getId()),
                        position == 0 ? null : crowds.get(position - 1).getIcon())))
                .show();
    }
}
