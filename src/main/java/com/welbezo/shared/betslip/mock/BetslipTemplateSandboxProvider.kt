package com.welbezo.shared.betslip.mock

import com.welbezo.shared.betslip.BetPlacedFooterViewData
import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslip.TeaserViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupContent
import com.welbezo.templates.domain.models.SubgroupListContent

/**
 * Supplies the "Betslip" sandbox group: mock betslip view data, sorted into subgroups by the kind
 * of component each mock feeds.
 */
class BetslipTemplateSandboxProvider {
    /**
     * Returns the same group as provideGroup, typed as Any for callers that do not use the sandbox
     * model types.
     */
    fun provide(): Any {
        return provideGroup()
    }

    /**
     * Starts from fresh lists on every call, so repeated calls never share or add to earlier
     * results.
     */
    fun provideGroup(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // The builder is handed both lists and the helpers run in this order, so this sequence
        // decides the order in which their subgroups are registered.
        SandboxGroupBuilder(subgroups, scenarios).apply {
            addStraights()
            addBetslipPreviews()
            addQuickBet()
            addWagerButtons()
            addBetPlacedFooter()
        }
        // Subgroups take precedence; without any, the group shows its flat scenario list.
        val content: SubgroupContent = if (subgroups.isNotEmpty()) {
            SubgroupListContent(subgroups)
        } else {
            ScenarioListContent(scenarios)
        }
        // "Betslip" is the title for the whole group; subgroup names come from each helper.
        return SandboxGroup("Betslip", content)
    }

    /**
     * Adds a single default footer item; the other helpers add several states each.
     */
    private fun SandboxGroupBuilder.addBetPlacedFooter() {
        addSubgroup("BetPlacedFooter") {
            items.add(
                SandboxItem(
                    data = BetslipMocks.defaultBetPlacedFooter,
                    descriptor = "Default",
                    nodeClassName = BetPlacedFooterViewData::class.simpleName ?: ""
                )
            )
        }
    }

    /**
     * Each item pairs a preview mock with a short label, and all of them share the
     * BetslipPreviewViewData class name.
     */
    private fun SandboxGroupBuilder.addBetslipPreviews() {
        addSubgroup("Betslip Preview") {
            // Resolved once here and reused for every item in the subgroup, so all of them carry
            // the same node class name.
            val previewName = BetslipPreviewViewData::class.simpleName.orEmpty()

            // Items are added in list order, so this order is the order the preview states are
            // listed.
            items.add(
                SandboxItem(
                    data = BetslipMocks.openPreview,
                    descriptor = "Open",
                    nodeClassName = previewName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.closedPreview,
                    descriptor = "Closed",
                    nodeClassName = previewName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.increasePreview,
                    descriptor = "Increased Odds",
                    nodeClassName = previewName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.decreasePreview,
                    descriptor = "Decreased Odds",
                    nodeClassName = previewName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.sameGameParlayPreview,
                    descriptor = "Same Game Parlay",
                    nodeClassName = previewName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.powerParlayPreview,
                    descriptor = "SGP Stack",
                    nodeClassName = previewName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.fanCashIncreasePreview,
                    descriptor = "FanCash increase",
                    nodeClassName = previewName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.fanCashDecreasePreview,
                    descriptor = "FanCash decrease",
                    nodeClassName = previewName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.fanCashNoChangePreview,
                    descriptor = "FanCash no change",
                    nodeClassName = previewName
                )
            )
        }
    }

    /**
     * Adds eight quick bet states, each tagged with the QuickBetViewData class name.
     */
    private fun SandboxGroupBuilder.addQuickBet() {
        addSubgroup("QuickBet") {
            val quickBetName = QuickBetViewData::class.simpleName.orEmpty()

            // The odds-change state is added before the default state, so it comes first in this
            // subgroup.
            items.add(
                SandboxItem(
                    data = BetslipMocks.acceptOddsQuickBet,
                    descriptor = "Accept Odds/Odds Increase",
                    nodeClassName = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.defaultQuickBet,
                    descriptor = "Default",
                    nodeClassName = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.suspendedQuickBet,
                    descriptor = "Suspended",
                    nodeClassName = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.verifyingLocationQuickBet,
                    descriptor = "Verifying Location",
                    nodeClassName = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.quickBetWithProfitBoost,
                    descriptor = "Profit boost",
                    nodeClassName = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.quickBetParlay,
                    descriptor = "Parlay",
                    nodeClassName = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.quickBetWithProfitBoostInline,
                    descriptor = "Profit boost, inline",
                    nodeClassName = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.quickBetWithTieredFanCash,
                    descriptor = "Tiered Fancash",
                    nodeClassName = quickBetName
                )
            )
        }
    }

