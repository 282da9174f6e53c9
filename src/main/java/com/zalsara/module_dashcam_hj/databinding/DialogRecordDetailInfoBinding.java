/*
 * Maps the dialog_record_detail_info layout, rooted in a LinearLayout, onto twenty-one typed
 * fields: a close button, three ImageButtons, four LinearLayout rows and thirteen text views. The
 * inflate overloads create the view tree and pass it to bind. bind looks the IDs up one by one in
 * the same order the fields are declared and throws at the first one absent. Every field is final
 * and non-null, so holders of a binding can use any of these views without null checks.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

public final class DialogRecordDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Three ImageButtons that bind fetches in the order end address, file path, start address, which
   * is also the order in which a missing one would be reported.
   */
  @NonNull
  public final ImageButton btnCopyEndAddress;

  @NonNull
  public final ImageButton btnCopyFilePath;

  @NonNull
  public final ImageButton btnCopyStartAddress;

  /**
   * These four fields are LinearLayouts rather than text views, and bind requires each of them
   * just as it requires the texts.
   */
  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Thirteen TextViews, declared and looked up in alphabetical order of their IDs, from
   * tvAverageSpeed to tvStatus.
   */
  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRecordId;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the root and all twenty-one views by position. Most share a type, so swapping two
   * same-typed arguments would still compile but bind the wrong views; argument order must match
   * this parameter list.
   */
  private DialogRecordDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageButton btnCopyEndAddress, @NonNull ImageButton btnCopyFilePath,
      @NonNull ImageButton btnCopyStartAddress, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llEndAddress, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llNote, @NonNull TextView tvAverageSpeed,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDate, @NonNull TextView tvDistance,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndTime, @NonNull TextView tvFilePath,
      @NonNull TextView tvNote, @NonNull TextView tvRecordId, @NonNull TextView tvRecordType,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    // Each view is stored as given, with no checks here, because bind passes only views it has
    // already found.
    this.btnClose = btnClose;
    this.btnCopyEndAddress = btnCopyEndAddress;
    this.btnCopyFilePath = btnCopyFilePath;
    this.btnCopyStartAddress = btnCopyStartAddress;
    this.llDistance = llDistance;
    this.llEndAddress = llEndAddress;
    this.llEndTime = llEndTime;
    this.llNote = llNote;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvFilePath = tvFilePath;
    this.tvNote = tvNote;
    this.tvRecordId = tvRecordId;
    this.tvRecordType = tvRecordType;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind was called with, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params for that parent. Attaching
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_record_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogRecordDetailInfoBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view ID that was not found.
    int id;
    missingId: {
      // Each step assigns id before searching so that the failure path can report which view was
      // not found.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCopyEndAddress;
      ImageButton btnCopyEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyEndAddress == null) {
        break missingId;
      }

      id = R.id.btnCopyFilePath;
      ImageButton btnCopyFilePath = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyFilePath == null) {
        break missingId;
      }

      id = R.id.btnCopyStartAddress;
      ImageButton btnCopyStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyStartAddress == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.tvAverageSpeed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = R.id.tvFilePath;
      TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvRecordId;
      TextView tvRecordId = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordId == null) {
        break missingId;
      }

      id = R.id.tvRecordType;
      TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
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

      // Reached only when all twenty-one views were found. The cast to LinearLayout can still
      // throw ClassCastException if the root has another type.
      return new DialogRecordDetailInfoBinding((LinearLayout) rootView, btnClose, btnCopyEndAddress,
          btnCopyFilePath, btnCopyStartAddress, llDistance, llEndAddress, llEndTime, llNote,
          tvAverageSpeed, tvCreateTime, tvDate, tvDistance, tvEndAddress, tvEndTime, tvFilePath,
          tvNote, tvRecordId, tvRecordType, tvStartAddress, tvStartTime, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tvNote absent, the checks for btnClose through tvFilePath pass and the
    // block exits with id equal to R.id.tvNote. The message then ends in that full resource name,
    // and tvRecordId and the later IDs are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
