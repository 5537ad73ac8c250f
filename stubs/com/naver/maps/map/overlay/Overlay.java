// Stand-in for the Naver Map SDK's Overlay, written from the app's calls; not the real SDK.
package com.naver.maps.map.overlay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.map.NaverMap;

/** Something put on a map (a marker). Setting map to a NaverMap adds it there, null takes it off. */
public abstract class Overlay {
    public interface OnClickListener {
        /** Returns true when the click is consumed. */
        boolean onClick(@NonNull Overlay overlay);
    }

    private NaverMap map;
    private Object tag;
    private int zIndex;
    private boolean visible = true;
    private OnClickListener onClickListener;

    @Nullable
    public NaverMap getMap() {
        return map;
    }

    public void setMap(@Nullable NaverMap map) {
        if (this.map == map) return;
        if (this.map != null) this.map.removeOverlay(this);
        this.map = map;
        if (map != null) map.addOverlay(this);
    }

    @Nullable public Object getTag() { return tag; }
    public void setTag(@Nullable Object tag) { this.tag = tag; }

    public int getZIndex() { return zIndex; }
    public void setZIndex(int zIndex) { this.zIndex = zIndex; }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    @Nullable public OnClickListener getOnClickListener() { return onClickListener; }
    public void setOnClickListener(@Nullable OnClickListener listener) { this.onClickListener = listener; }

    /** A user's tap on this overlay: calls the click listener; returns whether it consumed the click. */
    public boolean performClick() {
        return onClickListener != null && onClickListener.onClick(this);
    }
}
