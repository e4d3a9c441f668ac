package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import kotlinx.serialization.Serializable

/**
 * Every field except misc has a default, so decoding requires misc and fills any other missing
 * field with its default.
 */
@Serializable
data class WheelSpinTheme(
    val betWheel: BetWheel = BetWheel(),
    val misc: Settings,
    val cancel: Button = Button(),
    val confirm: Button = Button(),
    val spin: Button = Button(),
    val proceed: Button = Button(),
    val betConfirmedButton: BetWheel.ButtonState = BetWheel.ButtonState(),
) {

    /**
     * The constructor is private; outside this class, Settings instances come through the
     * generated serializer.
     */
    @Serializable
    data class Settings private constructor(
        override val style: CoreStyle,
        val switches: Switches,
    ) : CoreStyleable {

        /**
         * Both switch states have no defaults, so each must be present when decoding.
         */
        @Serializable
        data class Switches(
            val enabled: Switch,
            val disabled: Switch,
        ) {

            @Serializable
            data class Switch(
                val track: Track,
                val thumb: Thumb,
            )

            @Serializable
            data class Thumb(
                override val style: CoreStyle,
            ) : CoreStyleable

            @Serializable
            data class Track(
                override val style: CoreStyle,
            ) : CoreStyleable

        }

    }


}
