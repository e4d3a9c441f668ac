/*
 * Suspending receiver of prompt updates; now defaults to the system clock time.
 */
package com.welbezo.shared.core.prompts

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

interface PromptsUpdateDelegate {
    suspend fun invoke(update: PromptsUpdate, now: Instant = Clock.System.now())
}
