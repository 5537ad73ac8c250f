/*
 * Binds an InfinityPagerViewModel to a ViewPager, a page indicator and a count text view. The view
 * model's three LiveData values (fake page index, count text and real page index) are registered
 * as local fields 0, 1 and 2. A change in any of them comes back through onFieldChange, which sets
 * that field's dirty bit so only the dependent views are rewritten. setVm sets 0x8 and
 * invalidateAll sets 0x10, and either one re-reads and re-registers all three LiveData. The
 * pager's current item follows the fake index, and the indicator follows the real index.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.infinitepager.InfinityPagerViewModel;

public final class PagerIndicatorBinding extends ViewInfinityViewPagerBinding  {

    public PagerIndicatorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no id map: the root plus the pager, indicator and count text, all found
        // by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private PagerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.valvalix.hoteltime.components.ViewPagerIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.countText.setTag(null);
        this.indicator.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.vpPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is part of every mask tested in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((app.infinitepager.InfinityPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InfinityPagerViewModel Vm) {
        // The view model is only stored here. Its LiveData are registered in the next
        // executeBindings, because bit 0x8 is in every read mask.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls: 0 is the fake index, 1
                // the count text and 2 the real index.
                return onChangeVmFakePageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRealPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFakePageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFakePageIndex, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRealPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRealPageIndex, int fieldId) {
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
            // Locked copy-and-clear: a LiveData change that lands during this pass sets a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmFakePageIndex = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCountText = null;
        androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener vmInfinityOnPageChangeListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRealPageIndex = null;
        java.lang.Integer vmFakePageIndexGetValue = null;
        int vmFakePageIndexGetValueIntegerUnboxInteger0 = 0;
        app.infinitepager.InfinityPagerViewModel vm = this.mVm;
        app.infinitepager.InfinityPagerAdapter vmAdapter = null;
        java.lang.String vmCountTextGetValue = null;
        java.lang.Integer vmRealPageIndexGetValue = null;
        int vmRealPageIndexGetValueIntegerUnboxInteger = 0;

        // 0x1f is every flag, and each group below tests its own mask. For example, a change to
        // the count text alone leaves flags at 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are 0, while
        // 0x2 & 0x1a is 2, so only the count text is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the fake index bit 0x1 plus vm 0x8 plus full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.fakePageIndex
                        vmFakePageIndex = vm.getFakePageIndex();
                    }
                // Registration runs even when vm is null. Passing null drops any observer left on
                // a previous view model's LiveData.
                updateLiveDataRegistration(0, vmFakePageIndex);


                if ((dirtyFlags & 0x19L) != 0) {
                    if (vmFakePageIndex != null) {
                        // read vm.fakePageIndex.getValue()
                        vmFakePageIndexGetValue = vmFakePageIndex.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so an unset fake index moves the
                    // pager to item 0.
                    vmFakePageIndexGetValueIntegerUnboxInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(vmFakePageIndexGetValue);
                }
            }
            // 0x1a is the count text bit 0x2 plus vm 0x8 plus full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.countText
                        vmCountText = vm.getCountText();
                    }
                updateLiveDataRegistration(1, vmCountText);


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vmCountText != null) {
                        // read vm.countText.getValue()
                        vmCountTextGetValue = vmCountText.getValue();
                    }
                }
            }
            // 0x1c is the real index bit 0x4 plus vm 0x8 plus full 0x10. A null value here also
            // unboxes to 0 for the indicator.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.realPageIndex
                        vmRealPageIndex = vm.getRealPageIndex();
                    }
                updateLiveDataRegistration(2, vmRealPageIndex);


                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vmRealPageIndex != null) {
                        // read vm.realPageIndex.getValue()
                        vmRealPageIndexGetValue = vmRealPageIndex.getValue();
                    }


                    vmRealPageIndexGetValueIntegerUnboxInteger = androidx.databinding.ViewDataBinding.safeUnbox(vmRealPageIndexGetValue);
                }
            }
            // The adapter and listener depend only on the view model object, so they are refreshed
            // only when vm is replaced or a full refresh runs.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                        // read vm.infinityOnPageChangeListener
                        vmInfinityOnPageChangeListener = vm.getInfinityOnPageChangeListener();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, vmCountTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The indicator receives the real index, while the pager below receives the fake
            // index.
            this.indicator.setCurrentPosition(vmRealPageIndexGetValueIntegerUnboxInteger);
        }
        // This block runs before the current-item block, so in a pass where both apply, the item
        // is set on the newly installed adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            this.vpPager.setAdapter(vmAdapter);
            this.vpPager.addOnPageChangeListener(vmInfinityOnPageChangeListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A binding adapter method sets the pager's item from the fake index, which defaults
            // to 0 when the LiveData has no value.
            bindingadapters.ViewPagerBindingAdapters.setCurrentItemWithoutScroll(this.vpPager, vmFakePageIndexGetValueIntegerUnboxInteger0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fakePageIndex
        flag 1 (0x2L): vm.countText
        flag 2 (0x4L): vm.realPageIndex
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
