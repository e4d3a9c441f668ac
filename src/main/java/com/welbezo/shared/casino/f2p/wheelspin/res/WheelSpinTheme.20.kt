package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * Has no properties of its own; it only groups the serializable theme sections.
 */
@Serializable
class WheelSpinTheme {

    @Serializable
    data class Settings(
        override val style: CoreStyle,
        val title: Title,
    ) : CoreStyleable {
        /**
         * Title carries only text styling, so it implements CoreTextStyleable rather than
         * CoreStyleable.
         */
        @Serializable
        data class Title(
            override val textStyle: CoreTextStyle
        ) : CoreTextStyleable
    }

    // Frame, Lights and Item are nested classes of WheelSpinTheme.
    @Serializable
    data class Wheel(
        override val style: CoreStyle,
        val frame: Frame,
        val lights: Lights,
        val item: Item,
    ) : CoreStyleable
}
