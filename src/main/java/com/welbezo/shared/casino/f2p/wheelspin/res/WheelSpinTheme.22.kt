package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import kotlinx.serialization.Serializable

/**
 * Holds no properties of its own and only groups the nested serializable theme types.
 */
@Serializable
public class WheelSpinTheme {
    @Serializable
    public data class Wheel(
        public override val style: CoreStyle,
        public val lights: Lights,
        public val item: Item,
    ) : CoreStyleable {

        /**
         * One static image for the inactive state plus a separate Lottie animation for each of
         * idle, spinning and win.
         */
        @Serializable
        public data class Lights(
            public val inactive: CoreAsset.Image,
            public val idleAnimation: CoreAsset.Lottie,
            public val spinningAnimation: CoreAsset.Lottie,
            public val winAnimation: CoreAsset.Lottie,
        )

        @Serializable
        public data class Item(
            public override val style: CoreStyle,
        ) : CoreStyleable
    }

    @Serializable
    public data class WheelArrow(
        public override val style: CoreStyle,
    ) : CoreStyleable

    /**
     * wheelAsset is nullable, so a guide can be decoded and shown without a wheel image.
     */
    @Serializable
    public data class WheelSpinGuide(
        public val title: Title,
        public val step: Step,
        public val wheelAsset: CoreAsset.Image?,
    )
}
