/*
 * Implements the precheck use case by suspending under a ten-second timeout. It turns that
 * timeout, or any other ordinary exception, into an Error holding the exception's message, so no
 * success response is ever built.
 */
package com.welbezo.shared.geo.domain

import android.content.Context
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class DefaultRetrievePrecheckStateCodeUseCase(
    private val logbook: Logbook,
) : RetrievePrecheckStateCodeUseCase {
    override suspend fun invoke(context: Context): DataResult<AndroidPrecheckResponse, String> {
        logbook.d { "Invoking Velvetec Precheck on Android" }
        return try {
            withTimeout(10.seconds) {
                // The continuation is never resumed, so this always ends with the timeout.
                suspendCancellableCoroutine { continuation ->
                    logbook.s { "Android VelveTec Precheck has been removed" }
                }
            }
        } catch (e: Exception) {
            // Cancellation that comes from the caller is rethrown so the coroutine stops. The
            // timeout's own cancellation is caught instead and reported as a result.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            logbook.s {
                "Android Precheck Error: ${e.message}"
            }
            // An exception with no message yields "Unknown Error".
            DataResult.Error(e.message ?: "Unknown Error")
        }
    }
}
