package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * Has no properties of its own; it only groups the nested serializable theme types.
 */
@Serializable
class WheelSpinTheme {

    @Serializable
    data class Scoreboard(
        val date: Date,
        val divider: Divider
    ) {
        @Serializable
        data class Date(override val textStyle: CoreTextStyle) : CoreTextStyleable

        @Serializable
        data class Divider(override val style: CoreStyle) : CoreStyleable

        /**
         * Scoreboard holds no ExpandedItem; nesting here only scopes the name.
         */
        @Serializable
        data class ExpandedItem(
            override val style: CoreStyle,
            val label: Label,
            val value: Value,
            val prizeCard: PrizeCard
        ) : CoreStyleable
    }
}
