/*
 * Fills one affiliate list row from a MapAffiliateData object: image, grade badge, status text or
 * sale block, description, discount, nights marker, price and title. setAffiliate stores the
 * object, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the lock and, when either bit is set,
 * reads every property once. It turns emptiness and status checks into View.VISIBLE or View.GONE
 * and pushes texts and visibilities into the views. Access to dirtyFlags goes through
 * synchronized(this), so setters and the binding pass can run on different threads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds the badge, statusText and llSale views on top of the views the superclass holds.
 */
public final class ItemAffiliateBindingImpl extends ItemMapSearchBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final android.widget.LinearLayout llSale;
    @NonNull
    public final com.valvalix.hoteltime.components.BadgeView badge;

    public ItemAffiliateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a 10-slot array, with slot 0 the
        // root; no include layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    /**
     * Casts slots 1, 4, 7, 9, 8 and 3 in the order the superclass constructor takes its views; the
     * slot-to-field order must match that constructor.
     */
    private ItemAffiliateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kr.bradefen.commonlib.components.ImageLoadView) bindings[1]
            , (kr.bradefen.commonlib.components.CUnitTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (kr.bradefen.commonlib.components.CUnitTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each view, so the view tags are free
        // again once the fields are assigned.
        this.ivImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.badge = (com.valvalix.hoteltime.components.BadgeView) bindings[2];
        this.badge.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        this.llSale = (android.widget.LinearLayout) bindings[6];
        this.llSale.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvNight.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass; it also replaces the all-ones initial value of
        // dirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; executeBindings treats it the same as a
                // changed affiliate through the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the affiliate variable; any other id returns false so callers know this layout
        // does not use it, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setAffiliate((hotel.MapAffiliateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAffiliate(@Nullable hotel.MapAffiliateData Affiliate) {
        this.mAffiliate = Affiliate;
        synchronized(this) {
            // Bit 0x1 marks the affiliate as changed; OR keeps any invalidate-all request that is
            // still pending.
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 4 changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so field callbacks never
        // trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags under the lock, so a setter called during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        hotel.MapAffiliateData affiliate = mAffiliate;
        java.lang.String affiliateTitle = null;
        java.lang.String affiliateImageUrl = null;
        boolean affiliateNights = false;
        java.lang.String affiliateStatusString = null;
        java.lang.String affiliateDiscount = null;
        java.lang.String affiliateStatus = null;
        java.lang.String affiliateDescription = null;
        app.model2.AppsInitData.Data.Grade hotelDtoGrade = null;
        int affiliateNightsViewVISIBLEViewGONE = 0;
        java.lang.String affiliatePriceString = null;
        boolean affiliateStatusEqualsTagString = false;
        boolean affiliateDescriptionIsEmpty = false;
        int affiliateDiscountIsEmptyViewGONEViewVISIBLE = 0;
        boolean affiliateDiscountIsEmpty = false;
        int affiliateStatusEqualsTagStringViewVISIBLEViewGONE = 0;
        int affiliateDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        int affiliateStatusEqualsTagStringViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both the affiliate-changed bit and the invalidate-all bit; if neither is
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null affiliate leaves every string null and nights false, so the row shows
                // null texts and hides tvNight, tvDiscount, tvDescription and llSale while
                // statusText stays visible.
                if (affiliate != null) {
                    // read Affiliate.title
                    affiliateTitle = affiliate.getTitle();
                    // read Affiliate.imageUrl
                    affiliateImageUrl = affiliate.getImageUrl();
                    // read Affiliate.nights
                    affiliateNights = affiliate.isNights();
                    // read Affiliate.statusString
                    affiliateStatusString = affiliate.getStatusString();
                    // read Affiliate.discount
                    affiliateDiscount = affiliate.getDiscount();
                    // read Affiliate.status
                    affiliateStatus = affiliate.getStatus();
                    // read Affiliate.description
                    affiliateDescription = affiliate.getDescription();
                    // read Affiliate.grade
                    hotelDtoGrade = affiliate.getGrade();
                    // read Affiliate.priceString
                    affiliatePriceString = affiliate.getPriceString();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Sets 0x80 when nights is true and 0x40 otherwise, in the local copy of the
                    // flags only.
                    if(affiliateNights) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read Affiliate.nights ? View.VISIBLE : View.GONE
                    affiliateNightsViewVISIBLEViewGONE = ((affiliateNights) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(Affiliate.discount)
                affiliateDiscountIsEmpty = android.text.TextUtils.isEmpty(affiliateDiscount);
                // read "SALE".equals(Affiliate.status)
                affiliateStatusEqualsTagString = "SALE".equals(affiliateStatus);
                // read TextUtils.isEmpty(Affiliate.description)
                affiliateDescriptionIsEmpty = android.text.TextUtils.isEmpty(affiliateDescription);
                // TextUtils.isEmpty is true for both null and "", so either value hides
                // tvDiscount.
                if((dirtyFlags & 0x3L) != 0) {
                    if(affiliateDiscountIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // "SALE".equals is null-safe: a null status compares false and selects the
                    // non-sale branch.
                    if(affiliateStatusEqualsTagString) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Sets 0x800 for an empty description and 0x400 otherwise, again only in the local
                // flag copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(affiliateDescriptionIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read "SALE".equals(Affiliate.status) ? View.VISIBLE : View.GONE
                affiliateStatusEqualsTagStringViewVISIBLEViewGONE = ((affiliateStatusEqualsTagString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(Affiliate.discount) ? View.GONE : View.VISIBLE
                affiliateDiscountIsEmptyViewGONEViewVISIBLE = ((affiliateDiscountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(Affiliate.description) ? View.GONE : View.VISIBLE
                affiliateDescriptionIsEmptyViewGONEViewVISIBLE = ((affiliateDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "SALE".equals(Affiliate.status) ? View.GONE : View.VISIBLE
                affiliateStatusEqualsTagStringViewGONEViewVISIBLE = ((affiliateStatusEqualsTagString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies every computed value in one pass under the same mask, so all views update
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is a fixed false passed to the project's image adapter; the URL
            // may be null when affiliate is null.
            bindingadapters.ImageLoadBindingAdapters.loadUrl(this.ivImage, affiliateImageUrl, false);
            // Receives null when affiliate is null; how the badge handles that is decided by the
            // badge itself.
            this.badge.setGrade(hotelDtoGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, affiliateStatusString);
            // statusText and llSale take opposite visibilities: status "SALE" hides statusText and
            // shows llSale, and any other status does the reverse.
            this.statusText.setVisibility(affiliateStatusEqualsTagStringViewGONEViewVISIBLE);
            this.llSale.setVisibility(affiliateStatusEqualsTagStringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, affiliateDescription);
            // Example: description "" gives isEmpty true, so tvDescription is GONE while its text
            // is set to "".
            this.tvDescription.setVisibility(affiliateDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, affiliateDiscount);
            // Example: discount "10%" is not empty, so tvDiscount shows "10%"; discount null hides
            // it.
            this.tvDiscount.setVisibility(affiliateDiscountIsEmptyViewGONEViewVISIBLE);
            // Visible only when isNights() returns true.
            this.tvNight.setVisibility(affiliateNightsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, affiliatePriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, affiliateTitle);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
