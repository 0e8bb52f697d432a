/*
 * Exposes the two views of fragment_campaign, a RecyclerView and a TabLayout, as typed fields,
 * plus static inflate and bind factories that route through ViewDataBinding with
 * R.layout.fragment_campaign. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions.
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
 * Base for the fragment_campaign layout: tabs over a list.
 */
public abstract class FragmentCampaignBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchRes;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlCategoryFirst;

  /**
   * Only stores the views the subclass looked up; the base constructor gets the component, the
   * root and the observable slot count.
   */
  protected FragmentCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSearchRes,
      com.google.android.material.tabs.TabLayout tlCategoryFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchRes = rvSearchRes;
    this.tlCategoryFirst = tlCategoryFirst;
  }

  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the new view to root, false uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentCampaignBinding>inflateInternal(inflater, R.layout.fragment_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentCampaignBinding>inflateInternal(inflater, R.layout.fragment_campaign, null, false, component);
  }

  public static FragmentCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind; the cast requires view to be
    // a fragment_campaign root.
    return (FragmentCampaignBinding)bind(component, view, R.layout.fragment_campaign);
  }
}
