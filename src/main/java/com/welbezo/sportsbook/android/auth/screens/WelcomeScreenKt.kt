package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor
import com.welbezo.shared.authenticationV2.welcome.model.BannerViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import com.welbezo.sportsbook.android.auth.utils.dataStore
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@Composable
fun WelcomeScreen(onAction: (WelcomeScreenAction) -> Unit) {
    val authContext = LocalContext.current
    val authPreferencesStore = AuthPreferencesStore(authContext.dataStore)
    // This scope is cancelled when WelcomeScreen leaves composition, which also cancels any
    // handleEvent call still running.
    val coroutineScope = rememberCoroutineScope()
    val content: @Composable (WelcomeScreenInteractor) -> Unit = { interactor ->
        val viewData by interactor.viewData.collectAsState()
        WelcomeScreenContent(viewData) { action ->
            coroutineScope.launch { interactor.handleEvent(action, authPreferencesStore) }
            // onAction runs as soon as the coroutine is launched, so the outer handler can see an
            // action before handleEvent has finished with the preferences store.
            onAction(action)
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
    // Ties the interactor to the screen's lifecycle while it is shown
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(interactor)
        // The effect is keyed on lifecycle. If the owner changes, the interactor is removed from
        // the old lifecycle before it is added to the new one, so it is never observing two.
        onDispose { lifecycle.removeObserver(interactor) }
    }
    content(interactor)
}

@Composable
fun BannerView(data: BannerViewData) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.Transparent,
    ) {
        Box {
            UrlImage(
                imageUrl = data.promoImageUrl,
                contentScale = ContentScale.Inside,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WelcomeScreenContent(
    data: WelcomeScreenViewData,
    onAction: (WelcomeScreenAction) -> Unit
) {
    androidx.versionedparcelable.a.b(false, { onAction(LoadDefaultData) }, currentComposer, 0, 1)

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            val topBarTitle = data.header.titleWithoutIconsOrNull()?.asString() ?: ""
            TopAppBar(
                title = { Text(text = topBarTitle) },
                actions = { data.accountBarViewData?.RenderUi { onAction(it) } }
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) {
        Surface {
            Column {
                // Remembered so the scroll position survives recomposition when viewData changes.
                val scrollState = rememberScrollState()
                Column(modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp)
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The banner and the call-to-action are both optional. When they are null,
                    // only the fixed 16dp spacers remain.
                    data.promoBanner?.let { BannerView(data = it) }
                    Spacer(modifier = Modifier.height(16.dp))
                    data.ctaComponent?.ButtonViewData(modifier = Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
        // Closing the modal sends LoadDefaultData, the same action the content sends for its
        // initial load.
        data.modal?.renderModal { onAction(LoadDefaultData) }
    }
}
