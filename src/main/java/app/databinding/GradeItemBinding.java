/*
 * Fills a list row from one FavoriteItem: an image loaded by URL, a grade badge, a title and a
 * description. setItem, or setVariable with id 18, stores the item and marks bit 0x1.
 * executeBindings reads the four item fields once and applies them together, hiding the
 * description view when its text is empty or null. Bit 0x2 marks the full refresh set during
 * construction.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.FavoriteItem;
import app.model2.AppsInitData;

import bindingadapters.ImageLoadBindingAdapters;

public final class GradeItemBinding extends ItemFavoriteBinding {

    @NonNull
    public final com.valvalix.hoteltime.components.BadgeView mboundView2;

    public GradeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and four views found by layout tags at 1 to 4, so no VIEW_IDS
        // table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private GradeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (kr.bradefen.commonlib.components.ImageLoadView) bindings[1]
                , (kr.bradefen.commonlib.components.CUnitTextView) bindings[4]
                , (kr.bradefen.commonlib.components.CUnitTextView) bindings[3]
        );
        this.ivImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2, the badge, is not a field of the parent type, so it is kept here and its tag
        // cleared like the others.
        this.mboundView2 = (com.valvalix.hoteltime.components.BadgeView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Other ids return false and leave the stored item unchanged.
        if (18 == variableId) {
            setItem((FavoriteItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FavoriteItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewUtilsIsEmptyItemDescription = false;
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        AppsInitData.Data.Grade itemGrade = null;
        int viewUtilsIsEmptyItemDescriptionViewVISIBLEViewGONE = 0;
        FavoriteItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value stays null: the image is loaded from a null URL,
                // the badge gets a null grade and both texts are cleared.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.grade
                    itemGrade = item.getGrade();
                }


                // read TextUtils.isEmpty(item.description)
                viewUtilsIsEmptyItemDescription = TextUtils.isEmpty(itemDescription);
            // Records in the local copy which visibility branch was taken: 0x8 for empty text, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewUtilsIsEmptyItemDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE
                viewUtilsIsEmptyItemDescriptionViewVISIBLEViewGONE = ((viewUtilsIsEmptyItemDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a description of "" makes isEmpty true, so the view is set to GONE and its text
        // to ""; a description of "Deluxe" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoadBindingAdapters.loadUrl(this.ivImage, itemImageUrl, false);
            this.mboundView2.setGrade(itemGrade);
            this.tvDescription.setVisibility(viewUtilsIsEmptyItemDescriptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
