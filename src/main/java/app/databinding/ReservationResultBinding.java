/*
 * Binds a dialog layout of labelled rows for date, company and result, plus a title and a confirm
 * view. All of these are found by view id in slots 1 to 9 under a LinearLayout root in slot 0. No
 * variables or observables are declared, and nothing here writes text into these views.
 * invalidateAll and executeBindings only raise and clear the single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReservationResultBinding extends DialogMarketingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id is paired with its slot. The superclass constructor below takes the views
        // in its own parameter order, not in slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.tv_title, 1);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.ll_contents, 2);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.tv_title_date, 3);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.tv_date, 4);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.tv_title_company, 5);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.tv_company, 6);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.tv_title_result, 7);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.tv_result, 8);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.tv_confirm, 9);
    }

    public ReservationResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ReservationResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (kr.bradefen.commonlib.components.CUnitTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root's tag is cleared, because it is the one view here that is not located by
        // id.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit, so a pass is still
                // pending until executeBindings clears it.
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
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire pass, after which hasPendingBindings returns false.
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
