/*
 * Implements the phone change binding: it finds the layout's views, stores the PhoneAuthViewModel,
 * and keeps the send button enabled by vm.validPhone and the next button enabled by
 * vm.validAuthNum. Changes are recorded as bits in mDirtyFlags by setVm, onFieldChange and
 * invalidateAll, and each of these either requests a rebind or reports back to the base class.
 * executeBindings then takes and clears the bits under the lock, re-reads only the observables
 * whose bits are set, re-registers them, and updates only the matching buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.phoneauth.listeners.PhoneAuthViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public final class PhoneChangeBindingImpl extends PhoneChangeBinding {
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the
     * bindingMap array; slots 1 and 2 (the two buttons) and 0 (the root) are not listed here.
     */
    @Nullable public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll resets the value to 0x8.
     */
    public long mDirtyFlags = -1L;


    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 3);
        viewIdMap.put(R.id.cv_monitoring_scroll_view, 4);
        viewIdMap.put(R.id.cv_input_phone, 5);
        viewIdMap.put(R.id.cv_input_auth, 6);
        viewIdMap.put(R.id.ll_button_area, 7);
    }


    public PhoneChangeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // The 8 sizes the bindingMap array to slots 0 through 7: the root, the two bound buttons,
        // and the five views listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private PhoneChangeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindingMap)
    {
        // Slot 2 becomes cvActionButtonNext and slot 1 becomes cvActionButtonSend; the other slots
        // follow the viewIdMap entries, for example slot 3 is the title bar.
        super(bindingComponent, root, (ActionButton) (bindingMap[2]) ,(ActionButton) (bindingMap[1]) ,(InputTextView) (bindingMap[6]) ,(InputTextView) (bindingMap[5]) ,(MonitoringScrollView) (bindingMap[4]) ,(LinearLayout) (bindingMap[7]) ,(SimpleToolbar) (bindingMap[3]) );
        // The two buttons and the root container are found through their view tags rather than
        // viewIdMap, so those tags are cleared once the views have been resolved.
        this.cvActionButtonNext.setTag(null);
        this.cvActionButtonSend.setTag(null);
        ((ConstraintLayout) bindingMap[0]).setTag(null);

        // Associates the root view with this binding so that a later bind on the same view can
        // find it.
        setRootTag(root);
        // Sets the all-invalid bit so that the first executeBindings runs both button branches
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; 0x8 falls inside both the
                // 0xd and the 0xe masks, so it forces both buttons to update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            // Any set bit counts, including a single field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only id 30 is handled; it matches the id that setVm notifies, and any other id returns
        // false so the caller knows the variable is not part of this layout.
        if (30 == variableId) {
            setVm((PhoneAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PhoneAuthViewModel Vm)
    {
        // The field is written before the dirty bit is set, so the executeBindings pass that the
        // bit triggers sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that the vm value changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId) {
            case 0 :
                // vm.validPhone changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // vm.validAuthNum changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared while holding the lock, so a change that arrives
            // during this pass sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableBoolean vmValidAuthNum = null;
        PhoneAuthViewModel vm = this.mVm;
        boolean vmValidPhoneGetValue = false;
        ObservableBoolean vmValidPhone = null;
        boolean vmValidAuthNumGetValue = false;

        // 0xf covers all four bits; if none is set, both locals keep their defaults and neither
        // button is touched.
        if ((dirtyFlags & 0xfL) != 0) {
                    // 0xd is 0x1 (validPhone), 0x4 (vm) and 0x8 (all); for example, after setVm
                    // the flags are 0x4, which passes both this test and the 0xe test.
                    if ((dirtyFlags & 0xdL) != 0) {

                            // read vm.validPhone
                            vmValidPhone = ((vm != null) ? vm.isValidPhone() : null);
                            // Points slot 0 at the current observable, so a later change to it
                            // arrives in onFieldChange with localFieldId 0; when vm is null, null
                            // is passed and the value stays false.
                            updateRegistration(0, vmValidPhone);
                            // read vm.validPhone.get()
                            if (vmValidPhone != null) {
                                vmValidPhoneGetValue = vmValidPhone.get();
                            }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {

                            // read vm.validAuthNum
                            vmValidAuthNum = ((vm != null) ? vm.isValidAuthNum() : null);
                            // Slot 1 follows vm.validAuthNum in the same way, and a null vm leaves
                            // the button value false.
                            updateRegistration(1, vmValidAuthNum);
                            // read vm.validAuthNum.get()
                            if (vmValidAuthNum != null) {
                                vmValidAuthNumGetValue = vmValidAuthNum.get();
                            }
                    }
        }
        // When vm is null the next button is disabled, because vmValidAuthNumGetValue keeps its
        // false default.
        if ((dirtyFlags & 0xeL) != 0) {
                this.cvActionButtonNext.setEnabled(vmValidAuthNumGetValue);
        }
        // A validPhone change alone (flags 0x1) reaches only this branch, so cvActionButtonSend is
        // updated and cvActionButtonNext is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {
                this.cvActionButtonSend.setEnabled(vmValidPhoneGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.validPhone
        flag 1 (0x2L): vm.validAuthNum
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
