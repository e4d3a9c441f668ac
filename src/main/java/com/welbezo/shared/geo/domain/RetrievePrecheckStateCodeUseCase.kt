/*
 * Callable contract that yields a precheck response for a context, or a string error.
 */
package com.welbezo.shared.geo.domain

import android.content.Context
import com.welbezo.shared.core.DataResult

interface RetrievePrecheckStateCodeUseCase {
    suspend operator fun invoke(context: Context): DataResult<AndroidPrecheckResponse, String>
}
