/*
 * Gives typed, final access to the eight views of the item_size_body layout: two AppCompatButtons,
 * two AppCompatImageViews, a FrameLayout and three TextViews. It holds no bindable variable.
 * Instances come from the inflate overloads, which create R.layout.item_size_body, or from bind on
 * a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path meets in
 * ViewDataBinding.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

/**
 * One size row of the cart sheet: title, price, stock, like toggle and the two buttons.
 */
public abstract class ItemSizeBodyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCartSize;

  @NonNull
  public final AppCompatButton btnStoreStock;

  @NonNull
  public final AppCompatImageView ivLikeOff;

  @NonNull
  public final AppCompatImageView ivLikeOn;

  /**
   * Typed as a FrameLayout, unlike the two AppCompatImageView like fields above it.
   */
  @NonNull
  public final FrameLayout ivSizeLike;

  @NonNull
  public final TextView tvSizePrice;

  @NonNull
  public final TextView tvSizeStock;

  @NonNull
  public final TextView tvSizeTitle;

  /**
   * Only subclasses call this. ItemSizeBodyBindingImpl passes 0 as the local field count because
   * it observes no fields, and every view argument is stored once in a final field.
   */
  protected ItemSizeBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCartSize,
      AppCompatButton btnStoreStock,
      AppCompatImageView ivLikeOff,
      AppCompatImageView ivLikeOn,
      FrameLayout ivSizeLike,
      TextView tvSizePrice,
      TextView tvSizeStock,
      TextView tvSizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCartSize = btnCartSize;
    this.btnStoreStock = btnStoreStock;
    this.ivLikeOff = ivLikeOff;
    this.ivLikeOn = ivLikeOn;
    this.ivSizeLike = ivSizeLike;
    this.tvSizePrice = tvSizePrice;
    this.tvSizeStock = tvSizeStock;
    this.tvSizeTitle = tvSizeTitle;
  }

  /**
   * root may be null. With attachToRoot true the row becomes a child of root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemSizeBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeBodyBinding>inflateInternal(inflater, R.layout.item_size_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemSizeBodyBinding>inflateInternal(inflater, R.layout.item_size_body, null, false, component);
  }

  /**
   * Wraps an existing root of item_size_body without inflating again; the base result is cast to
   * this type.
   */
  public static ItemSizeBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizeBodyBinding)bind(component, view, R.layout.item_size_body);
  }
}
