/*
 * Opts an account into a bonus entitlement and turns the outcome into a DataState.
 * getOptInBonusInfo calls saveAccountEntitlement on the injected EntitlementService. A 204 status
 * gives data that wraps the response in OptInBonusSummary, and any other status gives an exception
 * message. Thrown failures are logged and returned as messages, not rethrown.
 */
package com.welbezo.sportsbook.shared.repository

import co.touchlab.kermit.Logger
import com.welbezo.sportsbook.shared.injectTagged
import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.models.OptInBonusSummary
import com.welbezo.sportsbook.shared.network.EntitlementService
import com.welbezo.sportsbook.shared.response.OptInErrorResponse
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OptInBonusRepository : KoinComponent {

    private val optInApi: EntitlementService by inject()

    private val log: Logger by injectTagged("OptInBonusRepository")

    suspend fun getOptInBonusInfo(sessionToken: String, entitlementId: String): DataState {
        return try {
            val response = optInApi.saveAccountEntitlement(sessionToken, entitlementId)
            if (response.status == HttpStatusCode.NoContent) { // 204 no content on success
                DataState(data = OptInBonusSummary(response))
            } else {
                // For a status other than 204, the body is read as text and decoded as
                // OptInErrorResponse. Unknown keys are ignored, so extra fields do not fail
                // decoding, and the details field goes into the message.
                try {
                    val jsonParser = Json { ignoreUnknownKeys = true }
                    val json = response.body<String>()
                    val errorResponse = jsonParser.decodeFromJsonElement(
                        OptInErrorResponse.serializer(),
                        Json.parseToJsonElement(json)
                    )
                    DataState(exception = "Unable to get Opt-in bonus info: ${errorResponse.details}")
                } catch (e: Exception) {
                    // Error body could not be parsed; report the raw status and body instead
                    DataState(exception = "Unable to get Opt-in bonus info: ${response.status}, ${response.body<String>()}")
                }
            }
        } catch (e: Exception) {
            // Reached when the entitlement call throws, or when reading the body in the fallback
            // branch throws. The message carries e.message, which may be null.
            log.e(throwable = e) { "Error Opt-in Bonus" }
            return DataState(exception = "Unable to get Opt-in bonus info: ${e.message}")
        } catch (e: Throwable) {
            // Catches throwables that are not Exceptions, such as Errors, and its message prefix
            // drops the word "info".
            log.e(throwable = e) { "Error Opt-in Bonus" }
            return DataState(exception = "Unable to get Opt-in bonus: ${e.message}")
        }
    }
}
