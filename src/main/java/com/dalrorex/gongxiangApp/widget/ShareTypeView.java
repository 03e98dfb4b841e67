/*
 * Shows share targets as a swipeable grid of one or two pages. Titles come either from
 * ShareUtil.getShareType filtered by needShow (initData, also run by every constructor) or from a
 * caller-supplied entity list (initPicData). Either way they are split into the first eight and
 * the rest, and each part becomes a four-column RecyclerView page handed to a
 * ShareTypePagerAdapter. Two indicator views are recolored as pages change. Item clicks map back
 * to the matching list and pass its title to the registered OnShareItemClickListen.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.adapter.ShareTypeAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.ShareTypePagerAdapter;
import com.dalrorex.gongxiangApp.ui.entity.ShareMethodEntity;
import com.dalrorex.gongxiangApp.ui.share.ShareUtil;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ShareTypeView extends FrameLayout {
    Context mContext;
    private ViewPager viewPager;
    private LinearLayout ll_indicate;
    private View view_one;
    private View view_two;

    private GridLayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    private ShareTypeAdapter adapter;

    private GridLayoutManager mLayoutManagerTwo;
    private RecyclerView recyclerViewTwo;
    private ShareTypeAdapter adapterTwo;

    private ShareTypePagerAdapter mPagerAdapter;

    private List<ShareMethodEntity> mList;
    private List<ShareMethodEntity> mListTwo;
    /**
     * Pages handed to the pager adapter; initView clears and refills this same list on every
     * rebuild.
     */
    private List<RecyclerView> mViews = new ArrayList<>();

    /**
     * Titles that passed needShow, in display order, rebuilt on each initData call.
     */
    private List<String> enableShareTypeList = new ArrayList<>();

    /**
     * 是否隐藏编辑分享和功能
     */
    private boolean isHideEditorAndMore = false;
    /**
     * 是否隐藏保存到手机分享
     */
    private boolean isHideSavePhone = false;

    public ShareTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public ShareTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }


    public ShareTypeView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflating with a null parent means the XML root's layout params are not applied; addView
     * then gives the root FrameLayout's default params.
     */
    private void init(Context context) {
        this.mContext = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.view_share_type, null);
        viewPager = (ViewPager) mView.findViewById(R.id.vp_share_type);
        ll_indicate = (LinearLayout) mView.findViewById(R.id.ll_indicate_share_type);
        view_one = mView.findViewById(R.id.view_one_share_type);
        view_two = mView.findViewById(R.id.view_two_share_type);

        // initData runs here, before any hide setter is called, so the first build uses both hide
        // flags as false; the click listener is read at click time, so setting it later still
        // works.
        initEvents();
        initData();
        addView(mView);
    }


    private void initEvents() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 occur because initView builds at most two pages.
                if (position == 0) {
                    view_one.setBackgroundColor(Color.parseColor("#333333"));
                    view_two.setBackgroundColor(Color.parseColor("#CCCCCC"));
                } else if (position == 1) {
                    view_one.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    view_two.setBackgroundColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * The extra entity goes in at index min(5, size): with 3 items it lands at the end (index 3),
     * with 9 items at index 5.
     */
    public void initPicData(List<ShareMethodEntity> list) {
        enableShareTypeList.clear();

        if (CommonShareUtils.checkPackInfo(mContext, "com.truedian.dragon")) {
            ShareMethodEntity entity = new ShareMethodEntity();
            entity.setTitle("微商相册");
            list.add(Math.min(5, list.size()), entity);
        }


        mList = new ArrayList<>();
        mListTwo = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ShareMethodEntity entity = list.get(i);
            // Indexes 0–7 fill page one; every later item goes to page two, which has no cap of
            // its own.
            if (i < 8) {
                mList.add(entity);
            } else {
                mListTwo.add(entity);
            }
        }

        initView();

        mPagerAdapter = new ShareTypePagerAdapter(mViews);
        viewPager.setAdapter(mPagerAdapter);
    }

    public void initData() {
        enableShareTypeList.clear();
        String[] strs = ShareUtil.getShareType(mContext);
        for (String str : strs) {
            if (needShow(str)) {
                enableShareTypeList.add(str);
            }
        }

        if (CommonShareUtils.checkPackInfo(mContext, "com.truedian.dragon")) {
            // Insert index is min(4, size): with 2 titles the extra one is appended at index 2,
            // with 10 it becomes the fifth title at index 4.
            enableShareTypeList.add(Math.min(4, enableShareTypeList.size()), "微商相册");
        }

        mList = new ArrayList<>();
        mListTwo = new ArrayList<>();
        mList.clear();
        mListTwo.clear();
        for (int i = 0; i < enableShareTypeList.size(); i++) {
            ShareMethodEntity entity = new ShareMethodEntity();
            entity.setTitle(enableShareTypeList.get(i));

            if (i < 8) {
                mList.add(entity);
            } else {
                mListTwo.add(entity);
            }
        }

        initView();

        mPagerAdapter = new ShareTypePagerAdapter(mViews);
        // A new adapter is set on each rebuild so the pager picks up the new page count.
        viewPager.setAdapter(mPagerAdapter);
    }

    /**
     * Empty titles and titles hidden by either flag are dropped; any other title shows unless its
     * SPUtils boolean, keyed by the title itself, is stored as false.
     */
    private boolean needShow(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (isHideEditorAndMore && (str.equals("更多") || str.equals("编辑") || str.equals("海报分享") || str.equals("云相册好友"))) {
            return false;
        }
        if (isHideSavePhone && str.equals("保存到手机")) {
            return false;
        }
        //是否开启手机上显示
        return SPUtils.getInstance().getBoolean(str, true);
    }


    private void initView() {
        mViews.clear();

        // With no items the pager receives an empty page list and the indicator's visibility is
        // left as it was.
        if (mList.isEmpty()) {
            return;
        }

        // Four columns, so a full first page of eight items shows as two rows.
        mLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ShareTypeAdapter(mContext, mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListen(new ShareTypeAdapter.OnItemClickListen() {
            @Override
            public void onClick(View view) {
                if (mOnShareItemClickListen != null) {
                    // The child's adapter position indexes mList directly because this adapter was
                    // built from that same list.
                    int position = recyclerView.getChildAdapterPosition(view);
                    mOnShareItemClickListen.onClick(mList.get(position).title);
                }
            }
        });

        mViews.add(recyclerView);
        // A single page needs no indicator, so it is hidden.
        if (mListTwo.isEmpty()) {
            ll_indicate.setVisibility(GONE);
            return;
        }
        ll_indicate.setVisibility(VISIBLE);

        // Reset to the page-one colors, since the freshly set adapter starts on page 0.
        view_one.setBackgroundColor(Color.parseColor("#333333"));
        view_two.setBackgroundColor(Color.parseColor("#CCCCCC"));

        mLayoutManagerTwo = new GridLayoutManager(mContext, 4);
        recyclerViewTwo = new RecyclerView(mContext);
        recyclerViewTwo.setLayoutManager(mLayoutManagerTwo);
        adapterTwo = new ShareTypeAdapter(mContext, mListTwo);
        recyclerViewTwo.setAdapter(adapterTwo);
        adapterTwo.setOnItemClickListen(new ShareTypeAdapter.OnItemClickListen() {
            @Override
            public void onClick(View view) {
                if (mOnShareItemClickListen != null) {
                    int position = recyclerViewTwo.getChildAdapterPosition(view);
                    mOnShareItemClickListen.onClick(mListTwo.get(position).title);
                }
            }
        });
        mViews.add(recyclerViewTwo);

    }


    /**
     * Only read by needShow, so it takes effect on the next initData call.
     */
    public void hideEditorAndMore(boolean ishide) {
        isHideEditorAndMore = ishide;
    }

    public void hideSavePhone(boolean isHide) {
        isHideSavePhone = isHide;
    }


    public interface OnShareItemClickListen {
        void onClick(String title);
    }

    private OnShareItemClickListen mOnShareItemClickListen;

    public void setOnShareItemClickListen(OnShareItemClickListen onShareItemClickListen) {
        this.mOnShareItemClickListen = onShareItemClickListen;
    }
}
