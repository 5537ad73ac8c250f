/*
 * Exposes the views of the dialog_marketing layout: a title, a confirm control, and three pairs of
 * heading and value text views inside a content container. The class declares no bindable
 * variable, so the code that shows the dialog writes text into these views directly after
 * inflating or binding. Every factory overload ends in ViewDataBinding with
 * R.layout.dialog_marketing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.CUnitTextView;

/**
 * Abstract; an instance is obtained only through the static inflate or bind factories below.
 */
public abstract class DialogMarketingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llContents;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * tvCompany, tvDate and tvResult hold the values that sit beside tvTitleCompany, tvTitleDate and
   * tvTitleResult, and the caller fills them directly.
   */
  @NonNull
  public final TextView tvCompany;

  /**
   * Typed as a CUnitTextView, so click handling for the confirm control is wired on this field.
   */
  @NonNull
  public final CUnitTextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTitleCompany;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleResult;

  public DialogMarketingBinding(Object _bindingComponent, View _root,
      ConstraintLayout llContents, LinearLayout llRoot, TextView tvCompany, CUnitTextView tvConfirm,
      TextView tvDate, TextView tvResult, AppCompatTextView tvTitle, TextView tvTitleCompany,
      TextView tvTitleDate, TextView tvTitleResult) {
    // Zero observable local fields, since nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.llContents = llContents;
    this.llRoot = llRoot;
    this.tvCompany = tvCompany;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvTitleCompany = tvTitleCompany;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleResult = tvTitleResult;
  }

  @NonNull
  public static DialogMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root can be null; with attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.<DialogMarketingBinding>inflateInternal(inflater, R.layout.dialog_marketing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the dialog's content view is left unattached for the dialog
    // to host.
    return ViewDataBinding.<DialogMarketingBinding>inflateInternal(inflater, R.layout.dialog_marketing, null, false, component);
  }

  public static DialogMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_marketing layout.
    return (DialogMarketingBinding)bind(component, view, R.layout.dialog_marketing);
  }
}
