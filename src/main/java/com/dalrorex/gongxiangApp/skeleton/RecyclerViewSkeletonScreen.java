/*
 * The Builder collects the target RecyclerView, the real adapter, the row count, the layouts and
 * shimmer settings; Builder.show constructs the screen and immediately swaps in a SkeletonAdapter.
 * That adapter produces mCount placeholder rows whose view type indexes mLayouts, each optionally
 * wrapped in a ShimmerLayout that starts on bind and stops on recycle. hide() unfreezes layout and
 * restores the adapter captured at build time.
 */
package com.dalrorex.gongxiangApp.skeleton;

import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts placeholder rows in a RecyclerView until hide() gives it back its real adapter.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;
    /**
     * When true, show() freezes layout so the placeholder list neither scrolls nor relayouts.
     */
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        mSkeletonAdapter = new SkeletonAdapter(builder);
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        // setLayoutFrozen throws if called during a layout pass, so freezing is skipped then and
        // the placeholders stay unfrozen.
        if (!mRecyclerView.isComputingLayout() && mFrozen) {
            mRecyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        // Unfreezes before the swap so the real rows can be laid out. If adapter() was never
        // called, mActualAdapter is null and the list is left without an adapter.
        mRecyclerView.setLayoutFrozen(false);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mCount;
        private final int[] mLayouts;
        private final Builder.ItemRepeatType mRepeatType;
        private final boolean mShimmer;
        private final int mColor;
        private final int mAngle;
        private final int mDuration;

        SkeletonAdapter(Builder b) {
            mCount = b.mCount;
            mLayouts = b.mLayouts;
            mRepeatType = b.mRepeatType;
            mShimmer = b.mShimmer;
            // The color resource is resolved once, using the list's context; an id that does not
            // exist throws Resources.NotFoundException here.
            mColor = ContextCompat.getColor(b.mRecyclerView.getContext(), b.mColorRes);
            mAngle = b.mAngle;
            mDuration = b.mDuration;
        }

        @Override
        public int getItemViewType(int position) {
            // Header maps position 0 to layout 0 and every other position to layout 1, or to
            // layout 0 when only one layout exists; with three layouts the types run 0,1,1,1….
            // Cycle with three runs 0,1,2,0,1,2…. At least one layout must be loaded, because an
            // empty array makes the modulo throw ArithmeticException.
            if (mRepeatType == Builder.ItemRepeatType.Header) {
                return position == 0 ? 0 : Math.min(1, mLayouts.length - 1);
            }
            return position % mLayouts.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View item;
            if (mShimmer) {
                ShimmerLayout shimmer = new ShimmerLayout(parent.getContext(), mColor, mAngle, mDuration);
                // The child is inflated against the shimmer only to get its layout params and is
                // attached by hand. The shimmer then copies those params, so the row keeps the
                // child's size inside the RecyclerView.
                View child = inflater.inflate(mLayouts[viewType], shimmer, false);
                shimmer.addView(child);
                shimmer.setLayoutParams(new RecyclerView.LayoutParams(child.getLayoutParams()));
                item = shimmer;
            } else {
                item = inflater.inflate(mLayouts[viewType], parent, false);
            }
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Placeholders carry no data, so binding only starts the animation.
            if (holder.itemView instanceof ShimmerLayout) {
                ((ShimmerLayout) holder.itemView).startShimmer();
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // Stops the animation when a row is recycled, so detached rows do not keep animating.
            if (holder.itemView instanceof ShimmerLayout) {
                ((ShimmerLayout) holder.itemView).stopShimmer();
            }
        }

        @Override
        public int getItemCount() {
            // A fixed count from the Builder, 10 by default, independent of how many layouts there
            // are.
            return mCount;
        }
    }

    public static class Builder {
        public enum ItemRepeatType {
            /** Layouts are repeated in turn. */
            Cycle,
            /** The first layout once, then the second repeated. */
            Header
        }

        /**
         * Defaults: shimmer on, 10 rows, white, angle 20, duration 1000, frozen, Cycle; the layout
         * array starts empty.
         */
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private boolean mShimmer = true;
        private int mCount = 10;
        private int[] mLayouts = new int[0];
        private int mColorRes = android.R.color.white;
        private int mAngle = 20;
        private int mDuration = 1000;
        private boolean mFrozen = true;
        private ItemRepeatType mRepeatType = ItemRepeatType.Cycle;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int count) {
            mCount = count;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder color(@ColorRes int color) {
            mColorRes = color;
            return this;
        }

        public Builder angle(int angle) {
            mAngle = angle;
            return this;
        }

        /**
         * Replaces any earlier array with a single layout, so under Header every row uses it too.
         */
        public Builder load(@LayoutRes int layout) {
            mLayouts = new int[]{layout};
            return this;
        }

        public Builder loadArrayOfLayouts(int[] layouts) {
            // Keeps the caller's array reference, so later edits to that array change the layouts
            // used.
            mLayouts = layouts;
            return this;
        }

        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public Builder itemRepeatType(ItemRepeatType type) {
            mRepeatType = type;
            return this;
        }

        /**
         * Constructs and shows in one step, so every setter must be called before this.
         */
        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
