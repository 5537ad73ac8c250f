/*
 * Gives typed access to the image, title, description, discount, night and price views of the
 * item_map_search layout and carries one bindable MapAffiliateData for that row. The four inflate
 * overloads reduce to two inflateInternal calls on that layout id, which differ only in whether a
 * parent and attach flag are passed; the one-argument form never attaches to a parent. bind wraps
 * an existing view from the same layout, and the forms without a component pass DataBindingUtil's
 * default component. setAffiliate is abstract, so a concrete subclass decides how the data reaches
 * the six views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import hotel.MapAffiliateData;
import kr.bradefen.commonlib.components.CUnitTextView;
import kr.bradefen.commonlib.components.ImageLoadView;

public abstract class ItemMapSearchBinding extends ViewDataBinding {
  @Bindable
  public MapAffiliateData mAffiliate;

  @NonNull
  public final ImageLoadView ivImage;

  @NonNull
  public final CUnitTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvNight;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final CUnitTextView tvTitle;

  public ItemMapSearchBinding(Object _bindingComponent, View _root,
      ImageLoadView ivImage, CUnitTextView tvDescription, AppCompatTextView tvDiscount,
      AppCompatTextView tvNight, AppCompatTextView tvPrice, CUnitTextView tvTitle) {
    // Zero observable local fields, so this base watches nothing in the affiliate data for
    // changes.
    super(_bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvNight = tvNight;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setAffiliate(@Nullable MapAffiliateData affiliate);

  @Nullable
  public MapAffiliateData getAffiliate() {
    return mAffiliate;
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the row's layout params be resolved against it, and an attachToRoot
    // of false leaves adding the view to the caller, as RecyclerView adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapSearchBinding>inflateInternal(inflater, R.layout.item_map_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapSearchBinding>inflateInternal(inflater, R.layout.item_map_search, null, false, component);
  }

  public static ItemMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_map_search layout.
    return (ItemMapSearchBinding)bind(component, view, R.layout.item_map_search);
  }
}
