/*
 * Fills one home list row from an AffiliateItemData: image, promotions, group name, name,
 * description, grade badge, VR icon, price, nights, original price, discount, sale status and
 * remaining rooms. No observables are registered, so rebinds come only from setItem or
 * invalidateAll. executeBindings reads every getter once, derives each visibility, then writes all
 * views in a single block. The strike-through on the original price is applied only on a full
 * invalidation, which includes the first bind after construction.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.affiliate.AffiliateListItem.AffiliateItemData;
import app.model2.AppsInitData.Data.Grade;

import bindingadapters.ImageLoadBindingAdapters;
import bindingadapters.TextViewBindingAdapters;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.BadgeView;
import com.valvalix.hoteltime.pages.main.home.view.PromotionInfoView;

import java.util.List;

import kr.bradefen.commonlib.components.CUnitTextView;
import kr.bradefen.commonlib.components.ImageLoadView;

/**
 * Binds one AffiliateItemData into a list row. Bit 1 means the item was replaced and bit 2 a full
 * invalidation. Higher bits record which branch each condition took, and only 0x200 is read back.
 */
public final class RoomListItemBindingImpl extends ItemHomeAffiliateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The info area has no expression, so it is reached through this id map as slot 15 of the
        // sixteen that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info_area, 15);
    }

    // bits of the bindings that still have to be evaluated
    public long dirtyFlags = -1;
    /**
     * These views are declared here and assigned from bindings 1 and 3 to 13 in the constructor.
     * The base binding receives the image, the info area and the promotion view.
     */
    @NonNull
    public final CUnitTextView tvGroupName;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvNights;
    @NonNull
    public final CUnitTextView tvOriginPrice;
    @NonNull
    public final AppCompatTextView tvRemainRooms;
    @NonNull
    public final AppCompatImageView ivVr;
    @NonNull
    public final BadgeView badgeGrade;
    @NonNull
    public final CUnitTextView tvName;
    @NonNull
    public final CUnitTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final LinearLayout llPriceArea;
    @NonNull
    public final AppCompatTextView tvDiscount;

    public RoomListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private RoomListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageLoadView) bindings[2]
                , (LinearLayout) bindings[15]
                , (PromotionInfoView) bindings[14]
        );
        this.cvImage.setTag(null);
        this.llPromotionArea.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvGroupName = (CUnitTextView) bindings[1];
        this.tvGroupName.setTag(null);
        this.tvPrice = (AppCompatTextView) bindings[10];
        this.tvPrice.setTag(null);
        this.tvNights = (AppCompatTextView) bindings[11];
        this.tvNights.setTag(null);
        this.tvOriginPrice = (CUnitTextView) bindings[12];
        this.tvOriginPrice.setTag(null);
        this.tvRemainRooms = (AppCompatTextView) bindings[13];
        this.tvRemainRooms.setTag(null);
        this.ivVr = (AppCompatImageView) bindings[3];
        this.ivVr.setTag(null);
        this.badgeGrade = (BadgeView) bindings[4];
        this.badgeGrade.setTag(null);
        this.tvName = (CUnitTextView) bindings[5];
        this.tvName.setTag(null);
        this.tvDescription = (CUnitTextView) bindings[6];
        this.tvDescription.setTag(null);
        this.tvStatus = (AppCompatTextView) bindings[7];
        this.tvStatus.setTag(null);
        this.llPriceArea = (LinearLayout) bindings[8];
        this.llPriceArea.setTag(null);
        this.tvDiscount = (AppCompatTextView) bindings[9];
        this.tvDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because executeBindings never registers an observable.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which is the only bit that triggers the strike-through at the end of
            // executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        // variable id of item
        if (18 == variable) {
            setItem((AffiliateItemData) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AffiliateItemData Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 alone makes the row rebind every view except the strike-through, which needs
            // bit 2.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AffiliateItemData item = this.mItem;
        // Nonzero whenever setItem or invalidateAll has run since the last bind, so every such
        // pass recomputes every field.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemImageUrl = null;
        List<String> itemPromotions = null;
        String itemOriginPriceString = null;
        String itemDiscountString = null;
        String itemDescription = null;
        String itemGroupName = null;
        String itemStatusString = null;
        String itemPriceString = null;
        String itemName = null;
        Grade itemGrade = null;
        String remainRoomsText = null;
        int itemRemainCount = 0;
        boolean hasRemainCount = false;
        int vrVisibility = 0;
        int discountVisibility = 0;
        int priceAreaVisibility = 0;
        int promotionVisibility = 0;
        int descriptionVisibility = 0;
        int originPriceVisibility = 0;
        int nightsVisibility = 0;
        int groupNameVisibility = 0;
        int statusVisibility = 0;

        if (itemDirtyFlags != 0) {
            String itemOriginPriceStringForCheck = null;
            String itemStatus = null;
            boolean itemNights = false;
            boolean itemIsVr = false;
            boolean itemIsShowGroup = false;
            // A null item leaves every string and the grade null, every flag false and the remain
            // count 0.
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.promotions
                itemPromotions = item.getPromotions();
                // read item.originPriceString
                itemOriginPriceString = item.getOriginPriceString();
                // read item.discountString
                itemDiscountString = item.getDiscountString();
                // read item.description
                itemDescription = item.getDescription();
                // read item.originPriceString
                itemOriginPriceStringForCheck = item.getOriginPriceString();
                // read item.groupName
                itemGroupName = item.getGroupName();
                // read item.nights
                itemNights = item.isNights();
                // read item.statusString
                itemStatusString = item.getStatusString();
                // read item.status
                itemStatus = item.getStatus();
                // read item.vr
                itemIsVr = item.isVr();
                // read item.priceString
                itemPriceString = item.getPriceString();
                // read item.name
                itemName = item.getName();
                // read item.showGroup
                itemIsShowGroup = item.isShowGroup();
                // read item.grade
                itemGrade = item.getGrade();
                // read item.remainCount
                itemRemainCount = item.getRemainCount();
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= itemNights ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemIsVr ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemIsShowGroup ? 0x20000L : 0x10000L;
            }
            boolean discountStringEmpty = TextUtils.isEmpty(itemDiscountString);
            boolean descriptionEmpty = TextUtils.isEmpty(itemDescription);
            boolean originPriceStringEmpty = TextUtils.isEmpty(itemOriginPriceStringForCheck);
            // GONE removes the view from the layout, while INVISIBLE, used for the original price,
            // keeps its space.
            nightsVisibility = itemNights ? View.VISIBLE : View.GONE;
            // Calling equals on the literal makes a null status count as not on sale.
            boolean isSale = "SALE".equals(itemStatus);
            vrVisibility = itemIsVr ? View.VISIBLE : View.GONE;
            groupNameVisibility = itemIsShowGroup ? View.VISIBLE : View.GONE;
            // The count is formatted into the text even when the row ends up hiding it; a null
            // item formats 0.
            remainRoomsText = tvRemainRooms.getResources().getString(R.string.home_remind_rooms, itemRemainCount);
            hasRemainCount = itemRemainCount > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= discountStringEmpty ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= descriptionEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= originPriceStringEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSale) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasRemainCount ? 0x200L : 0x100L;
            }
            boolean promotionsEmpty = false;
            // A null promotions list leaves promotionsEmpty false, so only a non-null empty list
            // hides the promotion area.
            if (itemPromotions != null) {
                promotionsEmpty = itemPromotions.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= promotionsEmpty ? 0x800L : 0x400L;
            }
            discountVisibility = discountStringEmpty ? View.GONE : View.VISIBLE;
            // On sale, the price area is shown and the status text hidden; for any other status
            // the reverse applies.
            statusVisibility = isSale ? View.GONE : View.VISIBLE;
            priceAreaVisibility = isSale ? View.VISIBLE : View.GONE;
            promotionVisibility = promotionsEmpty ? View.GONE : View.VISIBLE;
            descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            // An empty or null original price hides the view with INVISIBLE, so the price row
            // keeps its width.
            originPriceVisibility = originPriceStringEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        // remaining rooms are shown only for a count between 1 and 2
        boolean showRemainRooms = (dirtyFlags & 0x200L) != 0 && itemRemainCount <= 2;
        // Example: a count of 2 sets 0x200 and passes 2 <= 2, so the text is VISIBLE. A count of 3
        // also sets 0x200 but fails the upper bound, and a count of 0 sets 0x100 instead, so both
        // give GONE.
        long bindDirtyFlags = dirtyFlags & 0x3L;
        int remainRoomsVisibility = 0;
        if (bindDirtyFlags != 0) {
            if (!hasRemainCount) {
                showRemainRooms = false;
            }
            if (bindDirtyFlags != 0) {
                dirtyFlags |= showRemainRooms ? 0x80L : 0x40L;
            }
            remainRoomsVisibility = showRemainRooms ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL from a null item is still handed to the loader.
            ImageLoadBindingAdapters.loadUrl(this.cvImage, itemImageUrl, false);
            this.llPromotionArea.setVisibility(promotionVisibility);
            // The same list that decided the area's visibility is handed to the promotion view.
            this.llPromotionArea.setData(itemPromotions);
            TextViewBindingAdapter.setText(this.tvGroupName, itemGroupName);
            this.tvGroupName.setVisibility(groupNameVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, itemPriceString);
            this.tvNights.setVisibility(nightsVisibility);
            TextViewBindingAdapter.setText(this.tvOriginPrice, itemOriginPriceString);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(this.tvRemainRooms, remainRoomsText);
            this.tvRemainRooms.setVisibility(remainRoomsVisibility);
            this.ivVr.setVisibility(vrVisibility);
            // Receives null when the item has no grade or the item itself is null.
            this.badgeGrade.setGrade(itemGrade);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            this.tvDescription.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatusString);
            this.tvStatus.setVisibility(statusVisibility);
            this.llPriceArea.setVisibility(priceAreaVisibility);
            TextViewBindingAdapter.setText(this.tvDiscount, itemDiscountString);
            this.tvDiscount.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation, so replacing the item does not repeat the strike
            // setting; it stays on the view from the earlier call.
            TextViewBindingAdapters.isStrike(this.tvOriginPrice, true);
        }
    }
}
