/*
 * Two-way binds a review form to a ReviewViewModel, covering a nickname EditText, a review
 * EditText and a complete button. executeBindings registers the model's four observables under
 * local ids 0 to 3. A set() on any of them reaches onFieldChange, which marks that observable's
 * bit and triggers another pass. Text typed by the user flows back the other way, through
 * NicknameWatcher and ReviewWatcher, into the model's fields. Bits 0x1 to 0x8 track the
 * observables, 0x10 tracks a new model from setVm and 0x20 a full rebind; each view block runs
 * when its own bit or either of the two higher bits is set.
 */
package app.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.rating.ReviewViewModel;
import com.valvalix.hoteltime.R;

public final class ReviewWriteBinding extends WriteReviewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar, cv_title, is found by view id, and it lands in slot 4 of the 5-slot
        // array. The edit texts, the button and the root come from binding tags.
        sViewsWithIds.put(com.valvalix.hoteltime.R.id.cv_title, 4);
    }
    /**
     * One watcher instance per EditText is created with the binding and reused on every full
     * rebind.
     */
    public app.databinding.ReviewWriteBinding.NicknameWatcher nicknameChangedListener = new app.databinding.ReviewWriteBinding.NicknameWatcher();
    public app.databinding.ReviewWriteBinding.ReviewWatcher reviewChangedListener = new app.databinding.ReviewWriteBinding.ReviewWatcher();
    /**
     * Bit layout: 0x1 isEnableComplete, 0x2 review, 0x4 isEnableEditNickname, 0x8 nickName, 0x10
     * vm and 0x20 full rebind.
     */
    public long mDirtyFlags = -1;

    public ReviewWriteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ReviewWriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.valvalix.hoteltime.components.ActionButton) bindings[3]
            , (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.btnComplete.setTag(null);
        this.etNickname.setTag(null);
        this.etReview.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, because every block mask in executeBindings
                // includes it. It is also the only bit that attaches the watchers and sets the
                // review hint.
                mDirtyFlags = 0x20L;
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
        // Id 30 is the only one handled, and it matches the id that setVm notifies.
        if (30 == variableId) {
            setVm((ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in every observable mask (0x31, 0x32, 0x34 and 0x38). A new model
            // therefore re-reads all four observables and moves the registrations onto the new
            // model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration for that observable: 0 is
        // the complete flag, 1 the review text, 2 the nickname visibility flag and 3 the nickname
        // text.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnableComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmReview((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsEnableEditNickname((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnableComplete(androidx.databinding.ObservableBoolean VmIsEnableComplete, int fieldId) {
        // fieldId 0 is what ObservableBoolean and ObservableField report on set(). Returning true
        // makes the base class schedule a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReview(androidx.databinding.ObservableField<java.lang.String> VmReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnableEditNickname(androidx.databinding.ObservableBoolean VmIsEnableEditNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> VmNickName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits that arrive while this pass runs stay in mDirtyFlags and cause a further pass.
            mDirtyFlags = 0;
        }
        int vmIsEnableEditNicknameViewVISIBLEViewGONE = 0;
        java.lang.String vmNickNameGet = null;
        java.lang.String vmReviewGet = null;
        androidx.databinding.ObservableBoolean vmIsEnableComplete = null;
        androidx.databinding.ObservableField<java.lang.String> vmReview = null;
        androidx.databinding.ObservableBoolean vmIsEnableEditNickname = null;
        android.text.Spanned etReviewAndroidStringReviewHintWrite = null;
        boolean vmIsEnableCompleteGet = false;
        android.content.res.Resources etReviewResources = null;
        boolean vmIsEnableEditNicknameGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmNickName = null;
        // The model is read once, so the whole pass works on one model even if setVm runs in the
        // meantime.
        ReviewViewModel vm = this.mVm;

        // Mask 0x3f covers all six bits. On an all-zero snapshot nothing is read, and the view
        // blocks below are skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.isEnableComplete
                        vmIsEnableComplete = vm.isEnableComplete();
                    }
                    // This call runs even when vm is null. Passing null drops the listener on the
                    // previous observable, so a replaced model can no longer dirty this binding.
                    updateRegistration(0, vmIsEnableComplete);


                    // A null model or a null observable leaves the flag false, so the complete
                    // button ends up disabled.
                    if (vmIsEnableComplete != null) {
                        // read vm.isEnableComplete.get()
                        vmIsEnableCompleteGet = vmIsEnableComplete.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.review
                        vmReview = vm.getReview();
                    }
                    updateRegistration(1, vmReview);


                    if (vmReview != null) {
                        // read vm.review.get()
                        vmReviewGet = vmReview.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.isEnableEditNickname
                        vmIsEnableEditNickname = vm.isEnableEditNickname();
                    }
                    updateRegistration(2, vmIsEnableEditNickname);


                    if (vmIsEnableEditNickname != null) {
                        // read vm.isEnableEditNickname.get()
                        vmIsEnableEditNicknameGet = vmIsEnableEditNickname.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmIsEnableEditNicknameGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isEnableEditNickname.get() ? View.VISIBLE : View.GONE
                    vmIsEnableEditNicknameViewVISIBLEViewGONE = ((vmIsEnableEditNicknameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.nickName
                        vmNickName = vm.getNickName();
                    }
                    updateRegistration(3, vmNickName);


                    if (vmNickName != null) {
                        // read vm.nickName.get()
                        vmNickNameGet = vmNickName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnComplete.setEnabled(vmIsEnableCompleteGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // When the user types, vm.nickName is set, which marks bit 0x8 and writes the same
            // text back here. TextViewBindingAdapter.setText leaves the view alone when the text
            // already matches, which keeps the cursor in place and ends the cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, vmNickNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: isEnableEditNickname true shows the nickname field, while false or a null
            // model hides it with GONE.
            this.etNickname.setVisibility(vmIsEnableEditNicknameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on a full rebind; they read this.mVm each time they fire,
            // so swapping the model needs no re-attach.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameChangedListener);

            etReviewResources = this.etReview.getResources();
            // The hint is parsed as HTML, so markup in review_hint_write becomes styled text. It
            // is built only on a full rebind, because it depends on resources and not on the
            // model.
            etReviewAndroidStringReviewHintWrite = Html.fromHtml(etReviewResources.getString(R.string.review_hint_write));
            this.etReview.setHint(etReviewAndroidStringReviewHintWrite);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReview, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reviewChangedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The review text gets the same equal-text guard as the nickname, which keeps
            // ReviewWatcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReview, vmReviewGet);
        }
    }
    /**
     * As an inner class, the watcher reads the current mVm each time it fires. With a null model
     * or a null nickName field, the edit is dropped and the model stays unchanged.
     */
    private class NicknameWatcher implements androidx.databinding.InverseBindingListener {
        public NicknameWatcher() {
        }
        @Override
        public void onChange() {
            // Inverse of vm.nickName.get(): vm.nickName.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            ReviewViewModel vm = ReviewWriteBinding.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nickName
            androidx.databinding.ObservableField<java.lang.String> vmNickName = null;
            // vm.nickName != null
            boolean vmNickNameJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmNickName = vm.getNickName();
                vmNickNameJavaLangObjectNull = (vmNickName) != (null);
                if (vmNickNameJavaLangObjectNull) {

                    vmNickName.set(((java.lang.String) (textString)));
                }
            }
        }
    }
    /**
     * Mirrors NicknameWatcher for etReview and vm.review, with the same handling of null values.
     */
    private class ReviewWatcher implements androidx.databinding.InverseBindingListener {
        public ReviewWatcher() {
        }
        @Override
        public void onChange() {
            // Inverse of vm.review.get(): vm.review.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReview);
            ReviewViewModel vm = ReviewWriteBinding.this.mVm;
            // vm.review
            androidx.databinding.ObservableField<java.lang.String> vmReview = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.review != null
            boolean vmReviewJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmReview = vm.getReview();
                vmReviewJavaLangObjectNull = (vmReview) != (null);
                if (vmReviewJavaLangObjectNull) {

                    vmReview.set(((java.lang.String) (textString)));
                }
            }
        }
    }
}
