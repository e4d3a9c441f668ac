package com.welbezo.sportsbook.android.prompts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.bottomnav.ScreenContentRouter
import com.welbezo.shared.kyc.TermsAndConditionsInteractor
import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.sportsbook.android.pointsbet.PointsBetMigrationContent
import com.welbezo.sportsbook.android.auth.screens.AuthScreenLambda
import com.welbezo.sportsbook.android.viewmodels.Use
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import androidx.navigation.compose.NavHost
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier

/**
 * Shows the global prompt container.
 *
 * @param onClose Callback triggered when the prompt is closed
 * @param navigateTo Callback triggered when custom navigation is required
 * @param kycMainViewModel Reference to the KYC Main View Model
 * @param onContactSupport Callback triggered when support is requested from the prompt
 * @param appsFlyerManager AppsFlyerDeepLinkManager instance handed to the prompt content
 */
@OptIn(KoinInternalApi::class)
@Composable
fun showPrompt(
    onClose: (Any?, Any?, Any?) -> Unit,
    navigateTo: () -> Unit,
    kycMainViewModel: KycViewModel,
    onContactSupport: () -> Unit,
    appsFlyerManager: AppsFlyerDeepLinkManager,
) {
    // State handed to the prompt container
    val showPrompt = remember { mutableStateOf(true) }
    // The prompt starts visible and the bottom sheet starts hidden.
    val showBottomSheet = remember { mutableStateOf(false) }
    // This is remembered only for this composition, so it goes back to false whenever showPrompt
    // leaves composition and returns.
    val didShowPrompt = remember { mutableStateOf(false) }

    val promptContent: @Composable (GlobalPromptContainerInteractor) -> Unit = { interactor ->
        PromptContainerContent(
            onClose,
            didShowPrompt,
            navigateTo,
            kycMainViewModel,
            onContactSupport,
            appsFlyerManager,
            showPrompt,
            showBottomSheet,
        )(interactor)
    }

    // The definition is looked up in the Koin root scope under the GlobalPromptContainerInteractor
    // type qualifier, not in a screen-level scope.
    val interactorViewModel = koinViewModel<SingleViewModel<GlobalPromptContainerInteractor>>(
        qualifier = TypeQualifier(GlobalPromptContainerInteractor::class),
        scope = GlobalContext.get().scopeRegistry.rootScope,
    )
    val interactor = interactorViewModel.interactor

    // Ties the interactor to the current lifecycle while it is shown
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on lifecycle, so a new lifecycle owner detaches the observer from the
    // old lifecycle before attaching it to the new one.
    DisposableEffect(lifecycle) {
        // The interactor is observed only if it implements LifecycleObserver. Otherwise nothing is
        // added or removed.
        val observer = interactor as? LifecycleObserver
        observer?.let { lifecycle.addObserver(it) }
        onDispose { observer?.let { lifecycle.removeObserver(it) } }
    }

    promptContent(interactor)
}

/**
 * Navigation host for prompts, starting at the loading destination.
 *
 * @param navController Controller driving the prompt navigation
 * @param showPrompt Whether each prompt's destination slides in when entered
 * @param navigateTo Callback triggered when a prompt is completed
 * @param onClose Callback triggered when custom navigation is required (the RG limits prompt's action)
 * @param kycMainViewModel Reference to the KYC Main View Model
 * @param onContactSupport Callback triggered when support is requested from the prompt
 * @param appsFlyerManager AppsFlyerDeepLinkManager instance handed to the prompt content
 * @param onOpen Callback triggered when a prompt continues to KYC
 */
@Composable
fun PrompLoadingHost(
    navController: NavHostController,
    showPrompt: Boolean,
    navigateTo: () -> Unit,
    onClose: () -> Unit,
    kycMainViewModel: KycViewModel,
    onContactSupport: () -> Unit,
    appsFlyerManager: AppsFlyerDeepLinkManager,
    onOpen: () -> Unit,
) {
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        remember(showPrompt) {
            {
                // slideInVertically { it } starts the destination one full height below and slides
                // it up while fading in. When showPrompt is false, it appears with no animation.
                if (showPrompt) slideInVertically { it } + fadeIn() else EnterTransition.None
            }
        }

    // Every captured value is a key, so the graph builder is rebuilt whenever a callback or
    // dependency changes. The graph is the prompts' one (TabLambdaDispatcher kind 7): the loading
    // entry, then each prompt's route, entered with enterTransition; navigateTo is the prompts'
    // completion callback (the terms screen calls it once they are accepted).
    val navGraph: NavGraphBuilder.() -> Unit =
        remember(
            navigateTo,
            enterTransition,
            onContactSupport,
            onClose,
            kycMainViewModel,
            onOpen,
            appsFlyerManager,
        ) {
            {
                composable("PROMPT_LOADING", content = PromptsComposableLambda.LoadingInstance)
                composable("PROMPT_TERMS_AND_CONDITIONS", enterTransition = enterTransition) {
                    Use<TermsAndConditionsInteractor> { AuthScreenLambda(navigateTo, 26)(this) }
                }
                composable("PROMPT_POINTS_BET_MIGRATION", enterTransition = enterTransition) {
                    Use<PointsBetMigrationInteractor> { PointsBetMigrationContent(this, navigateTo) }
                }
                composable("PROMPT_WELCOME_SCREEN", enterTransition = enterTransition) {
                    Use<FirstTimeUXInteractor> { FirstTimeUXPromptScreen(navigateTo)(this) }
                }
                // The sign-up bonus of the account's registration code (the acquisition offer prompt's SignupBonus).
                composable("bonus/{regCode}", listOf(navArgument("regCode") { type = NavType.StringType; nullable = true; defaultValue = "" }), enterTransition = enterTransition) {
                    ScreenContentRouter(appsFlyerManager, navigateTo, onOpen, onContactSupport, 2)(this, it)
                }
            }
        }

    NavHost(
        navController,
        "PROMPT_LOADING",
        builder = navGraph,
    )
}
