/*
 * Concrete PointActivityBinding that locates the title toolbar and point list of its layout and
 * stores a PointListViewModel variable. The bindings array from mapBindings, indexed by
 * sViewsWithIds, is cast slot by slot into the superclass constructor. setVariable routes variable
 * id 30 to setVm, which only stores the model, and executeBindings clears the dirty flags without
 * writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

import app.coupon.PointListViewModel;

public final class PointListBindingImpl extends PointActivityBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_point, 1);
        sViewsWithIds.put(R.id.cv_title, 2);
    }

    public PointListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, then the list at 1 and the toolbar at 2, as
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PointListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[2]
            , (com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (30 == variableId) {
            setVm((PointListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PointListViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Returns false whatever the arguments: no observable field is registered, so field changes
     * never start a rebind.
     */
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
