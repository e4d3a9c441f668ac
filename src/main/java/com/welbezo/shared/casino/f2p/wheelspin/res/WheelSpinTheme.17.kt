package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * Constructor properties stay private but are still serialized by kotlinx.serialization; callers
 * read them through the get functions.
 */
@Serializable
@Suppress("CanBePrimaryConstructorProperty")
class WheelSpinTheme(
    private val scrollbar: Scrollbar,
) {
    fun getScrollbar() = scrollbar

    /**
     * color has no default, so kotlinx.serialization requires the key in the input; an explicit
     * null is accepted.
     */
    @Serializable
    data class Scrollbar(
        val color: String?,
    )

    /**
     * Neither win nor loss has a default, so both must be present when decoding.
     */
    @Serializable
    class Scoreboard(
        private val win: Win,
        private val loss: Loss,
    ) {

        fun getWin() = win
        fun getLoss() = loss

        @Serializable
        data class Win(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

        @Serializable
        data class Loss(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

        @Serializable
        data class PrizeType(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

    }

    @Serializable
    data class Settings(
        override val style: CoreStyle,
        private val title: Title,
        private val content: Content,
        private val arrow: Arrow,
        private val divider: Divider,
        private val switches: Switches,
    ) : CoreStyleable {

        fun getTitle() = title
        fun getContent() = content
        fun getArrow() = arrow
        fun getDivider() = divider

    }
}
