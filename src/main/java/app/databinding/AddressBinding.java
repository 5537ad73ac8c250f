/*
 * Binds one nullable address string into a text view and hands the copy-action text view and the
 * map overlay view to the parent binding. setAddress or setVariable stores the value, sets a dirty
 * bit and requests a rebind. executeBindings later takes a snapshot of the bits, clears them under
 * the lock, and writes the text when either the address bit or the full-invalidate bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public final class AddressBinding extends LocationInfoViewBinding {

    /**
     * Maps the two layout ids to slots 2 and 3 of the array that mapBindings returns; slots 0 and
     * 1 are filled from tagged views instead.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_action_address_copy, 2);
        viewIdMap.put(R.id.v_map_over, 3);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressText;

    // dirty flags
    public long dirtyFlags = -1;

    public AddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the address text, and 2 and 3 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4/*numBindings*/, null/*includes*/, viewIdMap));
    }

    private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                (AppCompatTextView) objects[2]/*actionTextCopy*/,
                (View) objects[3]/*mapOver*/
        );

        ((LinearLayout) objects[0]).setTag(null);

        this.addressText = (androidx.appcompat.widget.AppCompatTextView) objects[1];
        this.addressText.setTag(null);

        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes the text even before
        // any address is set, which gives it null.
        invalidateAll();
    }

    /**
     * Returns whether this {@link ViewDataBinding} has pending, unexecuted
     * updates. This is used to automatically schedule a pending rebind in cases where a variable
     * used in an expression has changed.
     *
     * @return True if this {@link ViewDataBinding} has pending updates. <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0)
                return true;
        }
        return false;
    }

    /** Invalidates all binding expressions. This will schedule a new pass on the Runnable. */
    @Override
    public void invalidateAll() {
        synchronized (this)
        {
            // Assigning replaces any earlier bits, which loses nothing because 0x2 alone passes
            // the 0x3 check in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setAddress(@Nullable String address) {
        this.mAddress = address;

        synchronized (this)
        {
            // OR keeps a pending full invalidate while recording that the address changed.
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = false;

        switch (variableId)
        {
            // Variable id 3 is the only one accepted; any other id returns false and changes
            // nothing.
            case 3:
            {
                result = true;
                this.setAddress((String)value);
            }
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running during the write-out sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        String address = this.mAddress;

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
        }
    }
}
