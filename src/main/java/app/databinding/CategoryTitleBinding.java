/*
 * Shows a CategoryData's title, subtitle and invisible title in three text views under a
 * LinearLayout root. setCategory, or setVariable with id 8, stores the object, sets dirty bit 0x1
 * and schedules a rebind. executeBindings then reads the three strings and pushes them to the
 * views. Both paths share mDirtyFlags under this object's lock. invalidateAll sets bit 0x2 so a
 * full pass runs even when no category is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.CategoryData;

public final class CategoryTitleBinding extends ItemRegionCategoryBinding  {

    public CategoryTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped here, so all four views are found through their binding tags. The slot
        // order decides which superclass field receives each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CategoryTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvCategoryInvisibleTitle.setTag(null);
        this.tvCategorySubTitle.setTag(null);
        this.tvCategoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the initial all-ones value and leaves only
                // the full-refresh bit.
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
        // Any id other than 8 returns false, so the caller can tell the variable was not taken.
        if (8 == variableId) {
            setCategory((app.model.CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryData Category) {
        this.category = Category;
        synchronized(this) {
            // OR-ing keeps a full-refresh bit 0x2 that has not yet been consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setCategory during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.CategoryData category = this.category;
        java.lang.String categoryInvisibleTitle = null;
        java.lang.String categorySubTitle = null;
        java.lang.String categoryTitle = null;

        // 0x3 covers the category bit 0x1 and the full-refresh bit 0x2. A null category leaves all
        // three strings null, which empties the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.invisibleTitle
                    categoryInvisibleTitle = category.getInvisibleTitle();
                    // read category.subTitle
                    categorySubTitle = category.getSubTitle();
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryInvisibleTitle, categoryInvisibleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategorySubTitle, categorySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryTitle, categoryTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
