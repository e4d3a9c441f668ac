package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import kotlinx.serialization.Serializable

@Serializable
data class WheelSpinTheme(
    val assets: Assets,
    val styles: Styles,
) : CasinoTheme {

    /**
     * The frame is private, so it is serialized with the wheel but cannot be read outside Wheel.
     */
    @Serializable
    data class Wheel(
        override val style: CoreStyle,
        private val frame: Frame,
    ) : CoreStyleable {

        /**
         * The shadow image is required; asset may be null.
         */
        @Serializable
        data class Frame(
            val shadow: CoreAsset.Image,
            val outer: Outer,
            val inner: Inner,
            val asset: CoreAsset.Image?,
        ) {
            @Serializable
            data class Outer(override val style: CoreStyle) : CoreStyleable

            @Serializable
            data class Inner(override val style: CoreStyle) : CoreStyleable
        }
    }

}
