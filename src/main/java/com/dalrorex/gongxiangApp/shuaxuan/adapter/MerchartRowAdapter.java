/*
 * Generic RecyclerView adapter: every row is inflated from one layout id, and its contents are set
 * entirely by the CallBack, while subclasses only fix the element type. Both the constructor and
 * setData replace a null list with an empty one, so getItemCount never sees null.
 */
package com.dalrorex.gongxiangApp.shuaxuan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Category list: rows of the given layout filled by the CallBack; a tap on a row is
 * reported with its position.
 */
public abstract class MerchartRowAdapter<E> extends RecyclerView.Adapter<MerchartRowAdapter.XuanWQViewHolder> {

    private final Context context;
    private final int layoutId;
    private List<E> data;
    private CallBack mCallBack;
    private OnItemClickListner onItemClickListner;

    protected MerchartRowAdapter(Context context, int layoutId, List<E> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<E>() : data;
    }

    /**
     * Swaps the list without notifying, so the RecyclerView shows the new data only after the
     * caller triggers a notify.
     */
    public void setData(List<E> list) {
        data = list == null ? new ArrayList<E>() : list;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setOnItemClickListner(OnItemClickListner listener) {
        onItemClickListner = listener;
    }

    @Override
    public XuanWQViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new XuanWQViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final XuanWQViewHolder holder, int position) {
        // Without a CallBack, rows stay exactly as inflated.
        if (mCallBack != null) {
            mCallBack.convert(holder, data.get(position), position);
        }
        // A new listener is set on each bind, and the position is read at click time through
        // getAdapterPosition, so rows that moved after binding report their current index. Clicks
        // on a row being removed (NO_POSITION) are dropped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onItemClickListner != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListner.onItemClickListner(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class XuanWQViewHolder extends RecyclerView.ViewHolder {

        public XuanWQViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
            // caller, and an unknown id returns null.
            return (V) itemView.findViewById(viewId);
        }
    }

    /**
     * The method's own type parameter T is unrelated to E, so implementations receive the row
     * element untyped and must cast it themselves.
     */
    public interface CallBack {
        <T> void convert(XuanWQViewHolder holder, T data, int position);
    }

    public interface OnItemClickListner {
        void onItemClickListner(View view, int position);
    }
}
