/*
 * Lists saved web bookmarks, each a title over its URL, and deletes one after the user confirms.
 * The list is a JSON array of WebCollectVO kept as a string through DataHelper under one fixed
 * key. CommonWebPicActivity appends to that same key when a page is saved. The constructor and
 * notifyData both read and parse that string into the adapter's data. The delete handler parses it
 * again, removes the tapped row's index, writes the shorter array back, and then calls notifyData,
 * so the rows are reloaded from storage rather than edited in place.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.AbsBaseAdapter;
import com.dalrorex.gongxiangApp.ui.entity.WebCollectVO;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.CustomDialog;

import java.util.List;

public class CollectAdapter extends AbsBaseAdapter<WebCollectVO> {

    public CollectAdapter(Context context) {
        super(context, R.layout.item_web_collect);
        // An absent or empty stored string, or a parse that yields null, leaves the adapter with
        // no data set.
        String string = DataHelper.getStringSF(context,
                "http://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data=%7B%22item_num_id%22:%22560625180817%22%7D");
        if (StringUtils.isNotEmpty(string)) {
            List<WebCollectVO> list = JsonUtils.parseArray(string, WebCollectVO.class);
            if (list != null) {
                setDatas(list);
            }
        }
    }

    /**
     * Reloads from storage. After the last bookmark is deleted the stored text is "[]", which is
     * non-empty, parses to an empty list and so clears the rows.
     */
    public void notifyData() {
        String string = DataHelper.getStringSF(context,
                "http://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data=%7B%22item_num_id%22:%22560625180817%22%7D");
        if (StringUtils.isNotEmpty(string)) {
            List<WebCollectVO> list = JsonUtils.parseArray(string, WebCollectVO.class);
            if (list != null) {
                setDatas(list);
            }
        }
        // Runs even when nothing was reloaded, so the rows redraw with the data already held.
        notifyDataSetChanged();
    }

    @Override
    public void bindDatas(final ViewHolder holder, WebCollectVO data, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvDes = (TextView) holder.getView(R.id.tv_description);
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);

        tvTitle.setText(data.getTitle());
        // The second line of each row shows the saved URL, not a separate description.
        tvDes.setText(data.getUrl());

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog.Builder(context)
                        .setMsg("确定删除该收藏？")
                        .setPositiveStr("确定", new CustomDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View v) {
                                String string = DataHelper.getStringSF(context,
                                        "http://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data=%7B%22item_num_id%22:%22560625180817%22%7D");
                                if (StringUtils.isNotEmpty(string)) {
                                    List<WebCollectVO> list = JsonUtils.parseArray(string, WebCollectVO.class);
                                    if (list != null) {
                                        // The index matches the tapped row because the rows were
                                        // filled from the same stored array in the same order, so
                                        // tapping the third row removes element 2.
                                        list.remove(position);
                                        DataHelper.setStringSF(context,
                                                "http://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data=%7B%22item_num_id%22:%22560625180817%22%7D",
                                                JSON.toJSONString(list));
                                        notifyData();
                                    }
                                }
                            }
                        }).setNegativeStr("取消", null).show();
            }
        });
    }
}
