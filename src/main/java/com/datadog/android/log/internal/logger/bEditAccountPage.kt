// d of the merged class b (b.kt), the edit account page, moved out of it. It is an extension of
// b's companion so that bComposables.kt does not wait on ScreenActionHandler; callers import
// com.datadog.android.log.internal.logger.d.
package com.datadog.android.log.internal.logger

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import com.welbezo.android.betslip.ScreenActionHandler
import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfiguration
import com.welbezo.sportsbook.android.auth.screens.ScreenActionDispatcher
import com.welbezo.sportsbook.android.bottomnav.ScreenSelectAction
import com.welbezo.sportsbook.android.bottomnav.screens.rehydrateSessionUrlCoroutine
import org.koin.compose.koinInject

/**
 * The edit account page of the FanID web app, at [baseUrl] + "/fanid-auth/edit-account". Its
 * callers always leave [baseUrl] to its default, the host of the FanID environment from Koin (the
 * FanIdEnvironmentConfiguration: the AppConfig that this call named is declared nowhere).
 */
@Composable
fun b.Companion.d(on: ScreenActionHandler, baseUrl: String? = koinInject<FanIdEnvironmentConfiguration>().environment.baseUrl) {
    // isLoading starts true, so the loading view is shown until something sets it to false.
    val isLoading = remember { mutableStateOf(true) }
    // url is recomputed on every composition. urlState is seeded once with the first url; the
    // effect below sets it to the rehydrated session's url (the first url if that fails),
    // then clears isLoading.
    val url = baseUrl + "/fanid-auth/edit-account"
    val urlState = remember { mutableStateOf(url) }
    LaunchedEffect(Unit) { rehydrateSessionUrlCoroutine(url, urlState, isLoading) }
    val coroutineScope = rememberCoroutineScope()
    // onClose is rebuilt when on or the coroutine scope changes.
    val onClose = remember(coroutineScope, on) { ScreenActionDispatcher(15, coroutineScope, on) } as () -> Unit
    // The page is shown only while isLoading is false. Until then, the loading composable
    // takes its place.
    if (!isLoading.value) {
        val currentUrl = urlState.value
        val onBack = remember(on) { ScreenSelectAction(on, 2) } as () -> Unit
        org.slf4j.helpers.n.InAppBrowser(
            currentUrl, onClose, null, null, false, onBack, false, false, true, null, null, null,
            onClose, Color.Unspecified
        )
    } else {
        coil3.network.g.k(null)
    }
}

