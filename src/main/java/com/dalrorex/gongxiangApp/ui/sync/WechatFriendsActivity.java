/*
 * Manages the list of WeChat accounts the user syncs from. initView shows a one-time prompt,
 * registers with EventBus and loads the list from the server. It also wires row taps to the
 * timeline screen, and row delete and remark actions to confirmation dialogs. Adding looks up an
 * account by name and puts it at the top, and an EmptyEvent17 reloads the whole list. Each change
 * edits adapter.getDatas() in place and then calls notifyDataSetChanged, so that list is the
 * shared state. Registering in initView is paired with unregistering in onDestroy.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.EmptyEvent17;
import com.dalrorex.gongxiangApp.ui.entity.WechatSyncListVO;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkPost;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.CustomDialog;
import com.dalrorex.gongxiangApp.widget.InputDialog;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WechatFriendsActivity extends BaseActivity {

    TextView messageTitle,tvRight,tvDescription;
    EditText etWechat;
    ListView lvFriends;
    LinearLayout rlEmpty;

    private WechatFriendsAdapter adapter;
    /**
     * Holds the last list loaded from the server, which is handed to the adapter. Later adds,
     * deletes and remarks go through adapter.getDatas() instead.
     */
    private List<WechatSyncListVO> allFriends;

    @Override
    public int intiLayout() {
        return R.layout.activity_wechat_friends;
    }

    @Override
    public void initView() {
        // The flag is cleared before the prompt opens. Once it has been true and shown, the prompt
        // does not appear again unless the flag is set true elsewhere.
        if(DataHelper.getBooleanSF(this,"vxt_is_prompt_wechat_friends")){
            DataHelper.setBooleanSF(this,"vxt_is_prompt_wechat_friends",false);
            startActivity(new Intent(this, PromptActivity.class).putExtra("promptType",2));
        }

        // Needed for onEmptyEvent17. It must stay paired with the unregister in onDestroy, or
        // EventBus keeps a reference to the finished activity.
        EventBus.getDefault().register(this);

        tvRight.setVisibility(View.GONE);
        messageTitle.setText("同步微信朋友圈");

        adapter = new WechatFriendsAdapter(this);
        lvFriends.setAdapter(adapter);

        allFriends = new ArrayList<>();

        tvDescription.setText(Html.fromHtml("需要同步的微信<font color='#000'><b>必须添加我们的同步助手</b></font>微信<br/>才可以同步他的微信内容（同意好友可能有延迟，尽量工作时间添加）"));



        // The initial load also shows and dismisses the progress dialog and toggles rlEmpty.
        getWechatFriends();


        lvFriends.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(WechatFriendsActivity.this,WechatTimeLineActivity.class);
                // position indexes adapter.getDatas(), the same list the ListView shows, and the
                // row is passed on as a JSON string.
                i.putExtra("WechatSyncListVO",JsonUtils.toJson(adapter.getDatas().get(position)));
                startActivity(i);
            }
        });

        adapter.setListener(new WechatFriendsAdapter.OnMClickListener() {
            @Override
            public void onDelete(final WechatSyncListVO data,final int position) {
                new CustomDialog.Builder(WechatFriendsActivity.this)
                        .setMsg("确定删除该微信?")
                        .setPositiveStr("确定", new CustomDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view) {
                                // The server call and the local removal after success are both
                                // keyed by user_name.
                                delete(data.getUser_name());
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
            }

            @Override
            public void addRemark(final WechatSyncListVO data,final int position) {
                new InputDialog.Builder(WechatFriendsActivity.this)
                        .setTitle("设置备注")
                        .setHint("请输入备注")
                        .setPositiveStr("确定", new InputDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view, String content) {
                                // The remark targets the row index captured when the dialog
                                // opened. The server call is keyed by user_name.
                                setRemark(data.getUser_name(),content,position);
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
            }
        });

    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_weixin:
                startActivity(new Intent(this,RobotErweimaActivity.class));
                break;
            case R.id.tv_add:
                // Only empty input is blocked here. Anything else is sent as typed.
                String name = etWechat.getText().toString();
                if(StringUtils.isEmpty(name)){
                    MToastUtil.showBottomToast("请输入上家微信号");
                    return;
                }
                addWechatFriends(name);
                break;
            case R.id.tv_sync:
                // Auto sync is offered only when at least one account is in the adapter's list.
                if(adapter.getDatas().size() != 0){
                    startActivity(new Intent(this,WechatAutoFriendsActivity.class));
                }else{
                    MToastUtil.showBottomToast("您还没有添加同步微信，无法全自动同步！");
                }
                break;

        }
    }

    private void addWechatFriends(String name){
        DialogUtils.show(this);
        Map map = new HashMap();
        map.put("name",name);
        new OkPost<WechatSyncListVO>(this, InterfaceEnum.WX_FIND_BY_NAME,WechatSyncListVO.class).execute(map, new RequestCallback<WechatSyncListVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<WechatSyncListVO> jsonResultModel) {
                DialogUtils.dismiss();
                if(jsonResultModel.isSuccess()){
                    // contains and remove use WechatSyncListVO equality. When the result matches
                    // an existing entry, that entry moves to the top. For example, an account in
                    // the third row becomes the first instead of appearing twice.
                    if(adapter.getDatas().contains(jsonResultModel.getData ())){
                        adapter.getDatas().remove(jsonResultModel.getData ());
                    }

                    // New or re-added accounts always go to index 0.
                    adapter.getDatas().add(0,jsonResultModel.getData());
                    adapter.notifyDataSetChanged();
                    MToastUtil.showBottomToast("添加成功！");
                }else{
                    DialogUtils.showDialog(WechatFriendsActivity.this,jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A transport failure only logs and dismisses the dialog. The user sees no
                // message.
                e.printStackTrace();
                DialogUtils.dismiss();
            }
        });
    }

    /**
     * Runs on the main thread because it touches views. It reloads the whole list rather than
     * patching it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent17(EmptyEvent17 event) {
        getWechatFriends();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlike the other requests, deleting shows no progress dialog.
     */
    private void delete(String name){
        Map map = new HashMap();
        map.put("name",name);
        new OkPost<Object>(WechatFriendsActivity.this, InterfaceEnum.WX_DELETE_BY_NAME, Object.class).execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                if(jsonResultModel.isSuccess()){
                    MToastUtil.showBottomToast("删除成功!");
                    // The row is found by name: an add while the request ran may have moved it.
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        if (name != null && name.equals(adapter.getDatas().get(i).getUser_name())) {
                            adapter.getDatas().remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    DialogUtils.showDialog(WechatFriendsActivity.this,jsonResultModel.getMsg());
                }

            }

            @Override
            public void onFailure(Exception e) {
                // On failure the row stays in the list and nothing is shown to the user.
                e.printStackTrace();
            }
        });
    }

    /**
     * Replaces the adapter's contents with the server's full list, and shows rlEmpty when there is
     * nothing to show.
     */
    private void getWechatFriends(){
        DialogUtils.show(WechatFriendsActivity.this);

        Type type=new TypeToken<List<WechatSyncListVO>>(){}.getType();
        new OkPost<List<WechatSyncListVO>>(WechatFriendsActivity.this, InterfaceEnum.WX_FIND_SYNC_LIST,type).execute(new RequestCallback<List<WechatSyncListVO>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<WechatSyncListVO>> jsonResultModel) {
                DialogUtils.dismiss();
                if(jsonResultModel.isSuccess()){
                    // A successful but empty or null result shows the empty view and returns
                    // before setDatas, so the adapter keeps whatever rows it already had.
                    if(jsonResultModel.getData () == null || jsonResultModel.getData ().size () == 0){
                        rlEmpty.setVisibility(View.VISIBLE);
                        return;
                    }
                    // INVISIBLE hides the empty view but keeps its space in the layout.
                    rlEmpty.setVisibility(View.INVISIBLE);
                    allFriends = jsonResultModel.getData ();
                    adapter.setDatas(allFriends);
                }else{
                    rlEmpty.setVisibility(View.VISIBLE);
                    DialogUtils.showDialog(WechatFriendsActivity.this,jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                DialogUtils.dismiss();
                rlEmpty.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Saves a remark for user_name on the server, then mirrors it into the row at position.
     */
    private void setRemark(String user_name, final String remark, final int position){
        DialogUtils.show(WechatFriendsActivity.this);
        Map map = new HashMap();
        map.put("user_name",user_name);
        map.put("remark",remark);
        new OkPost<Object>(WechatFriendsActivity.this, InterfaceEnum.WX_SET_FRIEND_REMARK, Object.class).execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if(jsonResultModel.isSuccess()){
                    // The local row changes only after the server accepts the remark. A failure
                    // leaves the old remark shown.
                    adapter.getDatas().get(position).setRemark(remark);
                    adapter.notifyDataSetChanged();
                    MToastUtil.showBottomToast("设置成功！");
                }else{
                    DialogUtils.showDialog(WechatFriendsActivity.this,jsonResultModel.getMsg());
                }

            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                DialogUtils.dismiss();
            }
        });
    }


}
