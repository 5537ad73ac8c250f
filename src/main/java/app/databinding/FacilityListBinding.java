/*
 * Binds a HotelInfoItem.FacilitiesInfo to a RecyclerView of facilities and to the visibility of a
 * "more" action container. setFacilitiesInfo sets bit 0x1 and invalidateAll sets bit 0x2, and both
 * ask for a rebind. executeBindings copies and clears the flags under the lock and reads both
 * lists once. It then hands the facilities to RecyclerViewBindingAdapters.setItems and shows
 * flActionMore unless the additional-info list is empty.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.hotel.AppConfig;
import bindingadapters.RecyclerViewBindingAdapters;
import hotel.info.HotelInfoItem;

public final class FacilityListBinding extends FacilitiesInfoBinding  {

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public FacilityListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Slot 0 is the root LinearLayout, slot 1 the FrameLayout action and slot 2 the RecyclerView;
    // the superclass keeps slots 1 and 2 as flActionMore and rvFacilities.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  // The views have to be mapped before the superclass can receive them.
  private FacilityListBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
    super(component, root, (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
    // Clearing each tag drops the marker that mapBindings used to find the view.
    this.flActionMore.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.rvFacilities.setTag(null);
    setRootTag(root);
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
    // Only id 14 is accepted; other ids return false without touching the stored item.
    if (14 == variableId) {
      setFacilitiesInfo((HotelInfoItem.FacilitiesInfo) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFacilitiesInfo(@Nullable HotelInfoItem.FacilitiesInfo FacilitiesInfo) {
    this.facilitiesInfo = FacilitiesInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during this pass sets fresh
    // bits for the next pass, and its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    List<AppConfig.Facility> facilitiesInfoGetFacilities = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxFacilitiesInfoGetAdditionalInfoListIsEmptyJavaLangBooleanFalseBoolean0 = false;
    int flActionMoreAndroidViewViewVISIBLEFlActionMoreAndroidViewViewGONE = 0;
    List<?> facilitiesInfoGetAdditionalInfoList = null;
    HotelInfoItem.FacilitiesInfo facilitiesInfo = this.facilitiesInfo;

    if ((dirtyFlags & 0x3L) != 0) {
            if (facilitiesInfo != null) {
                    // read facilitiesInfo.facilities
                    facilitiesInfoGetFacilities = facilitiesInfo.getFacilities();
                    // read facilitiesInfo.additionalInfoList
                    facilitiesInfoGetAdditionalInfoList = facilitiesInfo.getAdditionalInfoList();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(facilitiesInfo.additionalInfoList.isEmpty())
                androidxDatabindingViewDataBindingSafeUnboxFacilitiesInfoGetAdditionalInfoListIsEmptyJavaLangBooleanFalseBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox((facilitiesInfoGetAdditionalInfoList) != null ? facilitiesInfoGetAdditionalInfoList.isEmpty() : null);
        // safeUnbox turns a null Boolean into false, so a missing facilitiesInfo or a null
        // additional list counts as not empty. Example: facilitiesInfo null gives isEmpty null,
        // which becomes false, so the action stays VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxFacilitiesInfoGetAdditionalInfoListIsEmptyJavaLangBooleanFalseBoolean0) {
                    // Bit 0x8 records the empty branch and 0x4 the non-empty branch, in the local
                    // copy only.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(facilitiesInfo.additionalInfoList.isEmpty()) ? View.GONE : View.VISIBLE
            flActionMoreAndroidViewViewVISIBLEFlActionMoreAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFacilitiesInfoGetAdditionalInfoListIsEmptyJavaLangBooleanFalseBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // GONE removes the action from layout when the additional list is empty; a list with one
        // or more entries, or a missing list, shows it.
        this.flActionMore.setVisibility(flActionMoreAndroidViewViewVISIBLEFlActionMoreAndroidViewViewGONE);
        // The facilities list stays null when facilitiesInfo is null, and it is passed to the
        // adapter that way.
        RecyclerViewBindingAdapters.setItems(this.rvFacilities, facilitiesInfoGetFacilities);
    }
  }
}
