/*
 * Binds a settings screen that shows a version string and two included arrow rows whose titles
 * come from string resources. The view model's observable version is registered as local field 1,
 * and the two included bindings answer as fields 0 and 2. A change in any of them sets a dirty bit
 * through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both included bindings. As a result, the rows refresh, report pending work and
 * observe with the same owner as this screen.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.setting.VersionViewModel;

import com.valvalix.hoteltime.R;

public final class VersionSettingBinding extends ActivitySettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The two includes sit inside the root at index 0 and fill slots 2 and 3
        // with bindings of the view_more_arrow layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_more_arrow", "view_more_arrow"},
            new int[] {2, 3},
            new int[] {com.valvalix.hoteltime.R.layout.view_more_arrow,
                com.valvalix.hoteltime.R.layout.view_more_arrow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.title_bar, 4);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.ll_version_item, 5);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.v_hidden_button_1, 6);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.v_hidden_button_2, 7);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.v_hidden_button_3, 8);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.v_hidden_button_4, 9);
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.v_hidden_button_5, 10);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVersion;

    public VersionSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings place child bindings in slots 2 and 3 instead of
        // plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VersionSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (app.databinding.MoreArrowBinding) bindings[3]
            , (app.databinding.MoreArrowBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Marks each included binding as contained, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.llPermissionItem);
        setContainedBinding(this.llTermsMarketing);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvVersion = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only flag that sets the row titles.
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated as well, so their own bindings rerun in the next pass.
        llTermsMarketing.invalidateAll();
        llPermissionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so a caller waiting on this binding also waits for
        // the rows.
        if (llTermsMarketing.hasPendingBindings()) {
            return true;
        }
        if (llPermissionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((app.setting.VersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VersionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls in the 0x1a mask, so the next pass reads the version from the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on, so the included bindings observe LiveData under the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        llTermsMarketing.setLifecycleOwner(lifecycleOwner);
        llPermissionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTermsMarketing((app.databinding.MoreArrowBinding) object, fieldId);
            case 1 :
                // ObservableField changes arrive as local field 1, matching the updateRegistration
                // call in executeBindings.
                return onChangeVmObservableVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLlPermissionItem((app.databinding.MoreArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTermsMarketing(app.databinding.MoreArrowBinding ViewMoreArrow, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableVersion(androidx.databinding.ObservableField<java.lang.String> VmObservableVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPermissionItem(app.databinding.MoreArrowBinding ViewMoreArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetVmObservableVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmObservableVersion = null;
        app.setting.VersionViewModel vm = this.mVm;

        // 0x1a is the version bit 0x2 plus vm 0x8 plus full 0x10. The child bits 0x1 and 0x4 are
        // not included, so a change in a row alone does not re-read the version.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.observableVersion
                    vmObservableVersion = vm.getObservableVersion();
                }
            // Registering the current field, or null when vm is null, moves the observer off any
            // field from a previous view model.
            updateRegistration(1, vmObservableVersion);


            if ((dirtyFlags & 0x1aL) != 0) {
                if (vmObservableVersion != null) {
                    // read vm.observableVersion.get()
                    javaLangStringGetVmObservableVersion = vmObservableVersion.get();
                }
            }
        }
        // Titles are set only on a full refresh. setVm sets 0x8, and 0x8 & 0x10 is 0, so swapping
        // the view model leaves the titles unchanged.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llPermissionItem.setTitle(getRoot().getResources().getString(R.string.main_more_setting_permission_label));
            this.llTermsMarketing.setTitle(getRoot().getResources().getString(R.string.main_more_setting_marketing));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, javaLangStringGetVmObservableVersion);
        }
        // The children's pending bindings run last, after their titles may have been changed
        // above.
        executeBindingsOn(llTermsMarketing);
        executeBindingsOn(llPermissionItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTermsMarketing
        flag 1 (0x2L): vm.observableVersion
        flag 2 (0x4L): llPermissionItem
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
