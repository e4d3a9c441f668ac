package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.commonui.style.CoreAsset
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization decoding fails unless every section is
 * present. Prize images are keyed by PrizeImage, so view-data images are converted before lookup.
 */
@Serializable
data class WheelSpinTheme(
    val assets: List<CoreAsset>,
    val prizes: Map<PrizeImage, CoreAsset.Image>,
    val mainScreen: MainScreen,
    val scrollbar: Scrollbar,
    val countdown: Countdown,
    val container: Container,
    val dialog: Dialog,
    val result: Result,
    val wheelSpinGuide: WheelSpinGuide,
    val wheel: Wheel,
    val wheelArrow: WheelArrow,
    val prizePills: PrizePills,
    val prizeTable: PrizeTable,
    val quickSettingsMenu: QuickSettingsMenu,
    val settings: Settings,
    val scoreboard: Scoreboard,
    val gameLogo: GameLogo,
    val winningAnimation: WinningAnimation,
    val gameTile: GameTile,
) {
    // Null when the theme has no asset for the item's prize image.
    fun getPrizeAsset(image: WheelItemViewData.Image) = prizes[image.toPrizeImage()]
}
