package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

// Style, text and button settings of the wheel spin theme.
@Serializable
public class WheelSpinTheme {

    /**
     * Title, Heading, Button and CloseButton must each be serializable too, or
     * kotlinx.serialization cannot compile this class.
     */
    @Serializable
    public data class Dialog(
        override val style: CoreStyle,
        val title: Title,
        val heading: Heading,
        val buttonPrimary: Button,
        val buttonSecondary: Button,
        val backButton: BackButton,
        val closeButton: CloseButton,
    ) : CoreStyleable {

        /**
         * Holds both a style and a text style, so it fills both CoreStyleable and
         * CoreTextStyleable.
         */
        @Serializable
        public data class BackButton(
            override val style: CoreStyle,
            override val textStyle: CoreTextStyle,
        ) : CoreStyleable, CoreTextStyleable
    }
}
