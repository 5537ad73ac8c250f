/*
 * Binds four string variables to a row of three text views. Title and action button text go
 * straight to their views. The content view shows content, or the emptyContent text in a hint
 * color when content is null or empty. Each setter sets its own dirty bit and requests a rebind,
 * and executeBindings updates only the views whose bits are set. No observables are registered, so
 * onFieldChange always returns false and only the setters cause updates.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvalix.hoteltime.R;

public final class TitleContentActionBinding extends MyInfoTitleViewBinding  {

    // dirty flags, one bit per bound value
    public long mDirtyFlags = -1L;

    /**
     * Maps four slots with no includes and no id-only views: 0 is the root LinearLayout, 1 the
     * title, 2 the content and 3 the action text.
     */
    public TitleContentActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private TitleContentActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        this.tvAction.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(root);
        // The first pass writes all three views even before any setter has run, so each one starts
        // with a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit and is part of every mask below. The per-variable bits
            // are content 0x1, emptyContent 0x2, actionButton 0x4 and title 0x8.
            mDirtyFlags = 0x10L;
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
    public void setActionButton(@Nullable String actionButton) {
        // Stores the value and only marks it dirty. The view changes in the next executeBindings
        // pass.
        this.mActionButton = actionButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setEmptyContent(@Nullable String emptyContent) {
        this.mEmptyContent = emptyContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Each accepted id matches the one its setter reports through notifyPropertyChanged. An
     * unknown id returns false, and a non-String value fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setEmptyContent((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActionButton((java.lang.String) variable);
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
        java.lang.String content = this.mContent;
        java.lang.String emptyContent = this.mEmptyContent;
        java.lang.String actionButton = this.mActionButton;
        java.lang.String title = this.mTitle;
        java.lang.String contentTvString = null;
        boolean contentEmpty = false;
        int contentTvColor = 0;

        // Mask 0x13 covers content, emptyContent and a full refresh. The empty test is needed
        // whenever the text choice could change, even when only emptyContent was set.
        if ((dirtyFlags & 0x13L) != 0) {

                // read content is empty
                contentEmpty = TextUtils.isEmpty(content);
            if((dirtyFlags & 0x13L) != 0) {
                if(contentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {


                if(contentEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // The color depends only on content, hence mask 0x11. For example, content ""
                // gives color_text_dark_hint, and content "Suite" gives color_text_dark_primary.
                contentTvColor = ViewDataBinding.getColorFromResource(tvContent, contentEmpty ? R.color.color_text_dark_hint : R.color.color_text_dark_primary);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // For example, with content null and emptyContent "None" the view shows "None".
                // With content "Suite" it shows "Suite" whatever emptyContent is.
                contentTvString = contentEmpty ? emptyContent : content;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A change to the action text alone (0x4) touches only tvAction.
            TextViewBindingAdapter.setText(this.tvAction, actionButton);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, contentTvString);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvContent.setTextColor(contentTvColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A change to the title alone (0x8) touches only tvTitle.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
