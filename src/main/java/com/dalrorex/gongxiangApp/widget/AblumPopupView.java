/*
 * Shows a list of image buckets inside a BaseView and forwards row taps to one listener. The
 * BaseView constructor stores the list first. It then calls initView, which inflates the layout
 * and binds an ImageBucketAdapter1 over that list. Last it calls initListner, which registers this
 * view as the row click handler.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.adapter.ImageBucketAdapter1;
import com.dalrorex.gongxiangApp.ui.entity.ImageBucket;

import java.util.List;

public class AblumPopupView extends BaseView implements AdapterView.OnItemClickListener {


    private ListView lv;
    public OnPopupItemClickListener onPopupClickListener;

    /**
     * dataList goes up to BaseView before anything else, because that constructor already calls
     * initView, which reads it.
     */
    public AblumPopupView(Context mcontext, List<ImageBucket> dataList) {
        super(mcontext, dataList);
    }

    @Override
    public void initView() {
        View view = inflate(mcontext, R.layout.view_album_popup_window, this);
        lv = (ListView) view.findViewById(R.id.lv_album);
        ImageBucketAdapter1 adapter = new ImageBucketAdapter1(mcontext, R.layout.item_image_bucket1);
        adapter.setDatas(dataList);
        lv.setAdapter(adapter);
    }

    @Override
    public void initListner() {
        lv.setOnItemClickListener(this);
    }

    /**
     * Taps are dropped until a listener is set; only the tapped row view and its position are
     * reported.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onPopupClickListener != null) {
            onPopupClickListener.onPopupClickTop(view, position);
        }
    }

    public void setOnPopupItemClickListener(OnPopupItemClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    /**
     * 自定义每一行的点击事件接口
     */
    public interface OnPopupItemClickListener {
        void onPopupClickTop(View v, int postion);
    }
}
