/*
 * Reports the end of a KYC attempt to analytics as two or three events. A kyc_result event goes to
 * AMPLITUDE and XTREME_PUSH with the account id, pass or fail outcome, reason and variant; a
 * kyc_completed event goes to FAN_FLOW with the third-party auth id and attempt count; a failed
 * attempt also sends the birthdate format to DATADOG. Both ids are read from the current
 * authenticated user at call time, and the reason text is derived the same way for both events.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.model.KycVariant
import kotlinx.datetime.Instant

internal class DefaultKycCompletedUseCase(
    private val authActions: AuthenticationDomainActions,
    private val analyticsActions: AnalyticsActions
) : KycCompletedUseCase {

    override fun invoke(
        date: Instant,
        successful: Boolean,
        error: KycResult.Response?,
        attempts: Int,
        birthdateFormat: String,
        variant: KycVariant,
    ) {
        // With no authenticated user the id falls back to an empty string rather than null, so the
        // event is still sent.
        val playerId = authActions.authenticatedUser?.accountId.orEmpty()

        analyticsActions.track(
            AnalyticEvent(
                name = "kyc_result",
                // The attempt count is not sent with this event
                properties = mapOf(
                    "date" to CoreAnalyticProperty.createString(date.toString()),
                    "player_id" to CoreAnalyticProperty.createString(playerId),
                    "kyc_result" to CoreAnalyticProperty.createString(if (successful) "pass" else "fail"),
                    "kyc_result_reason" to CoreAnalyticProperty.createString(
                        when (error) {
                            // A null error reads "Success"; UNKNOWN and a response with no raw
                            // values both read "Unspecified error"; otherwise the first raw value
                            // is sent, so raw values [X, Y] give X.
                            null -> "Success"
                            KycResult.Response.UNKNOWN -> "Unspecified error"
                            else -> error.rawResponseValues.firstOrNull() ?: "Unspecified error"
                        }
                    ),
                    "atmpn" to CoreAnalyticProperty.createInt(attempts),
                    "kyc_variant" to CoreAnalyticProperty.createString(variant.value),
                ) - "atmpn",
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE, CoreAnalyticsDestination.XTREME_PUSH),
            )
        )

        // This event identifies the player by the third-party auth id (the fan id), not the
        // account id, as both player_id and fan_id, and keeps the attempt count.
        val thirdPartyPlayerId = authActions.authenticatedUser?.thirdPartyAuthId.orEmpty()

        // date is sent twice, as date and wallet_balance_date, both as the Instant's ISO-8601
        // string.
        analyticsActions.track(
            AnalyticEvent(
                name = "kyc_completed",
                properties = mapOf(
                    "date" to CoreAnalyticProperty.createString(date.toString()),
                    "wallet_balance_date" to CoreAnalyticProperty.createString(date.toString()),
                    "player_id" to CoreAnalyticProperty.createString(thirdPartyPlayerId),
                    "fan_id" to CoreAnalyticProperty.createString(thirdPartyPlayerId),
                    "kyc_result" to CoreAnalyticProperty.createString(if (successful) "pass" else "fail"),
                    "kyc_result_reason" to CoreAnalyticProperty.createString(
                        when (error) {
                            null -> "Success"
                            KycResult.Response.UNKNOWN -> "Unspecified error"
                            else -> error.rawResponseValues.firstOrNull() ?: "Unspecified error"
                        }
                    ),
                    "atmpn" to CoreAnalyticProperty.createInt(attempts),
                ),
                CoreAnalyticsDestination.FAN_FLOW,
            )
        )
        // Only failed attempts send this extra event, which reuses the kyc_result name, carries
        // just the birthdate format string as given and goes to DATADOG alone.
        if (!successful) {
            analyticsActions.track(
                AnalyticEvent(
                    name = "kyc_result",
                    properties = mapOf("birthday_format" to birthdateFormat.toCoreAnalyticProperty()),
                    CoreAnalyticsDestination.DATADOG
                )
            )
        }
    }
}
