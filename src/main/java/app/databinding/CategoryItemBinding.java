/*
 * Shows one category filter as a text view whose text, background, text colour and selected
 * styling all follow the filter's name and selected state. setCategory or setVariable stores the
 * filter, sets a dirty bit and requests a rebind. executeBindings takes a snapshot of the bits,
 * clears them under the lock, reads the filter once, and applies all four properties together
 * because each depends on the same two values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.affiliate.CategoryFilter;
import bindingadapters.TextViewBindingAdapters;

public final class CategoryItemBinding extends HomeCategoryFilterItemBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryName;

    // dirty flags
    public long dirtyFlags = -1;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame and 1 the text view. No id map is passed because both
        // views are found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2/*numBindings*/, null/*includes*/, null/*viewIdMap*/));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root);

        ((FrameLayout) objects[0]).setTag(null);

        this.categoryName = (androidx.appcompat.widget.AppCompatTextView) objects[1];
        this.categoryName.setTag(null);

        setRootTag(root);
        // The full-invalidate bit 0x2 makes the first pass style the view as unselected with null
        // text when no category has been set yet.
        invalidateAll();
    }

    /**
     * Returns whether this {@link ViewDataBinding} has pending, unexecuted
     * updates. This is used to automatically schedule a pending rebind in cases where a variable
     * used in an expression has changed.
     *
     * @return True if this {@link ViewDataBinding} has pending updates. <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0)
                return true;
        }
        return false;
    }

    /** Invalidates all binding expressions. This will schedule a new pass on the Runnable. */
    @Override
    public void invalidateAll() {
        synchronized (this)
        {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The filter is read through plain getters and never registered as an observable. Changes
        // made inside the same filter object therefore do not mark this binding dirty on their
        // own; they show only after setCategory or invalidateAll.
        return false;
    }

    @Override
    public void setCategory(@Nullable CategoryFilter category) {
        this.mCategory = category;

        synchronized (this)
        {
            // Bit 0x1 records a new filter; OR keeps a pending full invalidate so both still pass
            // the 0x3 check.
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = false;

        switch (variableId)
        {
            // Variable id 8 is the only one accepted; any other id returns false.
            case 8:
            {
                result = true;
                this.setCategory((CategoryFilter)value);
            }
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock so that a setCategory arriving
            // mid-pass sets a new bit and triggers another rebind.
            this.dirtyFlags = 0;
        }

        String categoryCategoryName = null;
        android.graphics.drawable.Drawable categoryCategoryNameAndroidDrawableNullCategoryCategoryNameToInt41 = null;
        int categoryCategoryNameToInt4colorGoldSecondaryColorTextDarkPrimary = 0;
        boolean categorySelected = false;

        CategoryFilter category = this.mCategory;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null category the name stays null and selected stays false, so the view shows
            // no text in the unselected drawable and colour.
            if (category != null) {
                // read category.name
                categoryCategoryName = category.getName();
                // read category.selected
                categorySelected = category.isSelected();
            }

                if((dirtyFlags & 0x3L) != 0) {
                    if(categorySelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read category.selected ? @drawable/shp_rect_r14_blueb_primary : @drawable/shp_rect_r14_strk_1_action_outline
                categoryCategoryNameAndroidDrawableNullCategoryCategoryNameToInt41 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.categoryName.getContext(), categorySelected ? com.valvalix.hoteltime.R.drawable.shp_rect_r14_blueb_primary : com.valvalix.hoteltime.R.drawable.shp_rect_r14_strk_1_action_outline);

                // read category.selected ? @color/color_gold_secondary : @color/color_text_dark_primary
                categoryCategoryNameToInt4colorGoldSecondaryColorTextDarkPrimary = androidx.databinding.ViewDataBinding.getColorFromResource(this.categoryName, categorySelected ? com.valvalix.hoteltime.R.color.color_gold_secondary : com.valvalix.hoteltime.R.color.color_text_dark_primary);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes share one mask, so either a new filter or a full invalidate restyles
            // the view completely; none is updated alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryName, categoryCategoryNameAndroidDrawableNullCategoryCategoryNameToInt41);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryCategoryName);
            this.categoryName.setTextColor(categoryCategoryNameToInt4colorGoldSecondaryColorTextDarkPrimary);
            // The same selected flag that chose the drawable and colour is passed to
            // TextViewBindingAdapters.isBold.
            TextViewBindingAdapters.isBold(this.categoryName, categorySelected);
        }
    }
}
