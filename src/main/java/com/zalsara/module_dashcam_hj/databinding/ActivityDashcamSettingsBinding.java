/*
 * Binds the activity_dashcam_settings layout to eighteen typed child views plus its
 * ConstraintLayout root. inflate turns the layout into a view tree and passes its root to bind.
 * bind looks up each child by ID in a fixed order and stops at the first one that is absent;
 * otherwise it builds an instance whose public final fields all refer into that one tree. No
 * values, adapters or listeners are set here, so the views show only what the layout itself
 * declares until a caller changes them.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

/**
 * A private constructor and final fields make each instance a fixed snapshot of one inflated tree;
 * inflating again yields a new binding rather than updating this one.
 */
public final class ActivityDashcamSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * These are four separate RecyclerViews. The binding attaches no adapter or layout manager, so
   * each shows nothing until the caller sets them up.
   */
  @NonNull
  public final RecyclerView rvAddressCombination;

  @NonNull
  public final RecyclerView rvEncoding;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final RecyclerView rvResolution;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * seekBarDuration and tvDuration are separate fields with no link between them here. Any text
   * change as the bar moves has to be wired by the caller.
   */
  @NonNull
  public final SeekBar seekBarDuration;

  /**
   * All seven switch fields are ImageView, which does not implement Checkable. Any on/off state
   * they display is kept and drawn outside this binding.
   */
  @NonNull
  public final ImageView switchAddressDisplay;

  @NonNull
  public final ImageView switchCoordinateDisplay;

  @NonNull
  public final ImageView switchRecordTone;

  @NonNull
  public final ImageView switchRecordVibration;

  @NonNull
  public final ImageView switchSpeedDisplay;

  @NonNull
  public final ImageView switchTimeDisplay;

  @NonNull
  public final ImageView switchVideoRecord;

  /**
   * titleBar is a ConstraintLayout found under the root, so it is a different view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vTopGradient;

  private ActivityDashcamSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvAddressCombination,
      @NonNull RecyclerView rvEncoding, @NonNull RecyclerView rvQuality,
      @NonNull RecyclerView rvResolution, @NonNull NestedScrollView scrollView,
      @NonNull SeekBar seekBarDuration, @NonNull ImageView switchAddressDisplay,
      @NonNull ImageView switchCoordinateDisplay, @NonNull ImageView switchRecordTone,
      @NonNull ImageView switchRecordVibration, @NonNull ImageView switchSpeedDisplay,
      @NonNull ImageView switchTimeDisplay, @NonNull ImageView switchVideoRecord,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull ImageView vTopGradient) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvAddressCombination = rvAddressCombination;
    this.rvEncoding = rvEncoding;
    this.rvQuality = rvQuality;
    this.rvResolution = rvResolution;
    this.scrollView = scrollView;
    this.seekBarDuration = seekBarDuration;
    this.switchAddressDisplay = switchAddressDisplay;
    this.switchCoordinateDisplay = switchCoordinateDisplay;
    this.switchRecordTone = switchRecordTone;
    this.switchRecordVibration = switchRecordVibration;
    this.switchSpeedDisplay = switchSpeedDisplay;
    this.switchTimeDisplay = switchTimeDisplay;
    this.switchVideoRecord = switchVideoRecord;
    this.titleBar = titleBar;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.vTopGradient = vTopGradient;
  }

  /**
   * Returns the root stored at construction, the view that contains every field's view.
   */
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
  public static ActivityDashcamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashcamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching would make inflate return the parent. bind
    // therefore always gets the layout's own root, and the parent is used only to build layout
    // params.
    View root = inflater.inflate(R.layout.activity_dashcam_settings, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashcamSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Leaving the block by break is the only way to reach the throw below. At that point id is the
    // last ID tried, which is the one whose lookup returned null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvAddressCombination;
      RecyclerView rvAddressCombination = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressCombination == null) {
        break missingId;
      }

      id = R.id.rvEncoding;
      RecyclerView rvEncoding = ViewBindings.findChildViewById(rootView, id);
      if (rvEncoding == null) {
        break missingId;
      }

      id = R.id.rvQuality;
      RecyclerView rvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvQuality == null) {
        break missingId;
      }

      id = R.id.rvResolution;
      RecyclerView rvResolution = ViewBindings.findChildViewById(rootView, id);
      if (rvResolution == null) {
        break missingId;
      }

      // Views nested inside scrollView are found like any others, because the lookup searches the
      // whole tree under rootView, not only its direct children.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBarDuration;
      SeekBar seekBarDuration = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDuration == null) {
        break missingId;
      }

      id = R.id.switchAddressDisplay;
      ImageView switchAddressDisplay = ViewBindings.findChildViewById(rootView, id);
      if (switchAddressDisplay == null) {
        break missingId;
      }

      id = R.id.switchCoordinateDisplay;
      ImageView switchCoordinateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (switchCoordinateDisplay == null) {
        break missingId;
      }

      id = R.id.switchRecordTone;
      ImageView switchRecordTone = ViewBindings.findChildViewById(rootView, id);
      if (switchRecordTone == null) {
        break missingId;
      }

      id = R.id.switchRecordVibration;
      ImageView switchRecordVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchRecordVibration == null) {
        break missingId;
      }

      id = R.id.switchSpeedDisplay;
      ImageView switchSpeedDisplay = ViewBindings.findChildViewById(rootView, id);
      if (switchSpeedDisplay == null) {
        break missingId;
      }

      id = R.id.switchTimeDisplay;
      ImageView switchTimeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeDisplay == null) {
        break missingId;
      }

      id = R.id.switchVideoRecord;
      ImageView switchVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoRecord == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, so swapping two ImageViews or two RecyclerViews would still compile but bind the
      // wrong view to a field.
      return new ActivityDashcamSettingsBinding((ConstraintLayout) rootView, ivBack,
          rvAddressCombination, rvEncoding, rvQuality, rvResolution, scrollView, seekBarDuration,
          switchAddressDisplay, switchCoordinateDisplay, switchRecordTone, switchRecordVibration,
          switchSpeedDisplay, switchTimeDisplay, switchVideoRecord, titleBar, tvDuration, tvTitle,
          vTopGradient);
    }
    // If only tvDuration is missing, the fifteen lookups before it succeed and id equals
    // R.id.tvDuration at the break. The message names that ID, and tvTitle and vTopGradient are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
