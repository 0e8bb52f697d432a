/*
 * Binds gender_tab_layout without typed children. inflate adds the layout's views straight into
 * parent and returns a binding whose root is parent itself, while bind only wraps whatever view it
 * is given.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import jp.co.obmetra.service.R;

public final class GenderTabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GenderTabLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit checks back up the @NonNull annotations and throw NullPointerException carrying the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.gender_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GenderTabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GenderTabLayoutBinding(rootView);
  }
}
