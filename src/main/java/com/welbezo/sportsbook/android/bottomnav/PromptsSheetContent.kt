/*
 * Supplies the composable content of a prompt route: each composition wraps the nav controller and
 * the selection callback in remembered adapters, casts them to the function shapes showPrompt
 * takes, and passes them on with the KYC view model and deep-link manager.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.sportsbook.android.analytics.datadog.DatadogDelegateAdapter
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.prompts.showPrompt

class PromptsSheetContent(
    val navController: NavHostController,
    val kycViewModel: KycViewModel,
    val onSelect: (Any?) -> Unit,
    val deepLinkHandler: AppsFlyerDeepLinkManager,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The casts are checked only against the erased function interface, so an adapter that does
     * not implement that interface throws ClassCastException when the route composes.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // A new adapter is built only when navController changes. Otherwise the stored one is
        // reused.
        val promptAction = remember(navController) { DatadogDelegateAdapter(navController, 1) }
        val navigateAction = remember(navController) { NavigationActions(navController, 17) }
        // Keyed on onSelect, so a caller passing a new lambda on every recomposition also gets a
        // new ActionInvoker every time.
        val selectAction = remember(onSelect) { ActionInvoker(onSelect, 22) }
        // kycViewModel and deepLinkHandler are passed directly without caching.
        showPrompt(promptAction as (Any?, Any?, Any?) -> Unit, navigateAction as () -> Unit, this.kycViewModel, selectAction as () -> Unit, this.deepLinkHandler)
    }
}
