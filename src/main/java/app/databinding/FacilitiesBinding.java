/*
 * Shows a hotel facilities record in two recycler views and toggles a detail section.
 * setFacilities stores the record and sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * reads the facility list, the additional-info strings and the emptiness check from the record,
 * then applies all three view updates together. The record is not observed, so changes inside it
 * appear only after setFacilities is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.hotel.AppConfig;

import bindingadapters.RecyclerViewBindingAdapters;

import hotel.info.HotelInfoItem;

import java.util.List;

public final class FacilitiesBinding extends DetailFacilitiesBinding {

    // views
    @NonNull
    public final LinearLayout detailLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FacilitiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the facilities recycler, 2 the detail layout and 3
        // the detail recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FacilitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // initialize fields
        ((LinearLayout) bindings[0]).setTag(null);
        // The detail layout is held by this class, unlike the two recyclers, which are passed to
        // the base constructor.
        this.detailLayout = (LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.rvFacilities.setTag(null);
        this.rvFacilitiesDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh, since 0x3 is the only mask that gates view
                // updates.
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
        // Id 13 is the only accepted variable; anything else returns false.
        if (13 == variableId) {
            setFacilities((HotelInfoItem.FacilitiesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFacilities(@Nullable HotelInfoItem.FacilitiesInfo Facilities) {
        this.facilities = Facilities;
        synchronized(this) {
            // OR preserves a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so concurrent setFacilities calls set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // facilities != null
        boolean facilitiesJavaLangObjectNull = false;
        // facilities.getFacilities()
        List<AppConfig.Facility> facilitiesFacilities = null;
        // facilities.isAdditionalEmpty() ? View.GONE : View.VISIBLE
        int facilitiesIsAdditionalEmptyViewGoneViewVisible = 0;
        // facilities.isAdditionalEmpty()
        boolean facilitiesIsAdditionalEmpty = false;
        // facilities
        HotelInfoItem.FacilitiesInfo facilities = null;
        // facilities.getAdditionalInfoList()
        List<String> facilitiesAdditionalInfoList = null;

        facilities = this.facilities;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record every local keeps its default: both lists stay null and the
            // emptiness flag stays false, so setFacilities(null) leaves the detail section visible
            // with empty recyclers.
            facilitiesJavaLangObjectNull = (facilities) != (null);
            if (facilitiesJavaLangObjectNull) {
                facilitiesFacilities = facilities.getFacilities();
                facilitiesIsAdditionalEmpty = facilities.isAdditionalEmpty();
                facilitiesAdditionalInfoList = facilities.getAdditionalInfoList();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (facilitiesIsAdditionalEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the detail section is hidden when there is no additional info
            facilitiesIsAdditionalEmptyViewGoneViewVisible = ((facilitiesIsAdditionalEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility and both lists are applied together on any set bit, so a single
            // setFacilities call refreshes every view.
            this.detailLayout.setVisibility(facilitiesIsAdditionalEmptyViewGoneViewVisible);
            RecyclerViewBindingAdapters.setItems(this.rvFacilities, facilitiesFacilities);
            RecyclerViewBindingAdapters.setItems(this.rvFacilitiesDetail, facilitiesAdditionalInfoList);
        }
    }
    /* flag mapping
        flag 0 (0x1L): facilities
        flag 1 (0x2L): null
        flag 2 (0x4L): facilities.isAdditionalEmpty() ? View.GONE : View.VISIBLE == View.VISIBLE
        flag 3 (0x8L): facilities.isAdditionalEmpty() ? View.GONE : View.VISIBLE == View.GONE
    flag mapping end*/
}
