package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreButtonStyleable
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * Theme for the wheel spin feature.
 */
@Serializable
data class WheelSpinTheme(
    val mainScreen: MainScreen,
    val prize: Prize
) {
    @Serializable
    data class MainScreen(
        override val style: CoreStyle,
        val spinButton: SpinButton
    ) : CoreStyleable {
        /**
         * overlay has no default value, so decoding a theme requires the overlay key even when its
         * value is null, unless the format is configured to treat missing nulls otherwise.
         */
        @Serializable
        data class SpinButton(
            override val buttonStyle: CoreButtonStyle,
            val overlay: CoreAsset.Image?
        ) : CoreButtonStyleable
    }

    @Serializable
    data class Prize(
        override val style: CoreStyle
    ) : CoreStyleable

    enum class PrizeImage {
        LOSS,

        FAN_CASH_BRONZE,
        FAN_CASH_SILVER,
        FAN_CASH_GOLD,
        FAN_CASH_DIAMOND,

        FREE_SPINS_BRONZE,
        FREE_SPINS_SILVER,
        FREE_SPINS_GOLD,
        FREE_SPINS_DIAMOND,

        CASINO_CREDIT_BRONZE,
        CASINO_CREDIT_SILVER,
        CASINO_CREDIT_GOLD,
        CASINO_CREDIT_DIAMOND,

        FREE_BET_BRONZE,
        FREE_BET_SILVER,
        FREE_BET_GOLD,
        FREE_BET_DIAMOND,

        MERCH_HAT,
        MERCH_JERSEY,
        MERCH_SWEATSHIRT_1,
        MERCH_SWEATSHIRT_2,

        GAME_FIELD_GOAL_FRENZY,

        EVENT_TICKET_SUPERBOWL,
    }

    /**
     * Style of a prize pill: [CoreStyleable.style] for the pill itself,
     * [textStyle] for its text.
     */
    @Serializable
    data class PrizePill(
        override val style: CoreStyle,
        override val textStyle: CoreTextStyle
    ) : CoreStyleable, CoreTextStyleable
}
