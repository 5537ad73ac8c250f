/*
 * Binds three optional strings (label, content and amount) onto three text views inside a linear
 * layout, and hides the label view when its text is empty. Each setter stores its value in an
 * inherited field, marks one dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits under the object's lock, then writes only the views whose bit, or the
 * full-refresh bit 0x8, is set. The constructor ends with invalidateAll so the first pass writes
 * every view.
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

public final class AmountLabelBinding extends PaymentHistoryBinding { 

	/**
	 * Bit 0x1 marks label, 0x2 content, 0x4 amount and 0x8 a full refresh. Starting at -1 keeps
	 * hasPendingBindings true until the constructor narrows the value to 0x8.
	 */
	public long dirtyFlags = -1L;
	@NonNull 
	public final AppCompatTextView tvLabel;
	
	@NonNull 
	public final AppCompatTextView tvContent;
	
	@NonNull 
	public final AppCompatTextView tvAmount;

	public AmountLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private AmountLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		((LinearLayout) bindings[0]).setTag(null);
		this.tvLabel = (AppCompatTextView) bindings[1];
		this.tvLabel.setTag(null);
		this.tvContent = (AppCompatTextView) bindings[2];
		this.tvContent.setTag(null);
		this.tvAmount = (AppCompatTextView) bindings[3];
		this.tvAmount.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids 19, 9 and 5 route to the three setters. Any other id returns false, so the caller
		// knows the variable was not taken here. A non-String value throws ClassCastException at
		// the cast.
		if (19 == variableId) {
			setLabel((String) variable);
		}
		else if (9 == variableId) {
			setContent((String) variable);
		}
		else if (5 == variableId) {
			setAmount((String) variable);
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
	public void setLabel(@Nullable String Label) {
		this.label = Label;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}
	@Override
	public void setContent(@Nullable String Content) {
		this.content = Content;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}
	@Override
	public void setAmount(@Nullable String Amount) {
		this.amount = Amount;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0;
		// Copying and zeroing the flags under the lock means a setter that runs during this pass
		// sets fresh bits for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		// field declarations
		String label = this.label;
		boolean labelEmpty = false;
		int labelEmptyTvLabelAndroidViewViewInvisibleViewVisible = 0;
		String content = this.content;
		String amount = this.amount;

		// Mask 0x9 is the label bit plus the full-refresh bit, so a label change alone leaves the
		// content and amount views untouched.
		if ((dirtyFlagsLocal & 0x9L) != 0) {

			// read TextUtils.isEmpty(label)
			labelEmpty = TextUtils.isEmpty(label);
			if((dirtyFlagsLocal & 0x9L) != 0) {
				if(labelEmpty) {
						dirtyFlagsLocal |= 0x20L;
				}
				else {
						dirtyFlagsLocal |= 0x10L;
				}
			}
			// read TextUtils.isEmpty(label) ? View.INVISIBLE : View.VISIBLE
			labelEmptyTvLabelAndroidViewViewInvisibleViewVisible = (labelEmpty) ? (View.INVISIBLE) : (View.VISIBLE);
		}
		// Mask 0xc is the amount bit plus the full-refresh bit; 0xa below pairs the content bit
		// with the full refresh in the same way.
		if ((dirtyFlagsLocal & 0xcL) != 0) {

			TextViewBindingAdapter.setText(this.tvAmount, amount);
		}
		if ((dirtyFlagsLocal & 0xaL) != 0) {

			TextViewBindingAdapter.setText(this.tvContent, content);
		}
		if ((dirtyFlagsLocal & 0x9L) != 0) {

			TextViewBindingAdapter.setText(this.tvLabel, label);
			// INVISIBLE rather than GONE keeps the label's space in the row. A null or "" label
			// leaves a blank gap, while "Total" is shown normally.
			this.tvLabel.setVisibility(labelEmptyTvLabelAndroidViewViewInvisibleViewVisible);
		}
	}

}
