/*
 * Shows a list of share methods as rows, each with a title and an on/off icon, and lets the user
 * toggle a method by tapping its icon. The adapter keeps the caller's list itself rather than a
 * copy of its own. A tap flips that entity's enable flag in the shared list, saves the new value
 * in SPUtils under the entity's title, and swaps the icon in place without notifying the adapter.
 */
package com.dalrorex.gongxiangApp.ui.share.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ShareMethodEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class EditShareTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Shared with whoever created the adapter, so flags flipped by taps are visible to that
     * caller; getItemCount follows this list's size.
     */
    private List<ShareMethodEntity>mList;

    public EditShareTypeAdapter(Context context, List<ShareMethodEntity>list){
        this.mContext = context;
        this.mList = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_share_type_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder  viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.textView.setText(mList.get(position).title);
        // Both branches set a drawable because a recycled holder still shows the icon of the row
        // it displayed before.
        if (mList.get(position).enable){
            holder.imageView.setImageResource(R.drawable.push_open);
        }else {
            holder.imageView.setImageResource(R.drawable.push_close);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title doubles as the stored key, so two entries with the same title share
                // one saved value. Example: a row with enable false becomes true, true is saved
                // under its title, and push_open is shown.
                mList.get(position).enable = !mList.get(position).enable;
                SPUtils.getInstance().put(mList.get(position).title,mList.get(position).enable);
                if (mList.get(position).enable){
                    ((ViewHolder) viewHolder).imageView.setImageResource(R.drawable.push_open);
                }else {
                    ((ViewHolder) viewHolder).imageView.setImageResource(R.drawable.push_close);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        public ViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_edit_share_type_dialog);
            imageView = (ImageView) view.findViewById(R.id.iv_edit_share_type_dialog);
        }
    }
}
