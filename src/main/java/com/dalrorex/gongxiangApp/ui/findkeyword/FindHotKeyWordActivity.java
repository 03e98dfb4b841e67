/*
 * Runs a search-entry screen. It reads a starting keyword from the launching intent and shows
 * stored search history, newest first and at most nine entries, next to a list of hot keywords.
 * While the box holds text it switches to suggestions fetched from the server. Picking a hot tag
 * or a suggestion, pressing the keyboard search action, or tapping the search button all go
 * through SaveHistory, which records a new term, opens the result screen and finishes this one.
 * The binding class fills the view fields and sends clicks to onClick.
 */
package com.dalrorex.gongxiangApp.ui.findkeyword;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.HistorykeyAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.SearchKeyyWordAdapter;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.KeyWord;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.HotKeyWordAdapter;
import com.dalrorex.gongxiangApp.ui.merchantarea.StoreListActivity;
import com.dalrorex.gongxiangApp.ui.search.Searchparams;
import com.dalrorex.gongxiangApp.ui.search.VoiceResultActivity;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.widget.SampleTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindHotKeyWordActivity extends BaseActivity {
    EditText etSearch;
    RelativeLayout llStoreSearch;
    TextView tvStore;
    TextView tvRecently;
    TextView tvHotSearch;
    ImageView ivDelect;
    FlowTagView tagRecently;
    FlowTagView mContainer;
    FlowTagView tgSearch;
    private HistorykeyAdapter mAdapter;
    /**
     * mList is the full stored history in insertion order, so the newest term is last; SaveHistory
     * appends to it and writes it back. mListnew is the reversed, trimmed copy shown in
     * tagRecently.
     */
    private List<KeyWord> mList;
    private List<KeyWord> mListnew;
    HotKeyWordAdapter adapter;
    SearchKeyyWordAdapter mSearchadapter;
    /**
     * initData replaces hotKeyWordList with the application-wide list. searchKeyWordList is handed
     * to the suggestion adapter once and then refilled in place on each reply.
     */
    private List<HotKeyWord> hotKeyWordList = new ArrayList<>();
    private List<HotKeyWord> searchKeyWordList = new ArrayList<>();
    private String keyWord;
    private String result;

    @Override
    public void initView() {
        keyWord = getIntent().getStringExtra("keyWord");
        result = getIntent().getStringExtra("result");
        // Waits 300 ms before focusing the box and asking for the soft keyboard, so that this
        // request runs after initView has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etSearch, 0);
            }
        }, 300);

        // This runs before the text watcher below is attached, so putting the keyword in as text
        // here does not fetch suggestions. Without a result extra the keyword only appears as a
        // hint, and the search button falls back to that hint.
        if (!TextUtils.isEmpty(result)) {
            etSearch.setText(keyWord);
            etSearch.setSelection(keyWord.length());
        } else {
            etSearch.setHint(keyWord);
        }
        tagRecently.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {

                Searchparams searchparams = new Searchparams();
                // Recent-history taps read from mAdapter, which holds mListnew. They go straight
                // to the results and skip SaveHistory, so the stored history is not written again.
                searchparams.mKeyWord = mAdapter.getItem(position).Name;
                startActivity(VoiceResultActivity.getIntent(FindHotKeyWordActivity.this, searchparams, false));
                if (TextUtils.isEmpty(result))
                    DataHelper.setBooleanSF(FindHotKeyWordActivity.this, "isSearchChu", true);
                finish();
            }
        });
        //热搜列表
        mContainer.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Hot-tag taps go through SaveHistory, so the picked name is recorded before the
                // search opens.
                String name = adapter.getItem(position).getName();
                SaveHistory(name);
            }
        });
        //搜索列表
        tgSearch.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                String name = mSearchadapter.getItem(position).getName();
                SaveHistory(name);
            }
        });

        etSearch.addTextChangedListener(new SampleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text switches to suggestion mode. It hides the history and hot
                // tags, shows the store-search row with the typed text, and sends a suggestion
                // request on every change. Clearing the text restores the default views and
                // reapplies the hot list only if it has entries.
                if (!TextUtils.isEmpty(s.toString())) {
                    llStoreSearch.setVisibility(View.VISIBLE);
                    tvHotSearch.setVisibility(View.GONE);
                    tvRecently.setVisibility(View.GONE);
                    ivDelect.setVisibility(View.GONE);
                    tagRecently.setVisibility(View.GONE);
                    tgSearch.setVisibility(View.VISIBLE);
                    mContainer.setVisibility(View.GONE);
                    tvStore.setText(s.toString());
                    requestHotKeyWord(s.toString());
                } else {
                    tvHotSearch.setVisibility(View.VISIBLE);
                    tvRecently.setVisibility(View.VISIBLE);
                    ivDelect.setVisibility(View.VISIBLE);
                    tagRecently.setVisibility(View.VISIBLE);
                    tgSearch.setVisibility(View.GONE);
                    mContainer.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        if (hotKeyWordList.size() > 0) {
                            adapter.setItems(hotKeyWordList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    llStoreSearch.setVisibility(View.GONE);
                }

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. An empty query is consumed but does
                // nothing, so the screen stays open.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(query)) {
                        SaveHistory(query);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Checks for a duplicate by exact Name match across all of mList. A new name is appended at
     * the end, which makes it the newest, and the whole list is persisted. The search starts
     * either way. Example: with history [a, b] and name "b", the history stays unchanged and "b"
     * is still searched.
     */
    private void SaveHistory(String name) {
        boolean isRepet = false;
        for (int i = 0; i < mList.size(); i++) {
            if ((mList.get(i).Name).equals(name)) {
                isRepet = true;
            }
        }
        if (!isRepet) {
            // 将该字符串添加到SharedPreferences中
            KeyWord SearchHistory = new KeyWord();
            SearchHistory.Name = name;
            mList.add(SearchHistory);
            DataHelper.setSpKeyword(this, mList);
        }
        //高级搜索，传递内容
        Searchparams searchparams = new Searchparams();
        searchparams.mKeyWord = name;
        startActivity(VoiceResultActivity.getIntent(FindHotKeyWordActivity.this, searchparams, false));
        if (TextUtils.isEmpty(result))
            DataHelper.setBooleanSF(FindHotKeyWordActivity.this, "isSearchChu", true);
        finish();
    }

    @Override
    public void initData() {
        // mList is replaced by the stored list, which may be null; the trimming below guards
        // against that.
        mList = new ArrayList<>();
        mListnew = new ArrayList<>();
        mList = DataHelper.getKeyWordSF(this);
        // Newest entries first, at most 9 of them
        if (mList != null && mList.size() != 0) {
            // With 4 entries the indices 3, 2, 1, 0 are added. With 12 entries i runs from 11 down
            // to 3, adding the nine indices 11 to 3.
            if (mList.size() <= 9) {
                for (int i = 0; i < mList.size(); i++) {
                    mListnew.add(mList.get(mList.size() - 1 - i));
                }
            } else {
                for (int i = mList.size() - 1; i > mList.size() - 10; i--) {
                    mListnew.add(mList.get(i));
                }
            }
        }

        mAdapter = new HistorykeyAdapter(FindHotKeyWordActivity.this);


        // The hot-keyword adapter holds this same list object, and the text watcher reapplies it
        // when the box is cleared.
        hotKeyWordList = SampleApplication.getListKeyword();


        adapter = new HotKeyWordAdapter(this, hotKeyWordList);
        mContainer.setAdapter(adapter);

        mSearchadapter = new SearchKeyyWordAdapter(this, searchKeyWordList);
        tgSearch.setAdapter(mSearchadapter);

        // Only when there is history are its header, delete icon and tags made visible and the
        // adapter attached to tagRecently.
        if (mListnew.size() > 0) {
            tvRecently.setVisibility(View.VISIBLE);
            ivDelect.setVisibility(View.VISIBLE);
            tagRecently.setVisibility(View.VISIBLE);
            mAdapter.setItems(mListnew);
            mAdapter.notifyDataSetChanged();
            tagRecently.setAdapter(mAdapter);
        }

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_findhotkeyword;
    }

    /**
     * Click target for the four views wired in the binding class, which tells them apart by view
     * id.
     */
    void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                hideInputMethod();
                onBackPressed();
                break;
            case R.id.ivDelect:
                // Clears the shown list and persists an empty history. It also resets mList to a
                // fresh empty list, so a later SaveHistory in this session starts from nothing.
                mListnew.clear();
                mList = new ArrayList<>();
                DataHelper.setSpKeyword(this, mListnew);
                mAdapter.notifyDataSetChanged();
                tvRecently.setVisibility(View.GONE);
                ivDelect.setVisibility(View.GONE);
                tagRecently.setVisibility(View.GONE);
                break;
            //高级搜索
            case R.id.llStoreSearch:
                // Opens the store list with the current text, which is non-empty whenever this row
                // is visible.
                startActivity(StoreListActivity.getIntent(this, etSearch.getText().toString()));
                finish();
                break;
            case R.id.tvSearch:
                // Falls back to the hint when the box is empty. Example: an empty box with hint
                // "x" searches for "x".
                String searchStr = !TextUtils.isEmpty(etSearch.getText().toString()) ? etSearch.getText().toString() : etSearch.getHint().toString();
                SaveHistory(searchStr);
                break;
        }
    }


    private void hideInputMethod() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Posts the typed keyword with the AES flag set and the CBC flag off, and expects a JSON list
     * of strings. Each string is wrapped as a HotKeyWord for the suggestion tags. On failure the
     * exception message is shown as a toast.
     */
    private void requestHotKeyWord(String keyWord) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord", keyWord);
        OkPost<List<String>> okPost = new OkPost<>(this, "https://api.market.example/keyword/searchHotKeyWord.action?marketCode=gz", new TypeReference<List<String>>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<String>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<String>> jsonResultModel) {
                // An empty reply leaves the previous suggestions on screen. A non-empty reply
                // replaces them all.
                if (jsonResultModel.getData().size() > 0) {
                    searchKeyWordList.clear();
                    for (int i = 0; i < jsonResultModel.getData().size(); i++) {
                        HotKeyWord hotKeyWord = new HotKeyWord();
                        hotKeyWord.setName(jsonResultModel.getData().get(i));
                        searchKeyWordList.add(hotKeyWord);
                    }
                    mSearchadapter.setItems(searchKeyWordList);
                    mSearchadapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Exception e) {
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }
}
