/*
 * Draws the confirmation screen and links it both ways to the interactor. Input flows out: system
 * back goes to the interactor's handleBackClick, and a tapped button's action goes through
 * ConfirmationItemSelectedHandler to itemSelected. Data flows in from the interactor's
 * screenViewData state, which CommonViewStateScreen renders by view state, passing its data to
 * ConfirmationContent. Results come back as client actions emitted by the interactor, which the
 * remembered callback maps onto the onBack and onNavigateToResultScreen callbacks given to the
 * constructor.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationClientAction
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent

class ConfirmationScreenContent(
    private val onBack: () -> Unit,
    private val onNavigateToResultScreen: () -> Unit,
) {
    @Composable
    operator fun invoke(interactor: FanCashConvertV2ConfirmationInteractor) {
        // Back presses go to the interactor, not to onBack. onBack runs only when the interactor
        // later emits GoBack. The reference is kept per interactor, so a new interactor gets a new
        // handler.
        val activeOnBack = remember(interactor) { interactor::handleBackClick }
        BackHandler(onBack = activeOnBack)

        CommonBackgroundBoxComponent(
            screenBackground = ScreenBackground.FANCASH_V2,
        ) {
            Scaffold(
                modifier = androidx.compose.ui.Modifier.fillMaxSize().systemBarsPadding(),
                topBar = {},
                content = {
                    val screenViewData = remember { interactor.screenViewData }
                    val viewState = screenViewData.collectAsState().value
                    CommonViewStateScreen(
                        modifier = androidx.compose.ui.Modifier.padding(it),
                        viewState = viewState,
                    ) { data ->
                        val itemSelectedHandler = remember(interactor) {
                            // Kept per interactor, so recomposing with new data reuses the same
                            // handler instead of building one on each pass.
                            ConfirmationItemSelectedHandler(interactor)
                        }
                        ConfirmationContent(
                            viewData = data,
                            onItemSelected = { button -> itemSelectedHandler(button.action) },
                        )
                    }
                },
            )
        }

        // Maps client actions emitted by the interactor to navigation callbacks.
        val actionCallback = remember<suspend (FanCashConvertV2ConfirmationClientAction) -> Unit>(
            onBack,
            onNavigateToResultScreen,
        ) {
            { clientAction: FanCashConvertV2ConfirmationClientAction ->
                when (clientAction) {
                    // NoAction is consumed with no navigation and no callback.
                    FanCashConvertV2ConfirmationClientAction.NoAction -> Unit
                    FanCashConvertV2ConfirmationClientAction.GoBack -> onBack()
                    FanCashConvertV2ConfirmationClientAction.ContinueToResultScreen -> {
                        onNavigateToResultScreen()
                    }
                }
            }
        }
        
        // The callback is also the key, so it follows the same remember keys. A new onBack or
        // onNavigateToResultScreen yields a new lambda and therefore a new key.
        interactor.onInteractorEvent(
            key = actionCallback,
            delegate = actionCallback,
        )
    }
}
