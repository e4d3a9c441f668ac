/*
 * Handles promo inputs by optionally recording a tap analytics event and emitting navigation to a
 * promo's details. PromoClicked tracks when enabled, then emits Navigate with a PromoDetails path
 * for its id; TrackPromoTapped only tracks; None does nothing. Tracking merges the initiated_from
 * origin with early-life signposting properties from the promotions domain.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions

internal class DefaultAcquisitionPromoActionHandler(
    override val consumer: (AcquisitionPromoClientAction) -> Unit,
    private val analyticsActions: AnalyticsActions,
    private val promosDomainActions: PromotionsDomainActions,
    private val initiatedFrom: EarlyLifePromoInitiatedFrom,
) : AcquisitionPromoActionHandler  {

    override fun handleAction(input: AcquisitionPromoClientInput) {
        when (input) {
            is AcquisitionPromoClientInput.PromoClicked -> {
                // With trackAnalyticEvent false the click still navigates, and tracking can come
                // separately through TrackPromoTapped.
                if(input.trackAnalyticEvent) {
                    trackPromoTapped()
                }
                emitAction(
                    AcquisitionPromoClientAction.Navigate(
                        NavigationPath.PromoDetails(
                            id = input.id,
                        )
                    )
                )
            }
            AcquisitionPromoClientInput.TrackPromoTapped -> trackPromoTapped()
            AcquisitionPromoClientInput.None -> {}
        }
    }

    private fun trackPromoTapped() {
        val initiatedFromPropertyName = "initiated_from"
            // The event is sent only to the Amplitude destination.
            analyticsActions.track(
                event = AnalyticEvent(
                    name = "offers_details_tapped",
                    properties = mutableMapOf(
                        initiatedFromPropertyName to CoreAnalyticProperty.createString(initiatedFrom.value)
                    ).apply {
                        // Signposting entries are added after initiated_from, so a signposting key
                        // named initiated_from replaces the origin value.
                        this.putAll(promosDomainActions.getEarlyLifeSignpostingAnalytics())
                    },
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
                )
            )
    }
}
