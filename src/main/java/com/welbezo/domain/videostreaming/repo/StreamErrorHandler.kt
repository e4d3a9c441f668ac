/*
 * On a stream error, clears the bets polling override when the refactor flag is off, then stops
 * the event's stream.
 */
package com.welbezo.domain.videostreaming.repo

internal fun VideoStreamingRepository.streamErrorHandler(eventId: String) {
    logbook.d { "streamFlow error occurred" }

    if (!featureConfigActions.configurations.myBetsConfig.enableMyBetsPollingRefactor) {
        betsRepository.configurePollingOverride(null)
    }
    stopStream(eventId)
}
