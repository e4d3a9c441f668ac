/*
 * Callable contract that turns a license, username, reason and custom fields into a string result
 * or an integer error.
 */
package com.welbezo.shared.geo.domain

import android.content.Context
import com.welbezo.shared.core.DataResult

interface PerformVelveTecTokenUseCase {
    suspend operator fun invoke(
        context: Context,
        license: String,
        username: String,
        reason: String,
        customFields: Map<String, String>
    ): DataResult<String, Int>
}
