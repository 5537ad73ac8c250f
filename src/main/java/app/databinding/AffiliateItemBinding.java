/*
 * Binds one RecentAffiliateItem to a row of four views: an image, a grade badge, a description and
 * a title. The constructor casts the mapped views into the parent's fields and into gradeView,
 * clears their tags, then calls invalidateAll so that the first frame gets a full pass.
 * setAffiliate, also reached through setVariable with id 4, stores the item and marks bit 0x1,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears these bits under the
 * instance lock. If either bit is set, it reads every item property once and writes all four
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.AppsInitData;
import bindingadapters.ImageLoadBindingAdapters;

public final class AffiliateItemBinding extends RecentAffiliateItemBinding  {

    @NonNull
    public final com.valvalix.hoteltime.components.BadgeView gradeView;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 means a new item was set and 0x2
     * means a full rebind was requested. The starting value of -1 is replaced by the invalidateAll
     * call in the constructor.
     */
    public long mDirtyFlags = -1;

    public AffiliateItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the tagged views of the layout, with slot 0 as the
        // root ConstraintLayout. No id table is passed, so every slot used by the private
        // constructor comes from a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private AffiliateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kr.bradefen.commonlib.components.ImageLoadView) bindings[1]
            , (kr.bradefen.commonlib.components.CUnitTextView) bindings[4]
            , (kr.bradefen.commonlib.components.CUnitTextView) bindings[3]
            );
        // The tags are cleared once the views have been located, so the lookup tags do not stay on
        // the views.
        this.ivImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.gradeView = (com.valvalix.hoteltime.components.BadgeView) bindings[2];
        this.gradeView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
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
            // Any bit still set, including one set after the last snapshot taken by
            // executeBindings, means the views do not yet show the current item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled. Any other id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setAffiliate((app.model3.ListItem.RecentAffiliateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAffiliate(@Nullable app.model3.ListItem.RecentAffiliateItem Affiliate) {
        // The item is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // reads this new item from this.affiliate.
        this.affiliate = Affiliate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so a field change can never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that a setter running during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model3.ListItem.RecentAffiliateItem affiliate = this.affiliate;
        AppsInitData.Data.Grade affiliateGetGrade = null;
        int affiliateDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String affiliateTitle = null;
        java.lang.String affiliateGetImageUrl = null;
        boolean affiliateDescriptionIsEmpty = false;
        java.lang.String affiliateDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null. TextUtils.isEmpty(null) is true, so the
                // description is hidden, and the other views receive null values.
                if (affiliate != null) {
                    // read affiliate.title
                    affiliateTitle = affiliate.getTitle();
                    // read affiliate.imageUrl
                    affiliateGetImageUrl = affiliate.getImageUrl();
                    // read affiliate.description
                    affiliateDescription = affiliate.getDescription();
                    // read affiliate.getGrade()
                    affiliateGetGrade = affiliate.getGrade();
                }


                // read TextUtils.isEmpty(affiliate.description)
                affiliateDescriptionIsEmpty = android.text.TextUtils.isEmpty(affiliateDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(affiliateDescriptionIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(affiliate.description) ? View.GONE : View.VISIBLE
                affiliateDescriptionIsEmptyViewGONEViewVISIBLE = ((affiliateDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a description of "" gives isEmpty true, so tvDescription gets empty text
            // and becomes GONE, while "Spa" makes it VISIBLE. The final false argument is passed
            // to loadUrl unchanged.
            ImageLoadBindingAdapters.loadUrl(this.ivImage, affiliateGetImageUrl, false);
            this.gradeView.setGrade(affiliateGetGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, affiliateDescription);
            this.tvDescription.setVisibility(affiliateDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, affiliateTitle);
        }
    }
}
