/*
 * Sends a typing-started indicator through the rest service's api and reports the outcome as a
 * Result instead of throwing.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.request.TypingStartedIndicatorRequest
import java.util.logging.Level

internal suspend fun RestService.sendTypingStartedIndicatorResult(request: TypingStartedIndicatorRequest): Result<Unit> {
    return try {
        // A null conversationId returns an Error before the api is called; any exception from the
        // call is logged as a warning and returned as an Error.
        api.sendTypingStartedIndicator(
            request = request,
            conversationId = request.conversationId ?: return Result.Error(Exception("Missing required argument: conversationId")),
        )

        Result.Success(Unit)
    } catch (exception: Exception) {
        logger.log(Level.WARNING, exception.message)
        Result.Error(exception)
    }
}
