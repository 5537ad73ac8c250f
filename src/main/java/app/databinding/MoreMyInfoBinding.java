/*
 * Binds the My Info page to a MyInfoViewModel. The model's myInfo LiveData supplies the nickname,
 * check-in name and hyphenated phone number shown in included content and title views, and its
 * e-mail flag decides whether the change-password section and its divider are visible. Setting the
 * model, a new myInfo value or invalidateAll set bits in mDirtyFlags. executeBindings takes and
 * clears them, fills fixed labels from string resources only on a full invalidation, refreshes the
 * data-driven values when any of those bits is set, and finally runs the five included bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to those five children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.coupon.MyInfoViewModel;
import app.model3.MyInfoData;

public final class MoreMyInfoBinding extends MyPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The LinearLayout at index 1 includes five layouts: title views at indices 3, 6 and 7,
        // and content views at 4 and 5.
        includedLayouts.setIncludes(1, 
            new String[] {"view_more_my_info_title", "view_more_my_info_content", "view_more_my_info_content", "view_more_my_info_title", "view_more_my_info_title"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.view_more_my_info_title, R.layout.view_more_my_info_content, R.layout.view_more_my_info_content, R.layout.view_more_my_info_title, R.layout.view_more_my_info_title});
        // Views reached by id go to indices 8 to 10; with the root (0), the container (1) and the
        // divider (2), this fills the 11 slots passed to mapBindings.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.title_bar, 8);
        viewIdsMap.put(R.id.tv_sign_out, 9);
        viewIdsMap.put(R.id.tv_withdrawal, 10);
    }
    /**
     * These content bindings are held here rather than in the superclass; they take part in
     * invalidation and binding passes but have no case in onFieldChange.
     */
    @Nullable
    public final ViewMoreMyInfoContentBinding checkInNameInfo;
    @Nullable
    public final ViewMoreMyInfoContentBinding nickInfo;
    /**
     * Bits: 0x1, 0x2 and 0x4 for changes in the three title bindings, 0x8 for a new myInfo value,
     * 0x10 for a new model and 0x20 for full invalidation. 0x40 and 0x80 are set only on the local
     * copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull 
    public final View changePwDivider;
    public MoreMyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsMap));
    }
    private MoreMyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The title bindings at 3, 7 and 6, the toolbar at 8 and the text views at 9 and 10 go to
        // the superclass; the root, the container and the divider are handled in this class.
        super(bindingComponent, root, (MyInfoTitleViewBinding) bindings[3], (MyInfoTitleViewBinding) bindings[7],
            (MyInfoTitleViewBinding) bindings[6], (SimpleToolbar) bindings[8],
            (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        setContainedBinding(this.cvBasicTitle);
        setContainedBinding(this.cvChangePw);
        setContainedBinding(this.cvPhone);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each content binding is made a child right after it is stored, so its rebind requests go
        // through this binding.
        this.nickInfo = (ViewMoreMyInfoContentBinding) bindings[4];
        setContainedBinding(this.nickInfo);
        this.checkInNameInfo = (ViewMoreMyInfoContentBinding) bindings[5];
        setContainedBinding(this.checkInNameInfo);
        this.changePwDivider = (View) bindings[2];
        // The divider later shares the change-password visibility, so hiding that section leaves
        // no separator line behind.
        this.changePwDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x20 selects both the fixed-text block and, through mask 0x38,
                // the data block. A later setVm or data change without invalidateAll leaves the
                // fixed texts as they are.
                mDirtyFlags = 0x20L;
        }
        cvBasicTitle.invalidateAll();
        nickInfo.invalidateAll();
        checkInNameInfo.invalidateAll();
        cvPhone.invalidateAll();
        cvChangePw.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of its five children still has work; the children are
        // checked outside this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvBasicTitle.hasPendingBindings()) {
            return true;
        }
        if (nickInfo.hasPendingBindings()) {
            return true;
        }
        if (checkInNameInfo.hasPendingBindings()) {
            return true;
        }
        if (cvPhone.hasPendingBindings()) {
            return true;
        }
        if (cvChangePw.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only accepted variable and must hold a MyInfoViewModel; other ids return
        // false.
        if (30 == variableId) {
            setVm((MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in mask 0x38, so the next pass re-reads myInfo from the new model and
            // moves the LiveData observer to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 map to the three title bindings and 3 to the myInfo LiveData registered in
        // executeBindings. The content bindings have no case, so this method returns false for
        // them.
        switch (localFieldId) {
            case 0 :
                return onChangeCvBasicTitle((MyInfoTitleViewBinding) object, fieldId);
            case 1 :
                return onChangeCvChangePw((MyInfoTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeCvPhone((MyInfoTitleViewBinding) object, fieldId);
            case 3 :
                return onChangeVmMyInfo((LiveData<MyInfoData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a flag. The title flags 0x1 to 0x4 lie outside both masks, so they only
     * lead to a pass where the children run their own bindings.
     */
    private boolean onChangeCvBasicTitle(MyInfoTitleViewBinding CvBasicTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvChangePw(MyInfoTitleViewBinding CvChangePw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvPhone(MyInfoTitleViewBinding CvPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 falls inside mask 0x38, so a new myInfo value refreshes every data-driven view.
     */
    private boolean onChangeVmMyInfo(LiveData<MyInfoData> VmMyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so changes arriving during this pass set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmMyInfoIsEmailType = false;
        String vmMyInfoName = null;
        String vmMyInfoCheckinName = null;
        MyInfoViewModel vm = this.mVm;
        String vmMyInfoHyphenPhoneNumber = null;
        MyInfoData vmMyInfoValue = null;
        LiveData<MyInfoData> vmMyInfo = null;
        int cvChangePwVISIBLECvChangePwGONE = 0;

        // Mask 0x38 joins new data (0x8), a new model (0x10) and full invalidation (0x20). With a
        // null model or null value, every string stays null and the e-mail flag stays false.
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.myInfo
                    vmMyInfo = vm.getMyInfo();
                }
                // Registers the current model's LiveData under local id 3, so its changes reach
                // onChangeVmMyInfo; with no model, null is passed.
                updateLiveDataRegistration(3, vmMyInfo);

                if (vmMyInfo != null) {
                    // read vm.myInfo.getValue()
                    vmMyInfoValue = vmMyInfo.getValue();
                }

                if (vmMyInfoValue != null) {
                    vmMyInfoName = vmMyInfoValue.getName();
                    vmMyInfoHyphenPhoneNumber = vmMyInfoValue.getHyphenPhoneNumber();
                    vmMyInfoIsEmailType = vmMyInfoValue.isEmailType();
                    vmMyInfoCheckinName = vmMyInfoValue.getCheckin_name();
                }

            if((dirtyFlags & 0x38L) != 0) {
                if(vmMyInfoIsEmailType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the change-password section is only shown for e-mail accounts
                cvChangePwVISIBLECvChangePwGONE = (vmMyInfoIsEmailType) ? View.VISIBLE : View.GONE;
        }

        // fixed texts, only bound after invalidateAll()
        if ((dirtyFlags & 0x20L) != 0) {
                cvBasicTitle.setActionButton(getRoot().getResources().getString(R.string.more_my_page_basic_info_action_button));
                cvBasicTitle.setTitle(getRoot().getResources().getString(R.string.more_my_page_basic_info_title));
                cvChangePw.setActionButton(getRoot().getResources().getString(R.string.more_my_page_change_action_button));
                cvChangePw.setTitle(getRoot().getResources().getString(R.string.more_my_page_change_pw_title));
                cvPhone.setActionButton(getRoot().getResources().getString(R.string.more_my_page_change_action_button));
                cvPhone.setEmptyContent(getRoot().getResources().getString(R.string.more_my_page_phone_empty));
                cvPhone.setTitle(getRoot().getResources().getString(R.string.more_my_page_phone_title));
                nickInfo.setEmptyContent(getRoot().getResources().getString(R.string.more_my_page_basic_info_nick_empty));
                nickInfo.setLabel(getRoot().getResources().getString(R.string.more_my_page_basic_info_nick_label));
                checkInNameInfo.setEmptyContent(getRoot().getResources().getString(R.string.more_my_page_basic_info_check_in_name_empty));
                checkInNameInfo.setLabel(getRoot().getResources().getString(R.string.more_my_page_basic_info_check_in_name_label));
        }

        // Example: an e-mail account yields VISIBLE for both the change-password root and the
        // divider, while a non-e-mail account or missing data yields GONE. The three content views
        // receive the name, check-in name and phone strings, or null.
        if ((dirtyFlags & 0x38L) != 0) {
            // Visibility is set on the included layout's root view, so the whole change-password
            // block is shown or hidden at once.
            this.cvChangePw.getRoot().setVisibility(cvChangePwVISIBLECvChangePwGONE);
                cvPhone.setContent(vmMyInfoHyphenPhoneNumber);
                nickInfo.setContent(vmMyInfoName);
                checkInNameInfo.setContent(vmMyInfoCheckinName);
            this.changePwDivider.setVisibility(cvChangePwVISIBLECvChangePwGONE);
        }
        // Children bind last, so the labels, contents and titles set above are applied in this
        // same pass.
        executeBindingsOn(cvBasicTitle);
        executeBindingsOn(nickInfo);
        executeBindingsOn(checkInNameInfo);
        executeBindingsOn(cvPhone);
        executeBindingsOn(cvChangePw);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All five included bindings receive the owner, so any LiveData they observe follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
            cvBasicTitle.setLifecycleOwner(lifecycleOwner);
            nickInfo.setLifecycleOwner(lifecycleOwner);
            checkInNameInfo.setLifecycleOwner(lifecycleOwner);
            cvPhone.setLifecycleOwner(lifecycleOwner);
            cvChangePw.setLifecycleOwner(lifecycleOwner);
    }
}
