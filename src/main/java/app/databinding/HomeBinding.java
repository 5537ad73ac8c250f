/*
 * Binds a HomeViewModel to the home screen's collapsing search header, the quick-filter list and
 * the filter button. setVm sets bit 0x40 and invalidateAll sets 0x80. Six observables of the view
 * model are watched through registration slots 0 to 5, and a change in each sets one bit from 0x1
 * to 0x20. executeBindings takes and clears these bits and re-reads and re-registers only the
 * observables whose mask matches. From them it derives visibility, tint, padding, text style and
 * text, and it writes each group of views only when that group's mask matched. Screen width is
 * compared against two separate thresholds, 320dp and 360dp.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;

import java.util.List;

import app.affiliate.CategoryFilter;
import bindingadapters.FabBindingAdapters;
import bindingadapters.RecyclerViewBindingAdapters;
import home.HomeViewModel;

public final class HomeBinding extends HotelSearchBinding {

  /**
   * Assigns the views that mapBindings finds by resource id to slots 9 to 18 of the 19-slot
   * binding array.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ll_collapse_layout, 9);
    viewIdMap.put(R.id.iv_logo, 10);
    viewIdMap.put(R.id.iv_search, 11);
    viewIdMap.put(R.id.iv_map, 12);
    viewIdMap.put(R.id.coordinator_layout, 13);
    viewIdMap.put(R.id.rv_home_list, 14);

    viewIdMap.put(R.id.appbar, 15);
    viewIdMap.put(R.id.collapsing_toolbar, 16);
    viewIdMap.put(R.id.ll_expend_layout, 17);

    viewIdMap.put(R.id.fl_fab_container, 18);
  }

  /**
   * Bit layout: 0x1 quick filters, 0x2 region string, 0x4 filters, 0x8 width, 0x10 wide schedule,
   * 0x20 width-chosen schedule, 0x40 view model, 0x80 full refresh. -1 marks everything dirty
   * until invalidateAll sets 0x80.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final FrameLayout flContainer;

  public HomeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // 19 slots: 0 is the root LinearLayout, 1 to 8 are the views bound here, and 9 to 18 come from
    // viewIdMap.
    this(component, root, mapBindings(component, root, 19, null, viewIdMap));
  }

  // The views have to be mapped before the superclass can receive them.
  private HomeBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, so slot 7, the only
    // FloatingActionButton, becomes fabFilter, and slot 6 is the list that is not rv_home_list.
    super(component, root, (AppBarLayout) bindings[15], (CollapsingToolbarLayout) bindings[16], (CoordinatorLayout) bindings[13],
        (FloatingActionButton) bindings[7], (FrameLayout) bindings[18], (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[17],
        (MonitoringRecyclerView) bindings[14], (MonitoringRecyclerView) bindings[6], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    // Clearing these tags removes the markers that mapBindings used to locate the bound views.
    fabFilter.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.llContainer = (LinearLayout) bindings[5];
    this.llContainer.setTag(null);
    this.flContainer = (FrameLayout) bindings[8];
    this.flContainer.setTag(null);
    rvQuickFilter.setTag(null);
    tvCollapseCalendar.setTag(null);
    tvCollapseLocation.setTag(null);
    tvExpendCalendar.setTag(null);
    tvExpendLocation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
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
    // Id 30 is the view-model variable; any other id returns false.
    if (30 == variableId) {
      setVm((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable HomeViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      // Every group mask below includes 0x40, so a new view model rereads and re-registers all six
      // observables.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings, so each case
    // here must match the slot used there.
    switch (localFieldId) {
      case 0 :
        return onChangeVmObservableQuickFilters((ObservableField<List<CategoryFilter>>) object, fieldId);
      case 1 :
        return onChangeVmObservableSelectedRegionString((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeVmObservableFilters((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeVmObservableWidthDp((ObservableFloat) object, fieldId);
      case 4 :
        return onChangeVmObservableSelectedSchedule((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeVmObservableSelectedSchedule1((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmObservableQuickFilters(ObservableField<List<CategoryFilter>> VmObservableQuickFilters, int fieldId) {
    // Only field id 0, meaning the whole observable changed, marks the bit. Any other id returns
    // false, so the data binding library asks for no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmObservableSelectedRegionString(ObservableField<String> VmObservableSelectedRegionString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmObservableFilters(ObservableField<String> VmObservableFilters, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmObservableWidthDp(ObservableFloat VmObservableWidthDp, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * This slot holds the schedule obtained with the wide flag forced to true; its bit 0x10 drives
   * tvExpendCalendar only.
   */
  private boolean onChangeVmObservableSelectedSchedule(ObservableField<String> VmObservableSelectedScheduleWideView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * This slot holds the schedule chosen by measured width; its bit 0x20 drives tvCollapseCalendar.
   */
  private boolean onChangeVmObservableSelectedSchedule1(ObservableField<String> VmObservableSelectedSchedule, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps changes that arrive during the pass for the next
    // rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HomeViewModel vm = this.vm;
    java.lang.String vmObservableSelectedScheduleGet = null;
    java.lang.String vmObservableSelectedScheduleWideViewGet = null;
    java.lang.String vmObservableSelectedRegionStringGet = null;
    java.util.List<CategoryFilter> vmObservableQuickFiltersGet = null;
    int llContainerVisibility = 0;
    int flContainerVisibility = 0;
    int fabFilterColor = 0;
    float tvCollapseCalendarPadding = 0f;
    float tvCollapseLocationPadding = 0f;
    float tvExpendCalendarPadding = 0f;
    float tvExpendLocationPadding = 0f;
    int collapseTextAppearance = 0;
    int expendTextAppearance = 0;
    // 0xff covers every input bit. Each branch below tests its own mask, and every mask includes
    // 0xc0, so a view-model swap or a full refresh recomputes all of them.
    if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<List<CategoryFilter>> vmObservableQuickFilters = null;
                    if (vm != null) {
                            // read vm.observableQuickFilters
                            vmObservableQuickFilters = vm.getObservableQuickFilters();
                    }
                    // Re-registering slot 0 moves the listener to the current observable; a null
                    // observable just leaves the slot without one.
                    updateRegistration(0, vmObservableQuickFilters);


                    if (vmObservableQuickFilters != null) {
                            // read vm.observableQuickFilters.get()
                            vmObservableQuickFiltersGet = vmObservableQuickFilters.get();
                    }
                    // A null list counts as not empty, so the container stays VISIBLE; only a
                    // non-null list with zero entries hides it.
                    boolean vmObservableQuickFiltersEmpty = vmObservableQuickFiltersGet != null && vmObservableQuickFiltersGet.isEmpty();
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmObservableQuickFiltersEmpty) {
                            // 0x8000 and 0x4000 record which branch was taken, in the local copy
                            // only.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    llContainerVisibility = vmObservableQuickFiltersEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> vmObservableSelectedRegionString = null;
                    if (vm != null) {
                            // read vm.observableSelectedRegionString
                            vmObservableSelectedRegionString = vm.observableSelectedRegionString();
                    }
                    updateRegistration(1, vmObservableSelectedRegionString);

                    if (vmObservableSelectedRegionString != null) {
                            vmObservableSelectedRegionStringGet = vmObservableSelectedRegionString.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<String> vmObservableFilters = null;
                    if (vm != null) {
                            // read vm.observableFilters
                            vmObservableFilters = vm.getObservableFilters();
                    }
                    updateRegistration(2, vmObservableFilters);


                    // read TextUtils.isEmpty(vm.observableFilters.get())
                    boolean vmObservableFiltersEmpty = TextUtils.isEmpty(vmObservableFilters != null ? vmObservableFilters.get() : null);
                // TextUtils.isEmpty treats both null and "" as empty. With no filters, flContainer
                // is GONE and the button gets the white color; any non-empty string shows the
                // container and uses the gold color.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmObservableFiltersEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmObservableFiltersEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read TextUtils.isEmpty(vm.observableFilters.get()) ? View.GONE : View.VISIBLE
                    flContainerVisibility = vmObservableFiltersEmpty ? View.GONE : View.VISIBLE;

                    // The color is resolved from fabFilter's resources at bind time and later
                    // wrapped as a ColorStateList for its tint.
                    fabFilterColor = vmObservableFiltersEmpty ? getColorFromResource(fabFilter, R.color.color_action_white) : getColorFromResource(fabFilter, R.color.color_gold_secondary);
            }
            // 0xe8 adds the width bit 0x8 to the schedule bit 0x20, because the schedule
            // observable to fetch depends on the width.
            if ((dirtyFlags & 0xe8L) != 0) {
                    ObservableFloat vmObservableWidthDp = null;
                    if (vm != null) {
                            // read vm.observableWidthDp
                            vmObservableWidthDp = vm.getObservableWidthDp();
                    }
                    updateRegistration(3, vmObservableWidthDp);

                    // With no width observable the width stays 0, which is below both thresholds,
                    // so the narrow, small layout is used.
                    float vmObservableWidthDpGet = 0f;
                    if (vmObservableWidthDp != null) {
                            vmObservableWidthDpGet = vmObservableWidthDp.get();
                    }
                    // screens wider than 360dp get the wide schedule text
                    boolean wideView = vmObservableWidthDpGet > 360.0F;

                    ObservableField<String> vmObservableSelectedSchedule = null;
                    if (vm != null) {
                            // Registering whatever this call returns in slot 5 on each pass keeps
                            // the listener on the observable that the current width selects.
                            vmObservableSelectedSchedule = vm.observableSelectedSchedule(wideView);
                    }
                    updateRegistration(5, vmObservableSelectedSchedule);
                    if (vmObservableSelectedSchedule != null) {
                            vmObservableSelectedScheduleGet = vmObservableSelectedSchedule.get();
                    }

                // Nested inside 0xe8, this test skips the resource lookups when only the schedule
                // bit 0x20 changed. Example: 340dp gives largeView true (over 320) but wideView
                // false (not over 360), so high paddings go with the narrow schedule; 380dp makes
                // both true and 300dp makes both false.
                if ((dirtyFlags & 0xc8L) != 0) {
                    // screens wider than 320dp get the larger paddings and text styles
                    boolean largeView = vmObservableWidthDpGet > 320.0F;
                    if(largeView) {
                            // These bits record the chosen branch in the local copy only.
                            dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x20000L | 0x80000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x10000L | 0x40000L | 0x1000000L;
                    }

                    // Each padding is read through its own view's resources and is applied as both
                    // start and end padding below.
                    tvExpendLocationPadding = largeView ? tvExpendLocation.getResources().getDimension(R.dimen.home_padding_expend_high) : tvExpendLocation.getResources().getDimension(R.dimen.home_padding_expend_low);
                    tvCollapseLocationPadding = largeView ? tvCollapseLocation.getResources().getDimension(R.dimen.home_padding_collapse_high) : tvCollapseLocation.getResources().getDimension(R.dimen.home_padding_collapse_low);
                    tvExpendCalendarPadding = largeView ? tvExpendCalendar.getResources().getDimension(R.dimen.home_padding_expend_high) : tvExpendCalendar.getResources().getDimension(R.dimen.home_padding_expend_low);
                    tvCollapseCalendarPadding = largeView ? tvCollapseCalendar.getResources().getDimension(R.dimen.home_padding_collapse_high) : tvCollapseCalendar.getResources().getDimension(R.dimen.home_padding_collapse_low);
                    if (largeView) {
                        // Large screens use font_input_secondary for the expanded texts and
                        // font_etc_1m for the collapsed ones; small screens step down to
                        // font_etc_1m and font_etc_2m.
                        expendTextAppearance = R.style.font_input_secondary;
                    }
                    else {
                        expendTextAppearance = R.style.font_etc_1m;
                    }
                    if (largeView) {
                        collapseTextAppearance = R.style.font_etc_1m;
                    }
                    else {
                        collapseTextAppearance = R.style.font_etc_2m;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> vmObservableSelectedScheduleWideView = null;
                    if (vm != null) {
                            // The expanded calendar always asks for the wide schedule, whatever
                            // the width.
                            vmObservableSelectedScheduleWideView = vm.observableSelectedSchedule(true);
                    }
                    updateRegistration(4, vmObservableSelectedScheduleWideView);
                    if (vmObservableSelectedScheduleWideView != null) {
                            vmObservableSelectedScheduleWideViewGet = vmObservableSelectedScheduleWideView.get();
                    }
            }
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // Tint and filter-container visibility change together, because both come only from the
        // filters string.
        FabBindingAdapters.setAppTint(this.fabFilter, Converters.convertColorToColorStateList(fabFilterColor));
        this.flContainer.setVisibility(flContainerVisibility);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        this.llContainer.setVisibility(llContainerVisibility);
        // The quick-filter list is passed as read, including null when the view model or the
        // observable is missing.
        RecyclerViewBindingAdapters.setItems(this.rvQuickFilter, vmObservableQuickFiltersGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        ViewBindingAdapter.setPaddingStart(this.tvCollapseCalendar, tvCollapseCalendarPadding);
        ViewBindingAdapter.setPaddingEnd(this.tvCollapseCalendar, tvCollapseCalendarPadding);
        ViewBindingAdapter.setPaddingStart(this.tvCollapseLocation, tvCollapseLocationPadding);
        ViewBindingAdapter.setPaddingEnd(this.tvCollapseLocation, tvCollapseLocationPadding);
        ViewBindingAdapter.setPaddingStart(this.tvExpendCalendar, tvExpendCalendarPadding);
        ViewBindingAdapter.setPaddingEnd(this.tvExpendCalendar, tvExpendCalendarPadding);
        ViewBindingAdapter.setPaddingStart(this.tvExpendLocation, tvExpendLocationPadding);
        ViewBindingAdapter.setPaddingEnd(this.tvExpendLocation, tvExpendLocationPadding);
        // setTextAppearance(int) without a Context exists from API 23; on older builds the
        // paddings still change but the styles are left as they were.
        if(ViewDataBinding.getBuildSdkInt() >= 23) {
            this.tvCollapseCalendar.setTextAppearance(collapseTextAppearance);
            this.tvCollapseLocation.setTextAppearance(collapseTextAppearance);
            this.tvExpendCalendar.setTextAppearance(expendTextAppearance);
            this.tvExpendLocation.setTextAppearance(expendTextAppearance);
        }
    }
    if ((dirtyFlags & 0xe8L) != 0) {
        // The collapsed calendar follows the width-chosen schedule, so it is refreshed on width
        // changes as well as schedule changes.
        TextViewBindingAdapter.setText(this.tvCollapseCalendar, vmObservableSelectedScheduleGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // Both location views show the same region string and are always refreshed together.
        TextViewBindingAdapter.setText(this.tvCollapseLocation, vmObservableSelectedRegionStringGet);
        TextViewBindingAdapter.setText(this.tvExpendLocation, vmObservableSelectedRegionStringGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // The expanded calendar is refreshed only by the forced-wide schedule; width changes do
        // not touch it.
        TextViewBindingAdapter.setText(this.tvExpendCalendar, vmObservableSelectedScheduleWideViewGet);
    }
  }
}
