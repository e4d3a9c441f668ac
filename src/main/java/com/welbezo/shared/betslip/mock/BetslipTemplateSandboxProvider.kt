/*
 * Assembles a sandbox catalogue of betslip UI states, where each entry pairs a prebuilt mock from
 * BetslipMocks with a display label and the simple class name of the view data it stands for.
 * provideGroup creates two empty lists, hands them to a SandboxGroupBuilder and runs six private
 * builder extensions in a fixed sequence. Each extension opens one named subgroup and appends its
 * mock items to it. Once the builder has run, whichever list was filled decides the content type,
 * and the result is wrapped in a group titled "Betslip". No state survives between calls, because
 * every call to provideGroup starts from fresh local lists.
 */
package com.welbezo.shared.betslip.mock

import com.welbezo.shared.betslip.BetPlacedFooterViewData
import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslip.TeaserViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupListContent

/**
 * Has no fields, so one instance can serve any number of requests, and each request rebuilds the
 * whole catalogue from new lists and new SandboxItem objects.
 */
class BetslipTemplateSandboxProvider {
    /**
     * Returns exactly what provideGroup returns, but typed as Any, so a caller that needs the
     * group's title or content must cast the result back to SandboxGroup.
     */
    fun provide(): Any {
        return provideGroup()
    }

