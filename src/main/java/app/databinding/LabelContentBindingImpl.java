/*
 * Shows a label and a content text, and swaps in emptyContent with a hint colour when content is
 * null or empty. The three setters set bits 1 (label), 2 (content) and 4 (emptyContent), and
 * invalidateAll sets bit 8. executeBindings applies each part only when its mask meets those bits:
 * 0xe rewrites the content text, 0xa recolours it and 0x9 sets the label. No observables are
 * registered, so updates come only through the setters.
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

public final class LabelContentBindingImpl extends ViewMoreMyInfoContentBinding {

    // bits of the bindings that still have to be evaluated
    public long dirtyFlags = -1;

    public LabelContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LabelContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvContent.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside each of the masks 0xe, 0xa and 0x9, so a full invalidation
            // refreshes the label, the content text and the colour.
            dirtyFlags = 8;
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
        // variable ids of label, content and emptyContent
        if (19 == variable) {
            setLabel((java.lang.String) variableValue);
        }
        else if (9 == variable) {
            setContent((java.lang.String) variableValue);
        }
        else if (12 == variable) {
            setEmptyContent((java.lang.String) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEmptyContent(@Nullable String EmptyContent) {
        this.mEmptyContent = EmptyContent;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.mLabel;
        int tvContentColorTextDarkHintTvContentColorTextDarkPrimary = 0;
        java.lang.String content = this.mContent;
        boolean contentIsEmpty = false;
        java.lang.String emptyContent = this.mEmptyContent;

        // Example: after only setEmptyContent, the bits are 4. Then 4 & 0xe is 4, so the text is
        // recomputed. 4 & 0xa is 0, so the colour is kept, and 4 & 0x9 is 0, so the label is kept.
        if ((dirtyFlags & 0xeL) != 0) {
            // read TextUtils.isEmpty(content)
            contentIsEmpty = TextUtils.isEmpty(content);
            if ((dirtyFlags & 0xeL) != 0) {
                    if(contentIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            // The colour depends only on content, so an emptyContent change (bit 4) leaves it
            // alone.
            if ((dirtyFlags & 0xaL) != 0) {
                    if(contentIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // read TextUtils.isEmpty(content) ? @color/color_text_dark_hint : @color/color_text_dark_primary
                tvContentColorTextDarkHintTvContentColorTextDarkPrimary = contentIsEmpty ? getColorFromResource(tvContent, R.color.color_text_dark_hint) : getColorFromResource(tvContent, R.color.color_text_dark_primary);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // read TextUtils.isEmpty(content) ? emptyContent : content
            content = contentIsEmpty ? emptyContent : content;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvContent.setTextColor(tvContentColorTextDarkHintTvContentColorTextDarkPrimary);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The label is written only for its own bit or a full invalidation; content changes
            // never touch it.
            TextViewBindingAdapter.setText(this.tvLabel, label);
        }
    }
}
