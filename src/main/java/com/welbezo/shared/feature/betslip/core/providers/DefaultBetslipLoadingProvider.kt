/*
 * Builds the fixed placeholder betslip screen returned while a bet is being placed. Each invoke
 * call assembles a new BetslipCardsScreenData from the three constant strings below, with no
 * inputs and no other state. The screen keeps the betslip's frame: a top bar with a settings gear,
 * the header gradient background and a standard footer. Its contents are inert, with empty texts,
 * NoAction handlers, a hidden keyboard and a loading wager button, so the only action still wired
 * is the gear's navigation to settings.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.ContainerViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.columnComponentViewDataBuilder
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsContent
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.feature.betslip.core.models.BetslipDimensionConstants
import com.welbezo.shared.feature.betslip.core.models.BetslipFooterSection
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboard
import com.welbezo.shared.feature.betslip.core.models.BetslipNavigationViewData
import com.welbezo.shared.feature.betslip.core.models.BetslipTopBarData
import com.welbezo.shared.feature.betslip.core.models.BetslipWagerSection
import com.welbezo.shared.feature.betslip.core.models.betslipHeaderGradient

/**
 * Default implementation of [BetslipLoadingProvider] that creates the placeholder screen
 * shown while a bet is being placed.
 */
internal class DefaultBetslipLoadingProvider : BetslipLoadingProvider {

    /**
     * Headline of the single placeholder card, rendered with HEADLINE_H5 typography in invoke.
     */
    private val title = "Placing Your Bet"
    private val subTitle = "This will only take a moment"
    /**
     * Id of the one card in the content list. It is the same on every call, so repeated
     * placeholder screens carry an identical card id.
     */
    private val cardId = "loading"

    /**
     * The top bar gets four empty text groups and NoAction handlers, so only the gear icon
     * responds, navigating to the betting-and-odds sub path of betslip settings. The navigation
     * list is empty and dismissAction is NoAction as well.
     */
    override fun invoke(): BetslipCardsScreenData {
        // Content is Loaded rather than a loading state, so the placeholder arrives as an ordinary
        // single-card list. The progress cue comes from the loading button template in the footer,
        // whose action is NoAction. The keyboard is fullBetslip copied with visible set to false,
        // which keeps its other settings while hiding it.
        return BetslipCardsScreenData(
            topBar =
                BetslipTopBarData(
                    "".asTextGroupViewData(),
                    "".asTextGroupViewData(),
                    "".asTextGroupViewData(),
                    TextGroupWithAction(
                        textGroup = "".asTextGroupViewData(),
                        action = BetslipActionInput.NoAction
                    ),
                    IconViewDataWithAction(
                        IconViewData.Local(
                            icon = CommonIcon.GEAR,
                            dimensions = IconDimensions(24.0),
                            tint = null
                        ),
                        action = BetslipActionInput.Navigate(
                            NavigationPath.BetslipSettings(NavigationPath.BetslipSettings.SubPath.BETTING_AND_ODDS)
                        )
                    ),
                    BetslipActionInput.NoAction
                ),
            navigation = BetslipNavigationViewData(emptyList()),
            content =
                BetslipCardsContent.Loaded(
                    listOf(
                        BetslipCard.CustomCard(
                            cardId = cardId,
                            fixedHeight = 120.0,
                            baseViewData =
                                columnComponentViewDataBuilder {
                                    // Title and subtitle are the card's only visible content, and
                                    // both come from the private fields, so changing the wording
                                    // needs only those fields.
                                    item { title.asTextGroupViewData(typography = Typography.HEADLINE_H5) }
                                    item { subTitle.asTextGroupViewData(typography = Typography.P2) }
                                    // The gap and the card's fixed 120 height come after the
                                    // texts, so the empty space sits below them inside the card.
                                    spacing(BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value)
                                    // The container has no content; the card's fixed height
                                    // reserves the vertical space.
                                    container(ContainerViewData())
                                }
                        )
                    )
                ),
            footerSection =
                BetslipFooterSection.StandardFooter(
                    keyboard = BetslipKeyboard.fullBetslip.copy(visible = false),
                    wagerSection = BetslipWagerSection(
                        wagerButton = ButtonWithAction(
                            button = ButtonTemplates().loading(),
                            action = BetslipActionInput.NoAction
                        )
                    )
                ),
            dismissAction = BetslipActionInput.NoAction,
            container = ContainerViewData(backgroundGradient = betslipHeaderGradient)
        )
    }
}
