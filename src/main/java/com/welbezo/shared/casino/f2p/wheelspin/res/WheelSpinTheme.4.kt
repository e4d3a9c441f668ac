package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

// WheelSpinTheme is the configurable theme for the Wheel Spin feature.
@Serializable
class WheelSpinTheme(
    val countdown: Countdown,
) {

    // Countdown is the theme schema for the countdown.
    @Serializable
    data class Countdown(
        val header: Header,
        val timer: Timer,
        val unit: Unit,
        val animation: CoreAsset.Lottie,
    ) {

        @Serializable
        data class Header(override val textStyle: CoreTextStyle) : CoreTextStyleable

        @Serializable
        data class Timer(override val textStyle: CoreTextStyle) : CoreTextStyleable

        /**
         * Inside Countdown this name shadows kotlin.Unit, so code added in this scope must write
         * kotlin.Unit explicitly.
         */
        @Serializable
        data class Unit(override val textStyle: CoreTextStyle) : CoreTextStyleable

    }

}
