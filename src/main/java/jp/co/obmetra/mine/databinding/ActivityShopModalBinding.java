/*
 * Wraps the root FrameLayout of the activity_shop_modal layout as a ViewBinding. It holds no child
 * view references and no data variables. Both inflate overloads end in bind, which rejects null
 * and casts the root.
 */
package jp.co.obmetra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.obmetra.mine.R;

public final class ActivityShopModalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityShopModalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The parent, when given, only supplies layout
    // params, and attaching is done separately below through addView.
    View root = inflater.inflate(R.layout.activity_shop_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopModalBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the argument name as its message, before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a FrameLayout.
    return new ActivityShopModalBinding((FrameLayout) rootView);
  }
}
