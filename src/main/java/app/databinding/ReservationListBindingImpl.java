/*
 * Feeds the view model's observable reservation list into the reservation recycler view through
 * RecyclerViewBindingAdapters.setItems. A change event on the registered list field sets bit 1,
 * setVm sets bit 2 and invalidateAll sets bit 4. The 0x7 mask covers all three, so any of them
 * re-reads the field and passes the whole current list to the adapter again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import reservation.ReservationViewModel;
import reservation2.ListItem;

import bindingadapters.RecyclerViewBindingAdapters;

import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;

import java.util.ArrayList;

public final class ReservationListBindingImpl extends FragmentMainReservationBinding {

    // bits of the bindings that still have to be evaluated
    public long dirtyFlags = -1;

    public ReservationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, for the root layout and the recycler view; no extra id map is needed because
        // both are reached through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ReservationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (MonitoringRecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.rvReservation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the slot used by updateRegistration for the list field.
                return onChangeVmObservableReservationList((ObservableField<ArrayList<ListItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmObservableReservationList(ObservableField<ArrayList<ListItem>> vmObservableReservationList, int fieldId) {
        // Only field id 0, a replacement of the whole list value, marks the binding dirty; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 so the first bind pushes the list even when no view model has been set
            // yet.
            dirtyFlags = 4;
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
        // variable id of vm
        if (30 == variable) {
            setVm((ReservationViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ReservationViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 2 lies in the 0x7 mask, so a new view model re-reads its list field and
            // re-registers the listener on it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive mid-bind for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReservationViewModel vm = this.mVm;
        ObservableField<ArrayList<ListItem>> vmObservableReservationList = null;
        ArrayList<ListItem> vmObservableReservationListGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.observableReservationList
                vmObservableReservationList = vm.getObservableReservationList();
            }
            // Passing null when there is no view model drops the listener left on a previous
            // model's field.
            updateRegistration(0, vmObservableReservationList);

            if (vmObservableReservationList != null) {
                // read vm.observableReservationList.get()
                vmObservableReservationListGet = vmObservableReservationList.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model or its field is null, and otherwise the list
            // object the field currently holds.
            RecyclerViewBindingAdapters.setItems(this.rvReservation, vmObservableReservationListGet);
        }
    }
}
