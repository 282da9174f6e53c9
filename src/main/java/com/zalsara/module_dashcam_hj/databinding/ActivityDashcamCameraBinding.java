/*
 * A view binding for the dashcam camera screen. inflate builds the view tree from
 * activity_dashcam_camera, adds it to a parent if asked, and passes the root to bind. bind looks
 * up the twelve children in a fixed order and hands them to the private constructor. The first id
 * that cannot be found stops the lookup and ends in an exception naming that id, so no binding
 * exists with a view missing.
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

import com.otaliastudios.cameraview.CameraView;
import com.zalsara.module_dashcam_hj.R;

/**
 * Holds the views of activity_dashcam_camera. tvDate, tvSpeed, tvIp and tvLocation are overlays
 * inside cameraView, found through it like the others.
 */
public final class ActivityDashcamCameraBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvSavePower;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTakeVideo;

  @NonNull
  public final TextView tvVideotape;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityDashcamCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView ivReturn,
      @NonNull ImageView ivSwitchCamera, @NonNull TextView tvDate, @NonNull TextView tvIp,
      @NonNull TextView tvLocation, @NonNull TextView tvMap, @NonNull TextView tvSavePower,
      @NonNull TextView tvSpeed, @NonNull TextView tvTakePhoto, @NonNull TextView tvTakeVideo,
      @NonNull TextView tvVideotape) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivReturn = ivReturn;
    this.ivSwitchCamera = ivSwitchCamera;
    this.tvDate = tvDate;
    this.tvIp = tvIp;
    this.tvLocation = tvLocation;
    this.tvMap = tvMap;
    this.tvSavePower = tvSavePower;
    this.tvSpeed = tvSpeed;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakeVideo = tvTakeVideo;
    this.tvVideotape = tvVideotape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false mean the root is attached nowhere, and layout attributes on the root
   * tag get no parent to turn them into LayoutParams.
   */
  @NonNull
  public static ActivityDashcamCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashcamCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the layout's own root rather than the parent, which
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dashcam_camera, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashcamCameraBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw; a complete pass
    // returns from inside it.
    missingId: {
      id = R.id.cameraView;
      // findChildViewById searches the views below rootView for the id and yields null when none
      // has it.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvSavePower;
      TextView tvSavePower = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePower == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvTakeVideo;
      TextView tvTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeVideo == null) {
        break missingId;
      }

      id = R.id.tvVideotape;
      TextView tvVideotape = ViewBindings.findChildViewById(rootView, id);
      if (tvVideotape == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // arguments must stay in the constructor's parameter order.
      return new ActivityDashcamCameraBinding((ConstraintLayout) rootView, cameraView, ivReturn,
          ivSwitchCamera, tvDate, tvIp, tvLocation, tvMap, tvSavePower, tvSpeed, tvTakePhoto,
          tvTakeVideo, tvVideotape);
    }
    // getResourceName turns the numeric id into a package:type/name string such as
    // com.zalsara.module_dashcam_hj:id/tvSpeed. It throws Resources.NotFoundException for an id
    // the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking one of these views therefore fails at bind time, with the view's name,
    // rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
