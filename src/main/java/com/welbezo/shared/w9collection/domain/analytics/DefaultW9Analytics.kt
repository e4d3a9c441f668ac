/*
 * Implements W9Analytics by building AnalyticEvent objects and handing each one to
 * AnalyticsActions.track. Most methods turn enum names into lowercase strings, wrap each value
 * with toCoreAnalyticProperty and send the event to Amplitude only. The W9-required link tap
 * instead delegates to the shared AccountErrorTapped event factory. The class holds no state
 * beyond the injected tracker.
 */
package com.welbezo.shared.w9collection.domain.analytics

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.w9collection.domain.data.W9SubmissionError

internal class DefaultW9Analytics(
    private val analyticsActions: AnalyticsActions,
) : W9Analytics {

    override fun trackContactSupportTap(initiatedFrom: CSInitiatedFrom) {

        // Example: SPORTSBOOK_SETTLEMENT is sent as "sportsbook_settlement".
        val initiatedFromProperty = initiatedFrom.name.lowercase().toCoreAnalyticProperty()
        // The support type is fixed, so every tap reports the same value whatever its origin.
        val supportTypeProperty = "einstein".toCoreAnalyticProperty()

        val event = AnalyticEvent(
            name = "contact_support_tapped",
            properties = mapOf(
                "initiated_from" to initiatedFromProperty,
                "support_type" to supportTypeProperty,
            ),
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
        )
        analyticsActions.track(event)
    }

    override fun trackNavigateToW9Form(
        page: W9Page,
        buttonText: String,
    ) {
        // Page names are lowercased, but the button text is sent exactly as given.
        val pageProperty = page.name.lowercase().toCoreAnalyticProperty()
        val buttonProperty = buttonText.toCoreAnalyticProperty()

        val event = AnalyticEvent(
            name = "w9_form_link_tapped",
            properties = mapOf(
                "page" to pageProperty,
                "w9_form_link_text" to buttonProperty,
            ),
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
        )
        analyticsActions.track(event)
    }

    override fun trackW9NotificationViewed(isSportsbook: Boolean, type: W9NotificationType) {
        // The vertical depends only on the flag, so every non-sportsbook event reports as casino.
        val vertical = if (isSportsbook) "sportsbook" else "casino"

        val typeProperty = type.name.lowercase().toCoreAnalyticProperty()
        val verticalProperty = vertical.lowercase().toCoreAnalyticProperty()

        val event = AnalyticEvent(
            name = "w9_prompt_viewed",
            properties = mapOf(
                "w9_prompt_type" to typeProperty,
                "w9_game_vertical" to verticalProperty,
            ),
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
        )
        analyticsActions.track(event)
    }

    /**
     * Arguments reach the factory in the order error, to, from, which differs from this method's
     * parameter order.
     */
    override fun trackW9RequiredLinkTapped(error: String, from: String, to: String) {
        analyticsActions.track(
            event = AnalyticEvents.AccountDetailsV2.AccountErrorTapped.create(error, to, from),
        )
    }

    /**
     * The reason property is always sent, including on success, where callers relying on the
     * interface default report GENERIC_ERROR.
     */
    override fun trackW9Submission(isSuccess: Boolean, error: W9SubmissionError) {
        val result = if (isSuccess) "success" else "fail"

        val resultProperty = result.toCoreAnalyticProperty()
        // Unlike the other enum properties here, the error name keeps its original case.
        val error = error.name.toCoreAnalyticProperty()

        val event = AnalyticEvent(
            name = "w9_form_confirm_result",
            properties = mapOf(
                "w9_form_confirm_result" to resultProperty,
                "w9_form_confirm_result_reason" to error,
            ),
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
        )
        analyticsActions.track(event)
    }

    /**
     * Builds the same two properties as trackW9NotificationViewed; only the event name differs.
     */
    override fun trackW9NotificationTapped(isSportsbook: Boolean, type: W9NotificationType) {
        val vertical = if (isSportsbook) "sportsbook" else "casino"

        val typeProperty = type.name.lowercase().toCoreAnalyticProperty()
        val verticalProperty = vertical.lowercase().toCoreAnalyticProperty()


        val event = AnalyticEvent(
            name = "w9_prompt_tapped",
            properties = mapOf(
                "w9_prompt_type" to typeProperty,
                "w9_game_vertical" to verticalProperty,
            ),
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
        )
        analyticsActions.track(event)
    }
}
