/*
 * Exercises the box-opening lottery: with 40 chances the buyer draws until a prize dialog appears,
 * checking that the count falls by one per draw and that each miss states how many draws remain
 * before a prize is certain. The won prize needs one, two or three invited users depending on its
 * rank; the test marks that many users as invited, reopens the reward screen from the same intent,
 * delivers a picked address through onActivityResult and claims. The second test empties the
 * chances to see the refusal, then opens the published odds and prizes. Each test writes
 * drawChances and draws on the buyer's record before the screen opens, so the counts start from
 * known values.
 */
package com.dalrorex.gongxiangApp.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.ui.report.ServiceSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import backend.MarketServer;

/** Nothing in the app starts LotteryActivity: it is started here as the host would start it. */
@RunWith(RobolectricTestRunner.class)
public class LotteryJobTest {

    /**
     * Reads a TextView's current text by id; callers poll it because the screen fills in only
     * after backend replies.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void drawsSpendChancesUntilAPrizeIsWonWhichIsClaimedWithAnAddress() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        JSONObject user = server.store().userByName("buyer");
        // 40 chances and zero draws fix the start of the counting checks below.
        user.put("drawChances", 40);
        user.put("draws", 0);
        LotteryActivity lottery = ServiceSteps.start(LotteryActivity.class);
        TestHost.waitFor("the chances", () -> text(lottery, R.id.tvCountLottery).equals("您有40次拆盒机会"));

        // Boxes are opened until the stand-in's odds give a prize (half of the draws win one).
        Dialog prize = null;
        // The loop ends only when the latest dialog holds the fill-in-prize view; drawn copies
        // draw because the lambda needs an effectively final value.
        for (int draw = 1; prize == null; draw++) {
            int drawn = draw;
            ServiceSteps.click(lottery.findViewById(R.id.ivOpenLottery));
            // Draw n is done once the store counts n draws and the label shows 40 minus n, so
            // after draw 3 it must read 您有37次拆盒机会.
            TestHost.waitFor("draw " + drawn, () -> user.getIntValue("draws") == drawn
                    && text(lottery, R.id.tvCountLottery).equals("您有" + (40 - drawn) + "次拆盒机会"));
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown.findViewById(R.id.tvFillInLotteryPrize) != null) {
                prize = shown;
            } else {
                // The 10th draw in a row without a prize wins one.
                assertTrue(draw < 10);
                String missed = ServiceSteps.dialogText();
                // A miss on draw n must promise a prize within 10 minus n draws, for example
                // within 7 after the third draw.
                assertTrue(missed, missed.contains("谢谢参与") && missed.contains((10 - draw) + "次之内必中奖品噢~"));
                shown.dismiss();
            }
        }
        String won = ServiceSteps.dialogText();
        // The prize rank sets the invites needed: 一等奖 needs three, 二等奖 two, any other rank one.
        int invites = won.contains("一等奖") ? 3 : won.contains("二等奖") ? 2 : 1;
        // The dialog must name that count both as the friends still to invite and as progress 0
        // out of it.
        assertTrue(won, won.contains("恭喜您抽中") && won.contains("再邀请" + invites + "位好友即可兑换奖品") && won.contains("0/" + invites));
        // A prize is claimed once enough users have joined by the invite since the win.
        ServiceSteps.click(prize.findViewById(R.id.tvFillInLotteryPrize));
        // The intent the lottery started is kept so the reward screen can be started a second time
        // with it after the invites exist.
        Intent open = ServiceSteps.next(lottery, RewardActivity.class);
        RewardActivity waiting = ServiceSteps.start(RewardActivity.class, open);
        // Before any invite the button offers asking friends for help.
        TestHost.waitFor("the prize", () -> text(waiting, R.id.tvOperateReward).equals("邀请好友帮忙兑换"));
        ServiceSteps.click(waiting.findViewById(R.id.tvOperateReward));
        LotteryInviteActivity invite = ServiceSteps.follow(waiting, LotteryInviteActivity.class);
        ImageView code = invite.findViewById(R.id.ivQRCodeLotteryInvite);
        TestHost.waitFor("the invite code", () -> code.getDrawable() != null);
        // A picture that does not decode is shown as a transparent square.
        assertNotEquals(0, ((BitmapDrawable) code.getDrawable()).getBitmap().getPixel(0, 0));
        String[] joined = {"lily", "dawei", "tongtong"};
        // Only the first invites names are marked as joined by the buyer, so progress reaches
        // exactly the needed count; the current time places each join after the win.
        for (int i = 0; i < invites; i++) {
            server.store().userByName(joined[i]).put("invitedBy", user.getString("id"));
            server.store().userByName(joined[i]).put("invitedTime", System.currentTimeMillis());
        }
        // A fresh reward screen is started from the kept intent so it fetches the new invite
        // progress.
        RewardActivity reward = ServiceSteps.start(RewardActivity.class, open);
        TestHost.waitFor("the invites", () -> text(reward, R.id.tvOperateReward).equals("确认兑换"));
        assertEquals("进度：" + invites + "/" + invites, text(reward, R.id.tvProgressReward));
        // The remaining validity label must start at 6 days 23 hours.
        assertTrue(text(reward, R.id.tvTimeReward).startsWith("有效期剩余：6天23时"));
        ServiceSteps.click(reward.findViewById(R.id.tvOperateReward));
        // Claiming before an address is chosen only shows a toast asking for one.
        assertEquals("请填写收获地址", ShadowToast.getTextOfLatestToast());

        // The address book answers with one of the user's addresses.
        JSONObject home = new JSONObject();
        home.put("id", server.store().newId());
        home.put("trueName", "王小二");
        home.put("mobPhone", "13900000000");
        home.put("address", "广州市越秀区一德路1号");
        // The address is added to the buyer's own address list so the id handed back below matches
        // a stored address.
        server.store().own(user.getString("id"), "addresses").add(home);
        ServiceSteps.click(reward.findViewById(R.id.llAddressReward));
        // Tapping the address row starts a picker for a result with request code 1, the code
        // reused when answering.
        assertEquals(1, shadowOf(reward).getNextStartedActivityForResult().requestCode);
        AddressEntity picked = new AddressEntity();
        picked.id = home.getString("id");
        // onActivityResult is protected on Activity, so reflection is used to deliver the picked
        // address as the picker would.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // Only the entity's id is filled in, matching the address stored above.
        result.invoke(reward, 1, Activity.RESULT_OK, new Intent().putExtra("entity", picked));
        TestHost.waitFor("the address", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        ServiceSteps.click(reward.findViewById(R.id.tvOperateReward));
        // After the claim succeeds the button turns to viewing the order.
        TestHost.waitFor("the claim", () -> text(reward, R.id.tvOperateReward).equals("查看订单"));
        assertEquals("兑换成功等待发货~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutChancesTheDrawIsRefusedAndTheOddsArePublished() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        // This class's tests share the backend: every chance the buyer was given, or earned by the other test's invites, is spent.
        JSONObject user = server.store().userByName("buyer");
        // Zero chances make the next draw refused regardless of any chance earned before.
        user.put("drawChances", 0);
        user.put("draws", 1000);
        LotteryActivity lottery = ServiceSteps.start(LotteryActivity.class);
        TestHost.waitFor("the chances", () -> text(lottery, R.id.tvCountLottery).equals("您有0次拆盒机会"));
        ServiceSteps.click(lottery.findViewById(R.id.ivOpenLottery));
        TestHost.waitFor("the refusal", () -> ServiceSteps.dialogText().contains("您的抽奖次数已用完"));

        ServiceSteps.click(lottery.findViewById(R.id.ivLottery));
        LotteryPrizeActivity prizes = ServiceSteps.follow(lottery, LotteryPrizeActivity.class);
        TestHost.waitFor("the odds and prizes", () -> {
            String shown = ServiceSteps.text(prizes);
            // The odds page must show a 5% figure, no doubled percent sign left from a format
            // string, and a prize name.
            return shown.contains("5%") && !shown.contains("%%") && shown.contains("碎花连衣裙");
        });
    }
}
