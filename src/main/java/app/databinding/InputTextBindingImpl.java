/*
 * Binds a layout of four input text views inside a scroll view, with no variables or expressions.
 * The constructor finds the views through the id table and hands them to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings manage only a single dirty bit, so a bind
 * pass does nothing beyond clearing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class InputTextBindingImpl extends TestInputTextBinding  {

    /**
     * Ids of the four input views, mapped to slots 1 to 4 of the bindings array; slot 0 is the
     * root scroll view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_text_normal, 1);
        sViewsWithIds.put(R.id.input_text_complete_check, 2);
        sViewsWithIds.put(R.id.input_text_state, 3);
        sViewsWithIds.put(R.id.input_text_timer, 4);
    }

    public InputTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InputTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 3 and 4 and then the scroll view at slot 0 are passed in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root
            , (com.valvalix.hoteltime.components.edittext.InputTextView) bindings[2]
            , (com.valvalix.hoteltime.components.edittext.InputTextView) bindings[1]
            , (com.valvalix.hoteltime.components.edittext.InputTextView) bindings[3]
            , (com.valvalix.hoteltime.components.edittext.InputTextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        // Only the root carries a binding tag to clear; the id-mapped views are found by id.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the whole mask, since the layout has no variables.
                mDirtyFlags = 0x1L;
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
        // No variable exists, yet this returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change callback can schedule a pass.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is the only work, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
