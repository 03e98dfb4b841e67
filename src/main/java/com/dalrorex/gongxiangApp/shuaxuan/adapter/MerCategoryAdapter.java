/*
 * Shows one row per part group plus footCount trailing footer rows, each four fifths of the
 * display height, which leaves room to scroll the last groups up to the top. Body rows are bound
 * by the optional CallBack and then by the adapter, which sets the check icon from the group's
 * select flag and makes the icon and label report the opposite flag through onChcek. The adapter
 * never changes select itself; the listener has to update the data and refresh. Row taps reach
 * onItemClick through the listener set in onCreateViewHolder, which replaces the one the holder
 * installs.
 */
package com.dalrorex.gongxiangApp.shuaxuan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;

import java.util.ArrayList;
import java.util.List;

/**
 * 美品右边类型信息
 */

public class MerCategoryAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    //创建一个上下文变量
    public Context context;
    private boolean clickFlag = true;
    private int layoutId;
    private List<TypeArrayMerchart.PartsBean> data;
    private OnItemClickListner onItemClickListner;
    CallBack mCallBack;
    // 底部界面显示类型
    private static final int BODY_TYPE = 1;// 日常列表item
    private static final int FOOT_TYPE = 2;// 底部条目区域
    /**
     * Number of footer rows added after the data; 0 removes the footer.
     */
    private int footCount=1;
    private int lastViewHeight=0;
    public MerCategoryAdapter(Context context,int layoutId, List<TypeArrayMerchart.PartsBean> data) {
        this.layoutId = layoutId;
        this.data = data;
        this.context = context;
    }
    /**
     * Positions from data.size() onward are footers: with 5 groups and footCount 1, rows 0 to 4
     * are bodies and row 5 is the footer.
     */
    private boolean isFoot(int position) {
        return (footCount != 0) && (position >= (data.size()));
    }
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (isFoot(position)) {
            return FOOT_TYPE;
        }
        return BODY_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case FOOT_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.merchart_item_categ_foot, parent, false);
                FootViewHolder footViewHolder = new FootViewHolder(view);
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                // Uses the full display height, not the parent's height.
                int height = wm.getDefaultDisplay().getHeight();
                // 计算条目高度
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Multiplying before dividing keeps integer precision: a 1920-pixel display gives
                // a 1536-pixel footer.
                params.height = height * 4 / 5;
                view.setLayoutParams(params);
                return footViewHolder;
            case BODY_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                // The listener set next replaces the one the holder set on the same view; it reads
                // the current onItemClickListner on each tap and passes the layout position.
                final ViewHolder holder = new ViewHolder(view, onItemClickListner);
                // 条目整体点击事件
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListner == null) {
                            return;
                        }
                        if (clickFlag) {
                            onItemClickListner.onItemClick(v, holder.getLayoutPosition());
                        }
                        clickFlag = true;
                    }
                });
                return holder;
            // getItemViewType only returns FOOT_TYPE or BODY_TYPE, so this branch is not reached.
            default:
                return null;

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //赋值操作
        if (holder instanceof ViewHolder) {
            // Footer holders fail the instanceof check and get no binding.
            ViewHolder bodyViewHolder = (ViewHolder) holder;
            if (mCallBack != null) {
                mCallBack.convert(bodyViewHolder, data.get(position), position);
            }
            bodyViewHolder.ivAll.setImageResource( data.get(position).select?R.drawable.quan:R.drawable.icon_check);
            bodyViewHolder.ivAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the position captured at this bind and the inverse of the current
                    // flag; the adapter leaves select unchanged.
                    onItemClickListner.onChcek(!data.get(position).select,position);
                }
            });
            bodyViewHolder.tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListner.onChcek(!data.get(position).select,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always at least footCount, so an empty list still shows the footer.
        return data.size()+footCount;
    }
    // 底部显示条目
    private static class FootViewHolder extends RecyclerView.ViewHolder {
        View convertView;

        public FootViewHolder(View itemView) {
            super(itemView);
            convertView = itemView;
        }
    }
    // 自定义的ViewHolder，持有每个Item的的所有界面元素

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView pathsType;// 上级分类显示类型
        public ImageView ivAll;
        public TextView tvAll;
        View convertView;
        OnItemClickListner itemClickListener;
        public ViewHolder(View convertView,OnItemClickListner itemClickListener){
            super(convertView);
            this.convertView=convertView;
            pathsType = (TextView)convertView.findViewById(R.id.item_main_right_type);
            ivAll=(ImageView)convertView.findViewById(R.id.ivAll);
            tvAll=(TextView)convertView.findViewById(R.id.tvAll);
             //为ItemView设置监听器
             convertView.setOnClickListener(this);
             this.itemClickListener=itemClickListener;
         }
        public void setText(String text) {
            pathsType.setText(text);
        }

        /**
         * Looks the child up in the row view on every call, with no caching.
         */
        public View getView(int viewId) {
            return convertView.findViewById(viewId);
        }
         @Override
         public void onClick(View v) {
             if(itemClickListener!=null){
                 itemClickListener.onItemClick(v,getAdapterPosition());

             }
         }
     }
    //设置回调监听
    public interface OnItemClickListner{
        void onItemClick(View view, int position);
        void onChcek(boolean select,int position);
    }
    public void setOnItemClickListner(OnItemClickListner onItemClickListner){
        this.onItemClickListner=onItemClickListner;
    }
    public interface CallBack {
        <T> void convert(ViewHolder viewHolder, T data, int position);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * A null list becomes an empty one so getItemCount and isFoot keep working; the swap is not
     * announced, so the caller must notify the adapter.
     */
    public void setData(List<TypeArrayMerchart.PartsBean> mList) {
        data = mList == null ? new ArrayList<TypeArrayMerchart.PartsBean>() : mList;
    }

}
