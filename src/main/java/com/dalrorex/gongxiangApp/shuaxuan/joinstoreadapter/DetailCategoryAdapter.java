/*
 * Binds a RecyclerView of category cells, each showing an icon fetched with Glide and the category
 * name. An optional callback runs first for each row and may add its own binding. The icon and
 * name are then set by the adapter itself. Item clicks go to an optional listener, which is read
 * from the adapter field when the click happens.
 */
package com.dalrorex.gongxiangApp.shuaxuan.joinstoreadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.TypeArraysMerchart;

import java.util.List;

public class DetailCategoryAdapter  extends RecyclerView.Adapter< DetailCategoryAdapter.ViewHolder> {
    private int layoutId;

    /**
     * Checked before a click is forwarded and set back to true after every click. Nothing in this
     * class sets it to false, so each click reaches the listener.
     */
    private boolean clickFlag = true;

    private List<TypeArraysMerchart.TypeBean.PartsBean.CategoryBean> data;

    private OnItemClickListner onItemClickListner;

    public Context context;

    public DetailCategoryAdapter(Context context, int layoutId, List<TypeArraysMerchart.TypeBean.PartsBean.CategoryBean> data) {
        this.layoutId = layoutId;
        this.data = data;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                layoutId, parent, false);
        final ViewHolder holder = new ViewHolder(view,
                onItemClickListner);
        // This listener is installed after the ViewHolder constructor registered the holder
        // itself, so it replaces that one and is the one that runs. It reads the adapter's
        // listener field at click time, so a listener set after the rows were created still
        // receives clicks. It reports the layout position.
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
        // The holder's own itemClickListener field still holds the listener that existed at
        // creation, but its onClick no longer runs because it was replaced above.
        return holder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Because the callback runs before the lines below, the icon and name it might write to
        // ivIcon or tvName are overwritten afterwards.
        if (mCallBack != null) {
            mCallBack.convert(holder, data.get(position), position);
        }
        // The address is a fixed base followed by the category id and a .png suffix. For category
        // id 12, the path ends in 12.png.
        String url = "http://product.market.example/marketShowDir/marketTypeShowDir/" + data.get(position).getCategoryId() + ".png";
        Glide.with(context)
                .load(url)
                .into(holder.ivIcon);
        holder.tvName.setText(data.get(position).getCategoryName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }
    CallBack mCallBack;

    public interface OnItemClickListner {
        void onItemClick(View v, int position);
    }

    /**
     * The method is generic so the hook can take any item type. This adapter always passes it a
     * CategoryBean together with the row position.
     */
    public interface CallBack {
        <T> void convert(ViewHolder holder, T item, int position);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView ivIcon;
        public TextView tvName;
        OnItemClickListner itemClickListener;

        public ViewHolder(View itemView, OnItemClickListner itemClickListener) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(this);
            this.itemClickListener = itemClickListener;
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
