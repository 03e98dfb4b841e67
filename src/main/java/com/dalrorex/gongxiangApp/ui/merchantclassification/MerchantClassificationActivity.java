/*
 * Shows a three-column grid of categories for the user to pick one, and returns the choice to the
 * caller. The two launch flags read in initView control the title, the filtering in setData and
 * what a tap does. requestHotRank fills the list from the CacheUtils category bean when one exists
 * and from a network request otherwise, then passes it to setData. A tap always returns the item's
 * id and name through setResult. Only when neither flag is set does it also save the choice with
 * DataHelper and post a CateEvent.
 */
package com.dalrorex.gongxiangApp.ui.merchantclassification;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseSearchActivity;
import com.dalrorex.gongxiangApp.event.CateEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.MToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择品类
 */
public class MerchantClassificationActivity extends BaseSearchActivity {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    MerchantClassificationAdapter mMerchantClassificationAdapter;

    /**
     * DataHelper keys under which the tapped category's name, icon and id are saved.
     * CATEGORY_ENGLISH is not written anywhere in this class.
     */
    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY_ICON = "category_icon";
    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_ENGLISH = "category_english";
    /**
     * Set from the "isSourceSupply" extra. When true, the title asks for a purchase category and
     * setData drops items with an empty id.
     */
    private boolean isSourceSupply;
    /**
     * Set from the "isShaiXuan" extra. When true, as with isSourceSupply, a tap only returns the
     * result and does not save it or post an event.
     */
    private boolean isShaiXuan;


    @Override
    public int intiLayout() {
        return R.layout.activity_classification_merchant;
    }


    @Override
    public void initView() {
        // Both flags default to false when the launching intent lacks the extras.
        isSourceSupply = getIntent().getBooleanExtra("isSourceSupply", false);
        isShaiXuan = getIntent().getBooleanExtra("isShaiXuan", false);
        initRecyclerView();
    }

    @Override
    public void initData() {
        tvTitle.setText(isSourceSupply ? "请选择求购分类" : "请选择喜欢的类目");
        requestHotRank();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressedSupport();
        }
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    private void initRecyclerView() {
        // Three cells per row.
        rvProduct.setLayoutManager(new GridLayoutManager(this, 3));
        mMerchantClassificationAdapter = new MerchantClassificationAdapter(R.layout.item_classification_merchant);
        rvProduct.setAdapter(mMerchantClassificationAdapter);
        mMerchantClassificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, which setData may have
                // filtered, so positions match what is on screen.
                TypeArrayMerchart item = mMerchantClassificationAdapter.getItem(position);
                // Only the plain selection mode saves the choice and broadcasts it; either flag
                // limits the tap to returning the result.
                if (!isSourceSupply && !isShaiXuan) {
                    DataHelper.setStringSF(MerchantClassificationActivity.this, CATEGORY_NAME, item.getTypeName());
                    DataHelper.setStringSF(MerchantClassificationActivity.this, CATEGORY_ICON, item.getTypeSelect());
                    DataHelper.setStringSF(MerchantClassificationActivity.this, CATEGORY_ID, item.getId());
                    EventBus.getDefault().post(new CateEvent(item.getId(), item.getTypeName()));
                }
                // The caller receives "id" and "name" as extras with RESULT_OK, and the activity
                // finishes in every mode.
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getTypeName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds the list with appType first, followed by every entry of type. The source is
     * CacheUtils when it returns a bean and the server otherwise. When a cached bean has a null or
     * empty type list, setData is never called, so the grid stays empty and no request is made.
     */
    private void requestHotRank() {
        List<TypeArrayMerchart> datas=new ArrayList<>();
        CategoryCrowBean cacheType;
        cacheType= CacheUtils.getCategoryCrowBean();
        if(cacheType!=null){
            if(cacheType.type==null||cacheType.type.size()<=0){
            }else {
                // appType is placed first, so it fills the first grid cell.
                datas.add(cacheType.appType);
                for (int i = 0; i < cacheType.type.size(); i++) {
                    datas.add(cacheType.type.get(i));
                }
                setData(datas);
            }
        }else {
            OkGet<CategoryCrowBean> mOkGet = new OkGet<CategoryCrowBean>(this);
            // The response is parsed as a CategoryCrowBean through the TypeReference, and the list
            // is built in the same appType-then-type order as the cache branch.
            mOkGet.getString("https://api.market.example/marketTypeStore/getAllTypeAndCrowdAttr.action?marketCode=gz",
                    new TypeReference<CategoryCrowBean>() {
            }.getType(), new RequestCallback<CategoryCrowBean>() {
                @Override
                public void parseNetworkResponse(JsonResultModel<CategoryCrowBean> model) {
                    if (model.isSuccess()) {
                        if(model.getData()!=null){
                            TypeArrayMerchart appType=model.getData().appType;
                            // appType is added even when type is null or empty, so in that case
                            // the grid shows just this one entry.
                            datas.add(appType);
                            if(model.getData().type==null||model.getData().type.size()<=0){
                            }else {
                                for (int i = 0; i < model.getData().type.size(); i++) {
                                    datas.add(model.getData().type.get(i));
                                }
                            }
                            setData(datas);
                        }else {
                            // A successful reply without data only shows a toast and leaves the
                            // grid unchanged.
                            MToastUtil.showBottomToast("没有数据");
                        }
                    } else {
                        MToastUtil.showBottomToast(model.getMsg());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    super.onFailure(e);
                    // On a failed request the exception message is shown as a toast.
                    MToastUtil.showBottomToast(e.getMessage());
                }
            });

        }
    }


    /**
     * Replaces the adapter's contents in place through getData, so the adapter keeps the same list
     * object. Example: for [A with id "", B with id "3"], isSourceSupply gives [B]; otherwise both
     * items are shown.
     */
    public void setData(List<TypeArrayMerchart> list) {
        mMerchantClassificationAdapter.getData().clear();
        if (isSourceSupply) {
            List<TypeArrayMerchart> sourceSupply = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getId())) {
                    sourceSupply.add(list.get(i));
                }
            }
            mMerchantClassificationAdapter.getData().addAll(sourceSupply);
        } else {
            mMerchantClassificationAdapter.getData().addAll(list);
        }

        // A full refresh is needed because the backing list was changed directly rather than
        // through the adapter's own update methods.
        mMerchantClassificationAdapter.notifyDataSetChanged();
    }
}
