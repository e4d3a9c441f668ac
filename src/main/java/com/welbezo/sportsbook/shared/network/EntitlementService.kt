/*
 * Saves an account entitlement by POSTing to a sportsbook bonus endpoint, with the caller's
 * session token in a header. It returns the raw HttpResponse instead of a decoded model, so
 * checking the status and reading the body are left to the caller.
 */
package com.welbezo.sportsbook.shared.network

import co.touchlab.kermit.Logger
import com.welbezo.sportsbook.shared.HttpClientFactory2
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.takeFrom
import org.koin.core.component.KoinComponent

public class EntitlementService(
    logger: Logger,
    private val config: EnvironmentConfig,
) : KoinComponent {

    private val httpClient =
        HttpClientFactory2.createHttpClient(
            logger = logger,
            engine = HttpClientFactory2.createOkHttpEngine(),
        )

    suspend fun saveAccountEntitlement(sessionToken: String, entitlementId: String): HttpResponse {

        val bonusCodeResponse: HttpStatement = httpClient.preparePost {
            header("sessionToken", sessionToken)
            // The entitlement id is put into the path as it is, because appendEncodedPathSegments
            // treats its input as already encoded.
            val path = "sportsbook/api/bonus/accountEntitlement/$entitlementId/save"
            // Resolve the relative path against the configured base URL
            url {
                // The base URL is set first and the path added after it, since takeFrom overwrites
                // anything set before it.
                takeFrom(config.baseUrl)
                appendEncodedPathSegments(path)
            }
        }
        return bonusCodeResponse.execute().body()
    }
}
