/*
 * Shows a hotel detail header from a VoucherViewModel: a title, a description, a grade badge, a
 * favourite toggle and a voucher area that switches between a usable and a used state. setInfo,
 * through id 17, stores the model and marks 0x20, and invalidateAll marks 0x40. executeBindings
 * registers the model's five observables under local ids 0 to 4, and a set() on any of them marks
 * its own bit, 0x1 to 0x10, through onFieldChange. Each block reads and writes only when its own
 * bit, 0x20 or 0x40 is set, so a favourite change touches only ivFav. Five view states are derived
 * from the single Voucher value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.detail.viewmodel.VoucherViewModel;
import app.model2.AppsInitData;
import bindingadapters.ViewBindingAdapters;
import com.valvalix.hoteltime.R;
import hotel.info.HotelInfoItem;

public final class VoucherItemBinding extends DetailTopInfoBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVoucherMessage;
    /**
     * Bits: 0x1 voucher, 0x2 grade, 0x4 description, 0x8 favourite, 0x10 title, 0x20 model and
     * 0x40 full rebind. The invalidateAll call in the constructor replaces the starting -1.
     */
    public long mDirtyFlags = -1;

    public VoucherItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots. Slots 7 and 9 are kept here as tvDiscount and tvVoucherMessage,
        // and the remaining view slots go to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private VoucherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (com.valvalix.hoteltime.components.LottieCheckedButton) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.valvalix.hoteltime.components.BadgeView) bindings[2]
            , (kr.bradefen.commonlib.components.CUnitTextView) bindings[4]
            , (kr.bradefen.commonlib.components.CUnitTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.flUsableVoucher.setTag(null);
        this.ivFav.setTag(null);
        this.llUsedVoucher.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDiscount = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvDiscount.setTag(null);
        this.tvVoucherMessage = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvVoucherMessage.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVoucher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Only id 17 is handled, the same id that setInfo notifies.
        if (17 == variableId) {
            setInfo((VoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable VoucherViewModel Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the first argument of the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoObservableVoucher((androidx.databinding.ObservableField<HotelInfoItem.TopInfo.Voucher>) object, fieldId);
            case 1 :
                return onChangeInfoObservableGrade((androidx.databinding.ObservableField<AppsInitData.Data.Grade>) object, fieldId);
            case 2 :
                return onChangeInfoObservableDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoObservableFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInfoObservableTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoObservableVoucher(androidx.databinding.ObservableField<HotelInfoItem.TopInfo.Voucher> InfoObservableVoucher, int fieldId) {
        // fieldId 0 is the whole-value change that set() reports. Any other id returns false, so
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoObservableGrade(androidx.databinding.ObservableField<AppsInitData.Data.Grade> InfoObservableGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoObservableDescription(androidx.databinding.ObservableField<java.lang.String> InfoObservableDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoObservableFavorite(androidx.databinding.ObservableBoolean InfoObservableFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoObservableTitle(androidx.databinding.ObservableField<java.lang.String> InfoObservableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoObservableVoucherGetDiscountString = null;
        HotelInfoItem.TopInfo.Voucher infoObservableVoucherGet = null;
        java.lang.String tvVoucherMessageAndroidStringDetailUsedCouponMessageInfoObservableVoucherGetDiscountString = null;
        int tvVoucherMessageViewVISIBLEViewGONE = 0;
        int infoObservableVoucherGetViewVISIBLEViewGONE = 0;
        AppsInitData.Data.Grade infoObservableGradeGet = null;
        androidx.databinding.ObservableField<java.lang.String> infoObservableTitle = null;
        int infoObservableVoucherDownloadedViewVISIBLEViewGONE = 0;
        java.lang.String infoObservableTitleGet = null;
        // The model is read once, and every derived value below comes from this one reference.
        VoucherViewModel info = this.info;
        int infoObservableVoucherDownloadedViewGONEViewVISIBLE = 0;
        java.lang.String infoObservableDescriptionGet = null;
        boolean infoObservableVoucherDownloaded = false;
        boolean infoObservableFavoriteGet = false;
        androidx.databinding.ObservableField<HotelInfoItem.TopInfo.Voucher> infoObservableVoucher = null;
        boolean infoObservableVoucherNull = false;
        androidx.databinding.ObservableBoolean infoObservableFavorite = null;
        android.content.res.Resources tvVoucherMessageResources = null;
        boolean infoObservableVoucherGetDiscountStringIsEmpty = false;
        boolean infoObservableDescriptionIsEmpty = false;
        int infoObservableDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> infoObservableDescription = null;
        androidx.databinding.ObservableField<AppsInitData.Data.Grade> infoObservableGrade = null;

        // Mask 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the voucher bit, the model bit or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (info != null) {
                        // read info.observableVoucher
                        infoObservableVoucher = info.getObservableVoucher();
                    }
                    // Registers on the current voucher observable, or drops the old registration
                    // when it is null, so a replaced model stops dirtying this binding.
                    updateRegistration(0, infoObservableVoucher);


                    if (infoObservableVoucher != null) {
                        // read info.observableVoucher.get()
                        infoObservableVoucherGet = infoObservableVoucher.get();
                    }


                    // With no voucher, the discount string stays null and downloaded stays false.
                    if (infoObservableVoucherGet != null) {
                        // read info.observableVoucher.get().discountString
                        infoObservableVoucherGetDiscountString = infoObservableVoucherGet.getDiscountString();
                        // read info.observableVoucher.get().isDownloaded()
                        infoObservableVoucherDownloaded = infoObservableVoucherGet.isDownloaded();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(infoObservableVoucherDownloaded) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read info.observableVoucher.get().isDownloaded() ? View.VISIBLE : View.GONE
                    infoObservableVoucherDownloadedViewVISIBLEViewGONE = ((infoObservableVoucherDownloaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read info.observableVoucher.get().isDownloaded() ? View.GONE : View.VISIBLE
                    infoObservableVoucherDownloadedViewGONEViewVISIBLE = ((infoObservableVoucherDownloaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read info.observableVoucher.get() == null
                    infoObservableVoucherNull = (infoObservableVoucherGet) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(infoObservableVoucherNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read info.observableVoucher.get() == null ? View.GONE : View.VISIBLE
                    infoObservableVoucherGetViewVISIBLEViewGONE = ((infoObservableVoucherNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // The used-voucher message is formatted from a resource with the discount
                    // string as its argument. It sits in the voucher block, so it is rebuilt
                    // whenever the voucher changes.
                    tvVoucherMessageResources = this.tvVoucherMessage.getResources();
                    // read tvVoucherMessage.getResources().getString(R.string.detail_used_coupon_message, info.observableVoucher.get().discountString)
                    tvVoucherMessageAndroidStringDetailUsedCouponMessageInfoObservableVoucherGetDiscountString = tvVoucherMessageResources.getString(R.string.detail_used_coupon_message, infoObservableVoucherGetDiscountString);


                    // A null discount string leaves the empty flag false, so the message view
                    // stays VISIBLE; only a non-null empty string hides it.
                    if (infoObservableVoucherGetDiscountString != null) {
                        // read info.observableVoucher.get().discountString.isEmpty()
                        infoObservableVoucherGetDiscountStringIsEmpty = infoObservableVoucherGetDiscountString.isEmpty();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(infoObservableVoucherGetDiscountStringIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read info.observableVoucher.get().discountString.isEmpty() ? View.GONE : View.VISIBLE
                    tvVoucherMessageViewVISIBLEViewGONE = ((infoObservableVoucherGetDiscountStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x62 is the grade bit, the model bit or a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (info != null) {
                        // read info.observableGrade
                        infoObservableGrade = info.getObservableGrade();
                    }
                    updateRegistration(1, infoObservableGrade);


                    if (infoObservableGrade != null) {
                        // read info.observableGrade.get()
                        infoObservableGradeGet = infoObservableGrade.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (info != null) {
                        // read info.observableDescription
                        infoObservableDescription = info.getObservableDescription();
                    }
                    updateRegistration(2, infoObservableDescription);


                    // TextUtils.isEmpty treats null and "" alike, so a missing description or a
                    // missing model hides tvDescription.
                    if (infoObservableDescription != null) {
                        // read info.observableDescription.get()
                        infoObservableDescriptionGet = infoObservableDescription.get();
                    }


                    // read TextUtils.isEmpty(info.observableDescription.get())
                    infoObservableDescriptionIsEmpty = android.text.TextUtils.isEmpty(infoObservableDescriptionGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(infoObservableDescriptionIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read TextUtils.isEmpty(info.observableDescription.get()) ? View.GONE : View.VISIBLE
                    infoObservableDescriptionIsEmptyViewGONEViewVISIBLE = ((infoObservableDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (info != null) {
                        // read info.observableFavorite
                        infoObservableFavorite = info.getObservableFavorite();
                    }
                    updateRegistration(3, infoObservableFavorite);


                    if (infoObservableFavorite != null) {
                        // read info.observableFavorite.get()
                        infoObservableFavoriteGet = infoObservableFavorite.get();
                    }
            }
            // Mask 0x70 is the title bit 0x10, the model bit or a full rebind.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (info != null) {
                        // read info.observableTitle
                        infoObservableTitle = info.getObservableTitle();
                    }
                    updateRegistration(4, infoObservableTitle);


                    if (infoObservableTitle != null) {
                        // read info.observableTitle.get()
                        infoObservableTitleGet = infoObservableTitle.get();
                    }
            }
        }
        // All six voucher-derived writes happen together, which keeps the usable and used panels
        // opposite: flUsableVoucher takes the GONE-when-downloaded value and llUsedVoucher the
        // VISIBLE-when-downloaded value.
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: a null voucher gives tvVoucher GONE, flUsableVoucher VISIBLE and
            // llUsedVoucher GONE. A downloaded voucher gives tvVoucher VISIBLE, flUsableVoucher
            // GONE and llUsedVoucher VISIBLE.
            this.flUsableVoucher.setVisibility(infoObservableVoucherDownloadedViewGONEViewVISIBLE);
            this.llUsedVoucher.setVisibility(infoObservableVoucherDownloadedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, infoObservableVoucherGetDiscountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherMessage, tvVoucherMessageAndroidStringDetailUsedCouponMessageInfoObservableVoucherGetDiscountString);
            this.tvVoucherMessage.setVisibility(tvVoucherMessageViewVISIBLEViewGONE);
            this.tvVoucher.setVisibility(infoObservableVoucherGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The favourite state goes through ViewBindingAdapters.setChecked, and a null model or
            // null observable passes false.
            ViewBindingAdapters.setChecked(this.ivFav, infoObservableFavoriteGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvCategory is the parent's BadgeView from slot 2, and a null grade is passed on as
            // it is.
            this.tvCategory.setGrade(infoObservableGradeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, infoObservableDescriptionGet);
            this.tvDescription.setVisibility(infoObservableDescriptionIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoObservableTitleGet);
        }
    }
}
