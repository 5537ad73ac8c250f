/*
 * Binds a withdrawal form to a WithdrawalViewModel in both directions. setVm stores the model
 * under bit 0x20; executeBindings reads five observables from it (selected reason, email-user
 * flag, other-reason text, password and a validity flag), registers listeners on them under local
 * ids 0 to 4, and updates the views. When the user edits the other-reason or password field,
 * etcReasonListener or passwordListener writes the new text back into the matching observable.
 * That change then returns through onFieldChange as a dirty bit, and each observable owns one bit,
 * so a change rewrites only the views that depend on it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class WithdrawalFormBinding extends app.databinding.ActivityWithdrawalBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views go to slots 5 to 8 of the nine-slot array. Slots 1 and 3 hold the two edit
        // texts, slot 2 the email layout and slot 4 the action button, all found through their
        // binding tags; slot 0 is the root.
        sViewsWithIds.put(R.id.cv_monitoring_scroll_view, 5);
        sViewsWithIds.put(R.id.ll_container, 6);
        sViewsWithIds.put(R.id.ll_warning_layout, 7);
        sViewsWithIds.put(R.id.ll_reason_layout, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llEmailLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etcReasonListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to etEtcReason's text, through the text watcher attached in
        // executeBindings. It reads the current text and stores it in the view model's
        // etcReasonString; if there is no view model or no field, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.etcReasonString.get()
            //         is viewModel.etcReasonString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEtcReason);
            // viewModel != null, then viewModel.etcReasonString != null
            boolean viewModelEtcReasonStringJavaLangObjectNull = false;
            // viewModel.etcReasonString
            androidx.databinding.ObservableField<java.lang.String> viewModelEtcReasonString = null;
            // viewModel
            app.signup.WithdrawalViewModel viewModel = mVm;

            viewModelEtcReasonStringJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEtcReasonStringJavaLangObjectNull) {

                viewModelEtcReasonString = viewModel.getEtcReasonString();

                viewModelEtcReasonStringJavaLangObjectNull = (viewModelEtcReasonString) != (null);
                if (viewModelEtcReasonStringJavaLangObjectNull) {

                    // Setting the field fires onFieldChange with local id 2, which sets bit 0x4
                    // and schedules a pass. That pass calls setText with the same text, which
                    // TextViewBindingAdapter skips when the contents match, so typing neither
                    // loops nor resets the cursor.
                    viewModelEtcReasonString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same write-back path for the password field: etPassword's text goes into the view
     * model's password field when both exist, and the resulting change comes back as bit 0x8.
     */
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null, then viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            app.signup.WithdrawalViewModel viewModel = mVm;

            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Methods
    public WithdrawalFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private  WithdrawalFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.valvalix.hoteltime.components.ActionButton) bindings[4]
            , (com.valvalix.hoteltime.components.monitoring.MonitoringScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.cvActionButtonWithdrawal.setTag(null);
        this.etEtcReason.setTag(null);
        this.etPassword.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.llEmailLayout = (android.widget.LinearLayout) bindings[2];
        this.llEmailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit and appears in every mask of executeBindings.
                // It is also the only bit that attaches the two text watchers, so they are
                // attached on the first pass after the constructor's invalidateAll and again after
                // any later invalidateAll.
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
        // 30 is the variable id of vm
        if (30 == variableId) {
            // Passing another type under id 30 makes this cast throw ClassCastException. Null is
            // accepted; the next pass then hides the other-reason field and the email layout,
            // disables the button and empties both edit texts.
            setVm((app.signup.WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setVm(@Nullable app.signup.WithdrawalViewModel Vm) {
        // The listeners read mVm at the moment the user types, so after this assignment edits
        // already go to the new model, even before the rebind runs.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the selected
        // reason, 1 the email-user flag, 2 the other-reason text, 3 the password and 4 the
        // validity flag. Each handler sets the bit with the same index, 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedReason((androidx.databinding.ObservableField<app.signup.WithdrawalViewModel.WithdrawalReason>) object, fieldId);
            case 1 :
                return onChangeVmIsEmailUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEtcReasonString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsValidAction((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmSelectedReason(androidx.databinding.ObservableField<app.signup.WithdrawalViewModel.WithdrawalReason> VmSelectedReason, int fieldId) {
        // Only fieldId 0 counts; returning true makes the base class request a rebind limited to
        // the views of bit 0x1, here the visibility of the other-reason field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmailUser(androidx.databinding.ObservableBoolean VmIsEmailUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEtcReasonString(androidx.databinding.ObservableField<java.lang.String> VmEtcReasonString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValidAction(androidx.databinding.ObservableBoolean VmIsValidAction, int fieldId) {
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
            // Copying and clearing the flags in one locked step lets a change that arrives during
            // this pass set its bit again and be handled by the next pass.
            mDirtyFlags = 0;
        }
        // viewModel.isValidAction()
        androidx.databinding.ObservableBoolean vmIsValidAction = null;
        // viewModel.isValidAction().get()
        boolean vmIsValidActionGet = false;
        // viewModel.etcReasonString.get()
        java.lang.String vmEtcReasonStringGet = null;
        // viewModel.selectedReason.get() == app.signup.WithdrawalViewModel.WithdrawalReason.ETC
        boolean vmSelectedReasonAppSignupWithdrawalViewModelWithdrawalReasonETC = false;
        // viewModel.isEmailUser()
        androidx.databinding.ObservableBoolean vmIsEmailUser = null;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        // viewModel.password.get()
        java.lang.String vmPasswordGet = null;
        // viewModel.etcReasonString
        androidx.databinding.ObservableField<java.lang.String> vmEtcReasonString = null;
        // viewModel
        app.signup.WithdrawalViewModel vm = mVm;
        // viewModel.isEmailUser().get()
        boolean vmIsEmailUserGet = false;
        // viewModel.selectedReason
        androidx.databinding.ObservableField<app.signup.WithdrawalViewModel.WithdrawalReason> vmSelectedReason = null;
        app.signup.WithdrawalViewModel.WithdrawalReason vmSelectedReasonGet = null;
        int vmSelectedReasonAppSignupWithdrawalViewModelWithdrawalReasonETCVmSelectedReasonETC = 0;
        int vmIsEmailUserVisibility = 0;

        // 0x61 is the selected-reason bit 0x1 plus the vm bit 0x20 and the refresh bit 0x40; the
        // later masks 0x62, 0x64, 0x68 and 0x70 swap in 0x2, 0x4, 0x8 and 0x10 the same way.
        // Example: a password change sets only 0x8, so only the 0x68 blocks run.
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read viewModel.selectedReason
                    vmSelectedReason = vm.getSelectedReason();
                }
                // Moves the id-0 listener onto the current selectedReason field and drops any
                // earlier one; a null field leaves no listener under that id.
                updateRegistration(0, vmSelectedReason);

                if (vmSelectedReason != null) {
                    // read viewModel.selectedReason.get()
                    vmSelectedReasonGet = vmSelectedReason.get();
                }

                // read viewModel.selectedReason.get() == app.signup.WithdrawalViewModel.WithdrawalReason.ETC
                vmSelectedReasonAppSignupWithdrawalViewModelWithdrawalReasonETC = (vmSelectedReasonGet) == (app.signup.WithdrawalViewModel.WithdrawalReason.ETC);
            if((dirtyFlags & 0x61L) != 0) {
                if(vmSelectedReasonAppSignupWithdrawalViewModelWithdrawalReasonETC) {
                        dirtyFlags |= 0x100L;
                }
                 else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.selectedReason.get() == app.signup.WithdrawalViewModel.WithdrawalReason.ETC ? View.VISIBLE : View.GONE
                vmSelectedReasonAppSignupWithdrawalViewModelWithdrawalReasonETCVmSelectedReasonETC = ((vmSelectedReasonAppSignupWithdrawalViewModelWithdrawalReasonETC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read viewModel.isEmailUser()
                    vmIsEmailUser = vm.isEmailUser();
                }
                updateRegistration(1, vmIsEmailUser);

                // A null vm or a null isEmailUser observable counts as false, so llEmailLayout is
                // hidden.
                if (vmIsEmailUser != null) {
                    // read viewModel.isEmailUser().get()
                    vmIsEmailUserGet = vmIsEmailUser.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(vmIsEmailUserGet) {
                        dirtyFlags |= 0x400L;
                }
                 else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.isEmailUser().get() ? View.VISIBLE : View.GONE
                vmIsEmailUserVisibility = ((vmIsEmailUserGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null vm, vmEtcReasonStringGet stays null, and the later setText empties
        // etEtcReason.
        if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read viewModel.etcReasonString
                    vmEtcReasonString = vm.getEtcReasonString();
                }
                updateRegistration(2, vmEtcReasonString);

                if (vmEtcReasonString != null) {
                    // read viewModel.etcReasonString.get()
                    vmEtcReasonStringGet = vmEtcReasonString.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read viewModel.password
                    vmPassword = vm.getPassword();
                }
                updateRegistration(3, vmPassword);

                if (vmPassword != null) {
                    // read viewModel.password.get()
                    vmPasswordGet = vmPassword.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read viewModel.isValidAction()
                    vmIsValidAction = vm.isValidAction();
                }
                updateRegistration(4, vmIsValidAction);

                if (vmIsValidAction != null) {
                    // read viewModel.isValidAction().get()
                    vmIsValidActionGet = vmIsValidAction.get();
                }
        }

        // With no view model or no validity observable, vmIsValidActionGet stays false and the
        // action button is disabled.
        if ((dirtyFlags & 0x70L) != 0) {
            this.cvActionButtonWithdrawal.setEnabled(vmIsValidActionGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEtcReason, vmEtcReasonStringGet);
        }
        // The other-reason field is shown only when the selected reason is exactly ETC; a null
        // field, a null value or any other reason yields View.GONE.
        if ((dirtyFlags & 0x61L) != 0) {
            this.etEtcReason.setVisibility(vmSelectedReasonAppSignupWithdrawalViewModelWithdrawalReasonETCVmSelectedReasonETC);
        }
        // Attaches one TextWatcher to each edit text. The three null callbacks add no hooks of
        // their own, and the last argument makes every text change call etcReasonListener or
        // passwordListener.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEtcReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etcReasonListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        // The password text is set from the model only when bit 0x8, 0x20 or 0x40 is set, so an
        // unrelated change such as the validity flag does not rewrite the field the user is typing
        // in.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.llEmailLayout.setVisibility(vmIsEmailUserVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedReason
        flag 1 (0x2L): viewModel.isEmailUser()
        flag 2 (0x4L): viewModel.etcReasonString
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.isValidAction()
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.selectedReason.get() != app.signup.WithdrawalViewModel.WithdrawalReason.ETC
        flag 8 (0x100L): viewModel.selectedReason.get() == app.signup.WithdrawalViewModel.WithdrawalReason.ETC
        flag 9 (0x200L): !viewModel.isEmailUser().get()
        flag 10 (0x400L): viewModel.isEmailUser().get()
    flag mapping end*/
}
