/*
 * Builder-style wrapper around a PopupWindow that stores content and size until apply copies them
 * in, then shows the popup relative to an anchor view. showAtAnchorView measures the content,
 * resolves its width and height, and turns the gravity pair into offsets for showAsDropDown.
 * Vertical and horizontal gravity constants share numbers, and each switch reads the same value
 * for its own axis.
 */
package com.dalrorex.gongxiangApp.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup placed relative to an anchor view. Vertical gravity: 0 centre, 1 above, 2 below,
 * 3 align top, 4 align bottom; horizontal: 0 centre, 1 left of, 2 right of, 3 align left,
 * 4 align right.
 */
public class EasyPopup {

    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    /**
     * Same values as ABOVE and BELOW; only the horizontal switch treats them as left and right.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    private final Context context;
    private final PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private EasyPopup(Context context) {
        this.context = context;
        popupWindow = new PopupWindow();
        // Starts focusable and outside-touchable with a transparent background, so by default a
        // touch outside closes the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public static EasyPopup create(Context context) {
        return new EasyPopup(context);
    }

    public EasyPopup setContentView(int layoutId) {
        // Inflating without a parent drops the layout root's layout params, so the size must come
        // from setWidth and setHeight.
        return setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public EasyPopup setContentView(View view) {
        contentView = view;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        popupWindow.setFocusable(enable);
        popupWindow.setOutsideTouchable(enable);
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
        return this;
    }

    /**
     * Must run for size or content changes to reach the window; showAtAnchorView calls it only
     * while the window has no content yet.
     */
    public EasyPopup apply() {
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        showAtAnchorView(anchor, vertGravity, horizGravity, 0, 0);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (popupWindow.getContentView() == null) {
            apply();
        }
        View content = popupWindow.getContentView();
        // Measured unconstrained to learn the content's natural size for the offsets.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A positive size is used as given; a MATCH_PARENT width becomes the root view's width;
        // any other value, such as WRAP_CONTENT, uses the measured size. Height has no
        // MATCH_PARENT case.
        int w = width > 0 ? width : (width == ViewGroup.LayoutParams.MATCH_PARENT ? anchor.getRootView().getWidth() : content.getMeasuredWidth());
        int h = height > 0 ? height : content.getMeasuredHeight();
        // showAsDropDown places the popup's top-left at the anchor's bottom-left; offsets move it
        // from there.
        switch (vertGravity) {
            // Popup bottom meets the anchor top. Example: with an anchor 100 high and a popup 40
            // high, y drops by 140.
            case ABOVE:
                y -= anchor.getHeight() + h;
                break;
            // Popup top is level with the anchor top.
            case ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            // Popup bottom is level with the anchor bottom.
            case ALIGN_BOTTOM:
                y -= h;
                break;
            // Vertical centres line up: starting from the anchor bottom, the popup moves up by
            // half the anchor and half its own height.
            case CENTER:
                y -= anchor.getHeight() / 2 + h / 2;
                break;
            // BELOW and unknown values leave the popup under the anchor.
            default:
                break;
        }
        switch (horizGravity) {
            // Popup right edge meets the anchor left edge.
            case LEFT:
                x -= w;
                break;
            // Popup left edge meets the anchor right edge.
            case RIGHT:
                x += anchor.getWidth();
                break;
            // Right edges line up.
            case ALIGN_RIGHT:
                x -= w - anchor.getWidth();
                break;
            // Horizontal centres line up.
            case CENTER:
                x += anchor.getWidth() / 2 - w / 2;
                break;
            // ALIGN_LEFT and unknown values keep the left edges together.
            default:
                break;
        }
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
