/*
 * Shows a point list view model's total point value in a header label, formatted through a string
 * resource. The model arrives through setPointViewModel or setVariable, and its observable total
 * is watched in local slot 0. Each change only sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then drains the bits, re-reads the total, formats it and sets the label text.
 * The bits are 0x1 total changed, 0x2 new model and 0x4 full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvalix.hoteltime.R;

import app.coupon.PointListViewModel;

public final class MainMoreHeaderPointBinding extends PointHeaderBinding  {
    /**
     * Starts with every bit set, but the constructor's invalidateAll then reduces this to 4 before
     * any bind runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView headerLabel;

    public MainMoreHeaderPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root layout at 0 and the header label at 1; there are no
        // id-only views to look up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private MainMoreHeaderPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerLabel = (AppCompatTextView) bindings[1];
        this.headerLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-invalidation bit, and it lies inside the 0x7 mask, so the next
                // pass rebuilds the label.
                dirtyFlags = 4;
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
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setPointViewModel((PointListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointViewModel(@Nullable PointListViewModel PointViewModel) {
        this.mPointViewModel = PointViewModel;
        synchronized(this) {
            // Marks a new model, so the next pass moves the registration onto that model's
            // observable total.
            dirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePointViewModelObservableTotalPoint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointViewModelObservableTotalPoint(ObservableField<String> PointViewModelObservableTotalPoint, int fieldId) {
        // Only fieldId 0, meaning a whole-value change, marks the total as dirty; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The local copy shadows the field, so the field is read and zeroed through this under the
        // lock, and changes that arrive during the pass set fresh bits.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PointListViewModel pointViewModel = mPointViewModel;
        String pointViewModelObservableTotalPointGetResourcesGetStringMainMoreHeaderL = null;
        ObservableField<String> pointViewModelObservableTotalPoint = null;
        String pointViewModelObservableTotalPointGet = null;

        // Every bit leads to the same work, because the label depends on a single value; for
        // example, a total change gives 0x1, and 0x1 & 0x7 is nonzero, so the label is read and
        // formatted again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (pointViewModel != null) {
                    // read pointViewModel.observableTotalPoint
                    pointViewModelObservableTotalPoint = pointViewModel.getObservableTotalPoint();
                }
                // Registers slot 0 with the current model's observable, which is null when there
                // is no model, and this also drops any registration on a previous model's
                // observable.
                updateRegistration(0, pointViewModelObservableTotalPoint);


                if (pointViewModelObservableTotalPoint != null) {
                    // read pointViewModel.observableTotalPoint.get()
                    pointViewModelObservableTotalPointGet = pointViewModelObservableTotalPoint.get();
                }

                // Formats with the resource's pattern and the current total as its argument; with
                // no model or observable, that argument is null.
                pointViewModelObservableTotalPointGetResourcesGetStringMainMoreHeaderL = headerLabel.getResources().getString(R.string.main_more_header_label_point, pointViewModelObservableTotalPointGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.headerLabel, pointViewModelObservableTotalPointGetResourcesGetStringMainMoreHeaderL);
        }
    }
}
