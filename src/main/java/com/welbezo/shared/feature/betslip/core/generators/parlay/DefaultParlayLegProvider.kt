/*
 * Turns a parlay bet-slip item into the rows shown under its header. Combinable rows come first,
 * then an optional warning box, then rows for legs that cannot be combined.
 * StraightBetInfoProvider renders each leg row. For a same game parlay stack, each related SGP's
 * card comes from ParlayBetCardProvider and is placed before that SGP's legs. Both providers can
 * be swapped through the constructor.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGeneratorArgs
import com.welbezo.shared.feature.betslip.core.models.BetHeader
import com.welbezo.shared.feature.betslip.core.models.BetslipNotificationBoxViewData
import com.welbezo.shared.feature.betslip.core.models.ParlayLegs
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForWarningNotificationBox
import com.welbezo.shared.feature.betslip.core.providers.StraightBetInfoProvider

internal class DefaultParlayLegProvider(
    private val straightBetInfoProvider: StraightBetInfoProvider =
        StraightBetInfoProvider.default,
    private val parlayBetCardProvider: ParlayBetCardProvider = ParlayBetCardProvider.default,
) : ParlayLegProvider {
    /**
     * The three parts of ParlayLegs are computed independently. When noncombinableLegs is empty,
     * the notification box is null and the noncombinable row list is empty.
     */
    override fun invoke(
        parlay: DomainBetItem.ParlayBetItem,
        args: BetSlipCardGeneratorArgs,
    ): ParlayLegs {
        // Every leg, combinable or not, is rendered with the parent parlay's type in its
        // BetUiContext. A same game parlay stack shows each of its SGPs' cards over their legs.
        val legs =
            if (parlay.bet.type is ParlayBetType.SameGameParlayStack) buildSgpStackCombinableLegsWithSgps(parlay, args) else parlay.legs.map {
                straightBetInfoProvider(
                    it.bet,
                    BetUiContext(parlay.bet.type),
                    args.screenContext,
                )
            }

        // The box is created only when at least one leg is noncombinable. Its id, fixed message
        // and styling stay the same however many legs are affected: padding 16 by 16, a 16 by 16
        // alert icon and radius 6.
        val nonCombinableLegsError =
            parlay.noncombinableLegs.let { legs ->
                if (legs.isNotEmpty()) {
                    val warningNotificationBoxViewData =
                        BetslipNotificationBoxViewData(
                            "nonCombinableLegs",
                            "These legs can't be combined, so they've been removed from the parlay."
                                .asTextGroupViewDataForWarningNotificationBox()
                                .copy(
                                    backgroundPadding = TextGroupPadding(16.0, 16.0),
                                    backgroundColors = listOf("#464646"),
                                    startIcon =
                                        IconViewData.Local(
                                            CommonIcon.ORANGE_ALERT,
                                            IconDimensions(16.0, 16.0),
                                        ),
                                    backgroundRadius = 6.0,
                                ),
                            null,
                            "#000000",
                            action = BetslipActionInput.NoAction,
                        )
                    warningNotificationBoxViewData
                } else {
                    null
                }
            }
        // Noncombinable legs still get full rows, built with the same parlay context as the
        // combinable ones.
        val nonCombinableLegs =
            parlay.noncombinableLegs.map {
                straightBetInfoProvider(
                    it.bet,
                    BetUiContext(parlay.bet.type),
                    args.screenContext,
                )
            }

        return ParlayLegs(
            combinableLegs = legs,
            notificationBoxViewData = nonCombinableLegsError,
            nonCombinableLegs = nonCombinableLegs,
        )
    }

    /**
     * Returns one flat list in which each related SGP contributes its card followed by one row per
     * leg, and the spread operator merges those rows into the same list as the card. For example,
     * two SGPs with 2 and 3 legs give 1+2 + 1+3 = 7 entries, and the loose parlay legs come after
     * them.
     */
    private fun buildSgpStackCombinableLegsWithSgps(
        parlay: DomainBetItem.ParlayBetItem,
        args: BetSlipCardGeneratorArgs,
    ): List<BetHeader> {
        val combinableSgps =
            parlay.relatedSgps
                .flatMap {
                    listOf(
                        parlayBetCardProvider(
                            parlayBet = it,
                        ),
                        *(
                            it.legs
                                .map {
                                    // Legs inside an SGP are rendered with the outer stack's type
                                    // in their context, not with the SGP's own type.
                                    straightBetInfoProvider(
                                        straightBet = it.bet,
                                        context = BetUiContext(parlay.bet.type),
                                        screenContext = args.screenContext,
                                    )
                                }
                        ).toTypedArray(),
                    )
                }
        // Legs already shown inside one of the related SGPs are left out
        val combinableLegs =
            parlay.legs
                .filter { item ->
                    parlay.relatedSgps.none { sgp ->
                        sgp.legs.any { legItem ->
                            legItem.bet.id == item.bet.id
                        }
                    }
                }
                .map {
                    straightBetInfoProvider(
                        it.bet,
                        BetUiContext(parlay.bet.type),
                        args.screenContext,
                    )
                }
        // SGP blocks always come before loose legs. Legs are matched to SGPs by bet id, so a leg
        // that belongs to two SGPs appears once under each SGP and not again as a loose row.
        return combinableSgps + combinableLegs
    }
}
