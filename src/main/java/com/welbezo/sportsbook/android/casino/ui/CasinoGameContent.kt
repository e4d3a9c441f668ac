/*
 * Builds the padded content slot for a full-screen casino game. It first registers game actions
 * tied to the loading flag, then renders either a web game or the host's native game, depending on
 * the view data.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.q0
import androidx.compose.ui.Modifier
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.config.AppConfigEnvironment
import kotlinx.coroutines.flow.l1
import kotlinx.serialization.json.d

/**
 * Returns a composable lambda instead of drawing directly, so a caller can pass it as a slot that
 * receives inner padding.
 */
internal fun CasinoFullScreenGameContent(
    isMenuOpen: l1<Boolean>,
    host: CasinoGameHost,
    gameViewData: CasinoGameViewData,
    json: d,
    environment: AppConfigEnvironment,
    onNavigate: (NavigationPath) -> Unit,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onExit: () -> Unit,
    isLoading: q0<Boolean>,
): @Composable (PaddingValues) -> Unit {
    return { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // Reads the loading value on each recomposition; the callbacks, in order, set the menu
            // flag to true, reload through the host, and set it to false.
            CasinoGameActionsEffect(
                isLoading.value,
                { isMenuOpen.value = true },
                { host.reload() },
                { isMenuOpen.value = false },
            )
            // Web games get the shared menu flag plus back and reload callbacks; native games get
            // only navigation and exit, and the host draws them.
            when (gameViewData) {
                is CasinoGameViewData.Web -> CasinoWebGame(
                    host = host,
                    gameViewData = gameViewData,
                    json = json,
                    environment = environment,
                    isMenuOpen = isMenuOpen,
                    onNavigate = onNavigate,
                    onBack = onBack,
                    onReload = onReload,
                    onExit = onExit,
                )

                is CasinoGameViewData.Native -> host.CasinoGame(
                    gameViewData = gameViewData,
                    onNavigate = onNavigate,
                    onExit = onExit,
                )
            }
        }
    }
}
