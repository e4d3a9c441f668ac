/*
 * Builds a coroutine in the fragment's view lifecycle scope that waits for the detection delay,
 * then starts capturing if the screen is still ready. Because start is LAZY, nothing runs until
 * the caller starts or joins the returned Job, and destroying the view cancels it.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalratix.docv.capturesdk.common.logger.AppLogger
import com.dalratix.docv.capturesdk.common.utils.Utils
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LifecycleScopeLauncher(private val fragment: ScannerFragment) : () -> Job {
    override fun invoke(): Job {
        // Read once when the Job is built and used only in the log line.
        val isAutomationFlavor = Utils.isAutomationFlavor()
        return fragment.viewLifecycleOwner.lifecycleScope.launch(
            context = Dispatchers.Main + fragment.dispatcherContext,
            start = CoroutineStart.LAZY
        ) {
            val delayMillis = fragment.detectionDelay
            AppLogger.info(tag = "SDLT_SF", "onViewCreated delay: $delayMillis, automation: $isAutomationFlavor")

            // A zero or negative delay skips waiting entirely.
            if (delayMillis > 0) {
                delay(delayMillis)
                AppLogger.info(tag = "SDLT_SF", "Delay over")
            }

            // Rechecked after the delay because the view may be gone, the fragment paused or
            // recentScan shown meanwhile; short-circuiting means binding is dereferenced only once
            // view is non-null and the fragment is resumed.
            if (fragment.view != null && fragment.isResumed && fragment.binding!!.recentScan.visibility != View.VISIBLE) {
                AppLogger.info(tag = "SDLT_SF", "Starting camera and detector")
                fragment.startCapturing()
            } else {
                AppLogger.info(tag = "SDLT_SF", "Returning not starting")
            }
        }
    }
}
