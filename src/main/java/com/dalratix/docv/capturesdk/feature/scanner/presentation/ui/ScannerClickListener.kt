/*
 * Builds click listeners for the scanner screen, with the behaviour fixed by an integer action
 * code given at creation. Code 0 starts a manual capture after sending two analytics events, and
 * code 1 exits the flow. Any other code sends a cancel event, then navigates backward or exits.
 * Every value is read from the fragment when the click happens, not when the listener is built.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.view.View
import com.dalratix.docv.capturesdk.common.logger.AppLogger
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.getCurrentScreenForScanner
import com.dalratix.docv.capturesdk.common.utils.safeNavigate
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import kotlin.reflect.J

internal fun createClickListener(fragment: ScannerFragment, action: Int) =
    View.OnClickListener {
        // Any code other than 0 or 1 takes the cancel branch, so unknown codes act like a back
        // press.
        when (action) {
            // Manual capture button
            0 -> {
                AppLogger.log("SDLT_SF", "Manual button clicked - calling capture and hiding manual button")
                fragment.setManualButtonHidden(true) // Hide manual button immediately when user clicks it
                fragment.trackEvent(
                    "clicked",
                    arrayOf(
                        "type" to "manual_button",
                        "facet_type" to Utils.getDocSelFacet(
                            fragment.getFlowConfig().getDocumentSelection(), fragment.getScanType()
                        )
                    )
                )

                // Records the manual click as an auto-capture failure, tagged with
                // fragment.currentFeedback mapped through getFeedbackType at the moment of the
                // click.
                fragment.trackEvent(
                    "auto_capture_failed",
                    arrayOf(
                        "type" to fragment.getFeedbackType(fragment.currentFeedback),
                        "facet_type" to Utils.getDocSelFacet(
                            fragment.getFlowConfig().getDocumentSelection(), fragment.getScanType()
                        )
                    )
                )

                // Flags are 1 for selfie scans or when a capture is already running, else 2. For
                // example, a document scan that is not capturing gets 2.
                fragment.viewModel.startCapture(
                    flags = if (fragment.viewModel.scanType == ScanType.SELFIE || fragment.viewModel.isCapturing) 1 else 2,
                    captureType = CaptureType.MANUAL
                )
            }

            1 -> {
                // The screen name comes from the current scanner screen, which is derived from the
                // scan type.
                fragment.exitFlow(
                    getCurrentScreenForScanner(fragment.getScanType())
                        .getScreenName()
                )
            }

            else -> {
                // Utils.apply lets replacePlaceholders and isSelfie resolve on Utils. Selfie scans
                // use the template without "scan".
                Utils.apply {
                    fragment.trackEvent(
                        replacePlaceholders(
                            template = if (isSelfie(fragment.getScanType())) {
                                "[Document_Type]_[Capture_Type]_canceled"
                            } else {
                                "[Document_Type]_[Capture_Type]_scan_canceled"
                            },
                            captureType = fragment.getScanType(),
                            documentType = fragment.getDocumentType()
                        ),
                        fragment.getAnalyticsParams()
                    )
                }
                // The backward action id is read from the config of the current scanner screen,
                // and 0 means none is set.
                val destinationID = fragment.getFlowConfig()
                    .getScreenConfig(
                        getCurrentScreenForScanner(fragment.getScanType())
                    ).backwardNavActionId
                // No backward navigation action configured for this screen
                if (destinationID == 0) {
                    fragment.exitFlow(
                        getCurrentScreenForScanner(fragment.getScanType())
                            .getScreenName()
                    )
                } else {
                    // Navigates to the configured backward destination through safeNavigate.
                    J.A(fragment).safeNavigate(destinationID)
                }
            }
        }
    }
