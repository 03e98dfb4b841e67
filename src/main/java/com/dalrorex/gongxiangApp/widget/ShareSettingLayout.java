/*
 * A share-settings panel that inflates its own layout, restores two toggles and two markup values
 * from DataHelper preferences, and reports row taps to a host through OnEventCallback. Every
 * constructor calls init, which binds the child views, wires the click listeners, loads the stored
 * values through initData and then attaches the inflated view. The description and price-prefix
 * toggles flip in-memory flags and save them under fixed keys. The price-prefix flag also shows or
 * hides the two markup rows through initPrefix. The markup rows only hand the current strings to
 * the host, and their labels change only when initData runs again.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.DataHelper;

public class ShareSettingLayout extends FrameLayout {

    private Context mContext;
    private View view;
    private ImageView iv_desc;//商品描述
    private ImageView iv_price_prefix;
    private ImageView iv_markup_scale;
    private ImageView iv_markup;

    private OnEventCallback mOnEventCallback;
    private boolean isRemovePrice;//商品描述是否去价格
    /**
     * When true the markup-scale and fixed-markup rows and their separators are visible; see
     * initPrefix.
     */
    private boolean pricePrefix;
    /**
     * Both markup strings are null-safe after initData, which turns a missing value into "".
     */
    private String markupScale;
    private String markup;

    public void setOnEventCallback(OnEventCallback OnEventCallback) {
        this.mOnEventCallback = OnEventCallback;
    }

    public ShareSettingLayout(Context context) {
        super(context);
        init(context);
    }

    public ShareSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShareSettingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private LinearLayout ll_desc;
    private LinearLayout ll_price_prefix;
    private View view_markup_scale;
    private LinearLayout ll_markup_scale;
    private TextView tv_markup_scale;
    private View view_markup;
    private LinearLayout ll_markup;
    private TextView tv_markup;

    /**
     * The layout is inflated without a parent and kept in view so that initView can re-attach the
     * same instance later.
     */
    private void init(Context mContext) {
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.ll_share_setting, null);
        ll_desc = view.findViewById(R.id.ll_desc_share_setting);
        iv_desc = view.findViewById(R.id.iv_desc_share_setting);
        ll_price_prefix = view.findViewById(R.id.ll_price_prefix_share_setting);
        iv_price_prefix = view.findViewById(R.id.iv_price_prefix_share_setting);
        view_markup_scale = view.findViewById(R.id.view_markup_scale_share_setting);
        ll_markup_scale = view.findViewById(R.id.ll_markup_scale_share_setting);
        tv_markup_scale = view.findViewById(R.id.tv_markup_scale_share_setting);
        iv_markup_scale = view.findViewById(R.id.iv_markup_scale_share_setting);
        view_markup = view.findViewById(R.id.view_markup_share_setting);
        ll_markup = view.findViewById(R.id.ll_markup_share_setting);
        tv_markup = view.findViewById(R.id.tv_markup_share_setting);
        iv_markup = view.findViewById(R.id.iv_markup_share_setting);
        initEvent();
        initData();
        addView(view);
    }

    private void initEvent() {
        ll_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is: flip the flag, save it, redraw the icon, then notify the host with
                // the new value.
                isRemovePrice = !isRemovePrice;
                DataHelper.setBooleanSF(mContext, "YUN_USER_DELETE_PRICE", isRemovePrice);
                iv_desc.setImageResource(isRemovePrice ? R.drawable.push_open : R.drawable.push_close);
                if (mOnEventCallback != null) mOnEventCallback.Desc(isRemovePrice);
            }
        });
        ll_price_prefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row only notifies the host; the prefix flag is toggled by the icon
                // listener below.
                if (mOnEventCallback != null) mOnEventCallback.PricePrefix();
            }
        });
        iv_price_prefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pricePrefix = !pricePrefix;
                iv_price_prefix.setImageResource(pricePrefix ? R.drawable.push_open : R.drawable.push_close);
                DataHelper.setBooleanSF(mContext, "PRICE_PLUS", pricePrefix);
                // This only updates row visibility; unlike the description toggle, no callback is
                // fired.
                initPrefix();
            }
        });
        ll_markup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This passes the value as last loaded by initData, or "" if nothing was stored.
                if (mOnEventCallback != null) mOnEventCallback.Markup(markup);
            }
        });
        ll_markup_scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEventCallback != null) mOnEventCallback.MarkupScale(markupScale);
            }
        });
    }

    /**
     * This is public so a host can reload labels and toggles after it edits the stored values.
     */
    public void initData() {
        isRemovePrice = DataHelper.getBooleanSF(mContext, "YUN_USER_DELETE_PRICE", false);
        pricePrefix = DataHelper.getBooleanSF(mContext, "PRICE_PLUS", false);
        // The way type chooses which markup row shows its icon: 0 for the scale row, 1 for the
        // fixed row. Any other value leaves both icons as they were.
        int type = DataHelper.getIntergerSF(mContext, "gxhy_collect_add_price_way");
        markupScale = DataHelper.getStringSF(mContext, "vxt_collect_add_percent_price");
        markup = DataHelper.getStringSF(mContext, "vxt_collect_add_price");
        iv_desc.setImageResource(isRemovePrice ? R.drawable.push_open : R.drawable.push_close);
        iv_price_prefix.setImageResource(pricePrefix ? R.drawable.push_open : R.drawable.push_close);

        // TextUtils.isEmpty is true for null, so this step keeps the isEmpty and equals calls
        // below from throwing.
        if (TextUtils.isEmpty(markupScale)) markupScale = "";
        if (TextUtils.isEmpty(markup)) markup = "";
        if (markupScale.isEmpty()) {
            tv_markup_scale.setText("追加比例");
        } else {
            // For example, a stored "10" gives the label 追加比例：10%.
            String s = "追加比例：" + markupScale + "%";
            tv_markup_scale.setText(s);
        }
        // "0" is treated like no value, so it shows the bare label; a stored "5" gives 固定追加：5元.
        if (markup.isEmpty() || markup.equals("0")) {
            tv_markup.setText("固定追加");
        } else {
            String s = "固定追加：" + markup + "元";
            tv_markup.setText(s);
        }
        if (type == 0) {
            iv_markup_scale.setVisibility(View.VISIBLE);
            iv_markup.setVisibility(View.GONE);
        } else if (type == 1) {
            iv_markup.setVisibility(View.VISIBLE);
            iv_markup_scale.setVisibility(View.GONE);
        }
        // This re-applies visibility so the markup rows match the restored prefix flag.
        initPrefix();
    }

    private void initPrefix() {
        if (pricePrefix) {
            view_markup_scale.setVisibility(VISIBLE);
            ll_markup_scale.setVisibility(VISIBLE);
            view_markup.setVisibility(VISIBLE);
            ll_markup.setVisibility(VISIBLE);
        } else {
            view_markup_scale.setVisibility(GONE);
            ll_markup_scale.setVisibility(GONE);
            view_markup.setVisibility(GONE);
            ll_markup.setVisibility(GONE);
        }
    }

    /**
     * The inflated view is removed first, because addView rejects a view that still has a parent.
     */
    public void initView() {
        removeAllViews();
        addView(view);
    }

    /**
     * This is implemented by the host. Desc receives the new description flag, while the markup
     * methods receive the current stored strings.
     */
    public interface OnEventCallback {
        void Desc(boolean remove);

        void PricePrefix();

        void MarkupScale(String scale);

        void Markup(String markup);
    }
}
