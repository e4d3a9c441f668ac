/*
 * Holds two reusable composable lambdas for the location sync lock screen.
 * InteractorScreenInstance collects a LocationSyncLockInteractor's view state and lets
 * CommonViewStateScreen draw it full-screen. Loaded data goes to ScreenContentInstance, which
 * draws it through ScreenContentLambda.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.location.LocationSyncLockInteractor
import com.welbezo.shared.location.model.LocationSyncLockScreenViewData
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

internal object LocationSyncLockLambda {
    @JvmField
    val ScreenContentInstance: @Composable (LocationSyncLockScreenViewData) -> Unit = { screenData ->
        com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda(screenData, 5)(null)
    }

    @JvmField
    val InteractorScreenInstance: @Composable LocationSyncLockInteractor.() -> Unit = {
        val screenViewData = remember { this.screenViewData }
        val viewState = screenViewData.collectAsState().value
        CommonViewStateScreen(
            modifier = Modifier.fillMaxSize(),
            viewState = viewState,
            onLoaded = ScreenContentInstance,
        )
    }
}
