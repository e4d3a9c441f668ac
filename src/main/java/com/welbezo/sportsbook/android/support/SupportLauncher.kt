package com.welbezo.sportsbook.android.support

import android.content.Context
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.inapprating.InAppRatingService
import org.koin.core.context.GlobalContext

/**
 * Opens the support chat, gated by feature flags, and returns a fallback modal
 * if the support chat is disabled.
 *
 *
 * Call this instead of [SupportChatManager.startSupportChat] directly.
 */
object SupportLauncher {
    @JvmStatic
    fun openSupportChat(
        context: Context,
        initiationSource: SupportInitiationSource,
        navController: NavHostController
    ): ModalViewData? {
        val featureFlags =
            FeatureFlagsInteractor.get().featureFlags.supportChatConfig
        // The tap is recorded before the flag check, so it counts even when the chat is disabled
        // and only the fallback modal is shown.
        InAppRatingService.get().customerSupportClicked()
        return if (featureFlags.disabled) {
            // Display fallback modal if customer support is disabled
            ModalViewData(
                "",
                featureFlags.modalData.title,
                featureFlags.modalData.description,
                ButtonTemplates().active(featureFlags.modalData.buttonText)
            )
        } else {
            GlobalContext.get().get<SupportChatManager>().startSupportChat(
                context,
                chatInitiationSource = initiationSource,
                navController = navController
            )
            // Null tells the caller that the chat was started and no modal should be shown.
            null
        }
    }
}
