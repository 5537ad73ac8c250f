/*
 * Binds one AppConfig.Facility to a row with an icon and a title, using the androidx data binding
 * cycle. setFacilities stores the item and marks bit 0x1 dirty, invalidateAll marks bit 0x2, and
 * both ask for a rebind. executeBindings later takes and clears those flags, and if either bit was
 * set it pushes the title and the icon drawable to the views. The lock on this guards mDirtyFlags
 * between the setters and the binding pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.hotel.AppConfig;
import kr.bradefen.commonlib.components.CUnitTextView;

public final class FacilityItemBinding extends ItemFacilitiesBinding  {

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with the single
   * full-refresh bit 0x2.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final AppCompatImageView ivFacilityIcon;
  @NonNull
  public final CUnitTextView tvFacilityTitle;

  public FacilityItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Three binding slots: 0 is the root LinearLayout, 1 the icon, 2 the title.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  // The views have to be mapped before the superclass constructor runs.
  private FacilityItemBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
    super(component, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.ivFacilityIcon = (AppCompatImageView) bindings[1];
    this.ivFacilityIcon.setTag(null);
    this.tvFacilityTitle = (CUnitTextView) bindings[2];
    this.tvFacilityTitle.setTag(null);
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
    // Only variable id 13 is accepted; any other id returns false and leaves the stored item as it
    // was.
    if (13 == variableId) {
      setFacilities((AppConfig.Facility) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFacilities(@Nullable AppConfig.Facility Facilities) {
    this.facilities = Facilities;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int facilitiesIconId = 0;
    Drawable ivFacilityIconAndroidDrawableGetDrawableContextFacilitiesIconId = null;
    java.lang.String facilitiesTitle = null;
    AppConfig.Facility facilities = this.facilities;

    // Mask 0x3 matches both the item-changed bit and the full-refresh bit, so either one reloads
    // the row.
    if ((dirtyFlags & 0x3L) != 0) {
        if (facilities != null) {
            facilitiesTitle = facilities.getTitle();
            facilitiesIconId = facilities.getIconId();
        }
        // An icon id of 0, which is also the result when facilities is null, gives a null
        // drawable, so the image is cleared instead of loading resource 0.
        ivFacilityIconAndroidDrawableGetDrawableContextFacilitiesIconId = facilitiesIconId != 0 ? AppCompatResources.getDrawable(getRoot().getContext(), facilitiesIconId) : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivFacilityIcon, ivFacilityIconAndroidDrawableGetDrawableContextFacilitiesIconId);
        TextViewBindingAdapter.setText(this.tvFacilityTitle, facilitiesTitle);
    }
  }
}
