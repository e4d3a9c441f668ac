package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreButtonStyleable
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * Has no properties of its own and serves only as a namespace for the nested theme types.
 */
@Serializable
class WheelSpinTheme {

    @Serializable
    data class MainScreen(
        override val style: CoreStyle,
        val spinButton: SpinButton,
        val legalText: LegalText,
        val quickSettingsButton: QuickSettingsButton,
        val scoreboardButton: ScoreboardButton,
    ) : CoreStyleable {

        @Serializable
        data class LegalText(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

        @Serializable
        data class QuickSettingsButton(
            override val buttonStyle: CoreButtonStyle,
        ) : CoreButtonStyleable

        @Serializable
        data class ScoreboardButton(
            override val buttonStyle: CoreButtonStyle,
        ) : CoreButtonStyleable
    }

}
