/*
 * Connects the bonus-bets explainer screen to its interactor and draws it. WhatIsBonusBetsRoute
 * gets a SingleViewModel from Koin, forwards host lifecycle events to the interactor and collects
 * its screen state. It shows WhatIsBonusBetsScreen only once that state is Loaded. The back
 * gesture and the back arrow both report a null button, which the route turns into a call to
 * consumer. A CTA button reaches navigateTo instead.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.offers.bonusbets.WhatIsBonusBetsInteractor
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.ui.components.buttons.CommonBackComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@Composable
fun WhatIsBonusBetsRoute(consumer: (() -> Unit)?, navigateTo: (ButtonViewData) -> Unit) {
    // Koin is asked for the generic SingleViewModel class, so the TypeQualifier on the interactor
    // type selects the instance. The cast to the concrete type argument is unchecked because of
    // type erasure.
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(WhatIsBonusBetsInteractor::class)
    ) as SingleViewModel<WhatIsBonusBetsInteractor>
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keeps the interactor in step with the lifecycle of the hosting screen
    DisposableEffect(lifecycle) {
        // The owner's start, resume and stop reach the interactor's own start, onResume and stop.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_RESUME -> interactor.onResume()
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
        }
        // A Lifecycle replays events up to its current state to a new observer. So ON_START and
        // ON_RESUME still reach the interactor when this screen is composed after its host has
        // already resumed.
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops events once the screen leaves composition. A new
        // lifecycle key reruns the effect, swapping the observer over.
        onDispose { lifecycle.removeObserver(observer) }
    }
    // Recomposes the screen on each new viewData emission; it is drawn once data is loaded.
    val viewData by interactor.screenViewData.collectAsState()
    (viewData as? ViewState.Loaded)?.viewData?.let {
    // States other than Loaded render nothing. With a null consumer, back does nothing.
    WhatIsBonusBetsScreen(
        viewData = it,
        itemSelected = { button ->
            if (button == null) consumer?.invoke() else navigateTo(button)
        }
    )
    }
}

@Composable
fun WhatIsBonusBetsScreen(viewData: WhatIsBonusBetsScreenViewData, itemSelected: (ButtonViewData?) -> Unit) {
    // System back is routed to itemSelected(null), the same path as the arrow, so both leave the
    // screen the same way.
    BackHandler(onBack = { itemSelected(null) })
    CommonBackgroundBoxComponent(
        screenBackground = ScreenBackground.FANCASH_TRANSACTIONS,
        content = {
            Scaffold(
                topBar = {
                    Row(Modifier.height(68.dp), verticalAlignment = Alignment.CenterVertically) {
                        CommonBackComponent(arrowColor = Color.White, onBackClick = { itemSelected(null) })
                        Spacer(modifier = Modifier.width(12.dp))
                        CommonTextItemComponent(viewData.title)
                    }
                },
                content = whatIsBonusBetsContentLambda(viewData, itemSelected)
            )
        }
    )
}
