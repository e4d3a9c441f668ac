package com.welbezo.shared.core.cards

import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    data class QuickLinkAction(
        val title: String,
        val numberOfIcons: Int,
        val cardAnalytics: ContentCardAnalytics,
        val navigateTo: NavigationPath? = null,
        val quickLinkId: String? = null,
    ) : ScreenInputAction()

    /**
     * When the action field is absent, it decodes as PromosClientInput.None.
     */
    @Serializable
    data class PromotionAction(
        val action: PromosClientInput = PromosClientInput.None,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()
}
