/*
 * Opens support chat for a SupportInitiationSource and gives any non-null result of
 * SupportLauncher.openSupportChat to the modal controller. A null result shows nothing.
 */
package com.welbezo.sportsbook.android.bootstrap

import android.content.Context
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.sportsbook.android.support.SupportLauncher
import com.welbezo.sportsbook.core.ui.components.modal.ModalController

// Shows the support modal for the given source when one is available.
class SupportModalHandler(
    private val context: Context,
    private val navController: NavHostController,
    private val modalManager: ModalController,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val source = value as SupportInitiationSource
        // Every kind makes the same call, so kind does not change behaviour. value must be a
        // SupportInitiationSource, or the cast above throws.
        when (kind) {
            0 -> SupportLauncher.openSupportChat(context, source, navController)?.let(modalManager::showModal)
            1 -> SupportLauncher.openSupportChat(context, source, navController)?.let(modalManager::showModal)
            else -> SupportLauncher.openSupportChat(context, source, navController)?.let(modalManager::showModal)
        }
    }
}
