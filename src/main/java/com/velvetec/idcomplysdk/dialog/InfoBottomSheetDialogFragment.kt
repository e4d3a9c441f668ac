/*
 * Shows an informational bottom sheet whose title, subtitle, HTML description and button label
 * come from string resource IDs in the fragment arguments. onCreateDialog builds a
 * ContentFitBottomSheetDialog with the theme from getTheme, onCreateView inflates the binding, and
 * onViewCreated reads the arguments and then calls updateViews to fill or hide each view. The
 * positive button runs onPositiveAction and dismisses, while the close button only dismisses.
 */
package com.velvetec.idcomplysdk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.velvetec.idcomplysdk.R
import com.velvetec.idcomplysdk.utils.hide
import com.velvetec.idcomplysdk.utils.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InfoBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: com.velvetec.idcomplysdk.databinding.InfoBottomSheetBinding

    /**
     * Each resource field is null when there are no arguments, and 0 when its key is absent
     * because Bundle.getInt defaults to 0; updateViews treats both as unset.
     */
    private var titleRes: Int? = null
    private var subtitleRes: Int? = null
    private var descriptionRes: Int? = null
    private var positiveButtonRes: Int? = null
    /**
     * The caller sets this after construction, and only the positive button invokes it.
     */
    var onPositiveAction: (() -> Unit)? = null

    // Opens fully expanded and sized to its content
    class ContentFitBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
        override fun setContentView(view: View) {
            super.setContentView(view)
            // The container is looked up after super.setContentView, which wraps the view in the
            // sheet container; if it is not found, the behavior stays unchanged.
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply {
                    skipCollapsed = true
                    isFitToContents = true
                }
            }
        }
    }

    override fun getTheme(): Int {
        var theme = R.style.Theme_IDComply_BottomSheetDialog
        val value = TypedValue()
        // The host theme can override the style through this attribute; with resolveRefs true, the
        // resolved style ID is in resourceId, otherwise the library default stays.
        if (requireContext().theme.resolveAttribute(R.attr.IDComplyBottomSheetDialogTheme, value, true)) {
            theme = value.resourceId
        }
        return theme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContentFitBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = com.velvetec.idcomplysdk.databinding.InfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleRes = arguments?.getInt(ARG_TITLE)
        subtitleRes = arguments?.getInt(ARG_SUBTITLE)
        descriptionRes = arguments?.getInt(ARG_DESCRIPTION)
        positiveButtonRes = arguments?.getInt(ARG_POSITIVE_BUTTON)
        updateViews()
    }

    private fun updateViews() {
        // A missing or zero ID fails takeIf, so the Elvis branch hides the view instead of calling
        // setText with an invalid ID.
        titleRes?.takeIf { it != 0 }?.let {
            binding.tvTitle.setText(it)
            binding.tvTitle.show()
        } ?: binding.tvTitle.hide()

        subtitleRes?.takeIf { it != 0 }?.let {
            binding.tvSubtitle.setText(it)
            binding.tvSubtitle.show()
        } ?: binding.tvSubtitle.hide()

        descriptionRes?.takeIf { it != 0 }?.let {
            // The string resource may hold HTML markup, which is rendered here into styled text.
            val description = Html.fromHtml(requireContext().getString(it), Html.FROM_HTML_MODE_LEGACY)
            binding.tvDescription.text = description
            binding.tvDescription.show()
            // The guideline is shown only for the selfie-flow description; for any other
            // description it keeps its layout visibility.
            if (descriptionRes == R.string.idc_bottom_sheet_info_take_selfie_flow_info_des) {
                binding.viewGuideline.show()
            }
        } ?: binding.tvDescription.hide()

        // With no label ID, the button keeps the text from the layout.
        positiveButtonRes?.takeIf { it != 0 }?.let {
            binding.btnOk.setText(it)
        }

        binding.btnOk.setOnClickListener(this::handlePositiveClick)
        binding.btnClose.setOnClickListener(this::handleCloseClick)
    }

    private fun handlePositiveClick(v: View) {
        // The action runs before dismiss, so it takes effect even though the sheet closes right
        // after.
        onPositiveAction?.invoke()
        dismiss()
    }

    private fun handleCloseClick(v: View) {
        dismiss()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "InfoBottomSheetDialog")
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SUBTITLE = "ARG_SUBTITLE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
        private const val ARG_POSITIVE_BUTTON = "ARG_POSITIVEBUTTON"
    }
}
