/*
 * Exposes the three views of the similar_category layout (a ConstraintLayout container, an
 * ImageView and a text view) along with static factories that produce a binding for it. Each
 * inflate or bind overload without a component forwards to its counterpart using DataBindingUtil's
 * default component. The component-taking versions do the work through ViewDataBinding, keyed on
 * R.layout.similar_category, and cast the result to this class. No binding variables are declared,
 * so calling code fills the image and text itself.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class SimilarCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCatItem;

  @NonNull
  public final ImageView ivCatImage;

  @NonNull
  public final AppCompatTextView tvCatName;

  protected SimilarCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCatItem, ImageView ivCatImage, AppCompatTextView tvCatName) {
    // A subclass locates the views and passes them here; the fields are final, so they keep the
    // same views for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCatItem = clCatItem;
    this.ivCatImage = ivCatImage;
    this.tvCatName = tvCatName;
  }

  @NonNull
  public static SimilarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SimilarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return (SimilarCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.similar_category, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SimilarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return (SimilarCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.similar_category, null, false, component);
  }

  public static SimilarCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated similar_category layout, and casts the binding that the
    // lookup returns for that layout id.
    return (SimilarCategoryBinding)bind(component, view, R.layout.similar_category);
  }
}
