/*
 * A bottom sheet for editing a text note. newInstance stores the starting note in the arguments,
 * and onCreate reads it back. onViewCreated fills the field and wires the buttons. Save passes the
 * trimmed text to the listener set by setOnSaveListener, then closes the sheet. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.zalsara.module_dashcam_hj.ui.record

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsara.module_dashcam_hj.databinding.DialogNoteBottomSheetBinding

class NoteBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _binding: DialogNoteBottomSheetBinding? = null
    /**
     * A non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Held only in this field, not in the arguments, so it must be set on this instance before
     * Save is pressed. If it is unset, Save just dismisses.
     */
    private var onSaveListener: ((String) -> Unit)? = null
    private var initialNote: String? = null

    companion object {
        private const val ARG_NOTE = "note"

        fun newInstance(note: String? = null): NoteBottomSheetDialogFragment {
            val fragment = NoteBottomSheetDialogFragment()
            val args = Bundle()
            args.putString(ARG_NOTE, note)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString gives null when no note was passed, which leaves the field empty.
            initialNote = it.getString(ARG_NOTE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNoteBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            if (dialog is BottomSheetDialog) {
                val window = dialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                
                // design_bottom_sheet is the Material container that holds the content. Clearing
                // both its background and the window's lets the layout's own shape show. This runs
                // in onStart, when the dialog and its views exist.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.apply {
            // 设置初始备注内容
            if (!initialNote.isNullOrEmpty()) {
                etNote.setText(initialNote)
                // 将光标移动到文本末尾
                etNote.setSelection(initialNote!!.length)
            }
            
            // 取消按钮
            btnCancel.setOnClickListener {
                dismiss()
            }
            
            // 保存按钮
            btnSave.setOnClickListener {
                // The text is trimmed, so a note of only spaces reaches the listener as an empty
                // string. The listener runs before dismiss.
                val note = etNote.text.toString().trim()
                onSaveListener?.invoke(note)
                dismiss()
            }
        }
    }
    
    /**
     * 设置保存备注的回调
     */
    fun setOnSaveListener(listener: (String) -> Unit) {
        onSaveListener = listener
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy.
        _binding = null
    }
}
