/*
 * Typed view handle for the bottom_nav layout. It holds a root ConstraintLayout plus five numbered
 * groups, and each group has anchor, back, focus, front and icon images and a text view. The
 * constructor only stores the references that a concrete subclass passes in. The static inflate
 * and bind overloads create a binding for R.layout.bottom_nav or attach one to an existing view.
 * The shorter overloads supply the default binding component and delegate to the longer deprecated
 * forms. No variables are declared, so the class only exposes views.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class BottomNavBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bnvRoot;

  @NonNull
  public final AppCompatImageView ivTabAnchor1;

  @NonNull
  public final AppCompatImageView ivTabAnchor2;

  @NonNull
  public final AppCompatImageView ivTabAnchor3;

  @NonNull
  public final AppCompatImageView ivTabAnchor4;

  @NonNull
  public final AppCompatImageView ivTabAnchor5;

  @NonNull
  public final AppCompatImageView ivTabBack1;

  @NonNull
  public final AppCompatImageView ivTabBack2;

  @NonNull
  public final AppCompatImageView ivTabBack3;

  @NonNull
  public final AppCompatImageView ivTabBack4;

  @NonNull
  public final AppCompatImageView ivTabBack5;

  @NonNull
  public final AppCompatImageView ivTabFocus1;

  @NonNull
  public final AppCompatImageView ivTabFocus2;

  @NonNull
  public final AppCompatImageView ivTabFocus3;

  @NonNull
  public final AppCompatImageView ivTabFocus4;

  @NonNull
  public final AppCompatImageView ivTabFocus5;

  @NonNull
  public final AppCompatImageView ivTabFront1;

  @NonNull
  public final AppCompatImageView ivTabFront2;

  @NonNull
  public final AppCompatImageView ivTabFront3;

  @NonNull
  public final AppCompatImageView ivTabFront4;

  @NonNull
  public final AppCompatImageView ivTabFront5;

  @NonNull
  public final AppCompatImageView ivTabIcon1;

  @NonNull
  public final AppCompatImageView ivTabIcon2;

  @NonNull
  public final AppCompatImageView ivTabIcon3;

  @NonNull
  public final AppCompatImageView ivTabIcon4;

  @NonNull
  public final AppCompatImageView ivTabIcon5;

  /**
   * The five ivTabText fields are AppCompatTextView instances even though they share the image
   * prefix, so they take text, not drawables.
   */
  @NonNull
  public final AppCompatTextView ivTabText1;

  @NonNull
  public final AppCompatTextView ivTabText2;

  @NonNull
  public final AppCompatTextView ivTabText3;

  @NonNull
  public final AppCompatTextView ivTabText4;

  @NonNull
  public final AppCompatTextView ivTabText5;

  /**
   * Parameters follow alphabetical field order (root, anchors, backs, focuses, fronts, icons,
   * texts), not layout order. A subclass must pass each cast view in exactly this order, or fields
   * end up holding the wrong views.
   */
  protected BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bnvRoot, AppCompatImageView ivTabAnchor1, AppCompatImageView ivTabAnchor2,
      AppCompatImageView ivTabAnchor3, AppCompatImageView ivTabAnchor4,
      AppCompatImageView ivTabAnchor5, AppCompatImageView ivTabBack1, AppCompatImageView ivTabBack2,
      AppCompatImageView ivTabBack3, AppCompatImageView ivTabBack4, AppCompatImageView ivTabBack5,
      AppCompatImageView ivTabFocus1, AppCompatImageView ivTabFocus2, AppCompatImageView ivTabFocus3,
      AppCompatImageView ivTabFocus4, AppCompatImageView ivTabFocus5, AppCompatImageView ivTabFront1,
      AppCompatImageView ivTabFront2, AppCompatImageView ivTabFront3, AppCompatImageView ivTabFront4,
      AppCompatImageView ivTabFront5, AppCompatImageView ivTabIcon1, AppCompatImageView ivTabIcon2,
      AppCompatImageView ivTabIcon3, AppCompatImageView ivTabIcon4, AppCompatImageView ivTabIcon5,
      AppCompatTextView ivTabText1, AppCompatTextView ivTabText2, AppCompatTextView ivTabText3,
      AppCompatTextView ivTabText4, AppCompatTextView ivTabText5) {
    // The local field count is the number of observable fields that the base class tracks; the
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvRoot = bnvRoot;
    this.ivTabAnchor1 = ivTabAnchor1;
    this.ivTabAnchor2 = ivTabAnchor2;
    this.ivTabAnchor3 = ivTabAnchor3;
    this.ivTabAnchor4 = ivTabAnchor4;
    this.ivTabAnchor5 = ivTabAnchor5;
    this.ivTabBack1 = ivTabBack1;
    this.ivTabBack2 = ivTabBack2;
    this.ivTabBack3 = ivTabBack3;
    this.ivTabBack4 = ivTabBack4;
    this.ivTabBack5 = ivTabBack5;
    this.ivTabFocus1 = ivTabFocus1;
    this.ivTabFocus2 = ivTabFocus2;
    this.ivTabFocus3 = ivTabFocus3;
    this.ivTabFocus4 = ivTabFocus4;
    this.ivTabFocus5 = ivTabFocus5;
    this.ivTabFront1 = ivTabFront1;
    this.ivTabFront2 = ivTabFront2;
    this.ivTabFront3 = ivTabFront3;
    this.ivTabFront4 = ivTabFront4;
    this.ivTabFront5 = ivTabFront5;
    this.ivTabIcon1 = ivTabIcon1;
    this.ivTabIcon2 = ivTabIcon2;
    this.ivTabIcon3 = ivTabIcon3;
    this.ivTabIcon4 = ivTabIcon4;
    this.ivTabIcon5 = ivTabIcon5;
    this.ivTabText1 = ivTabText1;
    this.ivTabText2 = ivTabText2;
    this.ivTabText3 = ivTabText3;
    this.ivTabText4 = ivTabText4;
    this.ivTabText5 = ivTabText5;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_nav into root, attaching it only when attachToRoot
    // is true, and returns the binding for the new view tree.
    return ViewDataBinding.<BottomNavBinding>inflateInternal(inflater, R.layout.bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must add the binding's root view to a container.
    return ViewDataBinding.<BottomNavBinding>inflateInternal(inflater, R.layout.bottom_nav, null, false, component);
  }

  public static BottomNavBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_nav; any other layout yields a different
    // binding type.
    return (BottomNavBinding)bind(component, view, R.layout.bottom_nav);
  }
}
