/*
 * Shows one region tab. setRegion stores a Region, marks dirty bit 0x1 and requests a rebind, and
 * executeBindings then writes the region's title and English title into the title and subtitle
 * text views. The icon and the selection background are id-mapped views handed to the superclass
 * but not driven by any binding here. invalidateAll uses bit 0x2, so both a new region and a full
 * refresh trigger the same two writes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class RegionItemBinding extends app.databinding.RegionTabBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without binding expressions need ids here: v_selected_bg goes to slot 3 and
        // iv_icon to slot 4, while the two text views at slots 1 and 2 are found through their
        // binding tags.
        sViewsWithIds.put(R.id.v_selected_bg, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // Methods
    public RegionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private  RegionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kr.bradefen.commonlib.components.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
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
        // 25 is the variable id of region
        if (25 == variableId) {
            // Passing a non-Region object under id 25 makes this cast throw ClassCastException;
            // null passes the cast and clears both texts on the next pass.
            setRegion((app.model2.AppsCategoryData.Region) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setRegion(@Nullable app.model2.AppsCategoryData.Region Region) {
        this.mRegion = Region;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Reading and clearing the flags in one locked step means a setRegion made during this
            // pass raises a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleEng = null;
        app.model2.AppsCategoryData.Region region = mRegion;
        java.lang.String title = null;

        // A null region leaves both strings null, so both text views are emptied rather than left
        // with their old text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (region != null) {
                    title = region.getTitle();
                    titleEng = region.getTitleEng();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, titleEng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): region
        flag 1 (0x2L): null
    flag mapping end*/
}
