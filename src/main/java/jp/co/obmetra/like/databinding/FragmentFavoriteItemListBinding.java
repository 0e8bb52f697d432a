/*
 * Abstract binding for the fragment_favorite_item_list layout. It holds seven non-null view
 * references, including a like-count text view that the brand list layout does not have. A
 * subclass constructor fills these fields. The static inflate overloads use
 * DataBindingUtil.getDefaultComponent() when no component is given and end in
 * ViewDataBinding.inflateInternal with this layout id. bind casts whatever the mapper builds for
 * that id.
 */
package jp.co.obmetra.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.obmetra.like.R;

public abstract class FragmentFavoriteItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final ConstraintLayout favoriteItemRoot;

  @NonNull
  public final TextView ivEmptyView;

  @NonNull
  public final AppCompatTextView likeNum;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the seven views it is given. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields the binding tracks.
   */
  protected FragmentFavoriteItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addButton, ConstraintLayout favoriteItemRoot,
      TextView ivEmptyView, AppCompatTextView likeNum, RecyclerView list, ProgressBar progressCircular,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.favoriteItemRoot = favoriteItemRoot;
    this.ivEmptyView = ivEmptyView;
    this.likeNum = likeNum;
    this.list = list;
    this.progressCircular = progressCircular;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentFavoriteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. LayoutInflater then ignores attachToRoot and returns the inflated layout
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteItemListBinding>inflateInternal(inflater, R.layout.fragment_favorite_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<FragmentFavoriteItemListBinding>inflateInternal(inflater, R.layout.fragment_favorite_item_list, null, false, component);
  }

  public static FragmentFavoriteItemListBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view's tag being "layout/fragment_favorite_item_list_0". Another tag
    // makes the mapper throw, and a layout id the mapper does not recognise leaves nothing to
    // cast.
    return (FragmentFavoriteItemListBinding)bind(component, view, R.layout.fragment_favorite_item_list);
  }
}
