/*
 * A view binding for the record-detail screen, with a RelativeLayout root and ten child views.
 * inflate builds the tree from activity_dashcam_record_detail, optionally adds it to a parent, and
 * hands the root to bind. bind looks the children up in a fixed order and throws, naming the first
 * id it cannot find.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

/**
 * Holds the views of activity_dashcam_record_detail. Only bind creates an instance, and it does
     so only
 * after every view is found, so every field is non-null.
 */
public final class ActivityDashcamRecordDetailBinding implements ViewBinding {
  /**
   * The view bind was given, kept as a RelativeLayout and returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMediaContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView vvVideo;

  private ActivityDashcamRecordDetailBinding(@NonNull RelativeLayout rootView, @NonNull
      FrameLayout flMediaContainer, @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull
      ImageView ivPhoto, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llDelete, @NonNull
      LinearLayout llNote, @NonNull LinearLayout llTopBar, @NonNull TextView tvTitle, @NonNull
      VideoView vvVideo) {
    this.rootView = rootView;
    this.flMediaContainer = flMediaContainer;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.llBottomBar = llBottomBar;
    this.llDelete = llDelete;
    this.llNote = llNote;
    this.llTopBar = llTopBar;
    this.tvTitle = tvTitle;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Neither attached nor given a parent, so layout attributes on the root tag are dropped until
   * the caller places the view somewhere.
   */
  @NonNull
  public static ActivityDashcamRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashcamRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false even when attaching, because attach true would make inflate return the parent instead
    // of the layout's root that bind needs.
    View root = inflater.inflate(R.layout.activity_dashcam_record_detail, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashcamRecordDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the message below names the id that failed.
    int id;
    // Only a break reaches the code after this block; a full pass returns the binding from inside.
    missingId: {
      id = R.id.flMediaContainer;
      FrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Ids are checked top to bottom, so a layout missing both vvVideo and an earlier view
      // reports the earlier one.
      id = R.id.vvVideo;
      VideoView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout; argument order
      // must match the constructor.
      return new ActivityDashcamRecordDetailBinding((RelativeLayout) rootView, flMediaContainer,
          ivBack, ivMore, ivPhoto, llBottomBar, llDelete, llNote, llTopBar, tvTitle, vvVideo);
    }
    // getResourceName gives a package:type/name string, for example
    // com.zalsara.module_dashcam_hj:id/vvVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
