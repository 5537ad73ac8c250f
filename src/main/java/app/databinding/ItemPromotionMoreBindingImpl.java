/*
 * Shows a "show more promotions" button whose text is the detail_promotion_more string resource,
 * formatted with a promotion count. setPromotionCount stores the count, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock. When bit 0x1 or
 * the invalidate-all bit 0x2 is set, it formats the string and writes it to tvShowMoreBtn. The
 * visible and invisible area containers are found by id only and never bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class ItemPromotionMoreBindingImpl extends PromotionInfoBinding {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in the static initializer and shared by all instances.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_visible_area, 2);
        // Both areas have ids but no expressions, so mapBindings fills slot 2 with the visible
        // area and slot 3 with the invisible area.
        sViewsWithIds.put(R.id.ll_invisible_area, 3);
    }

    public ItemPromotionMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the tagged tvShowMoreBtn, and 2 and 3 the id-mapped areas.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemPromotionMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes before slot 2 because the views are passed in the superclass constructor's
        // parameter order.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Only the tagged button's tag is cleared; the id-mapped areas keep theirs.
        this.tvShowMoreBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the button text to be formatted on the first pass even if no
                // count has been set.
                dirtyFlags = 0x2L;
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
        // Id 24 is the promotion count; a non-Integer value fails the cast, and other ids return
        // false.
        if (24 == variableId) {
            setPromotionCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionCount(@Nullable java.lang.Integer PromotionCount) {
        this.mPromotionCount = PromotionCount;
        synchronized(this) {
            // Marks the count as changed without clearing a pending invalidate-all bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-and-clear under the lock keeps a concurrent setter's bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer promotionCount = mPromotionCount;
        java.lang.String androidStringDetail_promotion_moreAndroidStringDetail_promotion_more = null;

        // Example: count 3 formats detail_promotion_more with argument 3 through the button's own
        // Resources; a null count is passed to the formatter as null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read @string/detail_promotion_more
                    androidStringDetail_promotion_moreAndroidStringDetail_promotion_more = tvShowMoreBtn.getResources().getString(R.string.detail_promotion_more, promotionCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set only when the same 0x3 mask matched, so it is always freshly
            // formatted when written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMoreBtn, androidStringDetail_promotion_moreAndroidStringDetail_promotion_more);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
