/*
 * Fills the title and address text views of a map navigation screen from one
 * MapNavigationAffiliateData value. setLocationInfo stores the value, ORs bit 0x1 into mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the flags under the lock and, when either bit is set, copies the hotel name and address into the
 * two views. The constructor collects eight views, passes the typed ones to the superclass and
 * calls invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvalix.hoteltime.R;

import hotel.MapNavigationAffiliateData;

public final class HotelLocationBindingImpl extends ActivityMapNavigationBinding {

    /**
     * Bit 0x1 means locationInfo changed and 0x2 means rebind all. The initial all-ones value
     * lasts only until the constructor's invalidateAll assigns 0x2.
     */
    public long mDirtyFlags = -1l;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding tag to their slot in the bindings array.
        // Slots 0 to 2 are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_title, 3);
        sViewsWithIds.put(R.id.ll_info_area, 4);
        sViewsWithIds.put(R.id.iv_action_copy, 5);
        sViewsWithIds.put(R.id.cv_action_navigation, 6);
        sViewsWithIds.put(R.id.fab_my_location, 7);
    }

    public HotelLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold indices 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HotelLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: 6 ActionButton, 3 SimpleToolbar, 7
        // floating button, 5 copy icon, 4 info layout, 2 address text, 1 title text.
        super(bindingComponent, root, (com.valvalix.hoteltime.components.ActionButton) bindings[6], (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[3], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.LinearLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        view0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because a full rebind covers every field and makes any
                // earlier bits irrelevant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the same property id that setLocationInfo passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setLocationInfo((MapNavigationAffiliateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void setLocationInfo(@Nullable MapNavigationAffiliateData LocationInfo) {
        this.locationInfo = LocationInfo;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit that is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter called while the views are
            // being bound sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapNavigationAffiliateData locationInfo = this.locationInfo;
        java.lang.String locationInfoHotelName = null;
        java.lang.String locationInfoAddress = null;

        // Mask 0x3 covers a location change or a full rebind. After setLocationInfo alone,
        // dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null locationInfo leaves both strings null, so the title and address views are
                // cleared rather than left stale.
                if (locationInfo != null) {
                    // read locationInfo.hotelName
                    locationInfoHotelName = locationInfo.getHotelName();
                    // read locationInfo.address
                    locationInfoAddress = locationInfo.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, locationInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, locationInfoHotelName);
        }
    }
}
