/*
 * Binds item_image_content_layout, whose root is itself the only bound view, so getRoot and
 * ivContent return the same ImageView. inflate builds that view from the resource and passes it to
 * bind, which wraps it without searching for children.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsara.module_dashcam_hj.R;

@SuppressWarnings("all")
public final class ItemImageContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivContent;

  private ItemImageContentLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageContentLayoutBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException with the message rootView, while a view that
    // is not an ImageView fails the cast below with a ClassCastException. No ids are looked up, so
    // no missing-view error can arise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivContent = (ImageView) rootView;

    return new ItemImageContentLayoutBinding((ImageView) rootView, ivContent);
  }
}
