// Stand-in for EasyPopup (not served): a small builder around PopupWindow with an optional dim overlay.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private Context context;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int animationStyle;
    private OnViewListener onViewListener;
    private boolean focusAndOutsideEnable;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private ViewGroup dimView;

    private PopupWindow popupWindow;
    private View contentView;
    private ViewGroup dimmed;
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId, int width, int height) {
        this.layoutId = layoutId;
        this.width = width;
        this.height = height;
        return this;
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    /** Focusable, and a touch outside closes the popup. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    /** The view dimmed while showing; null dims the root view the popup is shown over. */
    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup apply() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        if (animationStyle != 0) popupWindow.setAnimationStyle(animationStyle);
        if (focusAndOutsideEnable) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popupWindow.setOnDismissListener(this::clearDim);
        if (onViewListener != null) onViewListener.initViews(contentView, this);
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        dim(parent);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * yGravity 1 = above the anchor, anything else = below it; xGravity 0 = centred on the anchor,
     * anything else = aligned with its left edge. x and y are added offsets.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = width > 0 ? width : contentView.getMeasuredWidth();
        int h = height > 0 ? height : contentView.getMeasuredHeight();
        // Only centred (0) is told apart from left-aligned here; EasyPopup's other horizontal
        // values, such as placing to the right of the anchor, are all treated as left-aligned in
        // this stub.
        int xoff = (xGravity == 0 ? (anchor.getWidth() - w) / 2 : 0) + x;
        // Only above (1) is told apart from below here; EasyPopup's other vertical values, such as
        // centring on the anchor, are all treated as below in this stub.
        int yoff = (yGravity == 1 ? -(anchor.getHeight() + h) : 0) + y;
        dim(anchor);
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    private void dim(View shownOver) {
        if (!backgroundDimEnable || isShowing()) return;
        View root = shownOver.getRootView();
        dimmed = dimView != null ? dimView : root instanceof ViewGroup ? (ViewGroup) root : null;
        if (dimmed == null) return;
        dimDrawable = new ColorDrawable(dimColor);
        dimDrawable.setBounds(0, 0, dimmed.getWidth(), dimmed.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        dimmed.getOverlay().add(dimDrawable);
    }

    private void clearDim() {
        if (dimmed != null) dimmed.getOverlay().remove(dimDrawable);
        dimmed = null;
    }
}
