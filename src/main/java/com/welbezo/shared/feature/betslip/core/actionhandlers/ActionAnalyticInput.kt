/*
 * Models each betslip action that carries analytics data as one variant of a sealed class, holding
 * only the values for that action. Because every variant is declared here, a when over the type
 * can cover them all without an else branch.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.betslip.core.domain.analytics.models.VisibleOfferAnalyticsData
import com.welbezo.shared.betslip.core.domain.models.AllBetsCountData
import kotlinx.serialization.Serializable

@Serializable
sealed class ActionAnalyticInput {
    /**
     * The three initiation variants have the same two string fields, so they differ only by type.
     */
    data class QuickBetInitiated(val intiatedThrough: String, val gesture: String): ActionAnalyticInput()
    data class BetslipInitiated(val intiatedThrough: String, val gesture: String): ActionAnalyticInput()
    data class BetslipPreviewInitiated(val intiatedThrough: String, val gesture: String): ActionAnalyticInput()
    data class PreBetPlacementError(val buttonState: String): ActionAnalyticInput()
    data class NavigationLinkTapped(val navigatingFrom: String, val navigatingTo: String): ActionAnalyticInput()
    data class SelectionsShown(val selectionIds: List<String>): ActionAnalyticInput()
    data class ModalClosed(val id: String): ActionAnalyticInput()
    data class SeeAllPromosToggled(
        val visibleOffers: List<VisibleOfferAnalyticsData>,
        val isExpanded: Boolean
    ): ActionAnalyticInput()
    data class PromoSelected(
        val metadata: VisibleOfferAnalyticsData,
        val customerTogglingOn: Boolean
    ): ActionAnalyticInput()
    /**
     * Pairs the tapped tab's name with the bet counts in AllBetsCountData.
     */
    data class BetslipTabTapped(
        val tabName: String,
        val allBetsCountData: AllBetsCountData
    ): ActionAnalyticInput()
}
