/*
 * Holds what a wheel-spin dialog shows: an optional close button, an optional back button and one
 * content payload. The content is a sealed hierarchy: a result is either a loss with an image, or
 * a win. A win is either a default win with an image or a game-specific win with an optional image
 * URL. Every result carries dialog buttons, and each button has text, an action input and a
 * primary flag that defaults to true.
 */
package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

data class WheelSpinDialogViewData(
    val closeButton: CloseButton?,
    val backButton: BackButton?,
    val contentViewData: ContentViewData,
) {
    sealed interface ContentViewData

    data object CloseButton : WheelSpinButton(WheelSpinActionInput.Dialog.CloseClick)
    data object BackButton : WheelSpinButton(WheelSpinActionInput.Dialog.CloseClick)

    data class DialogButton(
        val text: String,
        override val action: WheelSpinActionInput,
        val isPrimary: Boolean = true,
    ) : WheelSpinButton(action, true)

    sealed class ResultContent : ContentViewData {
        /**
         * The buttons are declared on the base class so that callers can read them for a loss or a
         * win without checking the subtype.
         */
        abstract val buttons: List<DialogButton>

        data class Loss(
            val image: WheelItemViewData.Image,
            override val buttons: List<DialogButton>,
        ) : ResultContent()

        sealed class Win : ResultContent() {
            // These nullable fields let a win leave out its prize pill or subtext, and both
            // subtypes default subText to null.
            abstract val prizePillViewData: PrizePillViewData?
            abstract val subText: String?
            abstract val titleStyleable: WheelSpinTheme.Result.Title

            data class Default(
                override val titleStyleable: WheelSpinTheme.Result.Title,
                val image: WheelItemViewData.Image,
                override val prizePillViewData: PrizePillViewData?,
                override val subText: String? = null,
                override val buttons: List<DialogButton>,
            ) : Win()

            data class SpecificGame(
                override val titleStyleable: WheelSpinTheme.Result.Title,
                val imageUrl: String?,
                override val prizePillViewData: PrizePillViewData?,
                override val subText: String? = null,
                override val buttons: List<DialogButton>,
            ) : Win()
        }
    }
}
