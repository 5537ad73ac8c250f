/*
 * Maps the coupon LiveData to the header's title text and to the content view's visibility,
 * tracking pending work in one bit mask. setCoupon and LiveData change callbacks set dirty bits
 * and request a rebind. executeBindings later snapshots and clears the mask under the object's
 * lock, reads the current LiveData value, and pushes the results into the views. The constructor
 * ends with invalidateAll, so the first pass runs even when no coupon was set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model3.CouponData;

public final class CouponHeaderBindingImpl extends CouponHeaderBinding  {

    // setters
    @Override
    public void setCoupon(@Nullable androidx.lifecycle.LiveData<CouponData.CouponDataHeader> Coupon) {
        // Registers the LiveData under local field 0 before storing it. This stops observing any
        // previous LiveData and makes onFieldChange fire for the new one.
        updateLiveDataRegistration(0, Coupon);

        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x1 marks the coupon as changed; executeBindings tests against 0x3, so this bit
            // alone is enough to recompute everything.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public CouponHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root LinearLayout, 1 the title and 2 the
        // content text. No id table is passed because all three are found through the binding tags
        // cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CouponHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.valvalix.hoteltime.components.HtmlTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing the mask with 0x2 so a
        // full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidate bit and already falls inside
                // the 0x3 mask that executeBindings checks.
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
            // Id 11 is routed to setCoupon; any other id returns false, so the caller knows the
            // variable was not handled.
            case 11 :
                setCoupon((androidx.lifecycle.LiveData<CouponData.CouponDataHeader>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the coupon LiveData registered in setCoupon.
                return onChangeCoupon((androidx.lifecycle.LiveData<CouponData.CouponDataHeader>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(androidx.lifecycle.LiveData<CouponData.CouponDataHeader> Coupon, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change arriving during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvContentVisibility = 0;
        java.lang.String couponTitleStringWithColor = null;
        CouponData.CouponDataHeader couponGetValue = null;
        androidx.lifecycle.LiveData<CouponData.CouponDataHeader> coupon = mCoupon;
        boolean couponShowContent = false;

        // A coupon change (0x1) and invalidateAll (0x2) both recompute every value; when neither
        // bit is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (coupon != null) {
                    // read coupon.getValue()
                    couponGetValue = coupon.getValue();
                }

                // A null LiveData or a null value leaves the title null and couponShowContent
                // false, which makes the content view GONE. A value whose isShowContent is true
                // makes it VISIBLE.
                if (couponGetValue != null) {
                    // read coupon.getValue().getTitleStringWithColor(getRoot().getContext())
                    couponTitleStringWithColor = couponGetValue.getTitleStringWithColor(getRoot().getContext());
                    // read coupon.getValue().isShowContent()
                    couponShowContent = couponGetValue.isShowContent();
                }
                // Bits 0x8 and 0x4 record which visibility branch was taken, and only in the local
                // copy of the mask.
                if((dirtyFlags & 0x3L) != 0) {
                    if(couponShowContent) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read couponShowContent ? View.VISIBLE : View.GONE
                tvContentVisibility = ((couponShowContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvContent.setVisibility(tvContentVisibility);
            // The title string comes from getTitleStringWithColor with the root view's context,
            // and it is passed to the adapter even when null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, couponTitleStringWithColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
        flag 2 (0x4L): couponShowContent ? View.VISIBLE : View.GONE
        flag 3 (0x8L): couponShowContent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
