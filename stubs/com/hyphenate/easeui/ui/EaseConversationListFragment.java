// Stand-in for Easemob EaseUI (the app's modified module): conversation list screen with a search row; subclasses
// extend initView()/setUpView(); row and header clicks go to the EaseConversationListItemClickListener; a push-count
// row (filled by setPushSumAndPushNum, click: startPushInfo) above the list and an ll_bottom row below it.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

public class EaseConversationListFragment extends Fragment {
    protected EditText editQuery;
    protected TextView tvclearSearch;
    protected FrameLayout rlmsg;
    protected EaseConversationList conversationListView;
    protected ListView converMsglist;
    protected TextView emptyView;
    protected View ll_bottom;
    private TextView pushInfoView;
    private EaseConversationListItemClickListener listItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout searchRow = new LinearLayout(context);
        editQuery = new EditText(context);
        editQuery.setSingleLine(true);
        editQuery.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        tvclearSearch = new TextView(context);
        editQuery.setHint("搜索聊天记录");
        tvclearSearch.setText("取消");
        tvclearSearch.setVisibility(View.GONE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tvclearSearch.setPadding(pad, 0, pad, 0);
        searchRow.setGravity(android.view.Gravity.CENTER_VERTICAL);
        searchRow.addView(editQuery, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        searchRow.addView(tvclearSearch);
        root.addView(searchRow);
        pushInfoView = new TextView(context);
        pushInfoView.setVisibility(View.GONE);
        pushInfoView.setOnClickListener(v -> {
            if (listItemClickListener != null) {
                listItemClickListener.startPushInfo();
            }
        });
        root.addView(pushInfoView);
        rlmsg = new FrameLayout(context);
        conversationListView = new EaseConversationList(context);
        conversationListView.setId(android.R.id.list);
        emptyView = new TextView(context);
        rlmsg.addView(conversationListView);
        emptyView.setPadding(0, 0, 0, pad * 4);
        rlmsg.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        root.addView(rlmsg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        converMsglist = new ListView(context);
        converMsglist.setVisibility(View.GONE);
        root.addView(converMsglist, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ll_bottom = new LinearLayout(context);
        root.addView(ll_bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
    }

    protected void setUpView() {
        conversationListView.init();
        // With no conversations the empty text shows while the list keeps its header rows in view.
        final android.widget.ListAdapter rows = conversationListView.getAdapter();
        rows.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            if (listItemClickListener == null) {
                return;
            }
            int headers = conversationListView.getHeaderViewsCount();
            if (position < headers) {
                listItemClickListener.onHeaderViewClicked(position);
            } else {
                listItemClickListener.onListItemClicked(conversationListView.getItem(position - headers));
            }
        });
    }

    /**
     * Shows the month's publishing counts (push allowed, mouth made) in the push row, which opens startPushInfo
     * when tapped.
     */
    public void setPushSumAndPushNum(int push, int mouth) {
        if (pushInfoView == null) {
            return;
        }
        pushInfoView.setText("发布广告（本月可发布" + push + "次，已发布" + mouth + "次）");
        pushInfoView.setVisibility(View.VISIBLE);
    }

    public void setEmptyText(String text) {
        emptyView.setText(text);
    }

    protected void hideSoftKeyboard() {
        Activity activity = getActivity();
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void refresh() {
        if (conversationListView != null) {
            conversationListView.refresh();
        }
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);

        void onHeaderViewClicked(int position);

        void setPush(boolean push);

        void startPushInfo();
    }
}
