/*
 * Binds the item_recent_affiliate layout, an image view with title and description text views, to
 * one variable, affiliate, of type ListItem.RecentAffiliateItem. Factories either inflate a fresh
 * item view or bind one that already exists, each time passing R.layout.item_recent_affiliate and
 * a binding component to ViewDataBinding. A concrete subclass fills the three view fields and
 * implements setAffiliate. getAffiliate returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.CUnitTextView;
import kr.bradefen.commonlib.components.ImageLoadView;

import app.model3.ListItem;

public abstract class RecentAffiliateItemBinding extends ViewDataBinding {
  @Bindable
  public ListItem.RecentAffiliateItem affiliate;

  @NonNull
  public final ImageLoadView ivImage;

  @NonNull
  public final CUnitTextView tvDescription;

  @NonNull
  public final CUnitTextView tvTitle;

  public RecentAffiliateItemBinding(Object _bindingComponent, View _root, ImageLoadView ivImage,
      CUnitTextView tvDescription, CUnitTextView tvTitle) {
    // Zero slots: this binding watches no observable objects.
    super(_bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass; a null item is allowed by the annotation.
   */
  public abstract void setAffiliate(@Nullable ListItem.RecentAffiliateItem affiliate);

  @Nullable
  public ListItem.RecentAffiliateItem getAffiliate() {
    // Returns the field unchanged and causes no rebind.
    return affiliate;
  }

  @NonNull
  public static RecentAffiliateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row takes its layout parameters from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentAffiliateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentAffiliateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // A null parent leaves the row's XML layout parameters unresolved.
    return ViewDataBinding.<RecentAffiliateItemBinding>inflateInternal(inflater, R.layout.item_recent_affiliate, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecentAffiliateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentAffiliateItemBinding>inflateInternal(inflater, R.layout.item_recent_affiliate, root, attachToRoot, component);
  }

  public static RecentAffiliateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentAffiliateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item view; the cast assumes it came from item_recent_affiliate.
    return (RecentAffiliateItemBinding)bind(component, view, R.layout.item_recent_affiliate);
  }
}
