/*
 * Wraps the item_cdz_content_layout view tree in an object whose public final fields point
 * straight at its ShapeableImageView and seven TextViews, so callers reach them without repeated
 * lookups. Both inflate overloads build the tree from the layout resource and pass its root to
 * bind, which can also wrap a tree inflated elsewhere. bind looks up every child id once and calls
 * the private constructor only after all eight are found, so no field of a returned binding is
 * null. The first id it cannot find ends bind with a NullPointerException naming that id.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalsara.module_dashcam_hj.R;

@SuppressWarnings("all")
public final class ItemCdzContentLayoutBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemCdzContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivContent, @NonNull TextView tvAddress, @NonNull TextView tvCat,
      @NonNull TextView tvCollect, @NonNull TextView tvDistance, @NonNull TextView tvGo,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvAddress = tvAddress;
    this.tvCat = tvCat;
    this.tvCollect = tvCollect;
    this.tvDistance = tvDistance;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdzContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root in XML are not turned into layout
    // params, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdzContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that fit it. Passing
    // false makes inflate return the layout's own root instead of the parent, which is the view
    // bind needs. With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cdz_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdzContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break skips the return and lands on the throw with id still holding the lookup that
    // failed. Lookups run top to bottom, so only the first missing view is reported: if ivContent
    // and tvAddress are found but tvCat is not, id is R.id.tvCat and tvCollect onward are never
    // searched.
    missingId: {
      id = R.id.ivContent;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException even when every child was found.
      return new ItemCdzContentLayoutBinding((ConstraintLayout) rootView, ivContent, tvAddress,
          tvCat, tvCollect, tvDistance, tvGo, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
