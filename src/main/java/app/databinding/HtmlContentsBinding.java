/*
 * Binds a title string to an HTML text view and a list of strings to a recycler view. setContents
 * sets bit 0x1, setTitle sets 0x2 and invalidateAll sets 0x4; executeBindings then updates only
 * the views whose bits are set. For example, after setTitle alone the flags are 0x2, so 0x2 & 0x6
 * updates the text while 0x2 & 0x5 is zero and the list is left untouched.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.RecyclerViewBindingAdapters;

import com.valvalix.hoteltime.components.HtmlTextView;

import java.util.List;

public final class HtmlContentsBinding extends ParagraphBinding {

    @NonNull
    public final HtmlTextView htmlText;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public HtmlContentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the HTML text view and 2 the recycler view handed
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private HtmlContentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        // initialize fields
        ((LinearLayout) bindings[0]).setTag(null);
        // The text view is kept in this class; the recycler is stored by the base class.
        this.htmlText = (HtmlTextView) bindings[1];
        this.htmlText.setTag(null);
        this.rvContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks, so it refreshes the title and the list together.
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
        // Id 10 takes the list and id 29 the title; any other id returns false.
        if (10 == variableId) {
            setContents((List<String>) variable);
        }
        else if (29 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContents(@Nullable List<String> Contents) {
        this.contents = Contents;
        synchronized(this) {
            // Marks only the list as dirty, leaving the title text alone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Marks only the title, so the recycler is not re-fed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so in-place changes need a fresh setter call.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; a setter racing with this pass sets bits
            // that are handled on the following pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contents
        List<String> contents = null;
        // title
        String title = null;

        contents = this.contents;
        title = this.title;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached on the title bit or a full refresh; a null title is passed through
            // unchanged.
            TextViewBindingAdapter.setText(this.htmlText, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Reached on the contents bit or a full refresh, so a title-only change skips this
                // call.
                RecyclerViewBindingAdapters.setItems(this.rvContents, contents);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contents
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
