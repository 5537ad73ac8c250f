/*
 * Keeps the signup terms screen in step with a TermsAgreementViewModel. Seven ObservableBoolean
 * check states set the checked state of seven check views, and isValidCheck enables the next
 * button. mDirtyFlags tracks what needs updating: bits 0–7 stand for the eight observables in the
 * order of their registration slots, bit 8 for the vm variable and bit 9 for a full refresh. setVm
 * and the onChange handlers only set bits and get a rebind requested. executeBindings takes and
 * clears the bits under the lock, re-reads and re-registers each observable whose mask matches,
 * then writes to exactly the views whose values it just re-read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

import app.signup.TermsAgreementViewModel;
import bindingadapters.ViewBindingAdapters;

public final class SignupTermsBindingImpl extends ActivitySignUpTermsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 9; slots 0–8 hold the root and the views with
        // binding expressions, which mapBindings locates by their tags.
        sViewsWithIds.put(R.id.title_bar, 9);
    }

    public SignupTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SignupTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.valvalix.hoteltime.components.ActionButton) bindings[8]
            , (com.valvalix.hoteltime.pages.signup.component.TermsCheckItem) bindings[3]
            , (com.valvalix.hoteltime.pages.signup.component.TermsCheckItem) bindings[6]
            , (com.valvalix.hoteltime.pages.signup.component.TermsCheckItem) bindings[7]
            , (com.valvalix.hoteltime.pages.signup.component.TermsCheckItem) bindings[4]
            , (com.valvalix.hoteltime.pages.signup.component.TermsCheckItem) bindings[5]
            , (com.valvalix.hoteltime.pages.signup.component.TermsCheckItem) bindings[2]
            , (com.valvalix.hoteltime.components.LottieCheckedButton) bindings[1]
            , (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[9]
            );
        // Once mapBindings has resolved the views, their lookup tags are cleared.
        this.cvActionButtonNext.setTag(null);
        this.cvCheckItem14Years.setTag(null);
        this.cvCheckItemLocation.setTag(null);
        this.cvCheckItemMarketing.setTag(null);
        this.cvCheckItemPrivacy.setTag(null);
        this.cvCheckItemPrivacyOption.setTag(null);
        this.cvCheckItemService.setTag(null);
        this.ivIconAll.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, which is part of every mask in executeBindings (each has the
                // form 0x3xx), so the first pass re-reads every observable; for example 0x200 &
                // 0x301 is nonzero.
                mDirtyFlags = 0x200L;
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
        // Starts true and turns false only for ids this binding does not know, which tells the
        // caller the value was ignored.
        boolean variableSet = true;
        // 30 is the binding id of "vm"
        if (30 == variableId) {
            // A non-null value that is not a TermsAgreementViewModel fails this cast with
            // ClassCastException.
            setVm((TermsAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TermsAgreementViewModel Vm) {
        // Sets bit 8, which every per-observable mask includes, so the next pass fetches all eight
        // observables from the new vm and moves their registrations to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property listeners for id 30, then schedules a rebind instead of binding
        // immediately.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 7, and
        // each handler sets the bit with the same number; returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckService((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCheckMarketing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCheckLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCheckAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmCheckAdult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmCheckPrivacyOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmCheckPrivacy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsValidCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeVmCheckService(androidx.databinding.ObservableBoolean VmCheckService, int fieldId) {
        // Any other property id leaves the flags as they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckMarketing(androidx.databinding.ObservableBoolean VmCheckMarketing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) for slot 1; the handlers below follow the same pattern, each
                    // with the next bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckLocation(androidx.databinding.ObservableBoolean VmCheckLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckAll(androidx.databinding.ObservableBoolean VmCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckAdult(androidx.databinding.ObservableBoolean VmCheckAdult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckPrivacyOption(androidx.databinding.ObservableBoolean VmCheckPrivacyOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckPrivacy(androidx.databinding.ObservableBoolean VmCheckPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValidCheck(androidx.databinding.ObservableBoolean VmIsValidCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 (0x80), the last per-observable bit, belongs to isValidCheck in slot
                    // 7.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay false when vm or an observable is null, so every item is then shown
        // unchecked and the next button disabled.
        boolean vmCheckServiceGet = false;
        boolean vmCheckMarketingGet = false;
        boolean vmCheckLocationGet = false;
        boolean vmCheckAllGet = false;
        boolean vmCheckAdultGet = false;
        boolean vmCheckPrivacyOptionGet = false;
        boolean vmCheckPrivacyGet = false;
        TermsAgreementViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsValidCheck = null;
        androidx.databinding.ObservableBoolean vmCheckService = null;
        androidx.databinding.ObservableBoolean vmCheckMarketing = null;
        androidx.databinding.ObservableBoolean vmCheckLocation = null;
        androidx.databinding.ObservableBoolean vmCheckAll = null;
        androidx.databinding.ObservableBoolean vmCheckAdult = null;
        androidx.databinding.ObservableBoolean vmCheckPrivacyOption = null;
        boolean vmIsValidCheckGet = false;
        androidx.databinding.ObservableBoolean vmCheckPrivacy = null;

        // 0x3ff covers all ten bits; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines bit 0 with the vm bit 8 and the full-refresh bit 9, so checkService
            // is re-read when it changed, when vm was replaced, or on the first pass; after setVm
            // alone the flags are 0x100, and 0x100 & 0x301 is nonzero.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.checkService
                        vmCheckService = vm.getCheckService();
                    }
                    // Registration runs even with null, which drops a listener left on an
                    // observable from an earlier vm; slot 0 routes later changes to onFieldChange
                    // case 0.
                    updateRegistration(0, vmCheckService);


                    if (vmCheckService != null) {
                        // read vm.checkService.get()
                        vmCheckServiceGet = vmCheckService.get();
                    }
            }
            // Same pattern for checkMarketing with bit 1 (0x2) and slot 1; the blocks after it use
            // bits 2 to 7 with slots 2 to 7.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.checkMarketing
                        vmCheckMarketing = vm.getCheckMarketing();
                    }
                    updateRegistration(1, vmCheckMarketing);


                    if (vmCheckMarketing != null) {
                        // read vm.checkMarketing.get()
                        vmCheckMarketingGet = vmCheckMarketing.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.checkLocation
                        vmCheckLocation = vm.getCheckLocation();
                    }
                    updateRegistration(2, vmCheckLocation);


                    if (vmCheckLocation != null) {
                        // read vm.checkLocation.get()
                        vmCheckLocationGet = vmCheckLocation.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.checkAll
                        vmCheckAll = vm.getCheckAll();
                    }
                    updateRegistration(3, vmCheckAll);


                    if (vmCheckAll != null) {
                        // read vm.checkAll.get()
                        vmCheckAllGet = vmCheckAll.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.checkAdult
                        vmCheckAdult = vm.getCheckAdult();
                    }
                    updateRegistration(4, vmCheckAdult);


                    if (vmCheckAdult != null) {
                        // read vm.checkAdult.get()
                        vmCheckAdultGet = vmCheckAdult.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.checkPrivacyOption
                        vmCheckPrivacyOption = vm.getCheckPrivacyOption();
                    }
                    updateRegistration(5, vmCheckPrivacyOption);


                    if (vmCheckPrivacyOption != null) {
                        // read vm.checkPrivacyOption.get()
                        vmCheckPrivacyOptionGet = vmCheckPrivacyOption.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.checkPrivacy
                        vmCheckPrivacy = vm.getCheckPrivacy();
                    }
                    updateRegistration(6, vmCheckPrivacy);


                    if (vmCheckPrivacy != null) {
                        // read vm.checkPrivacy.get()
                        vmCheckPrivacyGet = vmCheckPrivacy.get();
                    }
            }
            // isValidCheck is fetched through vm.isValidCheck() instead of a getter, but it is
            // tracked like the others with bit 7 and slot 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.isValidCheck
                        vmIsValidCheck = vm.isValidCheck();
                    }
                    updateRegistration(7, vmIsValidCheck);


                    if (vmIsValidCheck != null) {
                        // read vm.isValidCheck.get()
                        vmIsValidCheckGet = vmIsValidCheck.get();
                    }
            }
        }
        // Each view write reuses the mask of the value it shows, so only recomputed values reach
        // views; if only checkAll changed, the flags are 0x8 and only ivIconAll is updated.
        if ((dirtyFlags & 0x380L) != 0) {

            // The next button is enabled only while isValidCheck holds true; with no vm it is
            // disabled.
            this.cvActionButtonNext.setEnabled(vmIsValidCheckGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // cvCheckItem14Years shows checkAdult.
            ViewBindingAdapters.setChecked(this.cvCheckItem14Years, vmCheckAdultGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindingAdapters.setChecked(this.cvCheckItemLocation, vmCheckLocationGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBindingAdapters.setChecked(this.cvCheckItemMarketing, vmCheckMarketingGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapters.setChecked(this.cvCheckItemPrivacy, vmCheckPrivacyGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ViewBindingAdapters.setChecked(this.cvCheckItemPrivacyOption, vmCheckPrivacyOptionGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdapters.setChecked(this.cvCheckItemService, vmCheckServiceGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // ivIconAll reflects checkAll through the same setChecked adapter as the items.
            ViewBindingAdapters.setChecked(this.ivIconAll, vmCheckAllGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checkService
        flag 1 (0x2L): vm.checkMarketing
        flag 2 (0x4L): vm.checkLocation
        flag 3 (0x8L): vm.checkAll
        flag 4 (0x10L): vm.checkAdult
        flag 5 (0x20L): vm.checkPrivacyOption
        flag 6 (0x40L): vm.checkPrivacy
        flag 7 (0x80L): vm.isValidCheck
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
