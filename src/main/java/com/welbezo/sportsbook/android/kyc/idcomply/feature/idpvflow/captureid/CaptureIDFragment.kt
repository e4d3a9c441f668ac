/*
 * Runs the ID capture screen. It titles the step from the selected document and side, and hands
 * each panel's button to CaptureIdClickListener under its own index. It then reacts to the
 * CaptureIdAction values that IdCaptureViewModel emits. Each action decides which panel and
 * buttons show, and a CapturedImage also fills the confirmation panel and chooses the next step.
 * The listener writes into the same view model and calls updateTitle again once the back side is
 * requested.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welbezo.sportsbook.android.R
import androidx.appcompat.widget.AppCompatTextView
import com.welbezo.sportsbook.android.databinding.ConstraintPairBinding
import com.welbezo.sportsbook.android.databinding.StepProgressBinding
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.BaseFragment
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.IDPVActivity
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.CaptureIdAction
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.CapturedImage
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.ErrorMessage
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.IdCaptureViewModel
import com.launchdarkly.sdk.android.O
import com.launchdarkly.sdk.android.R

class CaptureIDFragment : BaseFragment<ConstraintPairBinding>(CaptureIdBindingInflater) {
    internal val captureViewModel: IdCaptureViewModel by viewModels()

    /**
     * Builds the title from the selected document's label, which is wrapped in a side string only
     * for front/back documents; with backSide true that string is capture_id_id_back. The title
     * reaches the header only when the host activity is an IDPVActivity, and otherwise it is
     * dropped.
     */
    fun updateTitle() {
        val title = captureViewModel.state.selectedDocument.label().let { label ->
            if (captureViewModel.isFrontBack() && captureViewModel.backSide) {
                getString(R.string.capture_id_id_back, label)
            } else if (captureViewModel.isFrontBack() && !captureViewModel.backSide) {
                getString(R.string.capture_id_id_front, label)
            } else {
                label
            }
        }
        val idpvActivity = activity as? IDPVActivity
        if (idpvActivity != null) {
            ((idpvActivity.viewBinding as StepProgressBinding).header.titleView as AppCompatTextView).text = title
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle()

        // Indices 0 to 2 must match the branches in CaptureIdClickListener.onClick, so changing a
        // number here changes what that button does.
        O.R(binding.header.button, CaptureIdClickListener(this, 0))
        O.R(binding.footer.button, CaptureIdClickListener(this, 1))
        O.R(binding.secondary.button, CaptureIdClickListener(this, 2))

        captureViewModel.captureEvents.observe(viewLifecycleOwner) { action ->
            // Each panel shows for its own state: the intro for back, the camera guideline for front, the
            // confirmation for a captured image; an error leaves them as they are.
            if (action !is ErrorMessage) {
                binding.header.root.visibility = if (action == CaptureIdAction.back) View.VISIBLE else View.GONE
                binding.footer.root.visibility = if (action == CaptureIdAction.front) View.VISIBLE else View.GONE
                binding.secondary.root.visibility = if (action is CapturedImage) View.VISIBLE else View.GONE
            }
            // The panel visibility above is settled first, and each branch then adjusts the
            // buttons inside the panels.
            when (action) {
                is ErrorMessage -> {
                    FailureDialog.launch(this, action.message)
                }

                CaptureIdAction.back -> {
                    // In the back state, the header and secondary buttons can be pressed.
                    binding.header.button.visibility = View.VISIBLE
                    binding.secondary.button.visibility = View.VISIBLE
                }

                CaptureIdAction.front -> {
                    // INVISIBLE hides these buttons but keeps their layout space, so the panels do
                    // not shift between states.
                    binding.header.button.visibility = View.INVISIBLE
                    binding.secondary.button.visibility = View.INVISIBLE
                }

                // The captured side for confirmation: its next step scans the back side (3) when the front of a
                // two-sided document was taken, else goes on to the next step of the flow (4).
                is CapturedImage -> {
                    binding.secondary.icon.setImageBitmap(action.image)
                    binding.secondary.button.visibility = View.VISIBLE
                    // The flag picks the label: a back-side prompt built from the document's
                    // label, or the submit text.
                    binding.secondary.text.text = if (action.flag) getString(R.string.capture_id_btn_next_step_id_back, action.label) else subMitBtnText
                    // The click handler is bound again for each captured image, so its index
                    // always follows the latest flag.
                    O.R(binding.secondary.text, CaptureIdClickListener(this, if (action.flag) 3 else 4))
                }

                else -> {
                }
            }
        }
        // Every time the view is created, the capture state is reset to back, after the observer
        // is in place.
        captureViewModel.captureLiveData.value = CaptureIdAction.back
    }
}
