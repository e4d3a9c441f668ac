package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import kotlinx.serialization.Serializable

/**
 * Other modules cannot call the internal constructor, but the generated serializer can. Private
 * properties are still serialized, so each nested type needs a serializer.
 */
@Serializable
class WheelSpinTheme internal constructor(
    private val assets: List<String>,
    private val prizes: Map<String, String>,
    private val mainScreen: MainScreen,
    private val scrollbar: Scrollbar,
    private val countdown: Countdown,
    private val container: Container,
    private val dialog: Dialog,
    private val result: Result,
    private val wheelSpinGuide: WheelSpinGuide,
    private val wheel: Wheel,
    private val wheelArrow: WheelArrow,
    private val prizePills: PrizePills,
    private val prizeTable: PrizeTable,
    private val quickSettingsMenu: QuickSettingsMenu,
    private val settings: Settings,
    private val scoreboard: Scoreboard,
    private val gameLogo: GameLogo,
    private val winningAnimation: WinningAnimation,
    private val gameTile: GameTile
) {
    /**
     * Its one property supplies the CoreStyleable style, so CoreStyle must be serializable too.
     */
    @Serializable
    data class Container(
        override val style: CoreStyle
    ) : CoreStyleable
}
