package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

/**
 * Sealed and serializable so kotlinx can encode any subclass polymorphically; each subclass and
 * its field types must also be serializable.
 */
@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    data class WalletCardAction(
        val navigateTo: NavigationPath,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()

    @Serializable
    data class WalletCardDepositAction(
        val navigateTo: NavigationPath,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()

    @Serializable
    data class WalletCardWithdrawAction(
        val navigateTo: NavigationPath,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()
}
