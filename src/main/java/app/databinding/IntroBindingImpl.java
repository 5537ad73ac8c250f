/*
 * Connects an intro layout's views to the IntroBinding fields: the public constructor has
 * mapBindings collect the root and four id-mapped views into a five-slot array, then the private
 * constructor passes slots 1 to 4 to the superclass and marks the binding dirty. The layout binds
 * no variables or expressions, so the single dirty bit only records that a first pass is pending,
 * and executeBindings just clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class IntroBindingImpl extends app.databinding.IntroBinding {

    /**
     * Maps each view id to its slot in the bindings array: vp_intro goes to 1, ll_next_flow_layout
     * to 2, and the two text views to 3 and 4, while slot 0 is the ConstraintLayout root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp_intro, 1);
        sViewsWithIds.put(R.id.ll_next_flow_layout, 2);
        sViewsWithIds.put(R.id.tv_goto_main, 3);
        sViewsWithIds.put(R.id.tv_goto_signup, 4);
    }
    // Methods
    public IntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 covers the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private  IntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.valvalix.hoteltime.components.infinityViewPager.InfinityViewPager) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from that view.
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
            return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
