/*
 * Binds the More screen header to a MoreHeaderViewModel. When the model's header LiveData holds a
 * value, it shows the logged-in layout with the nickname and formatted point and coupon labels;
 * otherwise it shows the logged-out layout with plain titles. Setting the model, a new header
 * value or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, recomputes the texts and visibilities, pushes them into the two
 * included state text views and then runs their bindings. Both included bindings also receive
 * invalidation, pending checks and the lifecycle owner from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvalix.hoteltime.R;

import moreheader.MoreHeaderViewModel;
import header.HeaderData;
import kr.bradefen.commonlib.components.CUnitTextView;

public final class MoreMainBinding extends MoreHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The view at bindings index 4 includes the same state text view layout twice, and their
        // bindings land at indices 5 and 6, which the constructor casts to the two included state
        // bindings.
        includedLayouts.setIncludes(4, 
            new String[] {"view_more_main_state_textview", "view_more_main_state_textview"},
            new int[] {5, 6},
            new int[] {R.layout.view_more_main_state_textview, R.layout.view_more_main_state_textview});
        // Views found by id go to indices 7 to 9, so with the root and tagged views this fills the
        // 10 slots requested from mapBindings.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.iv_setting, 7);
        viewIdsMap.put(R.id.logout_hint_text, 8);
        viewIdsMap.put(R.id.logout_title_text, 9);
    }
    /**
     * Bit set of pending work: 0x1 and 0x2 mark changes in the two included bindings, 0x4 a new
     * header value, 0x8 a new view model and 0x10 a full invalidation. Higher bits are set only on
     * the local copy inside executeBindings to pick a branch. It starts as all ones, and the
     * constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    public MoreMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 10 views and included bindings,
        // indexed as laid out in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsMap));
    }
    private MoreMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes the mapped views and included bindings to the superclass, which holds the fields
        // used below; index 0, the root ConstraintLayout, is only cleared here.
        super(bindingComponent, root, (ViewMoreMainStateTextviewBinding) bindings[6], (AppCompatImageView) bindings[7],
            (LinearLayout) bindings[4], (LinearLayout) bindings[1], (AppCompatTextView) bindings[8],
            (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[9],
            (ViewMoreMainStateTextviewBinding) bindings[5], (CUnitTextView) bindings[2]);
        // Makes this binding the container of the included binding, so the child's rebind requests
        // are scheduled through this one.
        setContainedBinding(this.couponLayout);
        // Clears the tags mapBindings used to find these views, so no binding markers stay on them
        // after mapping.
        this.llInfoLayout.setTag(null);
        this.loginLayout.setTag(null);
        this.logoutLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.pointLayout);
        this.tvNickName.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then marks it dirty so
        // the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; 0x10 alone is enough because every header-dependent
        // step tests mask 0x1c, which includes it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so the included state views redo their own bindings in the
        // same pass.
        pointLayout.invalidateAll();
        couponLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding or either included binding still has dirty flags; the
        // children are checked outside this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pointLayout.hasPendingBindings()) {
            return true;
        }
        if (couponLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is recognised and it must be a MoreHeaderViewModel; any other id
        // returns false, so the caller knows the variable was not taken.
        if (30 == variableId) {
            setVm((MoreHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MoreHeaderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls inside mask 0x1c, so the next pass re-reads headerData from this model and
            // moves the LiveData observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 map to the two included bindings, and id 2 to the header LiveData registered
        // under that id in executeBindings. Returning true means a flag was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangePointLayout((ViewMoreMainStateTextviewBinding) object, fieldId);
            case 1 :
                return onChangeCouponLayout((ViewMoreMainStateTextviewBinding) object, fieldId);
            case 2 :
                return onChangeVmHeaderData((LiveData<HeaderData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a flag. 0x1 and 0x2 lie outside mask 0x1c, so they only schedule a pass
     * in which the children run their own bindings.
     */
    private boolean onChangePointLayout(ViewMoreMainStateTextviewBinding PointLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponLayout(ViewMoreMainStateTextviewBinding CouponLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new header value sets 0x4, which is inside mask 0x1c and recomputes every header-dependent
     * text and visibility.
     */
    private boolean onChangeVmHeaderData(LiveData<HeaderData> VmHeaderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHeaderDataIsNotNull = false;
        String stringValueOfVmHeaderDataGetCommaPoint = null;
        HeaderData vmHeaderDataValue = null;
        String vmHeaderDataNameOrEmail = null;
        MoreHeaderViewModel vm = this.mVm;
        String resourcesGetStringVmHeaderDataIsNotNullCouponMain_more_header_label_coupon = null;
        int stringValueOfVmHeaderDataCoupons = 0;
        String tvNickNameResourcesGetStringTvNickNameValToStringVmHeaderDataNameOrEmail = null;
        String resourcesGetStringVmHeaderDataIsNotNullPointMain_more_header_label_point = null;
        int vmHeaderDataIsNotNullMainMainVisible8Main = 0;
        String resourcesGetStringVmHeaderDataIsNotNullCouponMain_more_header_title_coupon = null;
        int vmHeaderDataIsNotNullPointMainMainVisible0Main = 0;
        String resourcesGetStringVmHeaderDataIsNotNullPointMain_more_header_title_point = null;
        String couponLayoutLabel = null;
        String pointLayoutLabel = null;

        LiveData<HeaderData> vmHeaderData = null;
        // Mask 0x1c covers a new header value (0x4), a new model (0x8) and full invalidation
        // (0x10). For example, after setVm the flags are 0x8, and 0x8 & 0x1c is nonzero, so the
        // header is re-read.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.headerData
                    vmHeaderData = vm.getHeaderData();
                }
                // Registers under local id 2 whatever LiveData the current model returns, so its
                // later changes reach onChangeVmHeaderData; with no model, null is passed.
                updateLiveDataRegistration(2, vmHeaderData);

                if (vmHeaderData != null) {
                    // read vm.headerData.getValue()
                    vmHeaderDataValue = vmHeaderData.getValue();
                }

                // read vm.headerData.getValue() != null
                vmHeaderDataIsNotNull = (vmHeaderDataValue) != (null);
            // mark which of the header-data dependent bindings must be computed below
            if((dirtyFlags & 0x1cL) != 0) {
                // Only the non-null side sets 0x4000 and 0x100, which the next two blocks test to
                // decide whether to format the point and coupon labels.
                if(vmHeaderDataIsNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read vm.headerData.getValue().getNameOrEmail()
                vmHeaderDataNameOrEmail = ((vmHeaderDataValue) == null) ? null : (vmHeaderDataValue.getNameOrEmail());

                // the logged-out layout is hidden while header data is present, the logged-in one is shown
                vmHeaderDataIsNotNullMainMainVisible8Main = (vmHeaderDataIsNotNull) ? View.GONE : View.VISIBLE;
                vmHeaderDataIsNotNullPointMainMainVisible0Main = (vmHeaderDataIsNotNull) ? View.VISIBLE : View.GONE;

                // read getRoot().getResources().getString(R.string.main_more_header_title_coupon) : null
                resourcesGetStringVmHeaderDataIsNotNullCouponMain_more_header_title_coupon = (vmHeaderDataIsNotNull) ? getRoot().getResources().getString(R.string.main_more_header_title_coupon) : null;
                // read getRoot().getResources().getString(R.string.main_more_header_title_point) : null
                resourcesGetStringVmHeaderDataIsNotNullPointMain_more_header_title_point = (vmHeaderDataIsNotNull) ? getRoot().getResources().getString(R.string.main_more_header_title_point) : null;

                // read tvNickName.getResources().getString(R.string.main_more_login_title, vm.headerData.getValue().getNameOrEmail())
                tvNickNameResourcesGetStringTvNickNameValToStringVmHeaderDataNameOrEmail = tvNickName.getResources().getString(R.string.main_more_login_title, (vmHeaderDataNameOrEmail));
        }
        // Runs only when header data is present; for example, a comma point string of 1,200
        // becomes the format argument of the point label resource.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read vm.headerData.getValue().getCommaPoint()
                stringValueOfVmHeaderDataGetCommaPoint = ((vmHeaderDataValue) == null) ? null : (vmHeaderDataValue.getCommaPoint());
                resourcesGetStringVmHeaderDataIsNotNullPointMain_more_header_label_point = getRoot().getResources().getString(R.string.main_more_header_label_point, stringValueOfVmHeaderDataGetCommaPoint);
        }
        // Same as the point label, but the coupon count is an int format argument; with 3 coupons
        // the coupon label resource is formatted with 3.
        if ((dirtyFlags & 0x100L) != 0) {
                // read vm.headerData.getValue().getCoupons()
                stringValueOfVmHeaderDataCoupons = ((vmHeaderDataValue) == null) ? 0 : (vmHeaderDataValue.getCoupons());
                resourcesGetStringVmHeaderDataIsNotNullCouponMain_more_header_label_coupon = getRoot().getResources().getString(R.string.main_more_header_label_coupon, stringValueOfVmHeaderDataCoupons);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
                // Without header data, both labels fall back to the plain title strings, and the
                // title setters below receive null; with data, the formatted labels from above are
                // used.
                couponLayoutLabel = (!vmHeaderDataIsNotNull) ? getRoot().getResources().getString(R.string.main_more_header_title_coupon) : resourcesGetStringVmHeaderDataIsNotNullCouponMain_more_header_label_coupon;
                pointLayoutLabel = (vmHeaderDataIsNotNull) ? resourcesGetStringVmHeaderDataIsNotNullPointMain_more_header_label_point : getRoot().getResources().getString(R.string.main_more_header_title_point);
        }

        // Example: with a header value, loginLayout becomes VISIBLE and logoutLayout GONE, and
        // both included views get formatted labels and titles; with a null value the visibilities
        // swap.
        if ((dirtyFlags & 0x1cL) != 0) {
                couponLayout.setLabel(couponLayoutLabel);
                couponLayout.setTitle(resourcesGetStringVmHeaderDataIsNotNullCouponMain_more_header_title_coupon);
                this.loginLayout.setVisibility(vmHeaderDataIsNotNullPointMainMainVisible0Main);
                this.logoutLayout.setVisibility(vmHeaderDataIsNotNullMainMainVisible8Main);
                pointLayout.setLabel(pointLayoutLabel);
                pointLayout.setTitle(resourcesGetStringVmHeaderDataIsNotNullPointMain_more_header_title_point);
            // The nickname text is formatted even without header data, in which case the name
            // argument is null.
            TextViewBindingAdapter.setText(this.tvNickName, tvNickNameResourcesGetStringTvNickNameValToStringVmHeaderDataNameOrEmail);
        }
        // Children run their pending bindings last, after the label and title setters above, so
        // they display the values from this pass.
        executeBindingsOn(pointLayout);
        executeBindingsOn(couponLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
            pointLayout.setLifecycleOwner(lifecycleOwner);
            couponLayout.setLifecycleOwner(lifecycleOwner);
    }
}
