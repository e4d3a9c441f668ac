// l of the merged helper n (n.kt): the KYC multiple accounts route (ComposableRouteContent case 2,
// "KycMultipleAccountsScreen/{duplicateEmail}"). No body of it survives; written from its caller.
// It is an extension of object n so that n.kt does not wait on the auth navigation (the start
// cycle); callers import org.slf4j.helpers.l.
package org.slf4j.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.sportsbook.android.auth.AuthNavigationAction
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import org.chromium.support_lib_boundary.util.UtilityHelpers

/**
 * The multiple accounts screen for [duplicateEmail]: the duplicate account screen of the KYC flow
 * (the same interactor and page as the km_kyc_duplicate_account/{duplicateEmail} route, which
 * KycScreenLambda draws with the same callbacks). Close goes to [navigateToRoot]; login is the auth
 * navigation that route uses (AuthNavigationAction 19); contact support sends the KYC support source
 * to the route's navigate callback, which [onLinkClicked] holds; the page's links go to
 * [onLinkClicked].
 */
@Composable
fun n.l(
    navController: NavHostController,
    navigateToRoot: () -> Unit,
    duplicateEmail: String?,
    onLinkClicked: BetslipActionHandler,
) {
    val navigateToLogin = remember(navController) { AuthNavigationAction(navController, 19) }
    val navigateToContactSupport = remember(onLinkClicked) { { onLinkClicked.onAction(SupportInitiationSource.KYC) } }
    UtilityHelpers.duplicateAccountScreen(duplicateEmail, navigateToRoot, navigateToLogin, navigateToContactSupport, onLinkClicked)
}
