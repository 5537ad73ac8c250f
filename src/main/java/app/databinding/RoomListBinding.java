/*
 * Shows a booking-date view model's calendar text and room-count text in two text views and keeps
 * both up to date. setVm stores the model under bit 0x4; executeBindings then fetches its two
 * ObservableField<String> values, registers listeners on them under local ids 0 and 1, and writes
 * their current strings. A later change to either field reaches onFieldChange, which marks only
 * that field's bit, so the next pass rewrites just the affected view. The five id-mapped layouts
 * go straight to the superclass and are not driven by bindings here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class RoomListBinding extends app.databinding.RoomInfoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_calendar_layout, 3);
        sViewsWithIds.put(R.id.ll_empty_rooms, 4);
        sViewsWithIds.put(R.id.ll_exist_rooms, 5);
        sViewsWithIds.put(R.id.ll_visible_room_area, 6);
        sViewsWithIds.put(R.id.ll_invisible_room_area, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCalendar;
    // Methods
    public RoomListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private  RoomListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvCalendar = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvCalendar.setTag(null);
        this.tvShowMoreBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means refresh everything; it is part of both the 0xd and 0xe masks, so
                // both text views are written.
                mDirtyFlags = 0x8L;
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
            setVm((app.detail.viewmodel.BookingDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setVm(@Nullable app.detail.viewmodel.BookingDateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // calendar field and 1 the room-count field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableCalendarString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmObservableRoomCountString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmObservableCalendarString(androidx.databinding.ObservableField<java.lang.String> VmObservableCalendarString, int fieldId) {
        // Returning true makes the binding base class request a rebind, and bit 0x1 limits that
        // rebind to the calendar text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableRoomCountString(androidx.databinding.ObservableField<java.lang.String> VmObservableRoomCountString, int fieldId) {
        // Handles the room-count field the same way, using bit 0x2 so that only tvShowMoreBtn is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a field change that arrives mid-pass
            // sets its bit again and is handled by the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmObservableCalendarStringGet = null;
        app.detail.viewmodel.BookingDateViewModel vm = mVm;
        java.lang.String vmObservableRoomCountStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmObservableRoomCountString = null;
        androidx.databinding.ObservableField<java.lang.String> vmObservableCalendarString = null;

        // 0xd combines the calendar-field bit 0x1, the vm bit 0x4 and the refresh bit 0x8; for
        // example, a room-count change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.getObservableCalendarString()
                    vmObservableCalendarString = vm.getObservableCalendarString();
                }
                // Registers a listener on the current calendar field under local id 0, replacing
                // any field registered there before; with a null vm the registration is cleared,
                // so a dropped model no longer triggers rebinds.
                updateRegistration(0, vmObservableCalendarString);


                if (vmObservableCalendarString != null) {
                    // read vm.getObservableCalendarString().get()
                    vmObservableCalendarStringGet = vmObservableCalendarString.get();
                }
        }
        // 0xe mirrors the previous mask with 0x2 in place of 0x1, so it covers the room-count
        // field.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.getObservableRoomCountString()
                    vmObservableRoomCountString = vm.getObservableRoomCountString();
                }
                updateRegistration(1, vmObservableRoomCountString);


                if (vmObservableRoomCountString != null) {
                    // read vm.getObservableRoomCountString().get()
                    vmObservableRoomCountStringGet = vmObservableRoomCountString.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // If the vm or the field is null, the text is set to null and the view is emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendar, vmObservableCalendarStringGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMoreBtn, vmObservableRoomCountStringGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.observableCalendarString
        flag 1 (0x2L): vm.observableRoomCountString
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
