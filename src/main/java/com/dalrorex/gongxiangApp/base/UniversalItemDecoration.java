/*
 * Turns a per-position Decoration into RecyclerView spacing and, for a ColorDecoration, paints
 * that spacing. getItemOffsets(Rect, ...) maps the child to its adapter position and copies left,
 * top, right and bottom. onDraw asks again for each visible child and fills the gaps with one
 * shared Paint. The subclass's getItemOffsets(int) runs in both passes, so it must give the same
 * result each time for the painted area to match the space.
 */
package com.dalrorex.gongxiangApp.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration whose spacing per position comes from getItemOffsets(position); a
 * ColorDecoration also paints its space in decorationColor.
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Children without an adapter position, such as ones being removed, get no spacing; a null
        // Decoration also means zero.
        Decoration decoration = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position);
        if (decoration != null) {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            Decoration decoration = getItemOffsets(position);
            // Plain Decorations only make space; nothing is drawn for them.
            if (decoration instanceof ColorDecoration) {
                paint.setColor(((ColorDecoration) decoration).decorationColor);
                int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
                if (decoration.left > 0) c.drawRect(l - decoration.left, t, l, b, paint);
                // Top and bottom bands also span the left and right offsets, so the corners are
                // painted. For example, left 4 and right 4 on a child from 10 to 110 give a top
                // band from 6 to 114.
                if (decoration.top > 0) c.drawRect(l - decoration.left, t - decoration.top, r + decoration.right, t, paint);
                if (decoration.right > 0) c.drawRect(r, t, r + decoration.right, b, paint);
                if (decoration.bottom > 0) c.drawRect(l - decoration.left, b, r + decoration.right, b + decoration.bottom, paint);
            }
        }
    }

    public static class Decoration {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    public static class ColorDecoration extends Decoration {
        public int decorationColor;
    }
}
