/*
 * Binds three strings, label, content and actionLabel, to three text views, and shows the flOption
 * container only when actionLabel is not empty. Each setter stores its string, ORs its own bit
 * into mDirtyFlags (label 0x1, content 0x2, actionLabel 0x4) and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings snapshots and clears the flags under the lock, then
 * updates only the views whose bit or the full-rebind bit is set. The constructor finds five views
 * through their binding tags and starts with a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class OptionItemBindingImpl extends ViewReservationDetailLabelContentBinding {

    /**
     * The all-ones initial value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1l;

    /**
     * mboundView1 displays label, and mboundView2 displays content.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Displays actionLabel, in the same pass that sets flOption's visibility.
     */
    @NonNull
    public final AppCompatTextView mAt;

    public OptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no id map, so each view reached here is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private OptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is flOption and is handed to the superclass before the local view fields are
        // assigned.
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[3]);
        this.flOption.setTag(null);
        android.widget.LinearLayout view0 = (android.widget.LinearLayout) bindings[0];
        view0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mAt = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mAt.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns a full-rebind mask instead of ORing, because every view is refreshed on
                // the next pass.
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
        // Ids 19, 9 and 2 match the ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a non-String value throws ClassCastException.
        if (19 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActionLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setActionLabel(@Nullable java.lang.String ActionLabel) {
        this.actionLabel = ActionLabel;
        synchronized(this) {
            // Bit 0x4 drives both the mAt text and the visibility of flOption.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.content = Content;
        synchronized(this) {
            // Bit 0x2 refreshes only mboundView2 on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            // Bit 0x1 refreshes only mboundView1 on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during binding
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.String content = this.content;
        java.lang.String actionLabel = this.actionLabel;
        int flOptionVISIBLEMboundView3AndroidTextUtilsIsEmptyActionLabelViewGONEVISIBLE = 0;
        boolean mboundView3AndroidTextUtilsIsEmptyActionLabel = false;

        // Mask 0xc is actionLabel (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // TextUtils.isEmpty is true for both null and the empty string, so either value
                // hides the option area.
                mboundView3AndroidTextUtilsIsEmptyActionLabel = android.text.TextUtils.isEmpty(actionLabel);
            if((dirtyFlags & 0xcL) != 0) {
                if(mboundView3AndroidTextUtilsIsEmptyActionLabel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the option area is hidden when there is no action label
                flOptionVISIBLEMboundView3AndroidTextUtilsIsEmptyActionLabelViewGONEVISIBLE = ((mboundView3AndroidTextUtilsIsEmptyActionLabel) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, setActionLabel("") sets 0x4, so flOption becomes GONE and mAt gets empty
        // text; setActionLabel("Edit") makes flOption VISIBLE and shows Edit.
        if ((dirtyFlags & 0xcL) != 0) {

            this.flOption.setVisibility(flOptionVISIBLEMboundView3AndroidTextUtilsIsEmptyActionLabelViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAt, actionLabel);
        }
        // Mask 0x9 is label (0x1) or full rebind (0x8), so a change to content alone (0x2) skips
        // this view.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        // Mask 0xa is content (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
    }
}
