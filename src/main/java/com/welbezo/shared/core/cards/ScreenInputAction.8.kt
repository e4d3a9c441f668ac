package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction: ActionInput {

    /**
     * navigateTo defaults to null, so encoded input that omits it still decodes.
     */
    @Serializable
    data class FanCanCashCardAction(
        val fancashBalance: String,
        val cardAnalytics: ContentCardAnalytics,
        val navigateTo: NavigationPath? = null
    ): ScreenInputAction()

    @Serializable
    sealed class FilterActions: ScreenInputAction() {
        @Serializable
        data class FilterButtonSelected(
            val filterId: String,
            val page: String,
            val filterTitle: String,
            val position: Int,
            val navigateTo: NavigationPath
        ): FilterActions()
    }
}
