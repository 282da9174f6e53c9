/*
 * Binds the activity_my_collect_layout layout. inflate builds the tree, and bind finds ivBack,
 * rvContent, tvNoData, tvTitle and vTopGradient by ID, then returns them as fields of an immutable
 * instance. rvContent and tvNoData are independent views, and this class changes the visibility of
 * neither, so choosing which one shows is left to the caller.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

/**
 * The constructor is private, so instances come only from bind, where each view has already been
 * checked for null.
 */
public final class ActivityMyCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vTopGradient;

  private ActivityMyCollectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvContent, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle, @NonNull ImageView vTopGradient) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.vTopGradient = vTopGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_* params are not resolved against
   * a parent.
   */
  @NonNull
  public static ActivityMyCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout's root, which bind
    // requires. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_collect_layout, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Any break lands after this block, where id names the view that was not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTopGradient;
      ImageView vTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (vTopGradient == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed.
      return new ActivityMyCollectLayoutBinding((ConstraintLayout) rootView, ivBack, rvContent,
          tvNoData, tvTitle, vTopGradient);
    }
    // For example, if tvNoData is missing, ivBack and rvContent are found and the break happens
    // with id set to R.id.tvNoData. The exception then names that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
