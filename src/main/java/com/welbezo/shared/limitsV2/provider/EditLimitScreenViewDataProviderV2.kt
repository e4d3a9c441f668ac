/*
 * Declares how edit limit screen view data is produced. The result may be null, and the time
 * defaults to the system clock and zone.
 */
package com.welbezo.shared.limitsV2.provider

import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

interface EditLimitScreenViewDataProviderV2 {

    operator fun invoke(
        showError: Boolean = false,
        loading: Boolean = false,
        now: Instant = Clock.System.now(),
        timeZone: TimeZone = TimeZone.currentSystemDefault(),
    ): EditLimitScreenViewDataV2?
}
