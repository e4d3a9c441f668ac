/*
 * Shows the confirmation step of the FanCash convert flow in Compose. ConfirmationScreen gets the
 * view model from Koin and hooks its interactor to the host lifecycle for as long as the
 * composable stays in composition. It then hands that interactor to ConfirmationScreenContent,
 * together with the back and result-screen callbacks. ConfirmationContent lays out a title, a
 * subtitle, and continue and cancel buttons from view data. Each button passes its
 * ButtonWithAction back through onItemSelected, so the caller decides what a tap means.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationClientInput
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.viewmodels.LifecycleInteractorObserver
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

@Composable
fun ConfirmationScreen(
    onBack: () -> Unit,
    onNavigateToResultScreen: () -> Unit,
) {
    // The view model is registered in Koin under the interactor's type as qualifier.
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = named<FanCashConvertV2ConfirmationInteractor>(),
    ) as SingleViewModel<FanCashConvertV2ConfirmationInteractor>
    // The same interactor value goes to the lifecycle observer and to the content, so one object
    // is both driven by the lifecycle and rendered.
    val interactor = viewModel.interactor
    // The effect is keyed on this lifecycle. If the owner changes, the old observer is disposed
    // and a new one is added to the new lifecycle.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Ties the interactor to the lifecycle of the hosting screen.
    DisposableEffect(lifecycle) {
        // The observer starts the interactor on ON_START and resumes it on ON_RESUME.
        val observer = LifecycleInteractorObserver(interactor, 0)
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops a lifecycle that outlives this composable from
        // driving the interactor after the screen leaves composition.
        onDispose { lifecycle.removeObserver(observer) }
    }
    // The content is built with the two navigation callbacks and then invoked with the interactor.
    // The callbacks are used nowhere else in this function.
    ConfirmationScreenContent(onBack, onNavigateToResultScreen)(interactor)
}

/**
 * Stateless layout: everything shown comes from viewData, and taps are reported to the caller
 * rather than handled here.
 */
@Composable
fun ConfirmationContent(
    viewData: FanCashConvertV2ConfirmationViewData,
    onItemSelected: (ButtonWithAction<FanCashConvertV2ConfirmationClientInput>) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below the subtitle have equal weight and split the free height,
        // so the text block sits centred in the space above the buttons.
        Spacer(Modifier.weight(1F))
        // The 29dp inset adds to the column's 16dp, so each text line sits 45dp from both screen
        // edges.
        CommonTextItemComponent(
            viewData.title,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 29.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        CommonTextItemComponent(
            viewData.subTitle,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 29.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1F))
        // Each button reports its whole ButtonWithAction rather than only the button view data it
        // renders, so the handler receives the full item.
        CommonButtonViewDataComponent(
            viewData.continueButton.button,
            Modifier.fillMaxWidth(),
            onClick = { onItemSelected(viewData.continueButton) },
        )
        Spacer(Modifier.height(8.dp))
        CommonButtonViewDataComponent(
            viewData.cancelButton.button,
            Modifier.fillMaxWidth(),
            onClick = { onItemSelected(viewData.cancelButton) },
        )
    }
}
