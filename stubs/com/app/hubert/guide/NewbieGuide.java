// Stand-in for NewbieGuide (2.x): shows guide pages over an activity, one after another, each a dimmed overlay with
// holes over its highlighted views and its layout on top; a tap moves to the next page. A label is shown at most
// its show count times (counted in SharedPreferences).
package com.app.hubert.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    private static final String PREFS = "NewbieGuide";
    private static final int BACKGROUND = 0xb2000000;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public static class Builder {
        private final Activity mActivity;
        private final List<GuidePage> mPages = new ArrayList<>();
        private String mLabel;
        private int mShowCounts = 1;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setLabel(String label) {
            mLabel = label;
            return this;
        }

        public Builder setShowCounts(int showCounts) {
            mShowCounts = showCounts;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            mPages.add(page);
            return this;
        }

        /** Shows the guide unless this label has already been shown its show count times. */
        public void show() {
            if (mActivity == null || mPages.isEmpty()) {
                return;
            }
            SharedPreferences sp = mActivity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            int shown = sp.getInt(mLabel, 0);
            if (shown >= mShowCounts) {
                return;
            }
            sp.edit().putInt(mLabel, shown + 1).apply();
            final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
            decor.post(new Runnable() {
                @Override
                public void run() {
                    showPage(decor, 0);
                }
            });
        }

        private void showPage(final ViewGroup decor, final int index) {
            if (index >= mPages.size()) {
                return;
            }
            final GuideOverlay overlay = new GuideOverlay(mActivity, mPages.get(index));
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    decor.removeView(overlay);
                    showPage(decor, index + 1);
                }
            });
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @SuppressLint("ViewConstructor")
    private static class GuideOverlay extends FrameLayout {
        private final GuidePage mPage;
        private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideOverlay(Context context, GuidePage page) {
            super(context);
            mPage = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(context).inflate(page.getLayoutRes(), this, true);
            }
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(BACKGROUND);
            for (HighLight highLight : mPage.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                // Each highlight is cut as a rounded rectangle with its own radius, and its shape
                // is never consulted, whereas the real library draws each highlight by its Shape:
                // circle, oval, rectangle or rounded rectangle.
                canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), mClear);
            }
        }
    }
}
