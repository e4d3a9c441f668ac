package com.welbezo.shared.responsiblegaming.domain.usecase

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Tracks limits being set from the responsible gaming gate, at [date] (now by default).
 */
interface RGGateTrackLimitSetUseCase {
    operator fun invoke(date: Instant = Clock.System.now())
}
