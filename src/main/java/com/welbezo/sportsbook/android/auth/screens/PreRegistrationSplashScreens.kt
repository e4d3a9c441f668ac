package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welbezo.shared.authentication.PreRegistrationSplashPromptInteractor
import com.welbezo.shared.authentication.model.registration.RegistrationSplashPageViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/*
 * UI Screens for handling Splash Pre-registration interstitial screen UI elements
 */

/**
 * Generates the Composeable UI for the primary content contained inside the Modal bottom sheet for This preregistration splash screen
 */
@Composable
fun SplashPageContent(data: RegistrationSplashPageViewData, onClose: () -> Unit) {
    Column(modifier = Modifier) {
        // weight(1f) gives this column all height left after the button, so long text scrolls here
        // and the button stays pinned at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(Modifier.height(24.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_fanatics_flag_no_alpha),
                contentDescription = "",
                modifier = Modifier.size(40.dp)
            )
            Spacer(Modifier.height(32.dp))
            Text(
                text = data.title,
                modifier = Modifier.fillMaxWidth(fraction = 0.8f),
                color = MaterialTheme.colors.onSurface,
                style = AppTypography.displayLargeStyle
            )
            Spacer(Modifier.height(16.dp))
            // An empty list shows only the title, and each paragraph is followed by a 12dp gap,
            // including the last.
            data.paragraphs.forEach { paragrah ->
                Text(
                    text = paragrah.text,
                    modifier = Modifier.fillMaxWidth(fraction = 0.9f),
                    color = AppColors.scrimMedium,
                    fontWeight = if (paragrah.bold) FontWeight.Bold else FontWeight.Light,
                    style = AppTypography.bodyLargeStyle
                )
                Spacer(Modifier.size(12.dp))
            }
        }
        // Kept outside the scrolling column so the button stays visible however many paragraphs
        // there are. The click lambda is remembered with onClose as key, so it keeps the same
        // instance unless onClose changes.
        CommonButtonViewDataComponent(
            item = data.button,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp)
                .heightIn(min = 56.dp)
                .fillMaxWidth(),
            onClick = remember(onClose) { { onClose() } }
        )
    }
}

/**
 * Generates the background view content behind the modal bottom sheet (the content underneath the scrim)
 */
@Composable
internal fun SplashBackground(state: ViewState<RegistrationSplashPageViewData, Unit>, onClose: () -> Unit) {
    CommonBackgroundBoxComponent {
        // screen content
    }
}

/**
 * Entry point for the Composeable UI for the background content of the Preregistration Splash Screen
 */
@Composable
fun SplashScreen(onNavigateUp: () -> Unit) {
    val content: @Composable (PreRegistrationSplashPromptInteractor) -> Unit = { interactor ->
        val viewState by remember { interactor.screenViewData }.collectAsState()
        SplashBackground(viewState, onNavigateUp)
    }
    // Type arguments are erased at runtime, so the qualifier is what tells this SingleViewModel
    // apart from ones holding other interactors.
    val viewModel = koinViewModel<SingleViewModel<PreRegistrationSplashPromptInteractor>>(
        qualifier = TypeQualifier(PreRegistrationSplashPromptInteractor::class)
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val interactor = viewModel.interactor
    // Forward lifecycle events of the hosting screen to the interactor while it is shown
    DisposableEffect(interactor, lifecycle, false) {
        // The owner's start, resume and stop reach the interactor's own start, onResume and
        // stop. If the interactor or the lifecycle changes, the effect restarts and registers a
        // fresh observer.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_RESUME -> interactor.onResume()
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops a left screen's lifecycle from still driving this
        // interactor.
        onDispose { lifecycle.removeObserver(observer) }
    }
    // viewState is collected inside content, so new states recompose the background.
    content(interactor)
}
