package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable

import kotlinx.serialization.Serializable

/**
 * Holds no state. It groups the serializable wheel-spin theme types.
 */
@Serializable
class WheelSpinTheme {

    @Serializable
    data class WheelSpinGuide(
        val title: Title,
    ) {

        @Serializable
        data class Step(
            val title: Title,
        ) {

            /**
             * Inside Step, Title means this type rather than the guide's Title, so a step title
             * carries a container style as well as a text style.
             */
            @Serializable
            data class Title(
                override val style: CoreStyle,
                override val textStyle: CoreTextStyle,
            ) : CoreStyleable, CoreTextStyleable
        }

        /**
         * The guide title has a text style only.
         */
        @Serializable
        data class Title(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable
    }

    @Serializable
    data class WinningAnimation(
        val confetti: CoreAsset.Lottie,
        val winShine: CoreAsset.Lottie,
    )
}
