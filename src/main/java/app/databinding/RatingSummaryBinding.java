/*
 * Binds a review view model to a rating summary screen: a page title from hotel and room names,
 * three rating bars with description labels, an average rate row and a next button. Each
 * observable the model exposes is registered under a local id from 0 to 10, and its change sets
 * dirty bit 1 << id. setVm sets 0x800, invalidateAll sets 0x1000, and each view write in
 * executeBindings is guarded by a mask of its own bits plus those two. The rating bars also write
 * back: user changes pass through inverse listeners into the model's progress floats and return as
 * dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.PageTitleView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.rating.ReviewViewModel;
import bindingadapters.PageTitleBindingAdapters;

public final class RatingSummaryBinding extends RatingFragmentBinding {

    /**
     * cv_title and cv_scroll_view fill slots 11 and 12, the toolbar and scroll view handed to the
     * parent; slots 0 to 10 are filled from tagged views.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_title, 11);
        viewIdMap.put(R.id.cv_scroll_view, 12);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView avgRateText;

    /**
     * Receives both the hotel name and the room name in a single call to
     * PageTitleBindingAdapters.setTitles.
     */
    @NonNull
    public final PageTitleView titleView;

    /**
     * Shows progress1 and writes user changes back through rating1Listener; its label shows
     * progress1Desc and is hidden while progress1 is exactly 0f.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ratingLabel1;

    /**
     * Same pairing as bar 1, driven by progress2 and progress2Desc.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ratingLabel2;

    /**
     * Same pairing as bar 1, driven by progress3 and progress3Desc.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ratingLabel3;

    // two-way rating listeners writing back into the view model
    public InverseBindingListener rating1Listener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The bar's value is read first. It is dropped without effect when there is no view
            // model or no progress1 field, so the bar can move while nothing is stored.
            float _currentRating = ratingBar1.getRating();

            // mVm is read at change time, so after setVm this listener writes into the new model
            // even though it was attached only once.
            ReviewViewModel _vm = mVm;
            if(_vm == null)
                return;

            ObservableFloat _progress1 = _vm.getProgress1();
            if(_progress1 == null)
                return;

            // When the value differs, setting the ObservableFloat notifies with BR._all. That
            // arrives in onFieldChange as local id 7, sets bit 0x80, and reschedules setRating and
            // the label visibility for bar 1.
            _progress1.set(_currentRating);
        }

    };

    public InverseBindingListener rating2Listener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Same path as bar 1; the write lands in progress2, local id 6, bit 0x40.
            float _currentRating = ratingBar2.getRating();

            ReviewViewModel _vm = mVm;
            if(_vm == null)
                return;

            ObservableFloat _progress2 = _vm.getProgress2();
            if(_progress2 == null)
                return;

            _progress2.set(_currentRating);
        }
    };

    public InverseBindingListener rating3Listener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Same path as bar 1; the write lands in progress3, local id 8, bit 0x100.
            float _currentRating = ratingBar3.getRating();

            ReviewViewModel _vm = mVm;
            if(_vm == null)
                return;

            ObservableFloat _progress3 = _vm.getProgress3();
            if(_progress3 == null)
                return;

            _progress3.set(_currentRating);
        }

    };

    // dirty flags
    public long dirtyFlags = -1;

    public RatingSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: root 0, title 1, bars and labels 2 to 7, average container 8, average
        // text 9, next button 10, and the two id-mapped views 11 and 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13/*numBindings*/, null/*includes*/, viewIdMap));
    }

    private RatingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots reach the parent out of index order: button 10, scroll view 12, toolbar 11,
        // container 8; btnNext and llAvgRate below refer to the parent's fields set here.
        super(bindingComponent, root,
                (ActionButton) objects[10]/*btnNext*/,
                (MonitoringScrollView) objects[12]/*scrollView*/,
                (SimpleToolbar) objects[11]/*titleBar*/,
                (LinearLayout) objects[8]/*llAvgRate*/
        );

        this.btnNext.setTag(null);
        this.llAvgRate.setTag(null);

        ((LinearLayout) objects[0]).setTag(null);

        this.titleView = (PageTitleView) objects[1];
        this.titleView.setTag(null);

        this.ratingBar1 = (androidx.appcompat.widget.AppCompatRatingBar) objects[2];
        this.ratingBar1.setTag(null);

        this.ratingLabel1 = (androidx.appcompat.widget.AppCompatTextView) objects[3];
        this.ratingLabel1.setTag(null);

        this.ratingBar2 = (androidx.appcompat.widget.AppCompatRatingBar) objects[4];
        this.ratingBar2.setTag(null);

        this.ratingLabel2 = (androidx.appcompat.widget.AppCompatTextView) objects[5];
        this.ratingLabel2.setTag(null);

        this.ratingBar3 = (androidx.appcompat.widget.AppCompatRatingBar) objects[6];
        this.ratingBar3.setTag(null);

        this.ratingLabel3 = (androidx.appcompat.widget.AppCompatTextView) objects[7];
        this.ratingLabel3.setTag(null);

        this.avgRateText = (androidx.appcompat.widget.AppCompatTextView) objects[9];
        this.avgRateText.setTag(null);

        setRootTag(root);
        // Only 0x1000 is set. It passes every mask in executeBindings, so the first pass attaches
        // the three listeners and fills every view, using defaults if no view model is set yet.
        invalidateAll();
    }

    /**
     * Returns whether this {@link ViewDataBinding} has pending, unexecuted
     * updates. This is used to automatically schedule a pending rebind in cases where a variable
     * used in an expression has changed.
     *
     * @return True if this {@link ViewDataBinding} has pending updates. <code>false</code> otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0)
                return true;
        }
        return false;
    }

    /** Invalidates all binding expressions. This will schedule a new pass on the Runnable. */
    @Override
    public void invalidateAll() {
        synchronized (this)
        {
            // Assigning 0x1000 replaces all pending bits; nothing is lost because 0x1000 is part
            // of every mask used in executeBindings.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications carrying BR._all are handled. A change reported for a specific
        // property id returns false and sets no bit.
        if (fieldId != androidx.databinding.library.baseAdapters.BR._all)
            return false;

        // Local id n sets bit 1 << n: 0 isShowAverage, 1 progress2Desc, 2 progress3Desc, 3
        // progress1Desc, 4 isEnableNext, 5 roomName, 6 progress2, 7 progress1, 8 progress3, 9
        // hotelName, 10 avgRate. These ids must match the ones passed to updateRegistration in
        // executeBindings.
        switch (localFieldId)
        {
            case 0 :
            {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x1L;
                }

                return true;
            }
            case 1 :
            {
                androidx.databinding.ObservableField<String> observable = (androidx.databinding.ObservableField<String>) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x2L;
                }

                return true;
            }
            case 2 :
            {
                androidx.databinding.ObservableField<String> observable = (androidx.databinding.ObservableField<String>) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x4L;
                }

                return true;
            }
            case 3 :
            {
                androidx.databinding.ObservableField<String> observable = (androidx.databinding.ObservableField<String>) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x8L;
                }

                return true;
            }
            case 4 :
            {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x10L;
                }

                return true;
            }
            case 5 :
            {
                androidx.databinding.ObservableField<String> observable = (androidx.databinding.ObservableField<String>) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x20L;
                }

                return true;
            }
            case 6 :
            {
                androidx.databinding.ObservableFloat observable = (androidx.databinding.ObservableFloat) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x40L;
                }

                return true;
            }
            case 7 :
            {
                androidx.databinding.ObservableFloat observable = (androidx.databinding.ObservableFloat) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x80L;
                }

                return true;
            }
            case 8 :
            {
                androidx.databinding.ObservableFloat observable = (androidx.databinding.ObservableFloat) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x100L;
                }

                return true;
            }
            case 9 :
            {
                androidx.databinding.ObservableField<String> observable = (androidx.databinding.ObservableField<String>) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x200L;
                }

                return true;
            }
            case 10 :
            {
                androidx.databinding.ObservableField<String> observable = (androidx.databinding.ObservableField<String>) object;

                synchronized (this)
                {
                    dirtyFlags |= 0x400L;
                }

                return true;
            }
        }

        // Local ids outside 0 to 10 are not recognised and leave the flags untouched.
        return false;
    }

    @Override
    public void setVm(@Nullable ReviewViewModel vm) {
        this.mVm = vm;

        synchronized (this)
        {
            // 0x800 is in every per-property mask, so a new view model rereads and re-registers
            // all eleven observables. It is not 0x1000, so the listeners are not reattached.
            dirtyFlags |= 0x800L;
        }

        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = false;

        switch (variableId)
        {
            // Variable id 30 is the only one accepted; any other id returns false.
            case 30:
            {
                result = true;
                this.setVm((ReviewViewModel)value);
            }
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock so that changes arriving during
            // this pass set new bits and schedule another pass instead of being lost.
            this.dirtyFlags = 0;
        }

        boolean showAverage = false;
        boolean enableNext = false;
        String hotelName = null;
        float progress1 = 0f;
        String progress2Desc = null;
        // These defaults are what the views receive when the model or a field is null: empty
        // values, a disabled button, the average row VISIBLE only until showAverage is computed,
        // and rating 0f.
        int avgRateTextVISIBLE = android.view.View.VISIBLE;
        String roomName = null;
        String progress3Desc = null;
        String avgRate = null;
        String progress1Desc = null;
        int progress2INVISIBLEVISIBLE = android.view.View.VISIBLE;
        float progress2 = 0f;
        int progress1INVISIBLEVISIBLE = android.view.View.VISIBLE;
        float progress3 = 0f;
        int progress3INVISIBLEVISIBLE = android.view.View.VISIBLE;

        androidx.databinding.ObservableBoolean vmIsEnableNext = null;
        androidx.databinding.ObservableFloat vmProgress2 = null;
        androidx.databinding.ObservableField<String> vmProgress2Desc = null;
        androidx.databinding.ObservableField<String> vmHotelName = null;
        androidx.databinding.ObservableFloat vmProgress1 = null;
        androidx.databinding.ObservableField<String> vmProgress1Desc = null;
        ReviewViewModel vm = this.mVm;
        androidx.databinding.ObservableField<String> vmProgress3Desc = null;
        androidx.databinding.ObservableBoolean vmIsShowAverage = null;
        androidx.databinding.ObservableField<String> vmAvgRate = null;
        androidx.databinding.ObservableFloat vmProgress3 = null;
        androidx.databinding.ObservableField<String> vmRoomName = null;

        // 0x1fff covers bits 0 to 12, that is the eleven fields, the view model and full
        // invalidate; any set bit enters this block.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.isShowAverage
                        vmIsShowAverage = vm.isShowAverage();
                    }
                    // Registration under local id 0 matches the case that sets bit 0x1, so later
                    // changes to this ObservableBoolean re-enter this block.
                    updateRegistration(0, vmIsShowAverage);


                    if (vmIsShowAverage != null) {
                        // read vm.isShowAverage.get()
                        showAverage = vmIsShowAverage.get();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(showAverage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read showAverage ? View.VISIBLE : View.INVISIBLE
                    avgRateTextVISIBLE = ((showAverage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.progress2Desc
                        vmProgress2Desc = vm.getProgress2Desc();
                    }
                    // Registered under local id 1, which sets bit 0x2 in onFieldChange.
                    updateRegistration(1, vmProgress2Desc);


                    if (vmProgress2Desc != null) {
                        // read vm.progress2Desc.get()
                        progress2Desc = vmProgress2Desc.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.progress3Desc
                        vmProgress3Desc = vm.getProgress3Desc();
                    }
                    // Registered under local id 2, which sets bit 0x4.
                    updateRegistration(2, vmProgress3Desc);


                    if (vmProgress3Desc != null) {
                        // read vm.progress3Desc.get()
                        progress3Desc = vmProgress3Desc.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.progress1Desc
                        vmProgress1Desc = vm.getProgress1Desc();
                    }
                    // Registered under local id 3, which sets bit 0x8; this description belongs to
                    // bar 1 even though its id sits between those of bars 2 and 3.
                    updateRegistration(3, vmProgress1Desc);


                    if (vmProgress1Desc != null) {
                        // read vm.progress1Desc.get()
                        progress1Desc = vmProgress1Desc.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.isEnableNext
                        vmIsEnableNext = vm.isEnableNext();
                    }
                    // Registered under local id 4, which sets bit 0x10.
                    updateRegistration(4, vmIsEnableNext);


                    if (vmIsEnableNext != null) {
                        // read vm.isEnableNext.get()
                        enableNext = vmIsEnableNext.get();
                    }
            }

            // Mask 0x1a20 joins the hotel name bit 0x200 and the room name bit 0x20 because
            // setTitles needs both. A change in either one rereads and re-registers both.
            if ((dirtyFlags & 0x1a20L) != 0) {

                    if (vm != null) {
                        // read vm.hotelName
                        vmHotelName = vm.getHotelName();
                    }
                    updateRegistration(9, vmHotelName);


                    if (vmHotelName != null) {
                        // read vm.hotelName.get()
                        hotelName = vmHotelName.get();
                    }


                if (vm != null) {
                    // read vm.roomName
                    vmRoomName = vm.getRoomName();
                }
                // roomName uses local id 5 (bit 0x20) while hotelName uses id 9 (bit 0x200); both
                // bits sit in this block's mask.
                updateRegistration(5, vmRoomName);


                if (vmRoomName != null) {
                    // read vm.roomName.get()
                    roomName = vmRoomName.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.progress2
                        vmProgress2 = vm.getProgress2();
                    }
                    // Registered under local id 6, bit 0x40, the same id rating2Listener's write
                    // comes back on.
                    updateRegistration(6, vmProgress2);


                    if (vmProgress2 != null) {
                        // read vm.progress2.get()
                        progress2 = vmProgress2.get();
                    }


                    // read (progress2) != 0f
                    boolean progress2Boolean = (progress2) != (0f);
                    // read !(progress2 != 0f)
                    boolean progress2BooleanFalse = !(progress2Boolean);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(progress2BooleanFalse) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read !(progress2 != 0f) ? View.INVISIBLE : View.VISIBLE
                    progress2INVISIBLEVISIBLE = (progress2BooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.progress1
                        vmProgress1 = vm.getProgress1();
                    }
                    // Registered under local id 7, bit 0x80, which rating1Listener's writes
                    // trigger.
                    updateRegistration(7, vmProgress1);


                    if (vmProgress1 != null) {
                        // read vm.progress1.get()
                        progress1 = vmProgress1.get();
                    }


                    // read (progress1) != 0f
                    boolean progress1Boolean = (progress1) != (0f);
                    // read !(progress1 != 0f)
                    boolean progress1BooleanFalse = !(progress1Boolean);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(progress1BooleanFalse) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read !(progress1 != 0f) ? View.INVISIBLE : View.VISIBLE
                    progress1INVISIBLEVISIBLE = (progress1BooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.progress3
                        vmProgress3 = vm.getProgress3();
                    }
                    // Registered under local id 8, bit 0x100, which rating3Listener's writes
                    // trigger.
                    updateRegistration(8, vmProgress3);


                    if (vmProgress3 != null) {
                        // read vm.progress3.get()
                        progress3 = vmProgress3.get();
                    }


                    // read (progress3) != 0f
                    boolean progress3Boolean = (progress3) != (0f);
                    // read !(progress3 != 0f)
                    boolean progress3BooleanFalse = !(progress3Boolean);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(progress3BooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !(progress3 != 0f) ? View.INVISIBLE : View.VISIBLE
                    progress3INVISIBLEVISIBLE = (progress3BooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }

            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.avgRate
                        vmAvgRate = vm.getAvgRate();
                    }
                    // Registered under local id 10, bit 0x400.
                    updateRegistration(10, vmAvgRate);


                    if (vmAvgRate != null) {
                        // read vm.avgRate.get()
                        avgRate = vmAvgRate.get();
                    }
            }
        }

        // View writes start here. Each uses the same mask as the block that computed its value, so
        // a skipped computation never pushes a default into a view.
        if ((dirtyFlags & 0x1810L) != 0) {

                // Without a view model or an isEnableNext field, enableNext stays false and the
                // button is disabled.
                this.btnNext.setEnabled(enableNext);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.llAvgRate.setVisibility(avgRateTextVISIBLE);
        }
        if ((dirtyFlags & 0x1a20L) != 0) {

            // Either name may be null when the model or its field is missing; both are still
            // passed on.
            PageTitleBindingAdapters.setTitles(this.titleView, hotelName, roomName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Bar 1's rating and its label visibility share the mask of progress1; the label text
            // is written separately under the progress1Desc mask below.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar1, progress1);
            this.ratingLabel1.setVisibility(progress1INVISIBLEVISIBLE);
        }
        // Listeners are attached only on a full invalidate, from the constructor or a later
        // invalidateAll, not on setVm.
        if ((dirtyFlags & 0x1000L) != 0) {

            // No plain change listener is passed, so a user change on each bar runs only its
            // matching inverse listener.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar1, (android.widget.RatingBar.OnRatingBarChangeListener)null, rating1Listener);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar2, (android.widget.RatingBar.OnRatingBarChangeListener)null, rating2Listener);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar3, (android.widget.RatingBar.OnRatingBarChangeListener)null, rating3Listener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel1, progress1Desc);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar2, progress2);
            this.ratingLabel2.setVisibility(progress2INVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel2, progress2Desc);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // A change to progress3 updates the bar value and the label visibility together, but
            // not the label text.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar3, progress3);
            this.ratingLabel3.setVisibility(progress3INVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel3, progress3Desc);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The average rate string is shown as the model supplies it; no formatting happens
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgRateText, avgRate);
        }
    }

}
