/*
 * Turns the stream of staged shared markets into the state of the shared-betslip builder screen.
 * Each loaded result is first passed to the screen-viewed tracker. Errors, unavailability and a
 * MarketsUnavailable payload all become the error provider's error state, and loading becomes a
 * loading state. Available markets first write every leg into the selections repository, then
 * follow that repository's selections. Each selections emission rebuilds the whole screen: the
 * legs with their added flags, the add button carrying the current selection, an optional warning
 * box and a title driven by the feature config. So each change to the stored selections renders
 * the screen again.
 */
package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.domain.shareablebetslip.models.StagedMarkets
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.shareablebetslip.SelectedSharedSelectionsRepository
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import com.welbezo.shared.shareablebetslip.analytics.TrackSharedBetslipScreenViewed
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegViewData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegsViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds no state of its own; the selected-leg state lives in selectionsRepository, which this
 * class both writes to (the default legs) and reads from (the selections flow).
 */
class DefaultSharedBetslipProvider(
    private val selectionsRepository: SelectedSharedSelectionsRepository,
    private val domainActions: ShareableLinkDomainActions,
    internal val oddsActions: OddsActions,
    private val sharedBetslipErrorProvider: SharedBetslipErrorProvider,
    private val trackSharedBetslipScreenViewed: TrackSharedBetslipScreenViewed,
    internal val featureConfigDomainActions: FeatureConfigDomainActions
) : SharedBetslipProvider {

    /**
     * This is a getter, so each read builds a new operator chain over stagedSharedMarkets. Two
     * collectors therefore each run the tracking call and each call setLegs for the same loaded
     * value.
     */
    override val viewData: Flow<ViewState<SharedBetslipBuilderScreenData, SharedBetslipErrorScreenData>>
        get() {
            return domainActions
                .stagedSharedMarkets
                .onEach {
                    // Tracking sits in onEach, ahead of transformLatest, so it fires once per
                    // Loaded upstream value, MarketsUnavailable payloads included. It does not
                    // fire on selection changes.
                    if (it is LoadedResult.Loaded) {
                        trackSharedBetslipScreenViewed(it.data)
                    }
                }
                .transformLatest { marketResult ->
                    when (marketResult) {
                        is LoadedResult.Error,
                        is LoadedResult.Unavailable,
                        -> emit(ViewState.Error(sharedBetslipErrorProvider()))
                        is LoadedResult.Loading -> emit(ViewState.Loading())
                        is LoadedResult.Loaded -> {
                            // Only a Loaded result reaches this branch; the payload itself decides
                            // between the error screen and the builder.
                            when (val stagedMarket = marketResult.data) {
                                // A load that succeeds but reports no markets gets the same error
                                // screen as Error and Unavailable.
                                StagedMarkets.MarketsUnavailable -> emit(ViewState.Error(sharedBetslipErrorProvider()))
                                is StagedMarkets.MarketsAvailable -> {
                                    val data = stagedMarket.stagedMarket
                                    // Every shared leg starts out selected. For example, markets
                                    // whose selections are a, b and c write [a, b, c] as the
                                    // default legs.
                                    val defaultSelectedLegs = data.sharedMarkets.map { it.selection.id }
                                    // This runs before selections is collected, so the first
                                    // builder state is based on the defaults. It runs again for
                                    // every new loaded markets value.
                                    selectionsRepository.setLegs(defaultSelectedLegs)
                                    // transformLatest cancels this emitAll when a new staged
                                    // result arrives, so only the latest markets drive the screen.
                                    // The leg list walks data.sharedMarkets, not selectedLegs, so
                                    // a selected id with no matching market adds no leg.
                                    emitAll(
                                        selectionsRepository.selections
                                            .map { selectedLegs ->
                                                val legs = data.sharedMarkets.map { build ->
                                                    SharedBetslipLegViewData(
                                                        title = build.selection.name.asTextItemViewData(
                                                            typography = Typography.P4_Strong,
                                                            textColor = "#FFFFFF"
                                                        ),
                                                        subtitle = build.market.name.asTextItemViewData(
                                                            typography = Typography.P4_Strong,
                                                            textColor = "#8CFFFFFF"
                                                        ),
                                                        metadata = TextGroupRowViewData(
                                                            groups = build.event.name.asTextGroupViewData(
                                                                typography = Typography.P4,
                                                                textColor = "#8CFFFFFF"
                                                            ).asList()
                                                        ),
                                                        odds = oddsActions.getOddsDisplay(build.selection).asTextItemViewData(
                                                            typography = Typography.P4,
                                                            textColor = "#FFFFFF"
                                                        ),
                                                        added = selectedLegs.contains(build.selection.id),
                                                        action = SharedBetslipActionInputs.ToggleLegSelected(build.selection.id)
                                                    )
                                                }
                                                // The one button carries the selectedLegs snapshot
                                                // from this same emission, so the add action matches
                                                // the added flags shown next to it.
                                                val screenActions = listOf(
                                                    ButtonViewData(
                                                        id = "add_legs",
                                                        primary = "Add to Betslip",
                                                        primaryTypography = Typography.P2_SemiBold,
                                                        isActive = true,
                                                        primaryColor = "#FFFFFF"
                                                    ).withAction<SharedBetslipActionInputs>(
                                                        SharedBetslipActionInputs.AddSelectedLegsToBetslip(
                                                            selectedLegs
                                                        )
                                                    )
                                                )
                                                // isMissing only adds a warning box; the available
                                                // legs are still listed and the state stays loaded.
                                                val marketsUnavailable = data.isMissing
                                                val warningBox = if (marketsUnavailable) {
                                                    NotificationBoxViewData(
                                                        "shared-betslip-missing-bets",
                                                        null,
                                                        action = NotificationBoxAction.None,
                                                        text = TextItemViewData(
                                                            text = "Some shared markets are no longer available",
                                                            typography = Typography.P3
                                                        ),
                                                        icon = NotificationIconViewData(
                                                            icon = CommonIcon.BLUE,
                                                            dimensions = IconDimensions(16.0)
                                                        ),
                                                        backgroundColor = "#121212"

                                                    )
                                                } else null
                                                // Configurations are read again on each selections
                                                // emission, so a changed title, beta logo or
                                                // background appears only with the next selection
                                                // change or the next markets value.
                                                val createShareableBetslipConfig =
                                                    featureConfigDomainActions.configurations.createShareableBetslipConfig

                                                // The title list has the title, then a beta icon only
                                                // when betaLogoUrl is not null or blank.
                                                SharedBetslipBuilderScreenData(
                                                    title = TextGroupRowViewData(
                                                        groups = listOfNotNull(
                                                            // title
                                                            createShareableBetslipConfig.consumeTitleText.asTextGroupViewData(
                                                                typography = Typography.H4,
                                                                textColor = "#FFFFFF"
                                                            ),
                                                            // beta flag
                                                            if (!createShareableBetslipConfig.betaLogoUrl.isNullOrBlank()) "".asTextGroupViewData(
                                                                startIcon = IconViewData.Remote(
                                                                    iconUrl = createShareableBetslipConfig.betaLogoUrl,
                                                                    dimensions = IconDimensions(height = 30.0, width = 70.0)
                                                                )
                                                            ) else null
                                                        )
                                                    ),
                                                    notificationBoxViewData = warningBox,
                                                    legs = SharedBetslipLegsViewData(
                                                        legs = legs
                                                    ),
                                                    buttons = screenActions,
                                                    backgroundImage = featureConfigDomainActions.configurations.createShareableBetslipConfig.backgroundUrl
                                                ).toLoadedViewState()
                                            }
                                    )
                                }
                            }
                        }
                    }
                }
        }
}
