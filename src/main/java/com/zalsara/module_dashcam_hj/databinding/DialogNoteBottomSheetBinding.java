/*
 * Binds the views of the dialog_note_bottom_sheet layout, rooted in a LinearLayout, to a cancel
 * button, a save button and an EditText. Inflating feeds bind, which checks btnCancel, btnSave and
 * etNote in that order. It returns a binding only when all three are found.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

public final class DialogNoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNote;

  /**
   * Private, so every instance comes through bind with all three views present.
   */
  private DialogNoteBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etNote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etNote = etNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView attaches
    // the root, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_note_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBottomSheetBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view ID that was not found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the child checks and then fails at this cast.
      return new DialogNoteBottomSheetBinding((LinearLayout) rootView, btnCancel, btnSave, etNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With btnSave absent, the checks stop there and id holds R.id.btnSave, so the
    // NullPointerException names that resource; etNote is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
