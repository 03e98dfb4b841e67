/*
 * Lists the WeChat users set up for syncing and lets each one's automatic sync be switched on or
 * off. initView sets the title and description, attaches a WechatFriendsAutoAdapter and posts
 * WX_FIND_SYNC_LIST; the reply either fills the adapter or shows the empty view. The adapter's
 * switch callback posts WX_SYNC_USER or WX_DELETE_SYNC_USER with the user's name and moves the
 * switch only when the server reports success. Tapping a row opens WechatTimeLineActivity with
 * that row passed as JSON.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.WechatSyncListVO;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkPost;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.widget.EaseSwitchButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自动同步微信朋友界面
 */

public class WechatAutoFriendsActivity extends BaseActivity {

    /**
     * Package-private because the binding class assigns these views directly; a private field
     * could not be set from there.
     */
    ListView lvFriends;
    LinearLayout rlEmpty;
    private WechatFriendsAutoAdapter adapter;
    /**
     * Starts as an empty list and is replaced whole by the server list on a successful, non-empty
     * load.
     */
    private List<WechatSyncListVO> allFriends;
    TextView tvDescription;
    TextView tvRight;
    TextView messageTitle;

    @Override
    public int intiLayout() {
        // The layout must contain every id the binding class requires, or binding throws.
        return R.layout.activity_wechat_friends_auto;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvRight.setVisibility(View.GONE);
        messageTitle.setText("自动同步微信朋友圈");
        // The adapter must exist before getWechatFriends runs, since the load callback writes into
        // it.
        adapter = new WechatFriendsAutoAdapter(this);
        lvFriends.setAdapter(adapter);
        allFriends = new ArrayList<>();
        tvDescription.setText("自动同步按钮打开后\n该用户微信发布动态就会自动同步到你店铺");
        getWechatFriends();
        lvFriends.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(WechatAutoFriendsActivity.this, WechatTimeLineActivity.class);
                // The row comes from the adapter rather than allFriends, so the position matches
                // what is displayed. The receiver gets it as JSON under the key
                // "WechatSyncListVO".
                intent.putExtra("WechatSyncListVO", JsonUtils.toJson(adapter.getDatas().get(position)));
                startActivity(intent);
            }
        });
        adapter.setListener(new WechatFriendsAutoAdapter.OnMClickListener() {
            // Toggles syncing despite the method's name: the switch's current state picks the
            // request, and the switch changes only in a success branch, so a rejected request
            // leaves it as it was.
            @Override
            public void onDelete(WechatSyncListVO wechatSyncListVO, int position, EaseSwitchButton EaseSwitchButton) {
                // 改变状态

                // 是已经同步的 状态
                if (EaseSwitchButton.isSwitchOpen()) {
                    DialogUtils.show(WechatAutoFriendsActivity.this);
                    Map<String, String> params = new HashMap<>();
                    params.put("name", wechatSyncListVO.getUser_name());
                    // The removal reply carries nothing that is read, hence Object as the result
                    // type.
                    OkPost okPost = new OkPost<>(WechatAutoFriendsActivity.this, InterfaceEnum.WX_DELETE_SYNC_USER, Object.class);
                    okPost.execute(params, new RequestCallback<Object>() {

                        @Override
                        public void parseNetworkResponse(JsonResultModel<Object> data) {
                            DialogUtils.dismiss();
                            if (data.isSuccess()) {

                                // The switch is closed only after the server confirms the user was
                                // removed.
                                EaseSwitchButton.closeSwitch();
                            } else {
                                Log.i("error", data.getMsg());
                                MToastUtil.showBottomToast(data.getMsg());
                                DialogUtils.showDialog(WechatAutoFriendsActivity.this, data.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            // On a transport failure only the progress dialog is dismissed; the
                            // switch stays open and no message is shown.
                            DialogUtils.dismiss();
                            e.printStackTrace();
                        }
                    });

                } else {
                    DialogUtils.show(WechatAutoFriendsActivity.this);
                    Map<String, String> params = new HashMap<>();
                    params.put("name", wechatSyncListVO.getUser_name());
                    // The reply is parsed as a WechatSyncListVO, but only its success flag is
                    // used.
                    OkPost okPost = new OkPost<>(WechatAutoFriendsActivity.this, InterfaceEnum.WX_SYNC_USER, WechatSyncListVO.class);
                    okPost.execute(params, new RequestCallback<WechatSyncListVO>() {

                        @Override
                        public void parseNetworkResponse(JsonResultModel<WechatSyncListVO> data) {
                            DialogUtils.dismiss();
                            if (data.isSuccess()) {
                                EaseSwitchButton.openSwitch();
                            } else {
                                Log.i("error", data.getMsg());
                                MToastUtil.showBottomToast(data.getMsg());
                                DialogUtils.showDialog(WechatAutoFriendsActivity.this, data.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            // Here a transport failure also shows the exception message as a
                            // toast.
                            DialogUtils.dismiss();
                            MToastUtil.showBottomToast(e.getMessage());
                            e.printStackTrace();
                        }
                    });

                }
            }

            @Override
            public void addRemark(WechatSyncListVO wechatSyncListVO, int position) {

            }
        });
    }


    private void getWechatFriends() {
        DialogUtils.show(this);
        // TypeToken keeps the full List<WechatSyncListVO> type at runtime, which a class literal
        // cannot express because of erasure.
        Type type = new TypeToken<List<WechatSyncListVO>>() {
        }.getType();
        OkPost okPost = new OkPost<>(this, InterfaceEnum.WX_FIND_SYNC_LIST, type);
        okPost.execute(new RequestCallback<List<WechatSyncListVO>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<WechatSyncListVO>> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    // A null list and an empty list are treated alike and skip setDatas, so the
                    // adapter keeps whatever rows it already held.
                    if (data.getData() == null || data.getData().size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE, so the empty view still takes up its space
                        // in the layout.
                        rlEmpty.setVisibility(View.INVISIBLE);
                        allFriends = data.getData();
                        adapter.setDatas(allFriends);
                    }
                } else {
                    // A server-side error shows the empty view and the server's message in a
                    // dialog.
                    rlEmpty.setVisibility(View.VISIBLE);
                    DialogUtils.showDialog(WechatAutoFriendsActivity.this, data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                DialogUtils.dismiss();
                // A transport failure shows the empty view without any message.
                rlEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Called from the binding's back_view click; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
