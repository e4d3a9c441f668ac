package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * No section here has a default, so with kotlinx.serialization a payload missing any of them fails
 * to decode instead of producing a partial theme.
 */
@Serializable
data class WheelSpinTheme(

    val mainScreen: MainScreen,

    val dialog: Dialog,

    val coinsDeltaNotification: CoinsDeltaNotification,

    val gameTile: GameTile,

    val gameLogo: GameLogo,
) {

    @Serializable
    data class MainScreen(

        override val style: CoreStyle,

        val spinButton: SpinButton,

        val legalText: LegalText,

        val quickSettingsButton: QuickSettingsButton,

        val scoreboardButton: ScoreboardButton,

    ) : CoreStyleable

    /**
     * style defaults to an empty CoreStyle, so a theme payload may omit it. Both Lottie animations
     * have no default and must be present.
     */
    @Serializable
    data class GameLogo(

        override val style: CoreStyle = CoreStyle(),

        val defaultAnimation: CoreAsset.Lottie,

        val winAnimation: CoreAsset.Lottie,

        ) : CoreStyleable

    @Serializable
    data class GameTile(
        val asset: CoreAsset.ResourceImage,
    )

    @Serializable
    class Dialog(

        override val style: CoreStyle,

        private val title: Title,

    ) : CoreStyleable {

        @Serializable
        data class Title(
            override val textStyle: CoreTextStyle
        ) : CoreTextStyleable
    }

    @Serializable
    data class CoinsDeltaNotification(
        override val textStyle: CoreTextStyle
    ) : CoreTextStyleable
}
