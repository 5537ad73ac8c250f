/*
 * Drives the invite-code sign-up screen. The root, next ActionButton, toolbar, scroll view and
 * edit text are mapped in the constructor, and only the button is bound. setVm stores an
 * InviteViewModel and marks bit 0x2. executeBindings reads vm.getEnableInviteSend(), registers on
 * that ObservableBoolean in slot 0, and enables the button from its value. When the boolean later
 * changes, onFieldChange raises bit 0x1 and the next pass re-reads it, so the button follows the
 * model without another setVm call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.signup.InviteViewModel;

public final class InviteCodeBindingImpl extends ActivitySignUpInviteBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are located by id into slots 2 to 4. Slot 1, the
        // button, is found by its tag.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.cv_monitoring_scroll_view, 3);
        sViewsWithIds.put(R.id.et_input_invite_code, 4);
    }

    public InviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ActionButton) bindings[1]
            , (MonitoringScrollView) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (SimpleToolbar) bindings[2]
            );
        // The tag was only needed for mapBindings to find the button, so it is cleared afterwards.
        this.cvActionButtonNext.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above 0x1 for enableInviteSend and 0x2 for vm.
                mDirtyFlags = 0x4L;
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
        // Only variable id 30 is accepted, and the value is cast to InviteViewModel. An object of
        // another type throws ClassCastException here.
        if (30 == variableId) {
            setVm((InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InviteViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registered enableInviteSend; changes on any other slot
        // id return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableInviteSend((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableInviteSend(ObservableBoolean vmEnableInviteSend, int fieldId) {
        // Field id 0 means the whole boolean value changed, which is how ObservableBoolean.set
        // reports a change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean vmEnableInviteSend = null;
        InviteViewModel vm = this.mVm;
        boolean cvActionButtonNextBooleanTrueBooleanFalse = false;

        // 0x7 covers the observed boolean, the vm and full invalidation, so any of them re-reads
        // the value and rewrites the button.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.enableInviteSend
                    vmEnableInviteSend = vm.getEnableInviteSend();
                }
                // Registering replaces any listener held in slot 0, so switching view models stops
                // updates from the old boolean. Passing null just removes the listener.
                updateRegistration(0, vmEnableInviteSend);


                // With no vm or no boolean, the local stays false and the next button is disabled,
                // for example before setVm is first called.
                if (vmEnableInviteSend != null) {
                    // read vm.enableInviteSend.get()
                    cvActionButtonNextBooleanTrueBooleanFalse = vmEnableInviteSend.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.cvActionButtonNext.setEnabled(cvActionButtonNextBooleanTrueBooleanFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.enableInviteSend
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
