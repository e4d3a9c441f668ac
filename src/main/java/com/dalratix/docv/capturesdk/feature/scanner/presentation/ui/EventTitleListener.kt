/*
 * Logs each event title and passes it unchanged to the scanner fragment's reportEvent.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import com.dalratix.docv.capturesdk.common.logger.AppLogger

internal class EventTitleListener(private val fragment: ScannerFragment) : (String) -> Unit {
    override fun invoke(eventTitle: String) {
        AppLogger.info("SDLT_SF", "event triggered $eventTitle")
        fragment.reportEvent(event = eventTitle)
    }
}
