/*
 * Search entry screen: it raises the soft keyboard shortly after opening, lets the user search the
 * typed text as key type 1 or 2, and lists stored past keywords as tappable tags. Every search
 * path opens StoreListActivity with a keyword and key type, hides the keyboard and finishes this
 * screen. initData fills the history tags from DataHelper. initViewObservable wires every click
 * and editor action that reads that history or the etSearch text.
 */
package com.dalrorex.gongxiangApp.ui.findkeyword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityFindUserBinding;
import com.dalrorex.gongxiangApp.ui.adapter.HistoryKeywordAdapter;
import com.dalrorex.gongxiangApp.ui.main.viewModel.HomeViewModel;
import com.dalrorex.gongxiangApp.ui.merchantarea.StoreListActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;

import java.util.List;

public class FindUserActivity extends SwipeActivity<ActivityFindUserBinding, HomeViewModel> {
    /**
     * Created only when stored keywords exist, so it stays null when there is no history; the tag
     * click listener is its only reader.
     */
    private HistoryKeywordAdapter mSearchadapter;
    /**
     * 跳转
     *
     * @param context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FindUserActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_user;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public void initViewObservable() {
        binding.mBack.setOnClickListener(v -> finish());
        // The keyboard request is posted through tvSearchName's queue with a 500 ms delay instead
        // of being made immediately during setup.
        binding.tvSearchName.postDelayed(()->
                CommonUtils.showSoftInputMethod(binding.etSearch),500);
        binding.tvSearch.setOnClickListener(v->search(1));
        binding.tvSearchName.setOnClickListener(v->search(1));
        binding.tvSearchWechat.setOnClickListener(v->search(2));
        binding.tagRecently.setItemClickListener((position) -> {
            // A history tag searches its stored keyword with key type 1 and ignores whatever is
            // typed in etSearch.
            startActivity(StoreListActivity.getIntent(this,mSearchadapter.getItem(position),1));
            CommonUtils.hideKeyboard(binding.etSearch);
            finish();
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(1);
                CommonUtils.hideKeyboard(binding.etSearch);
            }
            // Returning false leaves the editor action unconsumed even after a search has started.
            return false;
        });

    }

    /**
     * keyType is 1 from tvSearch, tvSearchName and the IME search action, and 2 from
     * tvSearchWechat; the text is sent as typed, even if empty, and finish() drops this screen
     * from the back stack.
     */
    private void search(int keyType){
        startActivity(StoreListActivity.getIntent(this,binding.etSearch.getText().toString(),keyType));
        CommonUtils.hideKeyboard(binding.etSearch);
        finish();
    }

    @Override
    public void initData() {
        // A null or empty history hides the whole recent section and leaves mSearchadapter unset.
        List<String> strings = DataHelper.getSearchUserKeyWord();
        if(strings==null||strings.isEmpty()){
            binding.llRecently.setVisibility(View.GONE);
        }else{
            mSearchadapter = new HistoryKeywordAdapter(this);
            binding.tagRecently.setAdapter(mSearchadapter);
            binding.llRecently.setVisibility(View.VISIBLE);
            mSearchadapter.setItems(strings);
        }
    }
}
