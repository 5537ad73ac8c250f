/*
 * Binds a region view model's observable category list to a monitoring recycler view. Calling
 * setVm (directly or via setVariable) sets bit 0x2, a change reported by the observed list sets
 * 0x1, and invalidateAll sets 0x4; each path then requests a rebind. executeBindings later takes
 * the accumulated bits, re-registers the list listener against the current view model and hands
 * the list to the recycler adapter helper. The flag word is read and written under the object's
 * lock so that bits set from different threads are not lost.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import app.model.CategoryData;

import bindingadapters.RecyclerViewBindingAdapters;

import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;

import region.RegionViewModel;

public final class CategoryListBinding extends RegionBinding {

    /**
     * Starts with every bit set, so any pending-bindings check made before the constructor's
     * invalidateAll still reports work to do.
     */
    public long mDirtyFlags = -1L;

    public CategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a two-slot array: slot 0 is the root frame and slot 1
        // is the recycler view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MonitoringRecyclerView) bindings[1]
            );
        // initialize fields
        ((FrameLayout) bindings[0]).setTag(null);
        this.rvCategoryList.setTag(null);
        setRootTag(root);
        // Run last so the first frame is bound even if setVm is never called, in which case the
        // recycler receives a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the 0x7 mask in executeBindings rebinds
                // everything on any single bit.
                mDirtyFlags = 0x4L;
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
        // Id 30 is routed to setVm; any other id returns false so the caller knows this layout
        // does not take that variable.
        if (30 == variableId) {
            setVm((RegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RegionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a list-change bit that may already be waiting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered by updateRegistration(0, ...) in
                // executeBindings; other ids are reported as unhandled.
                return onChangeVmCategories((ObservableArrayList<CategoryData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCategories(ObservableArrayList<CategoryData> VmCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a change arriving while binding runs sets a fresh bit
            // and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.categories
        ObservableArrayList<CategoryData> vmCategories = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        RegionViewModel vm = null;

        vm = this.mVm;

        if ((dirtyFlags & 0x7L) != 0) {
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmCategories = vm.getCategories();
            }
            // Registering null when there is no view model removes the listener on the previous
            // list, so swapping the model from A to B stops updates from A's list.
            updateRegistration(0, vmCategories);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // The list may be null here when no view model is set.
                RecyclerViewBindingAdapters.setItems(this.rvCategoryList, vmCategories);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.categories
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
