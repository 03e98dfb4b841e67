package com.dalrorex.gongxiangApp.ui.search.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Grid of choice chips. A tap toggles the chip; in single-choice mode choosing one clears the
 * others and a tap on the chosen one keeps it, so one stays chosen. getSelectedData() lists the chosen items in list order; label() gives a chip's text.
 */
public abstract class ChoiceChipAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<? extends T> mList;
    private final boolean isSingle;
    private final Set<Integer> mSelected = new LinkedHashSet<>();

    protected ChoiceChipAdapter(Context context, List<? extends T> list, boolean isSingle) {
        mContext = context;
        mList = list;
        this.isSingle = isSingle;
    }

    protected abstract CharSequence label(T item);

    public List<T> getSelectedData() {
        List<T> data = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mSelected.contains(i)) {
                data.add(mList.get(i));
            }
        }
        return data;
    }

    public void select(int[] positions) {
        mSelected.clear();
        for (int position : positions) {
            if (position >= 0 && position < mList.size()) {
                mSelected.add(position);
                if (isSingle) break;
            }
        }
        notifyDataSetChanged();
    }

    public void clearSelect() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView chip = new TextView(mContext);
        chip.setGravity(Gravity.CENTER);
        chip.setSingleLine(true);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setPadding((int) (8 * density), (int) (7 * density), (int) (8 * density), (int) (7 * density));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
        chip.setLayoutParams(lp);
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView chip = (TextView) holder.itemView;
        T item = mList.get(position);
        boolean selected = mSelected.contains(position);
        chip.setText(label(item));
        chip.setSelected(selected);
        chip.setTextColor(selected ? Color.parseColor("#FF3B30") : Color.parseColor("#333333"));
        GradientDrawable background = new GradientDrawable();
        background.setColor(selected ? Color.parseColor("#FFF0EF") : Color.parseColor("#F5F5F5"));
        background.setCornerRadius(4 * mContext.getResources().getDisplayMetrics().density);
        chip.setBackground(background);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (mSelected.contains(pos)) {
                    if (isSingle) return;
                    mSelected.remove(pos);
                } else {
                    if (isSingle) mSelected.clear();
                    mSelected.add(pos);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
