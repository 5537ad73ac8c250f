/*
 * Shows a plain list of strings in a recycler view. setContents stores the list and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings passes the stored list to the recycler adapter
 * helper whenever either bit is set. The list is not observed, so editing it in place has no
 * effect until setContents is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.RecyclerViewBindingAdapters;

import java.util.List;

public final class ContentsListBinding extends DetailNearInfoBinding {

    /**
     * Starts with all bits set so work counts as pending until the constructor narrows it through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ContentsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root linear layout, slot 1 the recycler view given to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ContentsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        // initialize fields
        ((LinearLayout) bindings[0]).setTag(null);
        this.rvContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it is enough because 0x3 is the only mask
                // checked.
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
        // Only id 10 is accepted; the cast assumes the caller passes a List of strings.
        if (10 == variableId) {
            setContents((List<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContents(@Nullable List<String> Contents) {
        this.contents = Contents;
        synchronized(this) {
            // OR keeps a full-refresh bit that may still be waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setContents racing with binding
            // triggers a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contents
        List<String> contents = null;

        contents = this.contents;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Either bit pushes the list, including null when contents were never set.
                RecyclerViewBindingAdapters.setItems(this.rvContents, contents);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contents
        flag 1 (0x2L): null
    flag mapping end*/
}
