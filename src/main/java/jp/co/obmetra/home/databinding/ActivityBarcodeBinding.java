/*
 * Holds direct references to the activity_barcode views: the scanner view, the number TextView and
 * two image views. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_barcode layout id, and bind looks up a binding for that same id. The data binding
 * runtime therefore supplies the concrete subclass. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(); those that take a component are deprecated.
 */
package jp.co.obmetra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.home.R;

/**
 * Base for the activity_barcode layout: the scanner view, its close button and the scanned number.
 */
public abstract class ActivityBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final com.journeyapps.barcodescanner.CompoundBarcodeView barcodeView;

  @NonNull
  public final android.widget.TextView getNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  /**
   * Only subclasses call this, passing views they have already found. _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected ActivityBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.journeyapps.barcodescanner.CompoundBarcodeView barcodeView,
      android.widget.TextView getNumber,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.getNumber = getNumber;
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, R.layout.activity_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached.
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, R.layout.activity_barcode, null, false, component);
  }

  public static ActivityBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_barcode layout id and casts it to this type.
    return (ActivityBarcodeBinding)bind(component, view, R.layout.activity_barcode);
  }
}
