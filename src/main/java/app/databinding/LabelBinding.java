/*
 * Writes a menu item's label resource into a single text view, which is also the root of the
 * layout. setItem stores the item and sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * reads the label id and sets the text, or clears it when no item is set. The item is not
 * observed, so a changed label shows only after setItem is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.main.more.MoreFragment;

public final class LabelBinding extends MoreMenuItemBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public LabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the label text view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[0]
            );
        // initialize fields
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh through the 0x3 mask.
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
        // Id 18 is the only accepted variable; the cast assumes a menu item.
        if (18 == variableId) {
            setItem((MoreFragment.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MoreFragment.MenuItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps a waiting full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a concurrent setItem leads to another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.label
        int itemLabel = 0;
        // item
        MoreFragment.MenuItem item = null;

        item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // The label is an int that is later passed to setText(int), so it is treated as a
                // string resource id.
                itemLabel = item.getLabel();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // The null check chooses between the two setText overloads: without an item the
                // default 0 would be treated as a resource id that cannot be resolved, so the text
                // is cleared with null instead.
                if (itemJavaLangObjectNull) {
                    this.label.setText(itemLabel);
                } else {
                    this.label.setText(null);
                }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
