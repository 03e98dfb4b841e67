/*
 * Drives a RecyclerView that lists category parts followed by one footer cell whose height is four
 * fifths of the screen height. Positions below the data size are body rows, and they get text only
 * through the optional callback. Any position at or past the data size is the footer. Clicks on
 * body rows go to an optional listener. setData either adopts a list when none is held or appends
 * to the one already held.
 */
package com.dalrorex.gongxiangApp.shuaxuan.joinstoreadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.TypeArraysMerchart;

import java.util.List;

public class MerCategoryAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int layoutId;

    //列表尾部的个数
    private int footCount = 1;
    /**
     * These codes are returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two values only need to differ.
     */
    private static final int BODY_TYPE = 1;
    private static final int FOOT_TYPE = 2;
    private boolean clickFlag = true;

    private List<TypeArraysMerchart.TypeBean.PartsBean> data;
    private int lastViewHeight = 0;
    private OnItemClickListner onItemClickListner;

    public Context context;

    public MerCategoryAdapter(Context context, int layoutId, List<TypeArraysMerchart.TypeBean.PartsBean> data) {
        this.layoutId = layoutId;
        this.data = data;
        this.context = context;
    }

    //判断是否是尾部
    private boolean isFoot(int position){
        //尾部个数不为0，并且position超出数据范围的话，就是尾部
        return footCount != 0 &&  position >= data.size();
    }

    /**
     * With three parts and footCount 1, positions 0 to 2 return BODY_TYPE and position 3 returns
     * FOOT_TYPE.
     */
    @Override
    public int getItemViewType(int position){
        if (isFoot(position)){
            return  FOOT_TYPE;
        }
        return BODY_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case BODY_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        layoutId, parent, false);
                final ViewHolder holder = new ViewHolder(view,
                        onItemClickListner);
                // This listener is set after the ViewHolder constructor registered the holder, so
                // it replaces that one. It reads the adapter's listener field at click time and
                // reports the layout position.
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (onItemClickListner == null) {
                            return;
                        }
                        if (clickFlag) {
                            onItemClickListner.onItemClick(v,
                                    holder.getLayoutPosition());// ItemView's click event
                        }
                        clickFlag = true;
                    }
                });
                return holder;

            case FOOT_TYPE:
                View footView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.merchart_item_categ_foot, parent, false);
                final FootViewHolder footHolder = new FootViewHolder(footView);

                // The height comes from the default display. On a 1920-pixel-tall display the
                // footer gets 1920 * 4 / 5 = 1536 pixels, and integer division drops any
                // remainder.
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int height = wm.getDefaultDisplay().getHeight();
                // The params are non-null because inflating with a parent and attachToRoot false
                // gives the view layout params made by that parent.
                ViewGroup.LayoutParams linearParams =footView.getLayoutParams();
                linearParams.height = height * 4 / 5; // 控件的高设为屏幕高度的4/5

                footView.setLayoutParams(linearParams);
                return footHolder;
        }

        // Reached only for a view type other than the two codes above, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Body rows have no default binding, so without a callback they keep whatever text the
        // layout or an earlier binding left in them. The footer needs no data.
        if (holder instanceof ViewHolder) {
            if (mCallBack != null) {
                mCallBack.convert((ViewHolder) holder, data.get(position), position);
            }
        } else if (holder instanceof FootViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // One slot is added for the footer, so an empty list still yields one item, the footer.
        return data.size() + footCount;
    }

    /**
     * Once a list is held, new items are appended rather than replacing it, which changes the list
     * object the adapter was built with. A null or empty argument is ignored. The RecyclerView is
     * not notified here.
     */
    public void setData(List<TypeArraysMerchart.TypeBean.PartsBean> data) {
        if (this.data == null) {
            this.data = data;
        } else if(data != null && data.size() != 0){
            this.data.addAll(data);
        }
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickListner {
        void onItemClick(View v, int position);
    }

    CallBack mCallBack;

    public interface CallBack {
        <T> void convert(ViewHolder holder, T item, int position);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }



    /**
     * foot ViewHolder 对象
     */
    private static class FootViewHolder extends RecyclerView.ViewHolder {

        View convertView;

        public FootViewHolder(View itemView) {
            super(itemView);
            convertView = itemView;
        }
    }

    /**
     * ViewHolder 对象
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        View convertView;
        public TextView pathsType;
        OnItemClickListner itemClickListener;

        public ViewHolder(View itemView, OnItemClickListner itemClickListener) {
            super(itemView);
            convertView = itemView;
            pathsType = (TextView) convertView.findViewById(R.id.item_main_right_type);
            itemView.setOnClickListener(this);
            this.itemClickListener = itemClickListener;
        }

        /**
         * Helpers for the callback. getView searches this row's view tree by id on every call.
         */
        public void setText(String text) {
            pathsType.setText(text);
        }
        public View getView(int id){
            return convertView.findViewById(id);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v,
                        getAdapterPosition());
            }
        }
    }
}
