/*
 * Suspending delegate returning a PreCheckResponse on success, or a String error.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.core.DataResult

interface SimpleStateCodeDelegate {
    suspend operator fun invoke(): DataResult<PreCheckResponse, String>
}
