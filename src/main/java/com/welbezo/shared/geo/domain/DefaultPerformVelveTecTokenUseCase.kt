/*
 * Implements the token use case without producing a token: every call, whatever its arguments,
 * completes at once with an Error carrying -1.
 */
package com.welbezo.shared.geo.domain

import android.content.Context
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook

class DefaultPerformVelveTecTokenUseCase(private val logbook: Logbook) : PerformVelveTecTokenUseCase {

    override suspend fun invoke(
        context: Context,
        license: String,
        username: String,
        reason: String,
        customFields: Map<String, String>
    ): DataResult<String, Int> {
        return DataResult.Error(-1)
    }
}
