/*
 * Turns posted deeplink URLs into navigation, banners or a login prompt. postDeeplink stores a
 * request in a state flow, and a coroutine started in init picks it up. That coroutine matches the
 * parsed path against DeepLinkDestinations, resolves it, and handles the result on the main thread
 * through navigator. A link that needs authentication while the user is logged out stays pending.
 * After a UserLoggedIn action, each deeplinkPublisher emission replays it. Handled results reset
 * the state to NoPendingDeeplink.
 */
package com.welbezo.sportsbook.android.deeplinks

import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.LoginEntryPoint
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.ui.components.banners.BannerDuration
import com.welbezo.sportsbook.android.bets.navigation.BetsJsonDeeplinkHandler
import com.welbezo.sportsbook.android.navigation.LoginScreen
import com.welbezo.sportsbook.android.navigation.NavCommandExecutor
import com.welbezo.sportsbook.android.navigation.WelcomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * The opt-in is needed for flatMapLatest and mapLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DeeplinkManager : KoinComponent {
    private val authenticationService = AuthenticationService.get()
    /**
     * Typed Any so it can hold either the NoPendingDeeplink sentinel or a DeeplinkRequest, and
     * only one at a time.
     */
    private val pendingDeeplinks = MutableStateFlow<Any>(NoPendingDeeplink)
    /**
     * Must be set before results can be acted on; while it is null a result is skipped without
     * clear, so the request stays pending.
     */
    var navigator: NavCommandExecutor? = null

    /**
     * Only emissions after at least one UserLoggedIn action are seen; each later login switches to
     * a fresh subscription to this flow.
     */
    val deeplinkPublisher: MutableSharedFlow<Unit> = sharedFlow()

    init {
        // Runs for the lifetime of coreScope, so the manager keeps listening from construction
        // onward.
        coreScope.launch {
            // Re-reads the pending deeplink after login, and reacts to every newly posted one.
            merge(
                authenticationService.userAuthenticationActions
                    .filterIsInstance<AuthenticationAction.UserLoggedIn>()
                    .flatMapLatest { deeplinkPublisher }
                    .map { _: Unit -> pendingDeeplinks.value },
                pendingDeeplinks
            )
                .onEach { Timber.tag("DeeplinkManager").d(it.toString()) }
                .filterIsInstance<DeeplinkRequest>()
                .mapLatest { request ->
                    val deeplink = _COROUTINE.AppUtils.parseDeepLink(request.url)
                    // firstOrNull makes the order of destinations decide which handler wins when
                    // several match; BetsJsonDeeplinkHandler also accepts any path containing
                    // "bets": as a JSON key.
                    val dest = DeepLinkDestinations.destinations.firstOrNull { dest ->
                        val pattern = dest.patterns.joinToString("|")
                        // The patterns are alternative regular expressions, and matches needs the
                        // whole cleanPath to fit one of them. For example, "a" and "b" match "a" or "b".
                        pattern.toRegex().matches(deeplink.cleanPath) ||
                            (dest is BetsJsonDeeplinkHandler && deeplink.cleanPath.contains("\"bets\":"))
                    }
                    // A path that no destination matches becomes a DeeplinkError, which the error
                    // branch below shows as a banner.
                    if (dest == null) DeeplinkError(deeplink) else dest.resolve(deeplink)
                }.collectLatest { deeplinkResult ->
                    Timber.tag("DeeplinkManager").d(deeplinkResult.toString())
                    // The switch to Main is needed because navigation and banners touch UI state.
                    navigator?.let {
                        withContext(Dispatchers.Main) {
                            when (deeplinkResult) {
                                is DeeplinkSuccess -> {
                                    // A logged-in user gets the navigation at once, and clear
                                    // stops a later login replay from repeating it.
                                    if (authenticationService.isUserLoggedIn) {
                                        it.execute(deeplinkResult.navCommand)
                                        clear()
                                    } else if (deeplinkResult.deeplink.isAuthRequested) {
                                        // No clear here, so the request survives until the next
                                        // login and replays once deeplinkPublisher emits.
                                        when (AuthenticationService.get().loginEntryPoint) {
                                            LoginEntryPoint.WELCOME -> it.navController.navigate(
                                                WelcomeScreen
                                            )
                                            LoginEntryPoint.LOGIN_V2 -> it.navController.navigate(
                                                LoginScreen
                                            )
                                        }
                                    } else {
                                        // Links that do not ask for authentication navigate even
                                        // for logged-out users.
                                        it.execute(deeplinkResult.navCommand)
                                        clear()
                                    }
                                }

                                is DeeplinkError -> {
                                    Timber.tag("DeeplinkManager").d("DeeplinkManager --Invalid deeplink" + ": ${deeplinkResult.deeplink}")
                                    it.bannerHostState.showBanner(
                                        it.deeplinkErrorTitle,
                                        it.deeplinkErrorSubtitle,
                                        duration = BannerDuration.Short
                                    )
                                    // Clearing keeps an invalid link from being replayed and
                                    // bannered again after login.
                                    clear()
                                }

                                is CustomerSupportNotAvailable -> {
                                    with(deeplinkResult.supportChatConfig.modalData) {
                                        it.bannerHostState.showBanner(
                                            title,
                                            description,
                                            duration = BannerDuration.Long
                                        )
                                    }
                                    // Cleared like the error case, so the banner shows only once.
                                    clear()
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * The sentinel is filtered out by filterIsInstance<DeeplinkRequest>, so later login replays
     * produce nothing.
     */
    private suspend fun clear() {
        pendingDeeplinks.value = NoPendingDeeplink
    }

    /**
     * Replaces any pending request, and mapLatest cancels resolution of the old one.
     */
    suspend fun postDeeplink(url: String) {
        pendingDeeplinks.value = DeeplinkRequest(url)
    }
}
