/*
 * Builds the header view data for a parlay, made of a title and an odds/status block, from either
 * an available parlay offer or a parlay item already in the bet slip. Both entry points reduce
 * their input to the same six values and hand them to the full overload, so all display rules live
 * in one method. The parlay state picks the title. The injected OddsStatusViewDataProvider fills
 * the odds block unless the parlay is still loading.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.ParlayBetState
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.models.BetInfoViewData
import com.welbezo.shared.feature.betslip.core.models.OddsStatusViewData

/**
 * The odds provider can be swapped through the constructor and falls back to the shared lazily
 * created default.
 */
internal class DefaultParlayBetInfoProvider(
    private val oddsStatusViewDataProvider: OddsStatusViewDataProvider =
        OddsStatusViewDataProvider.default,
) : ParlayBetInfoProvider {
    /**
     * An available parlay offer always counts as Loaded, so it always gets the real title and
     * provider-built odds. Its leg count is the number of leg ids.
     */
    override fun invoke(parlayBet: AvailableBet.ParlayBet): BetInfoViewData =
        invoke(
            parlayType = parlayBet.type,
            legCount = parlayBet.legIds.size,
            state = ParlayBetState.Loaded,
            odds = parlayBet.odds,
            status = parlayBet.status,
            boostPercentage = parlayBet.boostPercentage,
        )

    /**
     * A slip item brings its own state, so a loading item shows placeholders. The leg count comes
     * from parlay.legs only.
     */
    override fun invoke(parlay: DomainBetItem.ParlayBetItem): BetInfoViewData =
        invoke(
            parlayType = parlay.bet.type,
            legCount = parlay.legs.size,
            state = parlay.state,
            odds = parlay.bet.odds,
            status = parlay.bet.status,
            boostPercentage = parlay.bet.boostPercentage,
        )

    override fun invoke(
        parlayType: ParlayBetType,
        legCount: Int,
        state: ParlayBetState,
        odds: BetSlipOdds,
        status: BetStatus,
        boostPercentage: Double?,
    ): BetInfoViewData {
        // Loaded and TimedOut share the normal title, so a type with 3 legs gets getTitleText(3).
        // Because this when is an expression, any new ParlayBetState needs its own branch here
        // before the code compiles.
        val titleText: TextGroupViewData =
            when (state) {
                ParlayBetState.Loaded,
                ParlayBetState.TimedOut,
                -> parlayType.getTitleText(legCount).asTextGroupViewData(typography = Typography.P3_SemiBold)

                is ParlayBetState.Loading ->
                    "".asTextGroupViewData(
                        typography = Typography.P3_SemiBold,
                        startIcon = IconViewData.Local(icon = CommonIcon.LOADING),
                    )
            }

        // Only Loading skips the provider and shows a fixed "--" placeholder. TimedOut still asks
        // the provider to format the odds and status it was given.
        val oddsStatusViewData: OddsStatusViewData =
            if (state is ParlayBetState.Loading) {
                OddsStatusViewData(
                    text =
                        "--".asTextGroupViewData(textColor = "#FFFFFF", typography = Typography.P2_SemiBold),
                )
            } else {
                // The context carries no parlay type here, unlike the leg rows, which pass the
                // parent parlay's type.
                oddsStatusViewDataProvider(
                    odds = odds,
                    betStatus = status,
                    context = BetUiContext(null),
                    boostPercentage = boostPercentage,
                )
            }

        // Parlay headers are built with no subtitle.
        return BetInfoViewData(
            title = titleText,
            subtitle = null,
            oddsStatusViewData = oddsStatusViewData,
        )
    }
}