    fun provideGroup(): SandboxGroup {
        // The builder receives these two lists instead of creating its own, so the emptiness check
        // below sees whatever the builder appended to them during the apply block.
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // The extensions run in this order, so addSubgroup is invoked for Straight Bets, Teasers,
        // Betslip Preview, QuickBet, the betslip buttons and BetPlacedFooter in that sequence.
        // Moving a call changes the order in which the builder receives the subgroups.
        SandboxGroupBuilder(subgroups, scenarios).apply {
            addStraights()
            addTeasers()
            addBetslipPreviews()
            addQuickBet()
            addWagerButtons()
            addBetPlacedFooter()
        }
        // Subgroups take precedence; without any, the group shows its flat scenario list.
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupListContent(subgroups)
        } else {
            ScenarioListContent(scenarios)
        }
        // The title is fixed, and the content is one of the two list wrappers chosen above, never
        // both.
        return SandboxGroup("Betslip", content)
    }

    /**
     * Holds a single default footer scenario. Unlike the other subgroups, it resolves the class
     * name inline with an elvis operator, which behaves the same as orEmpty: it supplies an empty
     * string when Kotlin reports no simple name.
     */
    private fun SandboxGroupBuilder.addBetPlacedFooter() {
        addSubgroup("BetPlacedFooter") {
            items.add(
                SandboxItem(
                    value = BetslipMocks.defaultBetPlacedFooter,
                    displayName = "Default",
                    itemType = BetPlacedFooterViewData::class.simpleName ?: ""
                )
            )
        }
    }

    /**
     * Nine preview mocks share one itemType, so within this subgroup only value and displayName
     * tell the items apart. After the Open and Closed states come two odds moves, two parlay mocks
     * and three FanCash outcomes.
     */
    private fun SandboxGroupBuilder.addBetslipPreviews() {
        addSubgroup("Betslip Preview") {
            // Computed once, before the adds, because every item in this subgroup represents the
            // same view-data class. simpleName is nullable, so orEmpty keeps itemType a non-null
            // String.
            val previewName = BetslipPreviewViewData::class.simpleName.orEmpty()

            items.add(
                SandboxItem(
                    value = BetslipMocks.openPreview,
                    displayName = "Open",
                    itemType = previewName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.closedPreview,
                    displayName = "Closed",
                    itemType = previewName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.increasePreview,
                    displayName = "Increased Odds",
                    itemType = previewName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.decreasePreview,
                    displayName = "Decreased Odds",
                    itemType = previewName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.sameGameParlayPreview,
                    displayName = "Same Game Parlay",
                    itemType = previewName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.powerParlayPreview,
                    displayName = "SGP Stack",
                    itemType = previewName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.fanCashIncreasePreview,
                    displayName = "FanCash increase",
                    itemType = previewName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.fanCashDecreasePreview,
                    displayName = "FanCash decrease",
                    itemType = previewName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.fanCashNoChangePreview,
                    displayName = "FanCash no change",
                    itemType = previewName
                )
            )
        }
    }

    /**
     * Eight QuickBet mocks, appended in the listed order. The Accept Odds case is added before
     * Default, so it sits ahead of it in items.
     */
    private fun SandboxGroupBuilder.addQuickBet() {
        addSubgroup("QuickBet") {
            val quickBetName = QuickBetViewData::class.simpleName.orEmpty()

            items.add(
                SandboxItem(
                    value = BetslipMocks.acceptOddsQuickBet,
                    displayName = "Accept Odds/Odds Increase",
                    itemType = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.defaultQuickBet,
                    displayName = "Default",
                    itemType = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.suspendedQuickBet,
                    displayName = "Suspended",
                    itemType = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.verifyingLocationQuickBet,
                    displayName = "Verifying Location",
                    itemType = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.quickBetWithProfitBoost,
                    displayName = "Profit boost",
                    itemType = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.quickBetParlay,
                    displayName = "Parlay",
                    itemType = quickBetName
                )
            )

            // The inline profit-boost variant is added after Parlay rather than next to the first
            // profit-boost entry. Both carry quickBetName, so only their labels differ.
            items.add(
                SandboxItem(
                    value = BetslipMocks.quickBetWithProfitBoostInline,
                    displayName = "Profit boost, inline",
                    itemType = quickBetName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.quickBetWithTieredFanCash,
                    displayName = "Tiered Fancash",
                    itemType = quickBetName
                )
            )
        }
    }

    /**
     * Twelve straight-bet mocks. The first four vary which actions an open straight has: the
     * default, none, left only and right only. Profit boost and bonus bet each appear in two
     * forms, with and without an odds change or inline presentation respectively.
     */
    private fun SandboxGroupBuilder.addStraights() {
        addSubgroup("Straight Bets") {
            // All twelve entries share this one name, so changing the view-data class here
            // relabels every straight item at once.
            val straightName = StraightItemViewData::class.simpleName.orEmpty()

            items.add(
                SandboxItem(
                    value = BetslipMocks.openStraight,
                    displayName = "Open",
                    itemType = straightName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.openStraightNoActions,
                    displayName = "Open with No Actions",
                    itemType = straightName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.openStraightWithLeftActionOnly,
                    displayName = "Open with Left Action Only",
                    itemType = straightName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.openStraightWithRightActionOnly,
                    displayName = "Open with Right Action Only",
                    itemType = straightName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.closedStraight,
                    displayName = "Closed",
                    itemType = straightName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.suspendedStraight,
                    displayName = "Suspended",
                    itemType = straightName
                )
            )
            items.add(
                SandboxItem(
                    value = BetslipMocks.liveStraight,
                    displayName = "Live Open",
                    itemType = straightName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.straightNoOffer,
                    displayName = "Offers available",
                    itemType = straightName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.straightProfitBoostNoOddsChange,
                    displayName = "Profit boost, no odds change",
                    itemType = straightName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.straightProfitBoostOddsChange,
                    displayName = "Profit boost, odds change",
                    itemType = straightName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.straightBonusBet,
                    displayName = "Bonus bet",
                    itemType = straightName
                )
            )

            // This is the inline counterpart of the bonus bet added just above. Both use
            // straightName, so displayName is the only field that separates them in the sandbox.
            items.add(
                SandboxItem(
                    value = BetslipMocks.straightBonusBetInline,
                    displayName = "Bonus bet, inline",
                    itemType = straightName
                )
            )
        }
    }

    /**
     * Three teaser mocks covering the open, live and suspended cases, all typed with the
     * TeaserViewData class name.
     */
    private fun SandboxGroupBuilder.addTeasers() {
        addSubgroup("Teasers") {
            val teaserName = TeaserViewData::class.simpleName.orEmpty()

            items.add(
                SandboxItem(
                    value = BetslipMocks.defaultTeaser,
                    displayName = "Open Teaser",
                    itemType = teaserName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.liveTeaser,
                    displayName = "Live Teaser",
                    itemType = teaserName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.suspendedTeaser,
                    displayName = "Suspended Teaser",
                    itemType = teaserName
                )
            )
        }
    }

    /**
     * Five button mocks typed with ButtonViewData from the shared commonui package rather than a
     * betslip type. As a result, itemType names the shared component class here, even for the
     * profit-boost quick-bet entry.
     */
    private fun SandboxGroupBuilder.addWagerButtons() {
        addSubgroup("Buttons (Betslip focused)") {
            // Unlike the other subgroups, this type name comes from a class outside the betslip
            // package. Renaming ButtonViewData therefore changes what this subgroup reports, while
            // the other subgroups stay unaffected.
            val buttonName = ButtonViewData::class.simpleName.orEmpty()

            items.add(
                SandboxItem(
                    value = BetslipMocks.activeButton,
                    displayName = "Active Button",
                    itemType = buttonName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.noSecondaryButtonText,
                    displayName = "Single Line Button",
                    itemType = buttonName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.loadingButton,
                    displayName = "Loading Button",
                    itemType = buttonName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.wagerButton,
                    displayName = "Add Wager Button",
                    itemType = buttonName
                )
            )

            items.add(
                SandboxItem(
                    value = BetslipMocks.profitBoostQuickbet,
                    displayName = "Profit Boost Quickbet",
                    itemType = buttonName
                )
            )
        }
    }
}
