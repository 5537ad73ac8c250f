/*
 * Shows a countdown string from a view model's LiveData in a timer text view inside a
 * message-input layout. setVm marks bit 0x2 and requests a rebind. executeBindings then reads the
 * view model's timerText LiveData, observes it in slot 0 and writes its current value into the
 * text view. Later value changes come back through onFieldChange, mark bit 0x1 and trigger another
 * pass. LiveData updates reach the binding only while a lifecycle owner is set on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.edittext.InputTextMessageLayoutView;
import countdown.CountdownViewModel;

public final class InputMessageBinding extends InputTextViewBinding { 
	
	@Nullable
	public static final SparseIntArray viewIds;
	static {
		// Unbound views are located by id and stored at slots 2 to 12 of the thirteen-entry
		// bindings array. Slot 1, the timer text, is found by its binding tag instead.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.label, 2);
		viewIds.put(R.id.message_layout, 3);
		viewIds.put(R.id.action_text, 4);
		viewIds.put(R.id.message_info_layout, 5);
		viewIds.put(R.id.message_error_layout, 6);
		viewIds.put(R.id.message_state_safe_layout, 7);
		viewIds.put(R.id.message_state_normal_layout, 8);
		viewIds.put(R.id.edit_text_layout, 9);
		viewIds.put(R.id.edit_text, 10);
		viewIds.put(R.id.icon_delete, 11);
		viewIds.put(R.id.icon_check, 12);
	}

	/**
	 * Bits: 0x1 timer text value, 0x2 vm, 0x4 full refresh. Mask 0x7 therefore reruns the single
	 * binding when any one of them is set.
	 */
	public long dirtyFlags = -1L;

	public InputMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
	}

	private InputMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot numbers must match viewIds and the layout tags; slot 1 becomes the parent's
		// timerText.
		super(bindingComponent, root
				, (AppCompatTextView) bindings[4]
				, (AppCompatEditText) bindings[10]
				, (LinearLayout) bindings[9]
				, (AppCompatImageView) bindings[12]
				, (AppCompatImageView) bindings[11]
				, (AppCompatTextView) bindings[2]
				, (InputTextMessageLayoutView) bindings[6]
				, (InputTextMessageLayoutView) bindings[5]
				, (ConstraintLayout) bindings[3]
				, (InputTextMessageLayoutView) bindings[8]
				, (InputTextMessageLayoutView) bindings[7]
				, (AppCompatTextView) bindings[1]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Only the root and the timer text carry binding tags, so only they are cleared here.
		this.timerText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L;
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
		// Id 30 maps to setVm. The value must be a CountdownViewModel or null.
		if (30 == variableId) {
			setVm((CountdownViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the timerText LiveData registered in executeBindings; no other slot is used.
		switch (localFieldId) {
			case 0: 
				return onChangeVmTimerText((LiveData<String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVmTimerText(LiveData<String> VmTimerText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}


	@Override
	public void setVm(@Nullable CountdownViewModel Vm) {
		this.mVm = Vm;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0;
		// Snapshot and clear under the lock, so a setVm call or LiveData change during this pass
		// is kept for the next one.
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		// field declarations
		CountdownViewModel vm = mVm;
		String vmTimerTextGetValue = null;
		LiveData<String> vmTimerText = null;
		if ((dirtyFlagsLocal & 0x7L) != 0) {
				if (vm != null) {
					// read vm.timerText
					vmTimerText = vm.getTimerText();
				}
			// Re-registering on every pass moves the observer from a previous vm's LiveData to the
			// current one.
			updateLiveDataRegistration(0, vmTimerText);


				// A null vm, a null LiveData or a LiveData with no value yet each give a null
				// string, which is passed on as the text.
				if (vmTimerText != null) {
					// read vm.timerText.getValue()
					vmTimerTextGetValue = vmTimerText.getValue();
				}
		}
		if ((dirtyFlagsLocal & 0x7L) != 0) {

			TextViewBindingAdapter.setText(this.timerText, vmTimerTextGetValue);
		}
	}

}
