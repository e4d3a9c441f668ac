/*
 * Handles a 403 on message or file POST requests by recreating the conversation through the rest
 * service and then sending the same request once more. shouldIntercept selects the requests, and
 * interceptAllowedEndpoints does the recreate and retry.
 */
package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.UUIDUtils
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Automatically tries to re-create a conversation when a request to send a message or file receives a 403 response.
 */
internal class CreateConversationInterceptor(
    private val restService: RestService,
) : AbstractInterceptor() {

    private val logger = Logger.getLogger(TAG)

    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        var request = chain.request()

        var response = chain.proceed(request)

        if (response.code == 403) {
            // Releases the 403 response before the request is sent again.
            response.close()
            logger.log(Level.INFO, "Auto-creating conversation due to send message statusCode: ${response.code}")

            // The conversation id is the fourth path segment (index 3); if it is missing or not a
            // UUID, no creation is tried and the request is simply resent.
            val conversationId = UUIDUtils.fromStringOrNull(response.request.url.pathSegments.getOrNull(3))

            if (conversationId != null) {
                // Blocks the calling thread, because intercept must return a Response
                // synchronously.
                val result = runBlocking {
                    restService.createConversation(conversationId)
                }

                if (result !is Result.Success) {
                    // If creation fails, a synthetic 400 is returned and there is no retry.
                    return createSynthetic400Response(result, request)
                }
            }

            // The second response is returned as is, even if it is another 403.
            response = chain.proceed(request)
        }

        return response
    }

    override fun shouldIntercept(request: Request): Boolean {
        val pathSegments = request.url.pathSegments

        // POST on a path ending in "message" matches; GET on the same path does not.
        return (pathSegments.lastOrNull() == "message" || pathSegments.lastOrNull() == "file") && request.method == "POST"
    }

    companion object {
        private val TAG = CreateConversationInterceptor::class.java.name
        fun create(restService: RestService) = CreateConversationInterceptor(restService)
    }
}
