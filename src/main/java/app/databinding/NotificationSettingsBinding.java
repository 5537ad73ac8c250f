/*
 * Keeps three toggle switches in step with the sms, email and push ObservableBoolean values of a
 * MarketingViewModel. setVm sets bit 0x8 and invalidateAll bit 0x10, and either makes
 * executeBindings re-read and re-register all three observables. Each observable is registered
 * under a local slot (0 sms, 1 email, 2 push), so a later change arrives in onFieldChange, sets
 * only that observable's bit and leads to another pass that touches only its switch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.setting.MarketingViewModel;
import bindingadapters.ViewBindingAdapters;
import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.LottieCheckedButton;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public final class NotificationSettingsBinding extends ActivityMarketingAgreementBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id take slots 4 to 7 of the mapped array; slots 1 to 3 hold the three
        // switches.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.ll_push_item, 5);
        sViewsWithIds.put(R.id.ll_sms_item, 6);
        sViewsWithIds.put(R.id.ll_email_item, 7);
    }

    public NotificationSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0, the tagged switches at 1 to 3, the views found by id
        // at 4 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[6]
            , (LottieCheckedButton) bindings[3], (LottieCheckedButton) bindings[1], (LottieCheckedButton) bindings[2]
            , (SimpleToolbar) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.switchEmail.setTag(null);
        this.switchPush.setTag(null);
        this.switchSms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three section masks 0x19, 0x1a and 0x1c, so a full
                // invalidation refreshes every switch.
                mDirtyFlags = 0x10L;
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
        // Only id 30, the one setVm reports, is accepted; other ids return false.
        if (30 == variableId) {
            setVm((MarketingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MarketingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in every section mask too: a new model means all three observables are
            // fetched again and their listeners moved to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Returning true marks the binding
        // dirty so a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableSmsStatus((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmObservableEmailStatus((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmObservablePushStatus((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableSmsStatus(ObservableBoolean VmObservableSmsStatus, int fieldId) {
        // fieldId 0 is what ObservableBoolean reports when its value is set; any other id is
        // ignored and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the sms handler; bit 0x2 selects only the email section, mask 0x1a.
     */
    private boolean onChangeVmObservableEmailStatus(ObservableBoolean VmObservableEmailStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the push section, mask 0x1c.
     */
    private boolean onChangeVmObservablePushStatus(ObservableBoolean VmObservablePushStatus, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm is null: each observable stays null and each switch is set
        // to false.
        ObservableBoolean vmObservableSmsStatus = null;
        ObservableBoolean vmObservablePushStatus = null;
        boolean vmObservablePushStatusGet = false;
        boolean vmObservableSmsStatusGet = false;
        MarketingViewModel vm = this.mVm;
        boolean vmObservableEmailStatusGet = false;
        ObservableBoolean vmObservableEmailStatus = null;

        // Each inner mask joins one observable bit with 0x8 and 0x10. Example: an sms change
        // leaves flags 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so
        // only the sms value is re-read and written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.observableSmsStatus
                        vmObservableSmsStatus = vm.getObservableSmsStatus();
                    }
                    // Slot 0 routes this observable's changes to onFieldChange case 0; passing
                    // null drops the listener from the previously registered observable.
                    updateRegistration(0, vmObservableSmsStatus);


                    if (vmObservableSmsStatus != null) {
                        // read vm.observableSmsStatus.get()
                        vmObservableSmsStatusGet = vmObservableSmsStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.observableEmailStatus
                        vmObservableEmailStatus = vm.getObservableEmailStatus();
                    }
                    updateRegistration(1, vmObservableEmailStatus);


                    if (vmObservableEmailStatus != null) {
                        // read vm.observableEmailStatus.get()
                        vmObservableEmailStatusGet = vmObservableEmailStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.observablePushStatus
                        vmObservablePushStatus = vm.getObservablePushStatus();
                    }
                    updateRegistration(2, vmObservablePushStatus);


                    if (vmObservablePushStatus != null) {
                        // read vm.observablePushStatus.get()
                        vmObservablePushStatusGet = vmObservablePushStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each switch is written under the same mask that gated its read, so switches outside
            // the dirty set keep their state.
            ViewBindingAdapters.setChecked(this.switchEmail, vmObservableEmailStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.setChecked(this.switchPush, vmObservablePushStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.setChecked(this.switchSms, vmObservableSmsStatusGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.observableSmsStatus
        flag 1 (0x2L): vm.observableEmailStatus
        flag 2 (0x4L): vm.observablePushStatus
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
