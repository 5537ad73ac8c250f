/*
 * Binds a layout holding two action buttons to the parent's fields and holds no data variables.
 * mapBindings fills a three-slot array in which slot 0 is the root, and VIEW_IDS puts the "change
 * later" and "change now" button ids at slots 1 and 2. The single dirty bit only marks that a
 * first binding pass is due.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvalix.hoteltime.R;

public final class ChangeReservationBinding extends SignInPasswordExpiredBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Slot numbers must stay below the array size of 3 passed to mapBindings in the public
        // constructor.
        VIEW_IDS.put(R.id.cv_action_button_change_later, 1);
        VIEW_IDS.put(R.id.cv_action_button_change_now, 2);
    }

    public ChangeReservationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ChangeReservationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.valvalix.hoteltime.components.ActionButton) bindings[1]
                , (com.valvalix.hoteltime.components.ActionButton) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag links the root view to this binding so later lookups from that view return
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Construction leaves exactly this bit set, so hasPendingBindings is true until
        // executeBindings runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to push to the views. Clearing the flags only makes
        // hasPendingBindings return false from here on.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
