/*
 * Renders one coupon row: name, discount, availability, a type title and limit info. Every color,
 * background and visibility is switched on the coupon's enable flag. setCoupon, or setVariable
 * with id 11, stores the item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets
 * 0x2 for a full pass. executeBindings takes and clears the flags under the lock, reads every
 * field, picks enabled or disabled resources, and writes all views in one block guarded by 0x3.
 * Six views are held as fields here, and the superclass holds the pattern background and the
 * header container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.model3.CouponData;

import com.valvalix.hoteltime.R;

public final class CouponItemBinding extends ItemCouponBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header container is found by id, in slot 8. The views in slots 0 to 7 are
        // located by their binding tags.
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.ll_header_container, 8);
    }
    /**
     * Shown only for disabled coupons; its visibility is always the inverse of the pattern
     * background's.
     */
    @NonNull
    public final kr.bradefen.commonlib.components.ImageLoadView ivImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAvailable;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Receives the enable state, a background and the limit-info map in each binding pass.
     */
    @NonNull
    public final com.valvalix.hoteltime.pages.more.view.CouponLimitInfoView viewLimitInfo;

    public CouponItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound views at 1 to 7 and the header container at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the pattern background from slot 1 and the header container from
        // slot 8. The remaining views are cast from their slots into this class's fields below.
        super(bindingComponent, root
            , (com.valvalix.hoteltime.components.PatternImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each tag-located view has its tag cleared once it has been stored, so the mapping tags
        // do not remain on the views.
        this.cvPatternBg.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.ivImage = (kr.bradefen.commonlib.components.ImageLoadView) bindings[2];
        this.ivImage.setTag(null);
        this.tvAvailable = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvAvailable.setTag(null);
        this.tvDiscount = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvDiscount.setTag(null);
        this.tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvName.setTag(null);
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvTitle.setTag(null);
        this.viewLimitInfo = (com.valvalix.hoteltime.pages.more.view.CouponLimitInfoView) bindings[6];
        this.viewLimitInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with the full-refresh bit 0x2, so the next pass
                // recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted. Its value must be a CouponDataItem, or the cast throws
        // ClassCastException.
        if (11 == variableId) {
            setCoupon((app.model3.CouponData.CouponDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponData.CouponDataItem Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // OR-ing keeps an unconsumed full-refresh bit 0x2 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Flags are copied and zeroed under the lock, so a setCoupon that arrives after this
            // point is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at false, null or 0 and is filled in only inside the 0x3
        // block.
        boolean coupon1Enable = false;
        java.lang.String stringValueOfCouponTypeGetTitle = null;
        app.model3.CouponData.CouponDataItem coupon = this.coupon;
        java.lang.String couponAvailableString = null;
        app.model3.CouponData.CouponDataItem.CouponStatus couponType = null;
        java.util.LinkedHashMap<app.model3.CouponData.CouponDataItem.LimitType,java.util.List<java.lang.String>> couponLimitInfo = null;
        int couponEnableCvPatternBgAndroidVisibilityVISIBLECvPatternBgAndroidVisibilityINVISIBLE = 0;
        android.graphics.drawable.Drawable limitInfoBackground = null;
        android.graphics.drawable.Drawable titleBackground = null;
        int imageVisibility = 0;
        int couponEnableTvAvailableGetColorFromResourceR_color_text_light_secondaryTvAvailableGetColorFromResourceR_color_text_dark_disabled = 0;
        java.lang.String couponDiscountString = null;
        int couponEnableTvDiscountGetColorFromResourceR_color_text_light_secondaryTvDiscountGetColorFromResourceR_color_text_dark_disabled = 0;
        int tvTitleColor = 0;
        int tvNameColor = 0;
        java.lang.String couponName1 = null;

        // 0x3 is the coupon bit 0x1 plus the full-refresh bit 0x2; either one triggers reading
        // every field and recomputing every style.
        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read only from a non-null coupon. A null coupon leaves enable false,
                // so the disabled styling is chosen and all texts and the limit map stay null.
                if (coupon != null) {
                    // read coupon.name
                    couponName1 = coupon.getName();
                    // read coupon.discountString
                    couponDiscountString = coupon.getDiscountString();
                    // read coupon.enable
                    coupon1Enable = coupon.isEnable();
                    // read coupon.type
                    couponType = coupon.getType();
                    // read coupon.limitInfo
                    couponLimitInfo = coupon.getLimitInfo();
                    // read coupon.availableString
                    couponAvailableString = coupon.getAvailableString();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(coupon1Enable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read coupon.enable ? @drawable/shp_rect_r10_gold_secondary : @drawable/shp_rect_r10_bg_quaternary
                titleBackground = ((coupon1Enable) ? (AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shp_rect_r10_gold_secondary)) : (AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shp_rect_r10_bg_quaternary)));
                // read coupon.enable ? View.VISIBLE : View.INVISIBLE
                couponEnableCvPatternBgAndroidVisibilityVISIBLECvPatternBgAndroidVisibilityINVISIBLE = ((coupon1Enable) ? (View.VISIBLE) : (View.INVISIBLE));
                // read coupon.enable ? @color/color_text_light_secondary : @color/color_text_dark_disabled
                couponEnableTvAvailableGetColorFromResourceR_color_text_light_secondaryTvAvailableGetColorFromResourceR_color_text_dark_disabled = ((coupon1Enable) ? (getColorFromResource(tvAvailable, R.color.color_text_light_secondary)) : (getColorFromResource(tvAvailable, R.color.color_text_dark_disabled)));
                // read coupon.enable ? @color/color_text_light_secondary : @color/color_text_dark_disabled
                couponEnableTvDiscountGetColorFromResourceR_color_text_light_secondaryTvDiscountGetColorFromResourceR_color_text_dark_disabled = ((coupon1Enable) ? (getColorFromResource(tvDiscount, R.color.color_text_light_secondary)) : (getColorFromResource(tvDiscount, R.color.color_text_dark_disabled)));
                // read coupon.enable ? @color/color_text_light_secondary : @color/color_text_dark_disabled
                tvNameColor = ((coupon1Enable) ? (getColorFromResource(tvName, R.color.color_text_light_secondary)) : (getColorFromResource(tvName, R.color.color_text_dark_disabled)));
                // read coupon.enable ? View.INVISIBLE : View.VISIBLE
                imageVisibility = ((coupon1Enable) ? (View.INVISIBLE) : (View.VISIBLE));
                // read coupon.enable ? @drawable/shp_rect_r2_bg_tinted : @drawable/shp_rect_r2_bg_secondary
                limitInfoBackground = ((coupon1Enable) ? (AppCompatResources.getDrawable(viewLimitInfo.getContext(), R.drawable.shp_rect_r2_bg_tinted)) : (AppCompatResources.getDrawable(viewLimitInfo.getContext(), R.drawable.shp_rect_r2_bg_secondary)));
                // read coupon.enable ? @color/color_text_dark_primary : @color/color_text_dark_hint
                tvTitleColor = getColorFromResource(tvTitle, (coupon1Enable) ? R.color.color_text_dark_primary : R.color.color_text_dark_hint);


                // The type title is read only when a type exists. A coupon without a type leaves
                // the title text null, while the title background and color still follow enable.
                if (couponType != null) {
                    // read coupon.type.title
                    stringValueOfCouponTypeGetTitle = couponType.getTitle();
                }
        }
        // View writes use the same 0x3 guard as the reads, so views are touched only when the
        // coupon or full-refresh bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // When enable is true, the pattern is VISIBLE and the image INVISIBLE. When enable is
            // false, the pattern is INVISIBLE and the image VISIBLE, so exactly one of the two
            // shows.
            this.cvPatternBg.setVisibility(couponEnableCvPatternBgAndroidVisibilityVISIBLECvPatternBgAndroidVisibilityINVISIBLE);
            this.ivImage.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, couponAvailableString);
            // The available and discount texts use the same pair of colors: light secondary when
            // enabled and dark disabled otherwise.
            this.tvAvailable.setTextColor(couponEnableTvAvailableGetColorFromResourceR_color_text_light_secondaryTvAvailableGetColorFromResourceR_color_text_dark_disabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, couponDiscountString);
            this.tvDiscount.setTextColor(couponEnableTvDiscountGetColorFromResourceR_color_text_light_secondaryTvDiscountGetColorFromResourceR_color_text_dark_disabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, couponName1);
            this.tvName.setTextColor(tvNameColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLimitInfo, limitInfoBackground);
            // The limit view gets its enabled state before its data. The data is a map from limit
            // type to a list of strings.
            this.viewLimitInfo.setEnabled(coupon1Enable);
            this.viewLimitInfo.setData(couponLimitInfo);
            // The title uses its own background and color pairs, for example dark primary text
            // when enabled and dark hint text when disabled.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, titleBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringValueOfCouponTypeGetTitle);
            this.tvTitle.setTextColor(tvTitleColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
        flag 2 (0x4L): coupon.enable
        flag 3 (0x8L): coupon.enable
        flag 4 (0x10L): coupon.enable
        flag 5 (0x20L): coupon.enable
        flag 6 (0x40L): coupon.enable
        flag 7 (0x80L): coupon.enable
        flag 8 (0x100L): coupon.enable
        flag 9 (0x200L): coupon.enable
        flag 10 (0x400L): coupon.enable
        flag 11 (0x800L): coupon.enable
        flag 12 (0x1000L): coupon.enable
        flag 13 (0x2000L): coupon.enable
        flag 14 (0x4000L): coupon.enable
        flag 15 (0x8000L): coupon.enable
        flag 16 (0x10000L): coupon.enable
        flag 17 (0x20000L): coupon.enable
    flag mapping end*/
}
