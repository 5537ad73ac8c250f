/*
 * Binds the recently viewed affiliate screen, where a toolbar, a MonitoringRecyclerView and an
 * EmptyView are switched by the view model's page state. setVm stores a ViewedListViewModel and
 * marks bit 0x2. executeBindings then reads vm.getPageState(), observes that LiveData in slot 0,
 * and compares its current value with EMPTY_LIST. That single comparison decides which of the list
 * and the empty view is shown and which string resource becomes the toolbar's option text. New
 * LiveData values reach onFieldChange, raise bit 0x1, and trigger another pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.EmptyView;
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.coupon.ViewedListViewModel;

public final class RecentAffiliateBindingImpl extends ActivityRecentAffiliateBinding  {

    public RecentAffiliateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All four slots come from view tags, since every view here has a binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private RecentAffiliateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EmptyView) bindings[3]
            , (SimpleToolbar) bindings[1]
            , (MonitoringRecyclerView) bindings[2]
            );
        // Clears the markers mapBindings used to find these views.
        this.cvEmpty.setTag(null);
        this.cvTitle.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rvRecentAffiliate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above 0x1 for pageState and 0x2 for vm.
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
        // Only id 30 is accepted; it is also the id setVm passes to notifyPropertyChanged.
        if (30 == variableId) {
            setVm((ViewedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ViewedListViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the pageState LiveData registered in executeBindings.
                return onChangeVmPageState((LiveData<ViewedListViewModel.PageState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageState(LiveData<ViewedListViewModel.PageState> vmPageState, int fieldId) {
        // A new LiveData value arrives with field id 0, which marks the pageState bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ViewedListViewModel vm = this.mVm;
        java.lang.String vmViewedlistPageStateEmptyCvTitleAndroidStringRecentTitleOption = null;
        LiveData<ViewedListViewModel.PageState> vmPageState = null;
        int cvEmptyVisibilityJavaLangObjectNullCvEmptyVISIBLEViewGONE = 0;
        int rvRecentAffiliateVisibilityJavaLangObjectNullCvRvRecentAffiliateGONEViewVISIBLE = 0;
        ViewedListViewModel.PageState vmPageStateGetValue = null;
        boolean cvEmptyVisibilityJavaLangObjectNull = false;

        // Any of bit 0x1 (state changed), 0x2 (new vm) or 0x4 (invalidateAll) recomputes all three
        // view values together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.pageState
                    vmPageState = vm.getPageState();
                }
                // LiveData is only observed while the binding has a lifecycle owner set. Without
                // one, the views show the state read here but do not follow later changes.
                updateLiveDataRegistration(0, vmPageState);


                // A missing vm or LiveData leaves the value null, which compares unequal to
                // EMPTY_LIST.
                if (vmPageState != null) {
                    // read vm.pageState.getValue()
                    vmPageStateGetValue = vmPageState.getValue();
                }


                // read vm.pageState.getValue() == EMPTY_LIST
                cvEmptyVisibilityJavaLangObjectNull = (vmPageStateGetValue) == (ViewedListViewModel.PageState.EMPTY_LIST);
            if((dirtyFlags & 0x7L) != 0) {
                if(cvEmptyVisibilityJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.pageState.getValue() == EMPTY_LIST ? View.VISIBLE : View.GONE
                cvEmptyVisibilityJavaLangObjectNullCvEmptyVISIBLEViewGONE = ((cvEmptyVisibilityJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.pageState.getValue() == EMPTY_LIST ? @string/empty : @string/recent_title_option
                vmViewedlistPageStateEmptyCvTitleAndroidStringRecentTitleOption = ((cvEmptyVisibilityJavaLangObjectNull) ? (cvTitle.getResources().getString(R.string.empty)) : (cvTitle.getResources().getString(R.string.recent_title_option)));
                // read vm.pageState.getValue() == EMPTY_LIST ? View.GONE : View.VISIBLE
                rvRecentAffiliateVisibilityJavaLangObjectNullCvRvRecentAffiliateGONEViewVISIBLE = ((cvEmptyVisibilityJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Trace with state EMPTY_LIST: the empty view is VISIBLE, the list is GONE, and the option
        // text is R.string.empty. Any other state, including null before data arrives, shows the
        // list, hides the empty view, and uses R.string.recent_title_option.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cvEmpty.setVisibility(cvEmptyVisibilityJavaLangObjectNullCvEmptyVISIBLEViewGONE);
            // The strings were read from cvTitle's resources, so they follow that view's
            // configuration and locale.
            this.cvTitle.setOptionText(vmViewedlistPageStateEmptyCvTitleAndroidStringRecentTitleOption);
            this.rvRecentAffiliate.setVisibility(rvRecentAffiliateVisibilityJavaLangObjectNullCvRvRecentAffiliateGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pageState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
