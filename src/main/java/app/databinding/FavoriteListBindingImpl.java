/*
 * Binds the favorites screen layout: it maps the recycler view, the empty view and the collapsing
 * toolbar, and accepts a view model, but binds no expressions. setVm only stores the reference and
 * leaves the dirty mask alone. executeBindings merely clears the mask, so no view depends on the
 * view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

import app.main.favorite.FavoriteListViewModel;

public final class FavoriteListBindingImpl extends MainFavoriteBinding  {

    /**
     * Maps layout view ids to slots in the bindings array, starting at 1 because slot 0 is the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_favorite, 1);
        sViewsWithIds.put(R.id.cv_empty, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
    }
    // setters
    @Override
    public void setVm(@Nullable FavoriteListViewModel Vm) {
        this.vm = Vm;
    }

    public FavoriteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root CoordinatorLayout at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not array order: slots 3, 2 and 1
        // go to the toolbar, the empty view and the recycler view.
        super(bindingComponent, root
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.valvalix.hoteltime.components.EmptyView) bindings[2]
            , (com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView) bindings[1]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mask 0x2 to schedule one pass, which only clears the mask.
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
        switch (variableId) {
            // Id 30 is routed to setVm; other ids return false.
            case 30 :
                setVm((FavoriteListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes never need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the mask, so hasPendingBindings reports false after a pass; there are no
        // view updates to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
