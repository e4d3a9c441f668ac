package com.welbezo.sportsbook.android.casino.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welbezo.shared.casino.CasinoLobbyAction
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameDestination
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Turns each lobby action into navigation, a modal or a share.
 */
class CasinoLobbyActionCollector(
    private val onLaunchGame: (String) -> Unit,
    private val onNavigationPath: (NavigationPath) -> Unit,
    private val appsFlyerManager: AppsFlyerDeepLinkManager,
    private val modalViewData: MutableState<ModalViewData?>,
    private val context: Context
) : FlowCollector<CasinoLobbyAction> {
    override suspend fun emit(action: CasinoLobbyAction) {
        when (action) {
            is CasinoLobbyAction.LaunchGame -> {
                Timber.f("LaunchGame action:${action}")
                // Games from the lobby always open non-immersive, and only the route string
                // reaches onLaunchGame.
                onLaunchGame(
                    CasinoGameDestination(
                        gameId = action.gameId,
                        immersive = false
                    ).route
                )
            }

            is CasinoLobbyAction.LaunchCategoryScreen -> {
                Timber.f("LaunchCategoryScreen action:${action}")
                onNavigationPath(NavigationPath.Casino(action.route))
            }

            is CasinoLobbyAction.Navigate -> {
                Timber.f("Navigate action:${action}")
                onNavigationPath(action.path)
            }

            is CasinoLobbyAction.ShowModal -> {
                Timber.f("ShowModal action:${action}")
                // Setting this state shows the modal, and a later ShowModal replaces whatever is
                // showing.
                modalViewData.value = action.modal
            }

            is CasinoLobbyAction.Share -> {
                Timber.f("Share action:${action.link}")
                // Flags are read on every share, and the same config both builds the link and
                // fills the share text.
                val config = FeatureFlagsInteractor.get().getReferAFriendLinkDetails()
                // The share opens only when the link builds; on failure nothing is shared here.
                appsFlyerManager.buildReferralLink(
                    invite = action.link,
                    details = config
                ).onSuccess { link ->
                    context.shareReferralLink(
                        link = link,
                        code = action.link.humanReadableReferralCode,
                        config = config
                    )
                }
            }
        }
    }
}
