/*
 * Opens the scanner's help bottom sheet as a no-argument callable working on the shared
 * ScannerFragment. It records a help event and pauses frame analysis. Then, only when the bottom
 * sheet is not already visible, it sets focus on the help view and fills its content once. It
 * pauses the manual-button job and the timeout before showing the sheet, so none of them keeps
 * running behind the help.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import com.dalratix.docv.capturesdk.common.logger.AppLogger
import com.dalratix.docv.capturesdk.common.session.Session
import com.dalratix.docv.capturesdk.common.utils.HelpPreviewUtils
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.isNotVisible
import com.dalratix.docv.capturesdk.common.utils.show

internal class ShowHelpAction(private val fragment: ScannerFragment) : () -> Unit {

    override fun invoke() {
        AppLogger.debug(
            "SDLT_SF",
            "Disable the analysis when dialog is visible"
        )
        // The event name comes from the placeholder template filled with the fragment's scan type
        // and document type.
        fragment.trackEvent(
            Utils.replacePlaceholders(
                "[Document_Type]_[Capture_Type]_help",
                captureType = fragment.scanType,
                documentType = fragment.getDocumentType()
            )
        )
        // Analysis is paused even when the sheet turns out to be visible already, so a second call
        // still ends with analysis paused.
        fragment.pauseAnalysis("help shown")
        if (fragment.bottomSheetBehavior.isNotVisible()) {
            // Each `_binding!!` throws if the fragment's binding is null, so this must run only
            // while the fragment's view exists.
            HelpPreviewUtils.setVisibilityFocus(
                fragment._binding!!.bsContainer.helpView,
                fragment._binding!!
            )
            val helpView = fragment._binding!!.bsContainer.helpView
            // The tag marks a help view whose content has already been set up
            if (helpView.tag != true) {
                // The tag is set before initialize runs, so later calls skip setup even if
                // initialize throws.
                helpView.tag = true
                helpView.initialize(
                    HelpPreviewUtils.getHelpViewUiData(fragment.scanType,
                        Session.getUiConfig()),
                    com.braintreepayments.api.core.r(fragment)
                )
            } else {
                AppLogger.debug(
                    "SDLT_SF",
                    "helpView is already initiated"
                )
            }
            AppLogger.debug(
                "SDLT_SF",
                "pauseManualButtonVisibilityJob called - cause: help shown"
            )
            // Both pauses come before the sheet is shown, so neither the button job nor the
            // timeout can act while help is on screen.
            fragment.manualButtonVisibilityJob.pause()
            fragment.pauseTimeOut("help shown")
            fragment.bottomSheetBehavior.show()
        }
    }
}
