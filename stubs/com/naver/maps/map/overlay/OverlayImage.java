// Stand-in for the Naver Map SDK's OverlayImage, written from the app's calls; not the real SDK.
package com.naver.maps.map.overlay;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The image of a marker: a bitmap or a drawable resource id. */
public final class OverlayImage {
    private final Bitmap bitmap;
    private final int resourceId;

    private OverlayImage(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    @NonNull
    public static OverlayImage fromBitmap(@NonNull Bitmap bitmap) {
        return new OverlayImage(bitmap, 0);
    }

    @NonNull
    public static OverlayImage fromResource(@DrawableRes int resourceId) {
        return new OverlayImage(null, resourceId);
    }

    /** The bitmap given to fromBitmap, else null. */
    @Nullable public Bitmap getBitmap() { return bitmap; }

    /** The id given to fromResource, else 0. */
    public int getResourceId() { return resourceId; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OverlayImage)) return false;
        OverlayImage other = (OverlayImage) o;
        return resourceId == other.resourceId && (bitmap == null ? other.bitmap == null : bitmap.equals(other.bitmap));
    }

    @Override
    public int hashCode() {
        return 31 * (bitmap != null ? bitmap.hashCode() : 0) + resourceId;
    }
}
