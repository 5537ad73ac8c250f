/*
 * Gives typed access to one home affiliate list row: an ImageLoadView, an info LinearLayout and a
 * PromotionInfoView. It also holds the AffiliateListItem.AffiliateItemData shown in that row.
 * Instances come from the static bind or inflate methods. These route to
 * R.layout.item_home_affiliate, filling in the default component or a detached root when not
 * given. The subclass must implement setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.pages.main.home.view.PromotionInfoView;

import app.affiliate.AffiliateListItem;
import kr.bradefen.commonlib.components.ImageLoadView;

public abstract class ItemHomeAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final ImageLoadView cvImage;

  @NonNull
  public final LinearLayout llInfoArea;

  @NonNull
  public final PromotionInfoView llPromotionArea;

  /**
   * With zero observable slots reserved, a change made inside an item does not start a rebind by
   * itself.
   */
  @Bindable
  public AffiliateListItem.AffiliateItemData mItem;

  public ItemHomeAffiliateBinding(Object _bindingComponent, View _root, ImageLoadView cvImage,
      LinearLayout llInfoArea, PromotionInfoView llPromotionArea) {
    // 0 slots: nothing reached through the item is observed.
    super(_bindingComponent, _root, 0);
    this.cvImage = cvImage;
    this.llInfoArea = llInfoArea;
    this.llPromotionArea = llPromotionArea;
  }

  /**
   * Implementations receive the row's data here, and null is accepted.
   */
  public abstract void setItem(@Nullable AffiliateListItem.AffiliateItemData item);

  @Nullable
  public AffiliateListItem.AffiliateItemData getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  public static ItemHomeAffiliateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAffiliateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_affiliate layout, for example a row view whose
    // binding is being recovered.
    return (ItemHomeAffiliateBinding)bind(component, view, R.layout.item_home_affiliate);
  }

  @NonNull
  public static ItemHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, passing the parent with attachToRoot false lets the parent's layout
    // parameters apply while the list itself adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms end here with the fixed layout id.
    return (ItemHomeAffiliateBinding)inflateInternal(inflater, R.layout.item_home_affiliate, root, attachToRoot, component);
  }
}
