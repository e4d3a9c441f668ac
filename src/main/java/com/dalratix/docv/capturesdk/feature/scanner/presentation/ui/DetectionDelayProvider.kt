/*
 * Returns the delay to apply before detection starts. Session.detectionDelay is used only when the
 * current screen is not a selfie scan, the OS is not flagged as old, the device is not low-RAM and
 * OPEN_CV_SUPPORTED is true; otherwise it returns 0L.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import com.dalratix.docv.capturesdk.common.session.Session
import com.dalratix.docv.capturesdk.common.utils.OPEN_CV_SUPPORTED
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.current
import com.dalratix.docv.capturesdk.common.utils.isOldOs
import com.dalratix.docv.capturesdk.common.utils.lowRamDevice
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment

internal class DetectionDelayProvider(private val fragment: ScannerFragment) : () -> Long {
    override fun invoke(): Long {
        val baseFragment: BaseFragment = fragment
        return if (Utils.isSelfie(baseFragment.sharedViewModel.screens.current.scanType).not() && isOldOs().not()
            && lowRamDevice().not() && OPEN_CV_SUPPORTED
        )
            Session.detectionDelay
        else 0L
    }
}
