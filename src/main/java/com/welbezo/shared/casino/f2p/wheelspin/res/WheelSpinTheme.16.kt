package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

@Serializable
data class WheelSpinTheme(
    val animateIn: MultiInOutAnimation,
    val animateOut: MultiInOutAnimation,
    val colorKeys: WheelSpinColorKeys,
    val variants: List<WheelSpinVariantTheme>,
) {
    /**
     * WheelSpinTheme has no Scoreboard property, so decoding a theme never fills one.
     */
    @Serializable
    data class Scoreboard(
        val heading: Heading,
    ) {
        /**
         * label and value are private but still serialized and decoded, since
         * kotlinx.serialization covers every constructor property whatever its visibility.
         */
        @Serializable
        data class ExpandedItem(
            override val style: CoreStyle,
            private val label: Label,
            private val value: Value,
        ) : CoreStyleable {
            @Serializable
            data class Label(
                override val textStyle: CoreTextStyle,
            ) : CoreTextStyleable

            @Serializable
            data class Value(
                override val textStyle: CoreTextStyle,
            ) : CoreTextStyleable

            /**
             * Nesting only scopes the name: ExpandedItem has no PrizeCard property, so PrizeCard
             * is decoded on its own and never inside an ExpandedItem.
             */
            @Serializable
            data class PrizeCard(
                override val style: CoreStyle,
            ) : CoreStyleable
        }

        @Serializable
        data class Heading(
            override val style: CoreStyle,
            override val textStyle: CoreTextStyle,
        ) : CoreStyleable, CoreTextStyleable
    }
}
