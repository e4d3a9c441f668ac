/*
 * Turns each casino lobby action from a flow into a UI effect. Game launches become route strings
 * passed to onLaunchGame. Category and navigate actions become NavigationPath calls. Modal actions
 * set the shared modal state. Share actions build a referral link and then open sharing.
 * CasinoLobbyActionsEffect creates one instance per collection, and each branch logs its action
 * through Timber before acting on it.
 */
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
                Timber.i("LaunchGame action:${action}")
                // Games from the lobby are never marked as opened from all games, and only the
                // route string reaches onLaunchGame.
                onLaunchGame(
                    CasinoGameDestination(
                        gameId = action.gameId,
                        sourceFromAllGames = false
                    ).getRoute()
                )
            }

            is CasinoLobbyAction.LaunchCategoryScreen -> {
                Timber.i("LaunchCategoryScreen action:${action}")
                // The category route is wrapped as a casino NavigationPath before it is passed on.
                onNavigationPath(NavigationPath.Casino(action.route))
            }

            is CasinoLobbyAction.Navigate -> {
                Timber.i("Navigate action:${action}")
                onNavigationPath(action.path)
            }

            is CasinoLobbyAction.ShowModal -> {
                Timber.i("ShowModal action:${action}")
                // Writing this shared MutableState shows the modal in any composable that reads
                // it. A later ShowModal replaces the current one.
                modalViewData.value = action.modal
            }

            is CasinoLobbyAction.Share -> {
                Timber.i("Share action:${action.link}")
                // The landing page config is read from feature flags on every share. The same
                // config goes to both link building and sharing, so the two use matching settings.
                val config = FeatureFlagsInteractor.get().referAFriendLinkDetails
                // Sharing happens only in the success branch. If building the link fails, no share
                // is opened.
                appsFlyerManager.buildReferralLink(
                    rafLink = action.link,
                    landingPageConfig = config
                ).onSuccess { link ->
                    context.shareReferralLink(
                        link = link,
                        voucherCode = action.link.humanReadableReferralCode,
                        landingPageRAFConfig = config
                    )
                }
            }
        }
    }
}
