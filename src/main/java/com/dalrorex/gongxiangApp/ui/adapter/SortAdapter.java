/*
 * Lists SortEntity options in a RecyclerView, with rows built in code. The selection lives in each
 * entity's selected flag, so it survives rebinding and is shared with whoever holds the list. A
 * tap only hands over the row view; the choice changes only through select, and a true result
 * means the flags were rewritten and the rows rebound. getSelectedItem reads the choice back by
 * scanning the flags.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.entity.SortEntity;

import java.util.List;

/**
 * Sort options, exactly one selected (kept on the entities). A tap hands the row view to the
 * listener; select(position) moves the selection and says whether it changed.
 */
public class SortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListen {
        void onClick(View view);
    }

    private final Context mContext;
    private final List<SortEntity> mList;
    /**
     * Read when a tap happens, so setting it after binding still works; while it is null, taps do
     * nothing.
     */
    private OnItemClickListen mListener;

    public SortAdapter(Context context, List<SortEntity> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListen(OnItemClickListen listener) {
        mListener = listener;
    }

    /**
     * Returns false with no change for an index outside the list or for one already selected.
     * Otherwise every flag is rewritten, so only the given index ends up selected even if several
     * flags were set before. Example: three options with 0 selected; select(2) leaves only 2
     * selected and returns true, and calling select(2) again returns false. Needs a non-null list.
     */
    public boolean select(int position) {
        if (position < 0 || position >= mList.size() || mList.get(position).isSelected()) {
            return false;
        }
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
        return true;
    }

    /**
     * Returns the first selected entity in list order, or null when none is selected.
     */
    public SortEntity getSelectedItem() {
        for (SortEntity entity : mList) {
            if (entity.isSelected()) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView row = new TextView(mContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (15 * density);
        row.setPadding(padding, (int) (12 * density), padding, (int) (12 * density));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        SortEntity entity = mList.get(position);
        row.setText(entity.getSort());
        // Both the view's selected state and the text colour follow the entity's flag and are set
        // on every bind, so recycled rows do not keep an old highlight.
        row.setSelected(entity.isSelected());
        row.setTextColor(entity.isSelected() ? Color.parseColor("#FF3B30") : Color.parseColor("#333333"));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
