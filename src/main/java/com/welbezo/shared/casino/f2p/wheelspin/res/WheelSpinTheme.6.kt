package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.commonui.graphics.CoreGradientSerializer
import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreButtonStyleable
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * statusBarColor may be null but has no default, so under default Json settings the key must still
 * be present.
 */
@Serializable
data class WheelSpinTheme(
    val statusBarColor: String?,
    val dialog: Dialog
) {

    @Serializable
    data class Dialog(
        override val style: CoreStyle,
        val closeButton: CloseButton,
        val heading: Heading,
        val wedges: List<Wedge>,
        val submitButton: Button,
        val shareButton: Button,
        val newBonusButton: Button
    ) : CoreStyleable {

        @Serializable
        data class Heading(
            override val style: CoreStyle,
            override val textStyle: CoreTextStyle
        ) : CoreStyleable, CoreTextStyleable

        /**
         * Both fields default to null, so an empty object decodes and either style may be left
         * out.
         */
        @Serializable
        data class CloseButton(
            val color: String? = null,
            @Serializable(with = CoreGradientSerializer::class)
            val gradient: CoreGradient? = null
        )

        /**
         * Submit, share and new-bonus buttons all use this type, so a field added here is required
         * for all three.
         */
        @Serializable
        data class Button(
            override val buttonStyle: CoreButtonStyle,
            override val textStyle: CoreTextStyle
        ) : CoreButtonStyleable, CoreTextStyleable
    }
}
