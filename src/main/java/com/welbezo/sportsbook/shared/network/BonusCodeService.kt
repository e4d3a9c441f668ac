/*
 * Looks up a bonus by its code with one GET to a public sportsbook endpoint under the configured
 * base URL, and decodes the reply into a BonusCodeResponse. The service builds its own HTTP client
 * once, with an OkHttp engine, when it is constructed, and every fetchBonus call reuses that
 * client.
 */
package com.welbezo.sportsbook.shared.network

import co.touchlab.kermit.Logger
import com.welbezo.sportsbook.shared.HttpClientFactory2
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import com.welbezo.sportsbook.shared.response.BonusCodeResponse
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.takeFrom
import org.koin.core.component.KoinComponent

class BonusCodeService(
    private val logger: Logger,
    private val config: EnvironmentConfig,
) : KoinComponent {

    private val httpClient =
        HttpClientFactory2.createHttpClient(
            logger = logger,
            engine = HttpClientFactory2.createOkHttpEngine(),
        )

    suspend fun fetchBonus(bonusCode: String): BonusCodeResponse {
        logger.d("Fetching Bonus from network")

        val path = "sportsbook/api/public/bonus/$bonusCode"
        val bonusCodeResponse: HttpStatement = httpClient.prepareGet {
            // Resolve the relative path against the configured base URL
            url {
                // takeFrom comes first because it replaces the whole URL, so any path segments
                // appended before it would be lost.
                takeFrom(config.baseUrl)
                appendEncodedPathSegments(path)
            }
        }
        val bonusCodeResponseJson: BonusCodeResponse = bonusCodeResponse.execute().body()

        return bonusCodeResponseJson
    }
}
