/*
 * Gives typed access to the two views of fragment_rank: a TabLayout and a FrameLayout container.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_rank and differs only in
 * parent, attach flag and component. bind wraps a tree that was inflated earlier from that layout.
 * The subclass constructor sets both fields once.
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
 * Base for the fragment_rank layout: gender tabs over the container of the ranking result screen.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {
  /**
   * Container view; no binding logic in this document sets anything on it.
   */
  @NonNull
  public final android.widget.FrameLayout fgRankContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlRankSearchGender;

  /**
   * The container parameter precedes the tab row, and the subclass passes its slots in that order.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fgRankContainer,
      com.google.android.material.tabs.TabLayout tlRankSearchGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgRankContainer = fgRankContainer;
    this.tlRankSearchGender = tlRankSearchGender;
  }

  /**
   * The new tree is added to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_rank.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
