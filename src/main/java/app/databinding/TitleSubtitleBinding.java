/*
 * Shows a title and an optional subtitle in two text views under a LinearLayout. setTitle and
 * setSubTitle, also reached through setVariable with ids 29 and 27, store the strings and mark
 * bits 0x2 and 0x1, while invalidateAll marks 0x4. executeBindings writes only the view whose
 * string changed, unless 0x4 asks for both. The subtitle view is hidden whenever its text is
 * empty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class TitleSubtitleBinding extends ReservationDetailGroupTitleBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;
    /**
     * Bits: 0x1 subtitle, 0x2 title and 0x4 full rebind.
     */
    public long mDirtyFlags = -1;

    public TitleSubtitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title view and 2 the subtitle view. The parent
        // constructor takes no views, so this class keeps both text views itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two ids are handled, 27 for the subtitle and 29 for the title. Any other id returns
        // false without side effects.
        if (27 == variableId) {
            setSubTitle((java.lang.String) variable);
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
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.subTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = this.subTitle;
        // Both fields are read even if only one changed, and the masks below decide which view is
        // written.
        java.lang.String title = this.title;
        int subTitleIsEmptyViewGONEViewVISIBLE = 0;
        boolean subTitleIsEmpty = false;

        // Mask 0x5 is the subtitle bit or a full rebind. Example: setting only the title gives a
        // snapshot of 0x2, so this block and the subtitle writes are skipped and only tvTitle
        // changes.
        if ((dirtyFlags & 0x5L) != 0) {



                // read TextUtils.isEmpty(subTitle)
                subTitleIsEmpty = android.text.TextUtils.isEmpty(subTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(subTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE
                subTitleIsEmptyViewGONEViewVISIBLE = ((subTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a subtitle of null or "" leaves the view with empty text and GONE, while "2
            // nights" shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
            this.tvSubTitle.setVisibility(subTitleIsEmptyViewGONEViewVISIBLE);
        }
    }
}
