/*
 * Turns user actions on the FanCash conversion screen into analytics events. Each public method
 * builds a property map keyed by snake_case names and passes it to the private track helper, which
 * wraps it in an AnalyticEvent. Amount strings go through sanitizedAmount before becoming decimal
 * properties. Optional values such as the conversion type or error text leave their key out when
 * null rather than sending it empty. Only the result event reads shared state, the authenticated
 * user.
 */
package com.welbezo.shared.fancash.domain.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.sanitizedAmount

class DefaultTrackFanCashConvertAnalyticActions(
    private val analyticsActions: AnalyticsActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
) : TrackFanCashConvertAnalyticActions {
    /**
     * Every event in this class goes through here, so changing the destination list changes where
     * all six events are sent; today the list holds only AMPLITUDE.
     */
    private fun track(
        eventName: String,
        properties: Map<String, CoreAnalyticProperty>,
    ) {
        analyticsActions.track(
            AnalyticEvent(
                name = eventName,
                properties = properties,
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    override fun trackConvertFancashBonusSelected(
        fancashBalance: String,
        conversionType: String?,
    ) {
        val properties =
            buildMap<String, CoreAnalyticProperty> {
                put("fancash_balance_available", CoreAnalyticProperty.createDecimal(fancashBalance.sanitizedAmount))
                // A null conversionType adds no conversion_type key, so the event carries one
                // property instead of two.
                conversionType?.let { put("conversion_type", CoreAnalyticProperty.createEnum(it)) }
            }
        track("convert_fancash_bonus_selected", properties)
    }

    override fun trackConvertFancashConfirmationTapped(
        buttonTapped: String,
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
    ) {
        val properties =
            buildMap<String, CoreAnalyticProperty> {
                // buttonTapped is sent as an enum, so callers should pass one of a fixed set of
                // identifiers rather than display text.
                put("button_tapped", CoreAnalyticProperty.createEnum(buttonTapped))
                put("fancash_amount", CoreAnalyticProperty.createDecimal(fancashAmount.sanitizedAmount))
                put("conversion_amount", CoreAnalyticProperty.createDecimal(conversionAmount.sanitizedAmount))
                conversionType?.let { put("conversion_type", CoreAnalyticProperty.createEnum(it)) }
            }
        track("convert_fancash_confirmation_tapped", properties)
    }

    override fun trackConvertFancashFieldFocused(
        amount: String,
        field: String,
        error: String?,
    ) {
        val properties =
            buildMap<String, CoreAnalyticProperty> {
                put("value_entered", CoreAnalyticProperty.createDecimal(amount.sanitizedAmount))
                put("value_field", CoreAnalyticProperty.createEnum(field))
                // The error is sent as a free-form string rather than an enum, because it carries
                // the shown error text; with no error the key is left out.
                error?.let { put("error_text", CoreAnalyticProperty.createString(it)) }
            }
        track("convert_fancash_field_focused", properties)
    }

    override fun trackConvertFancashResult(
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
        conversionResult: String,
    ) {
        val properties =
            buildMap<String, CoreAnalyticProperty> {
                // With no authenticated user, or a user without a third-party auth id, this falls
                // back to an empty string, so the fan_id key is always present.
                val fanId = authenticationDomainActions.authenticatedUser?.thirdPartyAuthId ?: ""
                put("fan_id", CoreAnalyticProperty.createString(fanId))
                put("fancash_amount", CoreAnalyticProperty.createDecimal(fancashAmount.sanitizedAmount))
                put("conversion_amount", CoreAnalyticProperty.createDecimal(conversionAmount.sanitizedAmount))
                conversionType?.let { put("conversion_type", CoreAnalyticProperty.createEnum(it)) }
                // conversion_result is always sent here, unlike conversion_type, because its
                // parameter is non-null.
                put("conversion_result", CoreAnalyticProperty.createEnum(conversionResult))
            }
        track("convert_fancash_result", properties)
    }

    /**
     * The event name sent is convert_fancash_initiated, not a name derived from this method's
     * name.
     */
    override fun trackConvertScreenOpened(fromBetslip: Boolean) {
        val properties =
            buildMap<String, CoreAnalyticProperty> {
                put("initiated_from_betslip", CoreAnalyticProperty.createBoolean(fromBetslip))
            }
        track("convert_fancash_initiated", properties)
    }

    override fun trackFancashConvertedButtonTapped(
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
        conversionResult: String,
        buttonText: String,
    ) {
        val properties =
            buildMap<String, CoreAnalyticProperty> {
                put("fancash_amount", CoreAnalyticProperty.createDecimal(fancashAmount.sanitizedAmount))
                put("conversion_amount", CoreAnalyticProperty.createDecimal(conversionAmount.sanitizedAmount))
                conversionType?.let { put("conversion_type", CoreAnalyticProperty.createEnum(it)) }
                put("conversion_result", CoreAnalyticProperty.createEnum(conversionResult))
                // buttonText is the label itself, so it is sent as a string, while
                // conversionResult is sent as an enum.
                put("button_text", CoreAnalyticProperty.createString(buttonText))
            }
        track("fancash_converted_button_tapped", properties)
    }
}
