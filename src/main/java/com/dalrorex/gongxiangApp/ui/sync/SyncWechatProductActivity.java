/*
 * Screen that offers ways to fetch product pictures from web pages: fixed shortcut rows, a list of
 * saved collection entries, and a box where any address can be typed. A typed address goes to
 * WsxcFriendsActivity when it looks like an album link and to CommonWebPicActivity otherwise. In
 * the album case, the screen also makes sure the saved list holds an album entry. A saved entry
 * opens the screen that matches its type.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.entity.WebCollectVO;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.IconCenterEditText;

import java.util.ArrayList;
import java.util.List;

public class SyncWechatProductActivity extends BaseActivity {


    TextView messageTitle;
    IconCenterEditText icetSearch;
    ListView listview;

    private CollectAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_sync_product3;
    }

    @Override
    public void initView() {
        messageTitle.setText("多渠道抓取");
        adapter = new CollectAdapter(this);
        listview.setAdapter(adapter);
        icetSearch.setHint("输入任意网址抓取");
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switchAct(adapter.getDatas().get(i));
            }
        });

        icetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Go key starts a search. Returning false lets the editor's default
                // handling of the action run as well.
                if (i == EditorInfo.IME_ACTION_GO) {
                    actionSearch();

                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume that comes before initView has created the adapter.
        if (adapter != null)
            adapter.notifyData();
    }

    private void switchAct(WebCollectVO vo) {
        // Types 0, 1 and 2 all open the web picture screen with the entry's url. Type 3 opens the
        // album screen without extras, and any other type does nothing.
        if (vo.getType() == 0) {
            startActivity(new Intent(this, CommonWebPicActivity.class)
                    .putExtra("url", vo.getUrl()));
        } else if (vo.getType() == 1) {
            startActivity(new Intent(this, CommonWebPicActivity.class)
                    .putExtra("url", vo.getUrl()));
        } else if (vo.getType() == 2) {
            startActivity(new Intent(this, CommonWebPicActivity.class)
                    .putExtra("url", vo.getUrl()));
        } else if (vo.getType() == 3) {
            startActivity(new Intent(this, WsxcFriendsActivity.class));
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Handles the shortcut rows by view id, each opening a fixed page, and the search button,
     * which runs the same search as the Go key.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sync_baidu:
                startActivity(new Intent(this, CommonWebPicActivity.class)
                        .putExtra("url", "www.baidu.com"));
                break;
            case R.id.rl_sync_taobao:
                startActivity(new Intent(this, CommonWebPicActivity.class)
                        .putExtra("url", "https://www.taobao.com/"));
                break;
            case R.id.rl_sync_wechat:
                startActivity(new Intent(this, WechatFriendsActivity.class));
                break;
            case R.id.rl_sync_weibo:
                startActivity(new Intent(this, CommonWebPicActivity.class)
                        .putExtra("url", "https://m.weibo.cn/"));
                break;
            case R.id.tv_search:
                actionSearch();
                break;
        }
    }

    private void actionSearch() {
        // The typed text is used as the address exactly as entered, without trimming or adding a
        // scheme.
        String url = icetSearch.getText().toString();
        if (StringUtils.isNotEmpty(url)) {
            Intent intent;
            // Any one of the three substrings is enough to treat the text as an album link.
            if (url.contains("szwego.com") || url.contains("wsxc") || url.contains("shop_detail")) {
                intent = new Intent(this, WsxcFriendsActivity.class);
                // Reads the saved entry list as JSON under a fixed preference key. The same key is
                // written below, so the two must stay equal.
                String local = DataHelper.getStringSF(this, "http://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data=%7B%22item_num_id%22:%22560625180817%22%7D");
                List<WebCollectVO> list = new ArrayList<>();
                // Add the album entry only when no entry of type 3 is stored yet
                boolean isAdd = true;
                if (StringUtils.isNotEmpty(local)) {
                    // An empty stored string leaves list as a new empty list, so the album entry
                    // is added on first use.
                    list = JsonUtils.parseArray(local, WebCollectVO.class);
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 3) {
                        isAdd = false;
                        break;
                    }
                }
                if (isAdd) {
                    WebCollectVO vo = new WebCollectVO();
                    vo.setTitle("抓取微商相册");
                    vo.setType(3);
                    // The url field of this entry holds a description rather than an address.
                    vo.setUrl("可将微商相册图片抓取到店铺或者一键转发每次只需粘贴新的网址到输入框即可");
                    list.add(vo);
                    // Saves the whole list, old entries and the new one, back under the same key.
                    DataHelper.setStringSF(this, "http://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data=%7B%22item_num_id%22:%22560625180817%22%7D", JsonUtils.toJson(list));
                }
            } else {
                intent = new Intent(this, CommonWebPicActivity.class);
            }
            // Both branches pass the typed text as the url extra.
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            // An empty box only shows a toast and opens nothing.
            MToastUtil.showBottomToast("请输入正确的网页地址！");
        }
    }
}
