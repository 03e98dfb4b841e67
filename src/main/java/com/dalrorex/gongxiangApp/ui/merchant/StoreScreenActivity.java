/*
 * Drives a merchant filter screen that edits a ScreenVo taken from SampleApplication: price range,
 * search keyword, store or service choice, category, brand and crowd. Category and brand are
 * chosen in separate activities whose results come back through onActivityResult. Crowd is chosen
 * in a lazily built dialog fed by a CrowdVo loaded over the network. Typing in the search box
 * fetches suggested keywords and shows them as tags, and tapping a tag fills the box without
 * starting another lookup. The "type" extra decides whether the store tags are shown and whether
 * confirming finishes the screen with RESULT_OK.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.autolayout.MySeekBar;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.shuaxuan.MerChartBrankoldActivity;
import com.dalrorex.gongxiangApp.shuaxuan.MerchartCategActivity;
import com.dalrorex.gongxiangApp.ui.entity.BrankEntity;
import com.dalrorex.gongxiangApp.ui.entity.CrowdVo;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.ScreenStoreVo;
import com.dalrorex.gongxiangApp.ui.entity.ScreenVo;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.HotKeyWordAdapter;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreScreenActivity extends BaseActivity {
    @BindView(R.id.tvTypeTitle)
    TextView tvTypeTitle;
    @BindView(R.id.tgStore)
    TagFlowLayout tgStore;
    @BindView(R.id.skPrice)
    MySeekBar skPrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvBrank)
    TextView tvBrank;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvHotSearch)
    FlowTagView tgHotSearch;
    @BindView(R.id.tvCrowd)
    TextView tvCrowd;
    @BindView(R.id.tvTypeIcon)
    ImageView tvTypeIcon;
    @BindView(R.id.tvBrankIcon)
    ImageView tvBrankIcon;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.view_store)
    View viewStore;
    /**
     * Filter state taken from SampleApplication in initView and handed back through setScreenVo
     * when tvConfirm is tapped.
     */
    private ScreenVo mScreenVo;
    private ScreenLabelAdapter screenLabelAdapter;
    /**
     * Mode read from the "type" extra, defaulting to 0. The value 3 hides the store section and
     * makes confirm return a result and close.
     */
    private int mType;
    private List<HotKeyWord> searchKeyWordList = new ArrayList<>();
    private HotKeyWordAdapter adapter;
    /**
     * Set by a hot-keyword tap just before it writes the search box, so the afterTextChanged that
     * follows skips one suggestion request and clears the flag.
     */
    private boolean isKeyword;
    private RecyclerView rvCate;
    private MerchantCrowdAdapter labelAdapter = new MerchantCrowdAdapter();
    private Dialog cateDialog;
    /**
     * Crowd options from requestCrow. It stays null until a request succeeds, and the ll_crowd
     * click uses that null to retry the request instead of opening the dialog.
     */
    private CrowdVo crowdVo;
    /**
     * Builds the launch intent carrying the mode that initView reads back. It takes arguments, so
     * it does not replace the instance getIntent() called there.
     */
    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, StoreScreenActivity.class);
        intent.putExtra("type", type);
        return intent;
    }
    @Override
    public int intiLayout() {
        return R.layout.activity_screen;
    }

    @Override
    public void initView() {
        mScreenVo = SampleApplication.getScreenVo();
        // The price bounds are reset on every open, whatever was stored before, so only the seek
        // bar callback narrows them again.
        mScreenVo.minPrice = 0;
        mScreenVo.maxPrice = 100000;
        mType = getIntent().getIntExtra("type", 0);
        // Mode 3 hides llStore, viewStore and tgStore together, and any other mode shows all
        // three.
        llStore.setVisibility(mType != 3 ? View.VISIBLE : View.GONE);
        viewStore.setVisibility(mType != 3 ? View.VISIBLE : View.GONE);
        tgStore.setVisibility(mType == 3 ? View.GONE : View.VISIBLE);
        // The stored keyword is restored before the TextWatcher below is added, so this setText
        // does not fire a suggestion request.
        etSearch.setText(mScreenVo.mKeyword);
        skPrice.setOnSeekBarChangeListener(new MySeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int startPrice, int endPrice) {
                mScreenVo.minPrice = startPrice;
                mScreenVo.maxPrice = endPrice;
                // For example, a start of 200 and an end of 800 display "￥200-￥800".
                tvPrice.setText(String.format("￥%d-￥%d", mScreenVo.minPrice, mScreenVo.maxPrice));
            }
        });

        tvType.setText(mScreenVo.cateText);
        tvBrank.setText(mScreenVo.brankText);
        tvCrowd.setText(mScreenVo.crowdText);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text requests suggestions unless the change came from a tag tap.
                // Emptied text only hides the tag list.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!isKeyword) {
                        requestHotKeyWord(s.toString());
                    }
                    // Cleared after every non-empty change, so only the single setText coming from
                    // itemClick is skipped.
                    isKeyword = false;
                } else {
                    tgHotSearch.setVisibility(View.GONE);
                }
            }
        });
        adapter = new HotKeyWordAdapter(this, searchKeyWordList);
        tgHotSearch.setAdapter(adapter);
        tgHotSearch.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                String name=adapter.getItem(position).getName();
                // Must be set before setText, because setText runs afterTextChanged at once.
                // Without it the chosen word would start a new lookup and could show the tags
                // again after the next lines hide them.
                isKeyword = true;
                etSearch.setText(name);
                tgHotSearch.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(etSearch);
            }
        });
    }

    @Override
    public void initData() {
        // The store list is rebuilt on each open, and its first entry always starts out selected,
        // whatever mStoreId mScreenVo still holds.
        mScreenVo.mStoreList = new ArrayList<>();
        // Each id is paired by index with a label. Zero and positive ids are store filters, and
        // negative ids are service filters that onTagClick decodes.
        int[] sIds = new int[]{0, 1, -1, -2};
        String[] srt = new String[]{"全部商家","已关注商家","7天可退换","仅支持换款"};
        for (int i = 0; i < 4; i++) {
            ScreenStoreVo storeVo = new ScreenStoreVo();
            if (i == 0) {
                storeVo.select = true;
            }
            storeVo.id = String.valueOf(sIds[i]);
            storeVo.description = srt[i];
            mScreenVo.mStoreList.add(storeVo);
        }
        screenLabelAdapter = new ScreenLabelAdapter(this, mScreenVo.mStoreList);
        tgStore.setAdapter(screenLabelAdapter);
        tgStore.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: every tag is cleared first, so the toggle on the next line always
                // leaves the tapped tag selected.
                for (int i = 0; i < mScreenVo.mStoreList.size(); i++) {
                    mScreenVo.mStoreList.get(i).select = false;
                }
                mScreenVo.mStoreList.get(position).select = !mScreenVo.mStoreList.get(position).select;
                screenLabelAdapter.notifyDataChanged();
                // negative ids stand for service filters, not store filters
                if (CommonUtils.stringToInt(mScreenVo.mStoreList.get(position).id) < 0) {
                    // For example, the tag with id "-2" sets mStoreId to "0" and mServiceId to
                    // {2}, while the tag with id "1" clears mServiceId and sets mStoreId to "1".
                    mScreenVo.mStoreId = "0";
                    mScreenVo.mServiceId = new int[]{Math.abs(CommonUtils.stringToInt(mScreenVo.mStoreList.get(position).id))};
                } else {
                    mScreenVo.mServiceId = null;
                    mScreenVo.mStoreId = mScreenVo.mStoreList.get(position).id;
                }
                return true;
            }
        });

        // Crowd options are prefetched so that the first ll_crowd tap can usually open the dialog
        // straight away.
        requestCrow();

        // The category tree is fetched only when SampleApplication has none cached; clearType
        // later walks that cached tree.
        if (SampleApplication.getListType() == null) {
            requestTypeArr();
        }
    }


    @OnClick({R.id.ivBack, R.id.tvReset, R.id.ll_type, R.id.tvTypeIcon, R.id.ll_brank, R.id.tvBrankIcon,R.id.ll_crowd,
            R.id.tvCrowdIcon, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvReset:
                // Reset puts the store tags back to the first entry selected, and does the same
                // for the service list cached in SampleApplication.
                for (int i = 0; i < mScreenVo.mStoreList.size(); i++) {
                    mScreenVo.mStoreList.get(i).select = false;
                    if (i == 0) {
                        mScreenVo.mStoreList.get(0).select = true;
                    }
                }

                for (int i = 0; i < SampleApplication.getListService().size(); i++) {
                    SampleApplication.getListService().get(i).select = false;
                    if (i == 0) {
                        SampleApplication.getListService().get(0).select = true;
                    }
                }

                screenLabelAdapter.notifyDataChanged();
                tvType.setText("");
                tvBrank.setText("");
                tvCrowd.setText("");
                // Clears the filter fields through both the local reference and the application's
                // current ScreenVo, then drops the cached type and brand lists before clearType
                // runs.
                mScreenVo.init();
                SampleApplication.getScreenVo().init();
                SampleApplication.clearListType();
                SampleApplication.clearListBrand();
                clearType();
                break;
            case R.id.tvConfirm:
                // The keyword is read from the box only here, so typed text is saved only when the
                // user confirms.
                mScreenVo.mKeyword = etSearch.getText().toString();
                SampleApplication.setScreenVo(mScreenVo);
                // Mode 3 returns RESULT_OK and closes. Other modes store the filter and leave the
                // screen open.
                if (mType == 3) {
                    setResult(RESULT_OK, new Intent(this, HomeActivity.class));
                    finish();
                    return;
                }
                break;
            case R.id.ll_type:
                Intent typeIntent = new Intent(this, MerchartCategActivity.class);
                startActivityForResult(typeIntent, 10000);
                break;
            case R.id.ll_crowd:
                // If crowd data has not arrived yet, the tap only sends the request again. The
                // dialog opens on a later tap, once crowdVo is set.
                if(crowdVo!=null){
                    showCateShop(crowdVo);
                }else {
                    requestCrow();
                }

                break;
            case R.id.tvTypeIcon:
                // clearType unselects both the cached category tree and the cached brands before
                // the category filter itself is cleared.
                clearType();
                tvType.setText("");
                mScreenVo.mCate = null;
                break;
            case R.id.ll_brank:
                Intent brankIntent = new Intent(this, MerChartBrankoldActivity.class);
                startActivityForResult(brankIntent, 10001);
                break;
            case R.id.tvBrankIcon:
                // Unselects every cached brand, then clears the brand filter and its display text.
                List<BrankEntity> listBrank = SampleApplication.getListBrank();
                for (int i = 0; i < listBrank.size(); i++) {
                    listBrank.get(i).select = false;
                }
                tvBrank.setText("");
                mScreenVo.mBrank = null;
                mScreenVo.brankText="";
                break;
            case R.id.tvCrowdIcon:
                tvCrowd.setText("");
                // Setting the list to null restores the state from before any crowd was chosen.
                mScreenVo.mCrowdId = null;
                break;
            default:
                break;
        }
    }

    /**
     * Walks the cached three-level type tree (types, then parts, then categories) clearing every
     * select flag, then clears the brand flags. Both cached lists must be non-null, because their
     * sizes are read without checks.
     */
    private void clearType() {
        List<TypeArrayMerchart> mList = SampleApplication.getListType();
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).getParts().size(); j++) {
                mList.get(i).getParts().get(j).select = false;
                for (int k = 0; k < mList.get(i).getParts().get(j).getCategory().size(); k++) {
                    mList.get(i).getParts().get(j).getCategory().get(k).select = false;
                }
            }
        }


        List<BrankEntity> listBrank = SampleApplication.getListBrank();
        for (int i = 0; i < listBrank.size(); i++) {
            listBrank.get(i).select = false;
        }
    }


    /**
     * Posts the typed keyword with AES on and CBC off. Only a success carrying at least one word
     * replaces the suggestions, wrapping each string in a HotKeyWord, and shows the tag view.
     */
    private void requestHotKeyWord(String keyWord) {
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", keyWord);
        OkPost<List<String>> okPost = new OkPost<>(this, "https://api.market.example/keyword/searchHotKeyWord.action?marketCode=gz",
                new TypeReference<List<String>>() {
                }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<String>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<String>> jsonResultModel) {
                // An empty or unsuccessful result leaves the previous tags and their visibility
                // untouched, and only a thrown failure shows a toast.
                if (jsonResultModel.isSuccess() && jsonResultModel.getData().size() > 0) {
                    searchKeyWordList.clear();
                    for (int i = 0; i < jsonResultModel.getData().size(); i++) {
                        HotKeyWord wordData = new HotKeyWord();
                        wordData.setName(jsonResultModel.getData().get(i));
                        searchKeyWordList.add(wordData);
                    }
                    adapter.setItems(searchKeyWordList);
                    adapter.notifyDataSetChanged();
                    tgHotSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * Loads the full category tree and caches it in SampleApplication. An empty successful result
     * is not cached, so the next open of this screen requests the tree again.
     */
    private void requestTypeArr() {
        OkGet<List<TypeArrayMerchart>> okGet = new OkGet<>(this);
        okGet.getString("https://api.market.example/marketTypeStore/getAllTypes.action?marketCode=gz",
                new TypeReference<List<TypeArrayMerchart>>() {
                }.getType(),

                new RequestCallback<List<TypeArrayMerchart>>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<List<TypeArrayMerchart>> jsonResultModel) {
                        if (jsonResultModel.isSuccess()) {
                            if (jsonResultModel.getData().size() > 0) {
                                SampleApplication.setListType(jsonResultModel.getData());
                            }
                        } else {
                            MToastUtil.showBottomToast(jsonResultModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        MToastUtil.showBottomToast(e.getMessage());
                    }
                });
    }

    /**
     * Stores the returned CrowdVo on success. On an error message or a failure it shows a toast
     * and leaves crowdVo as it was.
     */
    public void requestCrow() {
        OkGet<CrowdVo> okGet = new OkGet<>(this);
        okGet.getString("https://api.market.example/marketTypeStore/getAllTypeAndCrowd.action?marketCode=gz",
                new TypeReference<CrowdVo>() {
                }.getType(),
                new RequestCallback<CrowdVo>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<CrowdVo> jsonResultModel) {
                        if (jsonResultModel.isSuccess()) {
                            crowdVo = jsonResultModel.getData();
                        } else {
                            MToastUtil.showBottomToast(jsonResultModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        MToastUtil.showBottomToast(e.getMessage());
                    }
                });
    }

    /**
     * The dialog and its cancel handler are built only on the first call and reused afterwards.
     * Each call rebinds the adapter to the CrowdVo passed in.
     */
    private void showCateShop(CrowdVo crowdVo) {
        if (cateDialog == null) {
            cateDialog = new Dialog(this, R.style.myDialogTheme);
            View viewCate = LayoutInflater.from(this).inflate(R.layout.dialog_shop_cate, null);
            cateDialog.setContentView(viewCate);
            ButterKnife.findById(cateDialog, R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cateDialog.dismiss();
                }
            });
        }

        // The layout params, layout manager and item listener are set again on every show, so
        // later calls replace the earlier ones rather than adding to them.
        rvCate = (RecyclerView) cateDialog.findViewById(R.id.rvCate);
        rvCate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rvCate.setLayoutManager(new LinearLayoutManager(this));
        labelAdapter.setNewData(crowdVo.getCrowd());
        rvCate.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one crowd is kept: the list is created on the first pick and cleared on
                // later picks. For example, picking an item whose id is 5 leaves mCrowdId as
                // ["5"].
                if (mScreenVo.mCrowdId == null) {
                    mScreenVo.mCrowdId = new ArrayList<>();
                } else {
                    mScreenVo.mCrowdId.clear();
                }
                mScreenVo.mCrowdId.add("" + labelAdapter.getItem(position).getId());
                mScreenVo.crowdText=labelAdapter.getItem(position).getName();
                tvCrowd.setText(mScreenVo.crowdText);
                cateDialog.dismiss();
            }
        });
        cateDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10000 comes from the category picker and 10001 from the brand picker. A result
        // that is not RESULT_OK, or that has null data, leaves the filter unchanged.
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Category ids arrive as an int array, while the brand branch below reads
                    // string ids. Each branch also stores the display text shown in its TextView.
                    mScreenVo.mCate = data.getIntArrayExtra("categoryId");
                    mScreenVo.cateText = data.getStringExtra("categoryText");
                    tvType.setText(mScreenVo.cateText);
                }
            }
        } else if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    mScreenVo.mBrank = data.getStringArrayExtra("brank");
                    mScreenVo.brankText = data.getStringExtra("brankText");
                    tvBrank.setText(mScreenVo.brankText);
                }
            }
        }
    }
}
