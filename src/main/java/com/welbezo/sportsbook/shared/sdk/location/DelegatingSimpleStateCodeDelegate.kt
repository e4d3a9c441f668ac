/*
 * Wraps a StateCodeProvider as a SimpleStateCodeDelegate and returns its result, either a
 * PreCheckResponse or an error string, unchanged.
 */
package com.welbezo.sportsbook.shared.sdk.location

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.location.domain.PreCheckResponse
import com.welbezo.shared.location.domain.SimpleStateCodeDelegate

class DelegatingSimpleStateCodeDelegate(
    private val platformDelegate: StateCodeProvider
) : SimpleStateCodeDelegate {
    override suspend fun invoke(): DataResult<PreCheckResponse, String> = platformDelegate()
}
