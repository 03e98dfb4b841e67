/*
 * Compound menu row that inflates an icon, title, right-hand title, arrow and divider into this
 * LinearLayout and fills them from the pmv_ XML attributes. The two-argument constructor first
 * copies the attributes into fields, then initView binds the child views and applies those values.
 * setRightTitle relies on tvRightTitle, which only that path binds.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrorex.gongxiangApp.R;

public class PersonlMenuView extends LinearLayout {
    /**
     * Holds the attribute values from the time initAttrs reads the TypedArray until initView
     * applies them.
     */
    private int menuRes;
    private String title;
    private String rightTitle;
    private boolean hiddenDivider;
    @BindView(R.id.icon_menu)
    ImageView iconMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.view_divider)
    View viewDivider;

    public PersonlMenuView(Context context) {
        super(context);
    }

    public PersonlMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Order matters, because initView reads the fields that initAttrs fills.
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonlMenuView);
        // When an attribute is absent the icon is 0 and the divider stays visible.
        menuRes = typedArray.getResourceId(R.styleable.PersonlMenuView_pmv_menuIcon, 0);
        title = typedArray.getString(R.styleable.PersonlMenuView_pmv_title);
        rightTitle = typedArray.getString(R.styleable.PersonlMenuView_pmv_rightTitle);
        hiddenDivider = typedArray.getBoolean(R.styleable.PersonlMenuView_pmv_hiddenDivider, false);
        // Recycled once its values are copied into fields, so the TypedArray must not be read
        // after this point.
        typedArray.recycle();


    }

    public PersonlMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    private void initView() {
        // Passing this as the root attaches the layout's children under this view, so ButterKnife
        // can find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.item_personal_menu, this);
        ButterKnife.bind(this, this);
        if (menuRes != 0) {
            iconMenu.setImageResource(menuRes);
        }
        // A null or empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(rightTitle)) {
            tvRightTitle.setText(rightTitle);
        }
        if (hiddenDivider) {
            viewDivider.setVisibility(GONE);
        }
    }

    /**
     * Null or empty input is ignored, so this cannot clear a right title once it is set.
     */
    public void setRightTitle(String rightTitle){
        if (!TextUtils.isEmpty(rightTitle)){
            tvRightTitle.setText(rightTitle);
        }
    }

}
