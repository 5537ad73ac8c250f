/*
 * Backs a phone-auth terms layout whose three HtmlTextView items for service, age and privacy
 * terms are found by id and bound to no variables. dirtyFlags only ever holds the invalidate bit
 * 0x1. executeBindings clears it, and nothing else is written to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class ItemTermsBindingImpl extends PhoneAuthTermBinding {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three term views have ids but no expressions, so mapBindings stores them by id in
        // slots 1 to 3.
        sViewsWithIds.put(R.id.tv_term_service, 1);
        sViewsWithIds.put(R.id.tv_term_14_years, 2);
        sViewsWithIds.put(R.id.tv_term_privacy, 3);
    }

    public ItemTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root ConstraintLayout and slots 1 to 3 are the term views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 are passed in the superclass constructor's parameter order, not in slot
        // order.
        super(bindingComponent, root
            , (com.valvalix.hoteltime.components.HtmlTextView) bindings[2]
            , (com.valvalix.hoteltime.components.HtmlTextView) bindings[3]
            , (com.valvalix.hoteltime.components.HtmlTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag because the layout has no variables.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, but stores nothing and requests no rebind.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing can change a field.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings reports false afterwards.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
