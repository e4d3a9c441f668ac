/*
 * Builds the fixed prize table shown in the wheel-spin settings: a heading and four labelled rows,
 * each holding four prize images that are turned into cells for the given theme. Nothing is
 * fetched and there is no failure path, so the result is always a Loaded state, and the theme is
 * the only input that changes it.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState

internal class DefaultWheelSpinPrizeTableContentProvider : WheelSpinPrizeTableContentProvider {
    /**
     * The rows are FANCASH, FREE SPINS and CASINO CREDIT, each listed bronze, silver, gold,
     * diamond, then MERCH with hat, jersey and two sweatshirt images. Every cell goes through
     * prizeTableItem with the same theme, and the argument order here is the order each Row
     * receives its cells. Labels and heading are hard-coded English strings, not taken from the
     * theme.
     */
    override fun invoke(theme: WheelSpinTheme): ViewState.Loaded<WheelSpinSettingsViewData.PrizeTableContent> =
        WheelSpinSettingsViewData.PrizeTableContent(
            "PRIZE TABLE",
            WheelSpinSettingsViewData.PrizeTableContent.Row(
                "FANCASH",
                prizeTableItem(theme, WheelItemViewData.Image.FAN_CASH_BRONZE),
                prizeTableItem(theme, WheelItemViewData.Image.FAN_CASH_SILVER),
                prizeTableItem(theme, WheelItemViewData.Image.FAN_CASH_GOLD),
                prizeTableItem(theme, WheelItemViewData.Image.FAN_CASH_DIAMOND)
            ),
            WheelSpinSettingsViewData.PrizeTableContent.Row(
                "FREE SPINS",
                prizeTableItem(theme, WheelItemViewData.Image.FREE_SPINS_BRONZE),
                prizeTableItem(theme, WheelItemViewData.Image.FREE_SPINS_SILVER),
                prizeTableItem(theme, WheelItemViewData.Image.FREE_SPINS_GOLD),
                prizeTableItem(theme, WheelItemViewData.Image.FREE_SPINS_DIAMOND)
            ),
            WheelSpinSettingsViewData.PrizeTableContent.Row(
                "CASINO CREDIT",
                prizeTableItem(theme, WheelItemViewData.Image.CASINO_CREDIT_BRONZE),
                prizeTableItem(theme, WheelItemViewData.Image.CASINO_CREDIT_SILVER),
                prizeTableItem(theme, WheelItemViewData.Image.CASINO_CREDIT_GOLD),
                prizeTableItem(theme, WheelItemViewData.Image.CASINO_CREDIT_DIAMOND)
            ),
            WheelSpinSettingsViewData.PrizeTableContent.Row(
                "MERCH",
                prizeTableItem(theme, WheelItemViewData.Image.MERCH_HAT),
                prizeTableItem(theme, WheelItemViewData.Image.MERCH_JERSEY),
                prizeTableItem(theme, WheelItemViewData.Image.MERCH_SWEATSHIRT_1),
                prizeTableItem(theme, WheelItemViewData.Image.MERCH_SWEATSHIRT_2)
            )
        ).toLoadedViewState()
}
