/*
 * Shows two strings, a label and a title, in two text views. setLabel and setTitle, or setVariable
 * with ids 19 and 29, each store their string, set their own dirty bit and request a rebind.
 * executeBindings then updates only the view whose bit, or the full-refresh bit 0x4, is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelTitleBinding extends ViewMoreMainStateTextviewBinding {

    public LabelTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label view at 1 and the title view at 2, all found by
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LabelTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Unknown ids return false and change nothing. A non-string value fails the cast.
        if (19 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read on every pass, but each is applied only when its mask matches.
        java.lang.String label = this.label;
        java.lang.String title = this.title;
        // Mask 0x5 is the label bit plus the full-refresh bit. Example: after only setTitle the
        // flags are 0x2; 0x2 & 0x5 is 0, so the label is left alone, while 0x2 & 0x6 is non-zero,
        // so the title is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /**
     * Bit layout: 0x1 is the label, 0x2 the title and 0x4 the full refresh. The field holds all
     * ones until the constructor's invalidateAll resets it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
