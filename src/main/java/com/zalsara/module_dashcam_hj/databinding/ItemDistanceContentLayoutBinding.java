/*
 * Binds item_distance_content_layout, whose root is itself the only bound view, so getRoot and
 * tvContent return the same TextView. inflate builds that view from the resource and passes it to
 * bind, which wraps it without any child lookup.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsara.module_dashcam_hj.R;

@SuppressWarnings("all")
public final class ItemDistanceContentLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemDistanceContentLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistanceContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistanceContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_distance_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistanceContentLayoutBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException with the message rootView. A non-null view
    // that is not a TextView fails the cast below with a ClassCastException instead. No child ids
    // are searched, so no lookup can fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvContent = (TextView) rootView;

    return new ItemDistanceContentLayoutBinding((TextView) rootView, tvContent);
  }
}
