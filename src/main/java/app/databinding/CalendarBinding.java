/*
 * Binds a calendar screen layout to the nine view fields of its parent binding type and holds no
 * data variables. The public constructor asks mapBindings to collect the views into a ten-slot
 * array, using VIEW_IDS to place each view id at its slot. The private constructor then casts each
 * slot to the type the parent expects. The only dirty state is the single bit set by
 * invalidateAll, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class CalendarBinding extends ActivityCalendarBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is kept for the root, so these
     * ids take slots 1 through 9, and the array size passed below must be at least 10.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.simple_title, 1);
        VIEW_IDS.put(R.id.calendar_select_date, 2);
        VIEW_IDS.put(R.id.calendar_start_date, 3);
        VIEW_IDS.put(R.id.calendar_end_date, 4);
        VIEW_IDS.put(R.id.calendar_date_dot, 5);
        VIEW_IDS.put(R.id.calendar_week, 6);
        VIEW_IDS.put(R.id.calendar_scroll_view, 7);
        VIEW_IDS.put(R.id.calendar_list, 8);
        VIEW_IDS.put(R.id.select_complete, 9);
    }

    public CalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private CalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the parent's constructor parameter order, not the VIEW_IDS order.
        // For example, slot 5, the date dot view, goes first.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ScrollView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (com.valvalix.hoteltime.components.ActionButton) bindings[9]
                , (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer runs right after super returns, so the field is all
        // ones at this point; invalidateAll replaces that with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the binding's own lock so a rebind on another thread
        // sees a consistent value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
