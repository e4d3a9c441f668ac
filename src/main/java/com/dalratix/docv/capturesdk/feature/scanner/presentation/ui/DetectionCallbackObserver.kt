/*
 * Turns each detection result into on-screen guidance, spoken TalkBack warnings and overlay
 * updates on the scanner fragment. Document quality failures, selfie face states, the capturing
 * state and the too-close case each have their own branch. Selfie updates are throttled through a
 * timestamp held in a shared Ref, which is read and written on each shown update. Every callback
 * first records its failure on the fragment.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.view.View
import androidx.lifecycle.Observer
import com.welbezo.sportsbook.android.R
import com.dalratix.docv.capturesdk.common.logger.AppLogger
import com.dalratix.docv.capturesdk.common.session.Session
import com.dalratix.docv.capturesdk.common.utils.getDetectionWarningMsg
import com.dalratix.docv.capturesdk.common.utils.getDocumentTooCloseMsg
import com.dalratix.docv.capturesdk.common.utils.getLastFailure
import com.dalratix.docv.capturesdk.common.utils.getSelfieAccessibilityAnnouncementMessage
import com.dalratix.docv.capturesdk.common.utils.isTalkBackEnabled
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import kotlin.jvm.internal.Ref

/**
 * lastShownTimeStamp is a mutable Ref rather than a field, so the throttle time lives outside this
 * observer and persists across onChanged calls.
 */
internal class DetectionCallbackObserver(
    private val fragment: ScannerFragment,
    private val lastShownTimeStamp: Ref.LongRef
) : Observer<DetectionCallback> {
    override fun onChanged(it: DetectionCallback) {
        AppLogger.e(tag = "SDLT_SF", message = "detectionCallback: $it")

        // Recorded for every callback before the when, including values that only log or fall into
        // the empty else branch.
        fragment.lastFailure = getLastFailure(it)

        when (it) {
            DetectionCallback.LOW_BRIGHTNESS,
            DetectionCallback.GLARE_DETECTED,
            DetectionCallback.BLUR_DETECTED,
            DetectionCallback.CORNER_DETECTION_FAILED,
            DetectionCallback.BARCODE_NOT_FOUND -> {
                // Guidance is skipped while manualLayout reports it is visible, so these messages
                // do not appear over the manual layout.
                if (!fragment.binding!!.manualLayout.isVisibleNow()) {
                    fragment.binding!!.cilView.showMessages(
                        warning = getDetectionWarningMsg(
                            scanType = fragment.scanType(),
                            failure = it,
                            session = Session
                        )
                    )
                    // Corner detection failures still get the visual message but never a spoken
                    // warning; the other four failures are announced when TalkBack is on.
                    if (fragment.requireContext().isTalkBackEnabled() && it != DetectionCallback.CORNER_DETECTION_FAILED) {
                        fragment.showWarning(
                            getDetectionWarningMsg(
                                fragment.scanType(),
                                it,
                                Session
                            ),
                            false
                        )
                    }
                }

                // The overlay is cleared for corner failures even when manualLayout is visible,
                // because this check sits outside the visibility test.
                if (it == DetectionCallback.CORNER_DETECTION_FAILED) {
                    AppLogger.e(tag = "SDLT_SF", "clearing graphic overlay")
                    fragment.binding!!.graphicOverlay.clear()
                }
            }

            // Example: if the last update was shown at 10000 ms, a callback at 10800 ms gives 800
            // and is dropped, while one at 11001 ms gives 1001 and is shown.
            DetectionCallback.FACE_NOT_FOUND,
            DetectionCallback.FACE_TOO_SMALL,
            DetectionCallback.FACE_ORIENTATION_WRONG,
            DetectionCallback.READY_FOR_SELFIE_CAPTURE,
            DetectionCallback.FACE_AT_LEFT,
            DetectionCallback.FACE_AT_RIGHT,
            DetectionCallback.FACE_AT_UP,
            DetectionCallback.FACE_AT_DOWN,
            DetectionCallback.FACE_IS_BIG -> {

                // Selfie guidance is refreshed at most once per second
                if (System.currentTimeMillis() - lastShownTimeStamp.element > 1000) {

                    // Only this branch forces cilView visible; the other branches call
                    // showMessages without changing visibility.
                    fragment.binding!!.cilView.visibility = View.VISIBLE
                    fragment.binding!!.cilView.showMessages(
                        warning = getDetectionWarningMsg(fragment.scanType(), it, Session)
                    )

                    if (fragment.requireContext().isTalkBackEnabled()) {
                        // Selfie announcements use a separate accessibility message built from the
                        // config, not the on-screen warning text.
                        fragment.showWarning(
                            getSelfieAccessibilityAnnouncementMessage(
                                it,
                                Session.config()
                            ),
                            false
                        )
                    }

                    // The box turns green only for READY_FOR_SELFIE_CAPTURE; every other face
                    // state sets it to white.
                    fragment.binding!!.guidingBox.setGuidingBoxTintColor(
                        tintColor = if (it == DetectionCallback.READY_FOR_SELFIE_CAPTURE)
                            R.color.dalratix_green else R.color.dalratix_white
                    )
                    // Updated only when a message was actually shown, so dropped callbacks do not
                    // extend the one-second window.
                    lastShownTimeStamp.element = System.currentTimeMillis()
                }
            }

            // Unlike the quality-failure branch, this is not gated on manualLayout, and the
            // TalkBack warning is shown with true instead of false.
            DetectionCallback.CAPTURING -> {
                AppLogger.e(tag = "SDLT_SF", "calling showEdgeDetection and showWarning")
                fragment.showEdgeDetection(isShow = true)

                fragment.binding!!.cilView.showMessages(
                    warning = getDetectionWarningMsg(
                        scanType = fragment.scanType(),
                        failure = it,
                        session = Session
                    )
                )

                if (fragment.requireContext().isTalkBackEnabled())
                    fragment.showWarning(Session.config().accessibility.idLookingGood, true)
            }

            DetectionCallback.DOCUMENT_TOO_CLOSE -> {
                AppLogger.e(tag = "SDLT_SF", "Document too close")
                // Only licence front and back scans react; for any other scan type this callback
                // just logs.
                if (fragment.scanType() == ScanType.LICENSE_FRONT || fragment.scanType() == ScanType.LICENSE_BACK) {
                    if (!fragment.binding!!.manualLayout.isVisibleNow()) {
                        // Both an info line and a warning are set here, where the other branches
                        // pass only a warning.
                        fragment.binding!!.cilView.showMessages(
                            info = getDocumentTooCloseMsg(fragment.scanType(), Session.config().newLabels),
                            warning = Session.config().newLabels.movePhoneBack
                        )
                    }
                }
            }

            // Logged only; no UI change, though lastFailure was already updated above.
            DetectionCallback.NOT_PROCESSING -> {
                AppLogger.e(
                    tag = "SDLT_SF",
                    "Not processing callback"
                )
            }

            else -> {}
        }
    }
}
