/*
 * Suspends for as long as the caller's coroutine runs. It collects the lobby interactor's action
 * events and hands each one to a CasinoLobbyActionCollector wired with the given callbacks,
 * AppsFlyer manager, modal state and context.
 */
package com.welbezo.sportsbook.android.casino.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager

suspend fun CasinoLobbyActionsEffect(
    interactor: CasinoLobbyInteractor,
    navigate: (String) -> Unit,
    handleNavigationPath: (NavigationPath) -> Unit,
    appsFlyerManager: AppsFlyerDeepLinkManager,
    modalViewData: MutableState<ModalViewData?>,
    context: Context
) {
    // collect does not return until the flow ends or the coroutine is cancelled, so this call
    // needs its own coroutine. The navigate callback becomes the collector's onLaunchGame.
    interactor.actionEvents.collect(
        CasinoLobbyActionCollector(
            onLaunchGame = navigate,
            onNavigationPath = handleNavigationPath,
            appsFlyerManager = appsFlyerManager,
            modalViewData = modalViewData,
            context = context
        )
    )
}
