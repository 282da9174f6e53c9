/*
 * Gives typed access to the eighteen views of the item_dashcam_record layout: two plain Views,
 * five ImageViews, one nested ConstraintLayout and ten TextViews, all held in public final fields
 * under a ConstraintLayout root. Both inflate overloads create the tree from the layout resource
 * and pass its root to bind, which can also wrap a tree inflated elsewhere. bind looks up the
 * eighteen ids in a fixed order and reaches the private constructor only when all are found, so no
 * field of a returned binding is null. The first id that cannot be found ends bind with a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

/**
 * Holds no state beyond these references, so an instance is tied to the one tree bind was given; a
 * newly inflated tree needs its own bind call.
 */
public final class ItemDashcamRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; viewStatusDot
   * is typed the same way.
   */
  @NonNull
  public final View fgx;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDateIcon;

  @NonNull
  public final ImageView ivRouteIndicator;

  @NonNull
  public final ImageView ivSpeedIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  /**
   * Typed as ConstraintLayout, so the view that carries this id in the layout must be one, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llRouteContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPhotoAddress;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewStatusDot;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument before calling it.
   */
  private ItemDashcamRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View fgx,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDateIcon,
      @NonNull ImageView ivRouteIndicator, @NonNull ImageView ivSpeedIcon,
      @NonNull ImageView ivTimeIcon, @NonNull ConstraintLayout llRouteContainer,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvPhotoAddress, @NonNull TextView tvSpeed,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull View viewStatusDot) {
    this.rootView = rootView;
    this.fgx = fgx;
    this.ivArrow = ivArrow;
    this.ivDateIcon = ivDateIcon;
    this.ivRouteIndicator = ivRouteIndicator;
    this.ivSpeedIcon = ivSpeedIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.llRouteContainer = llRouteContainer;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvPhotoAddress = tvPhotoAddress;
    this.tvSpeed = tvSpeed;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewStatusDot = viewStatusDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashcamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashcamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching it. Passing false makes
    // inflate return the layout's root rather than the parent, which is what bind expects;
    // attaching happens below instead. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_dashcam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashcamRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id left at the
    // failing view. If fgx through tvDistance are found but tvEndAddress is not, id is
    // R.id.tvEndAddress, the return is skipped and tvEndTime onward are never searched. Each
    // result is cast to its declared type when it is assigned, so a view of the wrong class in the
    // layout throws a ClassCastException here rather than being reported as missing.
    missingId: {
      id = R.id.fgx;
      View fgx = ViewBindings.findChildViewById(rootView, id);
      if (fgx == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDateIcon;
      ImageView ivDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDateIcon == null) {
        break missingId;
      }

      id = R.id.ivRouteIndicator;
      ImageView ivRouteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteIndicator == null) {
        break missingId;
      }

      id = R.id.ivSpeedIcon;
      ImageView ivSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedIcon == null) {
        break missingId;
      }

      id = R.id.ivTimeIcon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.llRouteContainer;
      ConstraintLayout llRouteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRouteContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvPhotoAddress;
      TextView tvPhotoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAddress == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewStatusDot;
      View viewStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusDot == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast still requires the root to be
      // a ConstraintLayout and throws a ClassCastException otherwise.
      return new ItemDashcamRecordBinding((ConstraintLayout) rootView, fgx, ivArrow, ivDateIcon,
          ivRouteIndicator, ivSpeedIcon, ivTimeIcon, llRouteContainer, tvDate, tvDistance,
          tvEndAddress, tvEndTime, tvPhotoAddress, tvSpeed, tvStartAddress, tvStartTime, tvStatus,
          tvTime, viewStatusDot);
    }
    // Turns the numeric id into its resource name, for example
    // com.zalsara.module_dashcam_hj:id/tvSpeed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
