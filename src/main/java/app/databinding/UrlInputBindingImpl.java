/*
 * Concrete TestWebviewBinding that locates a URL input container, its EditText, a send button and
 * six action buttons, then passes them to the superclass constructor in the order it expects.
 * mapBindings fills a ten-slot array using the ids in sViewsWithIds, and the private constructor
 * casts each slot to its widget type. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class UrlInputBindingImpl extends TestWebviewBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the casts below: the superclass receives the buttons
        // in the order send, copy URL, filter, market, market search, reservation, web, which
        // differs from the numbering.
        sViewsWithIds.put(R.id.ll_input_container, 1);
        sViewsWithIds.put(R.id.et_url, 2);
        sViewsWithIds.put(R.id.bt_send, 3);
        sViewsWithIds.put(R.id.cv_action_web, 4);
        sViewsWithIds.put(R.id.cv_action_filter, 5);
        sViewsWithIds.put(R.id.cv_action_reservation, 6);
        sViewsWithIds.put(R.id.cv_action_market_search, 7);
        sViewsWithIds.put(R.id.cv_action_market, 8);
        sViewsWithIds.put(R.id.cv_action_copy_url, 9);
    }

    public UrlInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private UrlInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.valvalix.hoteltime.components.ActionButton) bindings[3]
            , (com.valvalix.hoteltime.components.ActionButton) bindings[9]
            , (com.valvalix.hoteltime.components.ActionButton) bindings[5]
            , (com.valvalix.hoteltime.components.ActionButton) bindings[8]
            , (com.valvalix.hoteltime.components.ActionButton) bindings[7]
            , (com.valvalix.hoteltime.components.ActionButton) bindings[6]
            , (com.valvalix.hoteltime.components.ActionButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup of the binding on the same view
        // find this instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; the pass that follows only resets the
        // flag.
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
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
