package com.welbezo.sportsbook.android

import com.welbezo.shared.idupload.IdUploadService
import kotlinx.coroutines.CoroutineScope

// Requests the registration status from the ID upload service.
internal class RegistrationStatusPoller(private val service: IdUploadService) : suspend (CoroutineScope) -> Unit {

    /**
     * Makes one status request per invocation, with no repetition, and does not keep the result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        service.getRegistrationStatus()
    }
}
