package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenActions
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInputActions
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import com.welbezo.shared.authenticationV2.welcome.model.BannerViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import com.welbezo.sportsbook.android.auth.utils.credManagerDataStore
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@Composable
fun WelcomeScreen(onNavigate: (WelcomeScreenActions) -> Unit) {
    val authContext = LocalContext.current
    val authPreferencesStore = AuthPreferencesStore(authContext.credManagerDataStore)
    // This scope is cancelled when WelcomeScreen leaves composition, which also cancels a
    // credential reset still running.
    val coroutineScope = rememberCoroutineScope()
    // The interactor's navigation actions go through authActionDispatcher (login and registration
    // first reset the credential skip count) to onNavigate while the screen is shown; the
    // background box holds the view-state screen of the interactor (AuthScreenContentFunction
    // kind 6).
    val content: @Composable (WelcomeScreenInteractor) -> Unit = { interactor ->
        interactor.onInteractorEvent { action -> authActionDispatcher(action, onNavigate, coroutineScope, authPreferencesStore) }
        CommonBackgroundBoxComponent(Modifier.fillMaxSize()) {
            AuthScreenContentFunction(6, interactor, onNavigate)(this)
        }
    }
    // The qualifier alone picks the interactor. The generic argument is erased, so this cast is
    // not checked when it runs.
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(WelcomeScreenInteractor::class)
    ) as SingleViewModel<WelcomeScreenInteractor>
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val interactor = viewModel.interactor
    // Ties the interactor to the screen's lifecycle while it is shown: the owner's start, resume
    // and stop reach the interactor's start, onResume and stop.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_RESUME -> interactor.onResume()
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // The effect is keyed on lifecycle. If the owner changes, the observer is removed from
        // the old lifecycle before it is added to the new one, so it is never observing two.
        onDispose { lifecycle.removeObserver(observer) }
    }
    content(interactor)
}

@Composable
fun BannerView(data: BannerViewData) {
    BannerContent(data)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WelcomeScreen(
    data: WelcomeScreenViewData,
    onAction: (WelcomeScreenInputActions) -> Unit
) {
    // A back gesture closes the screen as the close button does, marked as a gesture.
    BackHandler { onAction(WelcomeScreenInputActions.ClosePressed(true)) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .semantics { testTagsAsResourceId = true },
        // The welcome top bar (ComposeContentLambda kind 7): close button and logo.
        topBar = { ComposeContentLambda(7, onAction, data)() },
        backgroundColor = MaterialTheme.colors.background,
        // The scrollable email form with the next button below it.
        content = WelcomeScreenContent(data, onAction),
    )
}
