package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * Holds no state of its own; it only groups the serializable theme types nested inside it.
 */
@Serializable
class WheelSpinTheme {

    @Serializable
    data class Settings(
        override val style: CoreStyle,
        val title: Title,
        val content: Content,
        val arrow: Arrow,
        val divider: Divider,
        val switches: Switches,
    ) : CoreStyleable {

        @Serializable
        data class Content(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

        /**
         * Color is nullable, so code that reads this arrow must handle a null value.
         */
        @Serializable
        data class Arrow(
            val color: String?,
        )

        @Serializable
        data class Divider(
            override val style: CoreStyle,
        ) : CoreStyleable
    }
}
