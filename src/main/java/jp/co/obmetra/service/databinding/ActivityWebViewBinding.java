/*
 * Abstract binding for activity_web_view that exposes nine views as final fields and declares no
 * variables. A concrete subclass finds the views and passes them to the constructor, which stores
 * each one in its matching field. The static inflate overloads inflate the layout through
 * inflateInternal, with or without a parent and with the default or a given component, and bind
 * wraps a view already inflated from the layout.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.widget.BottomNavView;

/**
 * Views of activity_web_view (WebViewActivity): the title bar, the web view with its progress bar
 * and the footer.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * BottomNavView is the only view type held here that comes from the app's own package; the other
   * eight are platform or androidx widgets.
   */
  @NonNull
  public final BottomNavView bnvWeb;

  @NonNull
  public final ConstraintLayout clReload;

  @NonNull
  public final ImageView ivCloseWeb;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final ImageView ivRefreshWeb;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final WebView webview;

  /**
   * Each view argument is stored unchanged in the field of the same name, and the local field
   * count decides how many observable slots the base class keeps.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavView bnvWeb,
      ConstraintLayout clReload,
      ImageView ivCloseWeb,
      AppCompatImageView ivNavBack,
      ImageView ivRefreshWeb,
      LinearLayout llWebview,
      ProgressBar progressbar,
      TextView tvWebTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvWeb = bnvWeb;
    this.clReload = clReload;
    this.ivCloseWeb = ivCloseWeb;
    this.ivNavBack = ivNavBack;
    this.ivRefreshWeb = ivRefreshWeb;
    this.llWebview = llWebview;
    this.progressbar = progressbar;
    this.tvWebTitle = tvWebTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged; with attachToRoot false the caller adds the root view
    // itself.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout params come only from the layout.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_web_view.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
