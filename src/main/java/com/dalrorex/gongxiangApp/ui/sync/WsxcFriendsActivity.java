/*
 * Shows the user's synced shared-album entries from the server and lets them add one by link, open
 * one's timeline, delete one or set a remark on it. An add can come from the "url" intent extra at
 * launch or from the link field, and every successful add reloads the whole list through
 * getWsxcFriends. Row actions arrive from WsxcFriendsAdapter's listener, go to the server first,
 * and change the local list only after a success reply. The list also reloads whenever an
 * EmptyEvent17 is posted, which is delivered only between registration in initView and
 * unregistration in onDestroy. A loading dialog from DialogUtils is shown before requests and
 * closed in their callbacks.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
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
import com.dalrorex.gongxiangApp.ui.entity.WsxcUserVO;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.OkGet;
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

public class WsxcFriendsActivity extends BaseActivity {

    /**
     * These view fields are filled by WsxcFriendsActivity_ViewBinding from the layout, and they
     * are set back to null when it unbinds.
     */
    TextView messageTitle;
    EditText etWsxcLink;
    TextView tvAdd;
    ListView lvFriends;
    LinearLayout rlEmpty;
    TextView tvRight;

    private WsxcFriendsAdapter adapter;
    /**
     * Holds the link from the "url" extra; when it is non-empty, the screen adds that entry on
     * open instead of only loading the list.
     */
    private String url;
    /**
     * Keeps the last list from the server and is the same object handed to the adapter; each
     * reload replaces it instead of changing it.
     */
    private List<WsxcUserVO> allFriends;

    @Override
    public void initData() {

    }

    /**
     * Reloads the list on the main thread each time an EmptyEvent17 is posted, so other screens
     * can trigger a refresh without holding a reference here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent17(EmptyEvent17 emptyEvent17){
        getWsxcFriends();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_wsxc_friends;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the finished activity and still deliver events to it.
        EventBus.getDefault().register(this);
        messageTitle.setText("共享云相册列表");
        tvRight.setVisibility(View.GONE);
        adapter = new WsxcFriendsAdapter(this);
        lvFriends.setAdapter(adapter);
        allFriends = new ArrayList<>();
        url = getIntent().getStringExtra("url");
        // This loading dialog is dismissed in getWsxcFriends's callbacks. Both branches below lead
        // there unless the add request is rejected; a failed add dismisses it itself.
        DialogUtils.show(this);
        // A non-empty extra goes to the add request, and that request's success reloads the list;
        // otherwise the list is only loaded.
        if (StringUtils.isNotEmpty(url)){
            addWsxcFriends(url);
        }else {
            getWsxcFriends();
        }
        lvFriends.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(WsxcFriendsActivity.this, WsxcTimeLineActivity.class);
                // The tapped item goes to the timeline screen as a JSON string under the
                // "WsxcUserVO" extra, taken from the adapter's current data at the tapped
                // position.
                intent.putExtra("WsxcUserVO", JsonUtils.toJson(adapter.getDatas().get(position)));
                startActivity(intent);
            }
        });
        adapter.setListener(new WsxcFriendsAdapter.OnMClickListener() {
            @Override
            public void onDelete(WsxcUserVO data, int position) {
                new CustomDialog.Builder(WsxcFriendsActivity.this)
                        .setMsg("确定删除该微信?")
                        .setPositiveStr("确定", new CustomDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view) {
                                // After the server replies, the row is found again by its shop
                                // name, as the list may have been reloaded meanwhile.
                                delete(data.getShop_name());
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
            }

            @Override
            public void addRemark(WsxcUserVO data, int position) {
                new InputDialog.Builder(WsxcFriendsActivity.this)
                        .setTitle("设置备注")
                        .setHint("请输入备注")
                        .setPositiveStr("确定", new InputDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View view, String content) {
                                // The position was captured when the row was bound and is used
                                // after the server replies to choose which local row gets the new
                                // remark.
                                setRemark(data.getShop_name(), content, position);
                            }
                        })
                        .setNegativeStr("取消", null)
                        .show();
            }
        });
    }

    /**
     * Called by the binding class for the back and add views, whose clicks are debounced there.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_add:
                // An empty link stops here with a toast, so no request is sent; unlike the launch
                // path, this add does not show the loading dialog first.
                String link = etWsxcLink.getText().toString();
                if (StringUtils.isEmpty(link)){
                    MToastUtil.showBottomToast("请输入微商相册商家链接");
                    return;
                }
                addWsxcFriends(link);
                break;
        }
    }

    /**
     * On success the list is fetched again rather than inserting the returned entry locally, so
     * order and content follow the server. A failed request dismisses the loading dialog.
     */
    private void addWsxcFriends(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        // Posts the link as the "url" form field; only the reply's success flag is used, not the
        // entry it returns.
        new OkPost<WsxcUserVO>(this, InterfaceEnum.WS_FIND_BY_URL, WsxcUserVO.class)
                .execute(map, new RequestCallback<WsxcUserVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<WsxcUserVO> wsxcUserVO) {
                if (wsxcUserVO.isSuccess()){
                    getWsxcFriends();
                }else {
                    DialogUtils.showDialog(WsxcFriendsActivity.this, wsxcUserVO.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                DialogUtils.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The local row is removed only after the server confirms. It is looked up by name, so a
     * reload while the request runs cannot make it remove another entry.
     */
    private void delete(String userName) {
        Map<String, String> deleteMap = new HashMap<>();
        deleteMap.put("name", userName);
        // Sends the shop name as the "name" field; no loading dialog is shown, so a failed request
        // is only logged.
        new OkPost<>(this, InterfaceEnum.WX_DELETE_BY_NAME, Object.class).execute(deleteMap, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> resultModel) {
                if (resultModel.isSuccess()){
                    MToastUtil.showBottomToast("删除成功!");
                    List<WsxcUserVO> datas = adapter.getDatas();
                    // Only the first match is removed: for rows named [A, B, A], deleting "A"
                    // removes index 0 and keeps the last A. A null name matches nothing.
                    for (int i = 0; i < datas.size(); i++) {
                        if (userName != null && userName.equals(datas.get(i).getShop_name())) {
                            datas.remove(i);
                            break;
                        }
                    }
                    // The adapter's list was changed in place, so it must be told to redraw.
                    adapter.notifyDataSetChanged();
                }else {
                    DialogUtils.showDialog(WsxcFriendsActivity.this, resultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Replaces the adapter data with the server list. A null or empty list clears the adapter,
     * shows the empty view and returns. INVISIBLE hides the empty view but keeps its layout space.
     */
    private void getWsxcFriends() {
        // The TypeToken keeps the element type, so Gson parses the data as a list of WsxcUserVO
        // instead of plain maps.
        Type type = new TypeToken<List<WsxcUserVO>>() {
        }.getType();
        new OkGet<List<WsxcUserVO>>(this)
                .getString(InterfaceEnum.WS_FIND_SYNC_LIST, type, new RequestCallback<List<WsxcUserVO>>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<List<WsxcUserVO>> jsonResultModel) {
                        // Closing the dialog before branching means both the success branch and
                        // the error branch leave it closed.
                        DialogUtils.dismiss();
                        if (jsonResultModel.isSuccess()) {
                            if (jsonResultModel.getData() == null || jsonResultModel.getData().size() == 0) {
                                allFriends = new ArrayList<>();
                                adapter.setDatas(allFriends);
                                rlEmpty.setVisibility(View.VISIBLE);
                                return;
                            }
                            rlEmpty.setVisibility(View.INVISIBLE);
                            allFriends = jsonResultModel.getData();
                            adapter.setDatas(allFriends);
                        } else {
                            // On a server error the empty view is shown, but the adapter keeps any
                            // rows from an earlier load.
                            rlEmpty.setVisibility(View.VISIBLE);
                            DialogUtils.showDialog(WsxcFriendsActivity.this, jsonResultModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                        // A network failure also shows the empty view over whatever rows were
                        // loaded before.
                        DialogUtils.dismiss();
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The first argument receives the shop name from addRemark and is sent as "user_name".
     */
    private void setRemark(String wechatId, final String remark,final int position) {
        DialogUtils.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("user_name", wechatId);
        map.put("remark", remark);
        new OkPost<>(this, InterfaceEnum.WX_SET_FRIEND_REMARK, Object.class).execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> objectJsonResultModel) {
                DialogUtils.dismiss();
                if (objectJsonResultModel.isSuccess()) {
                    // The row is updated in place at the captured position instead of reloading
                    // the list, so only the remark changes on screen.
                    adapter.getDatas().get(position).setRemark(remark);
                    adapter.notifyDataSetChanged();
                    MToastUtil.showBottomToast("设置成功！");
                } else {
                    DialogUtils.showDialog(WsxcFriendsActivity.this, objectJsonResultModel.getMsg());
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
