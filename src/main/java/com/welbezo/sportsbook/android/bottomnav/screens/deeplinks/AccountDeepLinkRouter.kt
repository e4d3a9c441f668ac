/*
 * Maps incoming deep links to navigation actions, with one router per Variant: ACCOUNT handles the
 * listed account paths and LOYALTY handles loyalty links. The patterns getter tells callers which
 * paths a router claims, and resolve turns a Deeplink into a DeeplinkSuccess holding the chosen
 * navigation action. Account links are also marked as needing authentication, while loyalty links
 * pass through unchanged and always open the loyalty tier intro sheet.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.deeplinks

import com.welbezo.shared.commonui.components.BottomNavSheetType
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenType
import com.welbezo.sportsbook.android.bottomnav.BottomNavSheet
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountSubScreen
import com.welbezo.sportsbook.android.deeplinks.Deeplink
import com.welbezo.sportsbook.android.deeplinks.DeeplinkResult
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
import com.welbezo.sportsbook.android.navigation.DepositMethodSelectionScreen
import com.welbezo.sportsbook.android.navigation.GoToDestination
import com.welbezo.sportsbook.android.navigation.GoToMixedNavStack
import com.welbezo.sportsbook.android.navigation.GoToNavScreen
import com.welbezo.sportsbook.android.navigation.GoToStack
import com.welbezo.sportsbook.android.navigation.OpenUrlAction
import com.welbezo.sportsbook.android.navigation.TaxDocumentsScreen
import com.welbezo.sportsbook.android.navigation.WithdrawalDestination
import com.welbezo.sportsbook.android.promotions.referafriend.MyReferralsScreen

class AccountDeepLinkRouter(val variant: Variant) : DeepLinkDestination {

    enum class Variant { ACCOUNT, LOYALTY }

    companion object {
        /**
         * These two shared instances cover both variants, so callers can register them instead of
         * building new routers.
         */
        val ACCOUNT = AccountDeepLinkRouter(Variant.ACCOUNT)
        val LOYALTY = AccountDeepLinkRouter(Variant.LOYALTY)
    }

    /**
     * Rebuilt on each read from the variant; the ACCOUNT list holds the bare root plus one entry
     * per sub screen handled in resolve.
     */
    override val patterns: List<String>
        get() = when (variant) {
            Variant.ACCOUNT -> listOf(
                "/account",
                "/account/security",
                "/account/support",
                "/account/notifications",
                "/account/deposit",
                "/account/transaction_history",
                "/account/myreferrals",
                "/account/withdrawal",
                "/account/edit",
                "/account/tax",
                "/account/betsettings",
                )
            Variant.LOYALTY -> listOf(
                "/?loyalty/.+",
                )

        }

    override suspend fun resolve(deeplink: Deeplink): DeeplinkResult {
        return when (variant) {
            Variant.ACCOUNT -> {
                // Branches are tried top to bottom and the first segment found wins, so a link
                // whose segments include both deposit and withdrawal goes to deposit selection.
                // For example, /account/tax matches no earlier segment and ends at the tax
                // documents stack, while /account alone matches nothing and falls to the account
                // root.
                val nextNavAction = when {
                    deeplink.pathSegments.contains("security") -> {
                        // Each stack list begins with AccountRootStep, so the sub screen is placed
                        // above the account root.
                        GoToStack(listOf(AccountRootStep(), AccountSubScreen.SECURITY))
                    }
                    deeplink.pathSegments.contains("support") -> OpenUrlAction()
                    deeplink.pathSegments.contains("notifications") -> GoToDestination(AccountSubScreen.NOTIFICATIONS)
                    deeplink.pathSegments.contains("deposit") -> GoToNavScreen(DepositMethodSelectionScreen(DepositInitiation.DEEPLINK))
                    deeplink.pathSegments.contains("transaction_history") -> {
                        GoToStack(listOf(AccountRootStep(), AccountSubScreen.TRANSACTION_HISTORY))
                    }
                    deeplink.pathSegments.contains("myreferrals") -> {
                        GoToStack(listOf(AccountRootStep(), MyReferralsScreen.INSTANCE))
                    }
                    deeplink.pathSegments.contains("edit") -> GoToStack(listOf(AccountRootStep(), AccountSubScreen.EDIT))
                    deeplink.pathSegments.contains("tax") -> GoToMixedNavStack(listOf(AccountRootStep(), TaxDocumentsScreen))
                    deeplink.pathSegments.contains("betsettings") -> GoToStack(listOf(AccountRootStep(), AccountSubScreen.BET_SETTINGS))
                    // Withdrawal opens at payment method selection with a zero amount, no error
                    // and the deeplink recorded as its origin.
                    deeplink.pathSegments.contains("withdrawal") -> GoToNavScreen(
                        WithdrawalDestination(
                            type = WithdrawalScreenType.PAYMENT_METHOD_SELECTION,
                            amount = "$0.00",
                            error = null,
                            startedFrom = WithdrawalInitiation.DEEPLINK,
                        )
                    )

                    else -> GoToDestination(AccountRootStep())
                }

                // Only ACCOUNT results are marked as needing authentication, and the action
                // travels with this updated link rather than the original.
                val updatedDeeplink = deeplink.withAuthRequested()
                DeeplinkSuccess(updatedDeeplink, nextNavAction)
            }

            // Every loyalty link, whatever follows loyalty/, resolves to the same sheet and keeps
            // the original deeplink.
            Variant.LOYALTY -> {
                DeeplinkSuccess(deeplink, GoToDestination(BottomNavSheet(BottomNavSheetType.LOYALTY_TIER_INTRO)))
            }
        }
    }
}
