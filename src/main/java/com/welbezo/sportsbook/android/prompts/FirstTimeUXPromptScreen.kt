/*
 * Draws the first-time-UX prompt for a FirstTimeUXInteractor. The interactor's view state drives
 * CommonViewStateScreen, which shows the prompt with loaded data. Item taps go back to the
 * interactor. Its action events pass through a FirstTimeUXActionHandler, which calls onClose.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.promotions.referafriend.ReferralActionCallback

public class FirstTimeUXPromptScreen(
    private val onClose: () -> Unit
) {

    @Composable
    public operator fun invoke(interactor: FirstTimeUXInteractor) {
        // The handler is rebuilt only when onClose changes, and that also restarts the event
        // collection keyed on it.
        val actionCallback = remember(onClose) {
            FirstTimeUXActionHandler(onClose)
        }

        // Collection runs while the screen is composed and restarts if the interactor or the
        // handler changes.
        LaunchedEffect(interactor, actionCallback) { interactor.actionEvents.collect { actionCallback.handle(it) } }
        val screenViewData = remember { interactor.screenViewData }
        val viewState = screenViewData.collectAsState().value
        CommonViewStateScreen(
            viewState = viewState,
            onLoaded = { screenData ->
                FirstTimeUXPrompt(screenData, FirstTimeUXItemSelectedReference(interactor))
            },
        )
        // The system back press is caught and runs this callback, built once per interactor with
        // the argument 1.
        val onSystemBack = remember(interactor) {
            ReferralActionCallback(interactor, 1)
        }

        BackHandler(onBack = { onSystemBack() })
    }
}
