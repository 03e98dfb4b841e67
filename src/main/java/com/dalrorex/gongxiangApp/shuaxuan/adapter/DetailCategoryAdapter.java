/*
 * Binds a list of categories into item views holding an icon, a name and a selection mark, and
 * reports taps through OnItemClickListner. The icon comes from an image path built from the
 * category id, and the mark shows only for entries whose select flag is set. The holder registers
 * itself as the item's click listener, but onCreateViewHolder then sets another listener on the
 * same view, and since a view keeps one, taps go through the adapter's listener with the layout
 * position.
 */
package com.dalrorex.gongxiangApp.shuaxuan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.List;

/**
 * 美品类型明细
 */
public class DetailCategoryAdapter extends RecyclerView.Adapter<DetailCategoryAdapter.ViewHolder>{
    //创建一个上下文变量
    public Context context;
    private boolean clickFlag = true;
    private int layoutId;
    /**
     * The caller's list is kept by reference, so changes to it show after the next notify.
     */
    private List<TypeArrayMerchart.PartsBean.CategoryBean> data;
    private OnItemClickListner onItemClickListner;
    CallBack mCallBack;
    public DetailCategoryAdapter(Context context,int layoutId, List<TypeArrayMerchart.PartsBean.CategoryBean> data) {
        this.layoutId = layoutId;
        this.data = data;
        this.context = context;
    }


    @Override
    public DetailCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
       // The listener set right after this replaces the holder's own; it reads onItemClickListner
       // on every tap, so a listener set after the holder was built still gets clicks.
       final ViewHolder holder=new ViewHolder(view,onItemClickListner);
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
              clickFlag=true;
          }
      });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //赋值操作
        if (mCallBack != null) {
            // The callback runs before the fixed binding below, so any icon, name or mark it sets
            // is overwritten.
            mCallBack.convert(holder, data.get(position), position);
        }
        // The image path is a fixed base with the category id and .png appended, so category 12
        // loads 12.png.
        String url= "http://product.market.example/marketShowDir/marketTypeShowDir/"+data.get(position).getCategoryId()+".png";
        ManagerImage.load(context,holder.ivIcon,url);
        holder.tvName.setText(data.get(position).getCategoryName());
        // GONE rather than INVISIBLE, so an unselected cell gives the mark no layout space.
        holder.ivSelect.setVisibility(data.get(position).select?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    // 自定义的ViewHolder，持有每个Item的的所有界面元素

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivIcon;
         public TextView tvName;
         public ImageView ivSelect;
         OnItemClickListner itemClickListener;
         /**
          * The listener is copied when the holder is built, so this copy ignores later calls to
          * setOnItemClickListner.
          */
         public ViewHolder(View view,OnItemClickListner itemClickListener){
             super(view);
             ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
             tvName = (TextView) view.findViewById(R.id.tv_name);
             ivSelect=(ImageView)view.findViewById(R.id.iv_select);
             //为ItemView设置监听器
             view.setOnClickListener(this);
             this.itemClickListener=itemClickListener;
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
    }
    public void setOnItemClickListner(OnItemClickListner onItemClickListner){
        this.onItemClickListner=onItemClickListner;
    }
    public interface CallBack {
        <T> void convert(DetailCategoryAdapter.ViewHolder viewHolder, T data, int position);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
