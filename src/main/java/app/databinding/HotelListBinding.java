/*
 * Connects a map-search repository to a hotel card pager and a filter button. The pager receives
 * the repository's observable search-result list, and the repository's observable filter string
 * decides the filter button's tint and whether a filter container is shown. setVm marks bit 0x4,
 * and changes inside the two observables arrive through onFieldChange and mark 0x1 or 0x2.
 * executeBindings reads the repository, registers listeners on its current observables in slots 0
 * and 1, and applies only the outputs whose inputs are dirty.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.map.search.MapSearchRepository;
import bindingadapters.FabBindingAdapters;
import bindingadapters.ViewPagerBindingAdapters;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.infinityViewPager.InfinityViewPager;
import hotel.MapAffiliateData;

public final class HotelListBinding extends MapSearchBinding { 
	
	@Nullable
	public static final SparseIntArray viewIds;
	static {
		// Views with no bound expression are located by id. Each id maps to its slot in the
		// nine-entry bindings array that mapBindings fills; slots 1 to 3 come from binding tags
		// instead.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.fl_gnb, 4);
		viewIds.put(R.id.iv_back, 5);
		viewIds.put(R.id.tv_refresh, 6);
		viewIds.put(R.id.fab_my_location, 7);
		viewIds.put(R.id.fl_fab_container, 8);
	}

	/**
	 * Bits: 0x1 search-result list, 0x2 filter field, 0x4 vm, 0x8 full refresh.
	 */
	public long dirtyFlags = -1L;
	@NonNull 
	public final FrameLayout flFilterContainer;

	public HotelListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
	}

	private HotelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// These slot numbers must match viewIds and the layout's binding tags, or the casts fail
		// or hand the parent the wrong view.
		super(bindingComponent, root
				, (InfinityViewPager) bindings[3]
				, (FloatingActionButton) bindings[1]
				, (FloatingActionButton) bindings[7]
				, (FrameLayout) bindings[8]
				, (FrameLayout) bindings[4]
				, (AppCompatImageView) bindings[5]
				, (AppCompatTextView) bindings[6]
		);
		this.cvHotelList.setTag(null);
		this.fabFilter.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.flFilterContainer = (FrameLayout) bindings[2];
		this.flFilterContainer.setTag(null);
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
		// Id 30 is the only variable accepted. The value must be a MapSearchRepository or null.
		if (30 == variableId) {
			setVm((MapSearchRepository) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// These slot numbers match the updateRegistration calls in executeBindings: slot 0 holds
		// the search list and slot 1 holds the filter field.
		switch (localFieldId) {
			case 0: 
				return onChangeVmSearchResult((ObservableArrayList<MapAffiliateData>) object, fieldId);
			case 1: 
				return onChangeVmObservableFilters((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVmSearchResult(ObservableArrayList<MapAffiliateData> VmSearchResult, int fieldId) {
		// Only field id 0 counts as a change. Any other id returns false and leaves the flags as
		// they were.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmObservableFilters(ObservableField<String> VmObservableFilters, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}


	@Override
	public void setVm(@Nullable MapSearchRepository Vm) {
		this.mVm = Vm;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0;
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		// field declarations
		ObservableField<String> vmObservableFilters = null;
		String vmObservableFiltersGet = null;
		ObservableArrayList<MapAffiliateData> vmSearchResult = null;
		MapSearchRepository vm = this.mVm;
		boolean vmObservableFiltersGetStringEmpty = false;
		int vmObservableFiltersGetStringEmptyInt8Int0 = 0;
		int vmObservableFiltersGetStringEmptyFabFilterAndroidColorColorStateListVmObservableFiltersGetStringEmptyFabFilterAndroidColorColorStateListColorColorActionWhite = 0;

		// 0xf covers every input bit, so this block runs on any change. The inner masks split it
		// into the list path 0xd (list, vm, full) and the filter path 0xe (filter, vm, full).
		if ((dirtyFlagsLocal & 0xfL) != 0) {

					if ((dirtyFlagsLocal & 0xdL) != 0) {
							if (vm != null) {
								// read vm.searchResult
								vmSearchResult = vm.getSearchResult();
							}
						// Registering on every pass ties slot 0 to whichever list the current vm
						// returns, so later mutations of that list call back into
						// onChangeVmSearchResult. With a null vm the list stays null.
						updateRegistration(0, vmSearchResult);
					}
					if ((dirtyFlagsLocal & 0xeL) != 0) {
							if (vm != null) {
								// read vm.observableFilters
								vmObservableFilters = vm.getObservableFilters();
							}
						// Slot 1 follows the current filter field in the same way, so a new string
						// set on it comes back through onChangeVmObservableFilters.
						updateRegistration(1, vmObservableFilters);


							// A null vm or a null field leaves the string null, which
							// TextUtils.isEmpty treats the same as "".
							if (vmObservableFilters != null) {
								// read vm.observableFilters.get()
								vmObservableFiltersGet = vmObservableFilters.get();
							}

						// read TextUtils.isEmpty(vm.observableFilters.get())
						vmObservableFiltersGetStringEmpty = TextUtils.isEmpty(vmObservableFiltersGet);
						if((dirtyFlagsLocal & 0xeL) != 0) {
							if(vmObservableFiltersGetStringEmpty) {
									dirtyFlagsLocal |= 0x20L;
									dirtyFlagsLocal |= 0x80L;
							}
							else {
									dirtyFlagsLocal |= 0x10L;
									dirtyFlagsLocal |= 0x40L;
							}
						}

						// read TextUtils.isEmpty(vm.observableFilters.get()) ? 8 : 0
						vmObservableFiltersGetStringEmptyInt8Int0 = vmObservableFiltersGetStringEmpty ? 8 : 0;
						// Example: a null or "" filter string gives visibility 8 (View.GONE) and
						// the white action color. A non-empty string such as "price" gives 0
						// (View.VISIBLE) and the gold secondary color.
						vmObservableFiltersGetStringEmptyFabFilterAndroidColorColorStateListVmObservableFiltersGetStringEmptyFabFilterAndroidColorColorStateListColorColorActionWhite = vmObservableFiltersGetStringEmpty ? ViewDataBinding.getColorFromResource(fabFilter, R.color.color_action_white) : ViewDataBinding.getColorFromResource(fabFilter, R.color.color_gold_secondary);
					}
		}
		if ((dirtyFlagsLocal & 0xdL) != 0) {

			// The pager receives the list object itself, which is null when vm is null.
			ViewPagerBindingAdapters.setItems(this.cvHotelList, vmSearchResult);
		}
		if ((dirtyFlagsLocal & 0xeL) != 0) {

			// The resolved color int is wrapped as a ColorStateList before it reaches the tint
			// adapter. The container visibility comes from the same emptiness test, so the tint
			// and the container always change together.
			FabBindingAdapters.setAppTint(this.fabFilter, Converters.convertColorToColorStateList(vmObservableFiltersGetStringEmptyFabFilterAndroidColorColorStateListVmObservableFiltersGetStringEmptyFabFilterAndroidColorColorStateListColorColorActionWhite));
			this.flFilterContainer.setVisibility(vmObservableFiltersGetStringEmptyInt8Int0);
		}
	}

}
