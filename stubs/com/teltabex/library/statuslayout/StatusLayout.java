// Stand-in for StatusLayout (1.x): swaps a content view, in its parent, for an empty or error view and back.
// The empty/error views are the given layouts (by default the library's layout_empty/layout_error); where they hold
// the library's image and text ids, the given image and texts are shown there. Taps reach the StatusClickListener.
package com.teltabex.library.statuslayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltabex.statuslayout.library.R;

public class StatusLayout {

    private final View mContentView;
    private final Builder mBuilder;
    private View mEmptyView;
    private View mErrorView;
    private View mCurrentView;

    private StatusLayout(Builder builder) {
        mBuilder = builder;
        mContentView = builder.contentView;
        mCurrentView = mContentView;
    }

    public void showContentLayout() {
        switchTo(mContentView);
    }

    public void showEmptyLayout() {
        if (mEmptyView == null) {
            mEmptyView = inflateStatus(mBuilder.emptyLayout, R.id.iv_status_empty, mBuilder.emptyImg,
                    R.id.tv_status_empty, mBuilder.emptyText, R.id.tv_click_empty, mBuilder.emptyClickText, true);
        }
        switchTo(mEmptyView);
    }

    public void showErrorLayout() {
        if (mErrorView == null) {
            mErrorView = inflateStatus(mBuilder.errorLayout, R.id.iv_status_error, mBuilder.errorImg,
                    R.id.tv_status_error, mBuilder.errorText, R.id.tv_click_error, mBuilder.errorClickText, false);
        }
        switchTo(mErrorView);
    }

    private View inflateStatus(int layout, int imgId, int img, int textId, String text, int clickId,
                               String clickText, final boolean empty) {
        View view = LayoutInflater.from(mContentView.getContext()).inflate(layout, null);
        ImageView imageView = view.findViewById(imgId);
        if (imageView != null && img != 0) {
            imageView.setImageResource(img);
        }
        TextView textView = view.findViewById(textId);
        if (textView != null && text != null) {
            textView.setText(text);
        }
        View clickView = view.findViewById(clickId);
        if (clickView instanceof TextView && clickText != null) {
            ((TextView) clickView).setText(clickText);
        }
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.listener == null) {
                    return;
                }
                if (empty) {
                    mBuilder.listener.onEmptyClick(v);
                } else {
                    mBuilder.listener.onErrorClick(v);
                }
            }
        };
        (clickView != null ? clickView : view).setOnClickListener(onClick);
        return view;
    }

    /** Puts {@code target} where the view on show is: same parent, index and layout params. */
    private void switchTo(View target) {
        if (target == mCurrentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) mCurrentView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(mCurrentView);
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).removeView(target);
        }
        parent.addView(target, index, lp);
        mCurrentView = target;
    }

    public static class Builder {
        private final View contentView;
        private StatusClickListener listener;
        private int emptyLayout = R.layout.layout_empty;
        private int emptyImg;
        private String emptyText;
        private String emptyClickText;
        private int errorLayout = R.layout.layout_error;
        private int errorImg;
        private String errorText;
        private String errorClickText;

        public Builder(View contentView) {
            this.contentView = contentView;
        }

        public Builder setOnStatusClickListener(StatusClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnEmptyLayout(int layout) {
            this.emptyLayout = layout;
            return this;
        }

        public Builder setOnEmptyImg(int img) {
            this.emptyImg = img;
            return this;
        }

        public Builder setOnEmptyText(String text) {
            this.emptyText = text;
            return this;
        }

        public Builder setOnEmptyClickText(String text) {
            this.emptyClickText = text;
            return this;
        }

        public Builder setOnErrorLayout(int layout) {
            this.errorLayout = layout;
            return this;
        }

        public Builder setOnErrorImg(int img) {
            this.errorImg = img;
            return this;
        }

        public Builder setOnErrorText(String text) {
            this.errorText = text;
            return this;
        }

        public Builder setOnErrorClickText(String text) {
            this.errorClickText = text;
            return this;
        }

        public StatusLayout build() {
            return new StatusLayout(this);
        }
    }
}
