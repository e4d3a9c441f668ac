package com.welbezo.shared.responsiblegaming.domain.usecase

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Tracks the responsible gaming gate being shown, at [date] (now by default).
 */
interface RGGateTrackShownUseCase {
    operator fun invoke(date: Instant = Clock.System.now())
}
