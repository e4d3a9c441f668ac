package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

/**
 * Error strategies for [CardScreenViewData]
 */
@Serializable
sealed class CardScreenErrorViewData {
    /**
     * An error that blocks the app, shown with a title.
     */
    data class AppBlockingError(
        val title: TextItemViewData,
    ) : CardScreenErrorViewData()

    /**
     * A generic callout that can be configured with a primary text, secondary text, and a button.
     */
    data class GenericError(
        val page: DealerPage? = null,
        val title: TextItemViewData? = null,
        val subtitle: TextItemViewData? = null,
        val button: ButtonViewData? = null,
        val action: ScreenInputAction = ScreenInputAction.NoAction,
    ) : CardScreenErrorViewData()
}
