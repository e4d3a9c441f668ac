/*
 * Builds the view data for one teaser bet in the betslip. It keeps only the betslip selections
 * whose ids belong to the teaser and turns them into leg views in the teaser's own selection
 * order. When too few legs are selected, it adds a notice about the minimum leg count. It makes
 * one button for each points option, showing the price for the current number of selected legs.
 * The result combines these with the stake container, action buttons, notifications and offers
 * that the caller passes in unchanged.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.StakeInputProvider
import com.welbezo.shared.betslip.TeaserViewData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonmarketui.model.betleg.providers.BetLegItemViewDataProvider
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.odds.domain.OddsActions

class DefaultBetslipTeaserViewDataProvider(
    private val teasersDomainActions: TeasersDomainActions,
    private val betLegItemViewDataProvider: BetLegItemViewDataProvider,
    private val oddsActions: OddsActions,
    private val stakeInputProvider: StakeInputProvider,
) : BetslipTeaserViewDataProvider {
    override suspend fun invoke(
        teasersItemData: TeasersItemData,
        betslipData: BetslipData,
        actionButtons: Pair<BetAdditionalAction?, BetAdditionalAction?>,
        stakeContainer: StakeContainer,
        placementErrorNotification: NotificationBoxViewData?,
        betOfferNotification: NotificationBoxViewData?,
        offers: BetslipOffersViewData?,
    ): TeaserViewData {
        val betslipSelectionData =
            betslipData.selections.filter {
                // Selection ids are strings, so they are parsed to Long before matching; an id
                // that does not parse becomes null instead of throwing.
                teasersItemData.selectionIds.contains(it.selection.id.toLongOrNull())
            }.map {
                // The false flag is passed for each selected leg, while the header leg below is
                // built with true from the same teaser data.
                betLegItemViewDataProvider.getTeaserData(teasersItemData, false, it)
            }.sortedBy {
                // Sorting by position in selectionIds keeps legs in teaser order, so ids [30, 10]
                // show leg 30 before leg 10; indexOf gives -1 for an unmatched id, which would
                // sort it first.
                teasersItemData.selectionIds.indexOf(it.id.toLongOrNull())
            }
        // The minimum number of legs comes from the domain actions and is compared with how many
        // legs are selected now.
        val totalMinLegs = teasersDomainActions.checkMinimumSelectedLegs(teasersItemData)
        val legNotification =
            if (teasersItemData.selectedState.selectionIds.size < totalMinLegs) {
                NotificationBoxViewData(
                    id = "nbTeaser${(teasersItemData.id)}",
                    backgroundColor = "#464646",
                    action = NotificationBoxAction.None,
                    text =
                        TextItemViewData(
                            text = "$totalMinLegs or more selections are required to create a Teaser",
                            typography = Typography.P3,
                        ),
                    icon =
                        NotificationIconViewData(
                            icon = CommonIcon.ORANGE,
                            dimensions = IconDimensions(16.0),
                        ),
                )
            } else {
                null
            }

        // The first button of the pair goes on the left and the second on the right; either may be
        // null.
        val actionBtn = actionButtons.first
        val clearActionBtn = actionButtons.second

        return TeaserViewData(
            id = teasersItemData.id,
            headerLeg = betLegItemViewDataProvider.getTeaserData(teasersItemData, true),
            teaserSchedule =
                teasersItemData.pointsAvailable.map { points ->
                    val isSelected = points.points == teasersItemData.selectedState.selectedPoint
                    // Each points option becomes one button, and the option that equals the
                    // selected point gets the inverted colour set.
                    ButtonViewData(
                        id = "teaserPointSelected_${teasersItemData.id}_${points.points}",
                        primary = "+${points.points} points",
                        secondary =
                            oddsActions.getOddsDisplay(
                                points.table.find {
                                    // The price row is picked by the current leg count; if no row
                                    // matches, 0.0 is passed to the odds formatter.
                                    it.numOfLegs == teasersItemData.selectedState.selectionIds.size
                                }?.price ?: 0.0,
                            ),
                        isActive = true,
                        primaryColor = if (isSelected) "#474747" else "#FFFFFF",
                        backgroundColor = if (isSelected) "#FFFFFF" else "#D9000000",
                        borderColor = if (isSelected) "#000000" else "#FFFFFF",
                        secondaryColor = if (isSelected) "#000000" else "#BFBFBF",
                    )
                },
            legs =
                BetLegViewContainerData(
                    teasersItemData.selectedState.selectionIds.size,
                    showLine = false,
                    legItems = betslipSelectionData,
                ),
            stakeContainer = stakeContainer,
            leftAction = actionBtn,
            rightAction = clearActionBtn,
            notification = legNotification ?: placementErrorNotification,
            betOfferNotificationBox = betOfferNotification,
            offers = offers,
        )
    }
}
