/*
 * Binds a nullable String content variable to an HtmlTextView inside a LinearLayout. setVariable
 * or setContent stores the string, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * snapshots and clears the flags and pushes the string into the view through
 * TextViewBindingAdapter.setText. Bit 0x2 comes from invalidateAll, so the first pass also writes
 * the text, even when it is null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvalix.hoteltime.components.HtmlTextView;

/**
 * Starts with every bit set. Field initialisers run before the constructor body, so the
 * constructor's invalidateAll then narrows it to 0x1.
 */
public final class HtmlTextBindingImpl extends ItemParagraphContentBinding  {

    // views
    @NonNull
    public final HtmlTextView mboundView1;

    public HtmlTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so both slots come from view tags in the layout: the root at 0 and
        // the HtmlTextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private HtmlTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (HtmlTextView) bindings[1];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 9 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 9 changed, the same id setVariable
        // matches on.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setContent arriving during
            // this pass raises new bits and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.mContent;

        // 0x3 covers a content change (0x1) and a full invalidation (0x2). For example, after
        // setContent("a") the flags are 0x1, 0x1 & 0x3 is nonzero, and "a" is written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
