/*
 * Lists the function-center entries, each with a label string resource, an icon resource, the
 * activity class it opens, and a flag that limits it to marketSource users. getFunctions builds
 * the visible list from the cached login. Flagged entries are dropped unless the login reports
 * marketSource, and L is dropped unless the login allows face invites. The result keeps
 * declaration order, so K comes last even though L is declared after J.
 */
package com.dalrorex.gongxiangApp.ui.main;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.record.RecordActivity;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.evaluate.MineEvaluateListActivity;
import com.dalrorex.gongxiangApp.ui.invite.InviteProcessActivity;
import com.dalrorex.gongxiangApp.ui.merchant.HistoryActivity;
import com.dalrorex.gongxiangApp.ui.report.DerogationyActivity;
import com.dalrorex.gongxiangApp.ui.report.MyComplaintActivity;
import com.dalrorex.gongxiangApp.ui.report.MyReportActivity;
import com.dalrorex.gongxiangApp.ui.setting.SafeAccountActivity;
import com.dalrorex.gongxiangApp.ui.setting.SettingActivity;
import com.dalrorex.gongxiangApp.ui.setting.UploadCodeActivity;
import com.dalrorex.gongxiangApp.ui.visitor.VisitorsActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public enum FunctionCenterEnum {
    /**
     * A and B open the same RecordActivity and differ here only in label and icon.
     */
    A(R.string.collection_center, R.drawable.icon_collect, RecordActivity.class, false),
    B(R.string.share_record, R.drawable.icon_forward, RecordActivity.class,false),
    C(R.string.browsing_history, R.drawable.icon_browse, HistoryActivity.class,false),
    D(R.string.my_complaint, R.drawable.icon_complaint, MyComplaintActivity.class,false),
    E(R.string.account_safety, R.drawable.icon_secure, SafeAccountActivity.class,false),
    F(R.string.reward_for_reporting, R.drawable.icon_rewards, MyReportActivity.class,false),
    G(R.string.guest_system, R.drawable.icon_visitor, VisitorsActivity.class, true),
    H(R.string.wechat_qr_code, R.drawable.icon_addcode, UploadCodeActivity.class, true),
    I(R.string.text_jurisdiction, R.drawable.icon_authority, DerogationyActivity.class, true),
    J(R.string.txt_my_comment, R.mipmap.icon_comment, MineEvaluateListActivity.class,false),
    L(R.string.txt_invite_award, R.mipmap.icon_invite_per, InviteProcessActivity.class,false),
    K(R.string.setting, R.drawable.icon_setup, SettingActivity.class,false)
    ;
    public final int icon;
    public final int name;
    public final Class<?> cls;
    public final boolean marketSource;
    /**
     * The label resource comes first and the icon second, which matches how every entry is written
     * above.
     */
    FunctionCenterEnum(int name, int icon, Class<?> cls,boolean marketSource) {
        this.name = name;
        this.cls = cls;
        this.icon = icon;
        this.marketSource = marketSource;
    }

    public static List<FunctionCenterEnum> getFunctions() {
        LoginVO loginVO = CacheUtils.getLoginVO();
        boolean marketSource = loginVO != null && loginVO.getMarketSource();
        boolean hasFaceInvite = loginVO != null && loginVO.getCanFaceInvite();
        List<FunctionCenterEnum> list = new ArrayList<>();
        for (FunctionCenterEnum function : FunctionCenterEnum.values()) {
            // Any entry flagged true is skipped for a user who is not marketSource. Entries
            // flagged false are always kept by this check.
            if (!marketSource && function.marketSource) {
                continue;
            }
            // L is the only entry with an extra check. For example, a marketSource user who cannot
            // face invite gets eleven entries.
            if (function == L && !hasFaceInvite) {
                continue;
            }
            list.add(function);
        }
        return list;
    }
}
