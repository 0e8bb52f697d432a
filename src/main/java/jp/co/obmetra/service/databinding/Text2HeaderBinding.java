/*
 * Gives typed access to the two title text views of the text2_header layout, plus static factories
 * that inflate the layout or bind an already inflated copy. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the component-taking ones. Those call
 * ViewDataBinding with R.layout.text2_header and cast the result to this class. No binding
 * variables exist, so callers set both titles directly.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class Text2HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvHeaderTitle2;

  protected Text2HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderTitle, TextView tvHeaderTitle2) {
    // Takes the views from a subclass that has already located them; both fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHeaderTitle2 = tvHeaderTitle2;
  }

  @NonNull
  public static Text2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static Text2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return (Text2HeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text2_header, root, attachToRoot, component);
  }

  @NonNull
  public static Text2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static Text2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add it to a parent.
    return (Text2HeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text2_header, null, false, component);
  }

  public static Text2HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Text2HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated text2_header layout; the lookup is keyed on the layout id.
    return (Text2HeaderBinding)bind(component, view, R.layout.text2_header);
  }
}