    /**
     * Builds the largest subgroup: twelve straight bet states covering action layouts, market
     * status, live play, profit boost and bonus bet variants.
     */
    private fun SandboxGroupBuilder.addStraights() {
        addSubgroup("Straight Bets") {
            // Every straight item uses the StraightItemViewData name, including the profit boost
            // and bonus bet variants.
            val straightName = StraightItemViewData::class.simpleName.orEmpty()

            items.add(
                SandboxItem(
                    data = BetslipMocks.openStraight,
                    descriptor = "Open",
                    nodeClassName = straightName
                )
            )

            // The three action-layout states that follow differ in which swipe or side actions are
            // present, which helps compare layouts side by side.
            items.add(
                SandboxItem(
                    data = BetslipMocks.openStraightNoActions,
                    descriptor = "Open with No Actions",
                    nodeClassName = straightName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.openStraightWithLeftActionOnly,
                    descriptor = "Open with Left Action Only",
                    nodeClassName = straightName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.openStraightWithRightActionOnly,
                    descriptor = "Open with Right Action Only",
                    nodeClassName = straightName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.closedStraight,
                    descriptor = "Closed",
                    nodeClassName = straightName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.suspendedStraight,
                    descriptor = "Suspended",
                    nodeClassName = straightName
                )
            )
            items.add(
                SandboxItem(
                    data = BetslipMocks.liveStraight,
                    descriptor = "Live Open",
                    nodeClassName = straightName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.straightNoOffer,
                    descriptor = "Offers available",
                    nodeClassName = straightName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.straightProfitBoostNoOddsChange,
                    descriptor = "Profit boost, no odds change",
                    nodeClassName = straightName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.straightProfitBoostOddsChange,
                    descriptor = "Profit boost, odds change",
                    nodeClassName = straightName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.straightBonusBet,
                    descriptor = "Bonus bet",
                    nodeClassName = straightName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.straightBonusBetInline,
                    descriptor = "Bonus bet, inline",
                    nodeClassName = straightName
                )
            )
        }
    }

    /**
     * Adds three teaser states (open, live and suspended), all tagged with the TeaserViewData
     * class name.
     */
    private fun SandboxGroupBuilder.addTeasers() {
        addSubgroup("Teasers") {
            val teaserName = TeaserViewData::class.simpleName.orEmpty()

            items.add(
                SandboxItem(
                    data = BetslipMocks.defaultTeaser,
                    descriptor = "Open Teaser",
                    nodeClassName = teaserName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.liveTeaser,
                    descriptor = "Live Teaser",
                    nodeClassName = teaserName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.suspendedTeaser,
                    descriptor = "Suspended Teaser",
                    nodeClassName = teaserName
                )
            )
        }
    }

    /**
     * Uses the shared ButtonViewData type from commonui, but the mock data comes from
     * BetslipMocks, so these entries show buttons in a betslip setting.
     */
    private fun SandboxGroupBuilder.addWagerButtons() {
        addSubgroup("Buttons (Betslip focused)") {
            // Every entry here, including the wager and quick bet buttons, is tagged with the
            // generic button class name.
            val buttonName = ButtonViewData::class.simpleName.orEmpty()

            items.add(
                SandboxItem(
                    data = BetslipMocks.activeButton,
                    descriptor = "Active Button",
                    nodeClassName = buttonName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.noSecondaryButtonText,
                    descriptor = "Single Line Button",
                    nodeClassName = buttonName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.loadingButton,
                    descriptor = "Loading Button",
                    nodeClassName = buttonName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.wagerButton,
                    descriptor = "Add Wager Button",
                    nodeClassName = buttonName
                )
            )

            items.add(
                SandboxItem(
                    data = BetslipMocks.profitBoostQuickbet,
                    descriptor = "Profit Boost Quickbet",
                    nodeClassName = buttonName
                )
            )
        }
    }
}
