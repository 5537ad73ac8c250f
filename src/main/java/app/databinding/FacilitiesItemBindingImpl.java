/*
 * Shows a facility's title and icon in a list item. setFacilities stores the object, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the title and icon resource id and
 * applies them to the text and image views. The facility is read once per pass, so later changes
 * to its fields show only after setFacilities or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.hotel.AppConfig;

import kr.bradefen.commonlib.components.CUnitTextView;

public final class FacilitiesItemBindingImpl extends FacilitiesItemBinding  {

    /**
     * Held in this class rather than the base type, so only this binding reaches the icon and
     * title views.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CUnitTextView title2;

    public FacilitiesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the icon and 2 the title
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FacilitiesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.title2 = (kr.bradefen.commonlib.components.CUnitTextView) bindings[2];
        this.title2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2, so the first pass binds even with a null
        // facility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 13 is routed to setFacilities, the same id that setter notifies; other ids are
            // rejected with false.
            case 13 :
                setFacilities((AppConfig.Facility) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setFacilities(@Nullable AppConfig.Facility Facilities) {
        this.mFacilities = Facilities;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String facilitiesTitle = null;
        android.graphics.drawable.Drawable facilitiesIconResId = null;
        int facilitiesIconResId1 = 0;
        AppConfig.Facility facilities = mFacilities;

        // Mask 0x3 covers both a new facility (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With no facility the title stays null and the icon id stays 0, which gives a
                // null drawable.
                if (facilities != null) {
                    // read facilities.title
                    facilitiesTitle = facilities.getTitle();
                    // read facilities.iconId
                    facilitiesIconResId1 = facilities.getIconId();
                }
                // resolve the icon drawable with the root view's context
                facilitiesIconResId = facilitiesIconResId1 != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), facilitiesIconResId1) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null drawable from a zero id removes any previous image instead of loading a
            // resource.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, facilitiesIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title2, facilitiesTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): facilities
        flag 1 (0x2L): null
    flag mapping end*/
}
