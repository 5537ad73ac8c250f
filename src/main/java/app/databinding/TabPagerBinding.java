/*
 * Binds a layout whose root LinearLayout holds a TabViewPager and two Buttons, and hands all three
 * to the superclass constructor. It declares no variables or observed fields, so executeBindings
 * only clears the dirty flag that invalidateAll sets, and no view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.TabViewPager;

public final class TabPagerBinding extends TestTabPagerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the mapped bindings array hold the views with these ids; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tab_pager, 1);
        sViewsWithIds.put(R.id.btn_fix, 2);
        sViewsWithIds.put(R.id.btn_scrollable, 3);
    }

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are ordered btn_fix (slot 2), btn_scrollable (slot 3), then
        // tab_pager (slot 1), not by slot number.
        super(bindingComponent, root
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (TabViewPager) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for any variableId without storing the value.
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which leaves hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
