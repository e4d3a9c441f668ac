/*
 * Builds the tax documents screen in Compose. taxDocumentsScreen gets the interactor from a Koin
 * view model and starts and stops it with the host lifecycle. It collects the interactor's view
 * state and passes the view data down to taxDocumentsContent. User taps go back up as input
 * actions, through TaxDocumentsItemSelectedAdapter, to interactor.itemSelected. One-off action
 * events from the interactor go to TaxDocumentsActionsHandler, which calls the screen's onBack or
 * onContactSupport.
 */
package com.welbezo.sportsbook.android.tax.documents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.taxdocuments.DefaultTaxDocumentsInteractor
import com.welbezo.shared.taxdocuments.TaxDocumentsScreenInputActions
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * Lays out the loaded view data as a top bar and a body slot that receives the scaffold's inner
 * padding; both report taps through onItemSelected.
 */
@Composable
fun taxDocumentsContent(
    onItemSelected: (TaxDocumentsScreenInputActions) -> Unit,
    viewData: TaxDocumentsViewData
) {
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = { taxDocumentsTopBar(viewData, onItemSelected) },
        content = { TaxDocumentsContentSlot(viewData, onItemSelected)(it) }
    )
}

/** The screen's top bar: its navigation button (back or close), which sends the button's action. */
@Composable
fun taxDocumentsTopBar(
    viewData: TaxDocumentsViewData,
    onItemSelected: (TaxDocumentsScreenInputActions) -> Unit
) {
    CommonTopBar(
        startContent = {
            when (val navigationButton = viewData.navigationButton) {
                is NavigationButtonViewData.Back -> Back(onClick = { onItemSelected(navigationButton.action) })
                is NavigationButtonViewData.Close -> Close(onClick = { onItemSelected(navigationButton.action) })
            }
        }
    )
}

/**
 * Body for the empty case: title, a 32 dp gap, subtitle, then an optional support button at the
 * bottom. When supportButton is null, the column ends after the flexible spacer.
 */
@Composable
fun emptyState(
    viewData: TaxDocumentsViewData.EmptyTaxDocumentsViewData,
    onItemSelected: (TaxDocumentsScreenInputActions) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTextItemComponent(viewData.title)
        Spacer(Modifier.height(32.dp))
        CommonTextItemComponent(viewData.subtitle)
        // Pushes the support button to the bottom
        Spacer(Modifier.weight(1f))
        viewData.supportButton?.let { action ->
            CommonButtonViewDataComponent(
                item = action.button,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onItemSelected(action.action) }
            )
        }
    }
}

/**
 * The callbacks run only when the interactor emits the matching action event, not directly on
 * taps.
 */
@Composable
fun taxDocumentsScreen(
    onBack: () -> Unit,
    onContactSupport: () -> Unit
) {
    val content: @Composable (DefaultTaxDocumentsInteractor) -> Unit = { interactor ->
        val viewState by interactor.screenViewData.collectAsState()
        val actionsHandler = remember(onBack, onContactSupport) {
            // Rebuilt only when either callback changes; rememberUpdatedState lets the running
            // collector use the newest handler without restarting.
            TaxDocumentsActionsHandler(onBack, onContactSupport)
        }
        val currentActionsHandler by rememberUpdatedState(actionsHandler)
        LaunchedEffect(interactor) {
            // Keyed on the interactor, so collection restarts only when a different interactor
            // instance arrives, and it stops when the screen leaves composition.
            interactor.actionEvents.collect { event ->
                currentActionsHandler.handle(event)
            }
        }
        CommonViewStateScreen(viewState = viewState) { viewData ->
            taxDocumentsContent(TaxDocumentsItemSelectedAdapter(interactor), viewData)
        }
    }
    // The view model is registered under the interactor's type as qualifier
    @Suppress("UNCHECKED_CAST")
    val interactorVM = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(DefaultTaxDocumentsInteractor::class)
    ) as SingleViewModel<DefaultTaxDocumentsInteractor>
    // The interactor is held by the view model, so it survives recomposition along with that view
    // model.
    val interactor = interactorVM.target
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        // Forwards lifecycle changes to the interactor while the screen is shown
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // The interactor is active only between ON_START and ON_STOP; all other events are
                // ignored.
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when the lifecycle owner changes, stops an old
        // lifecycle from starting or stopping the interactor.
        onDispose { lifecycle.removeObserver(observer) }
    }
    content(interactor)
}
