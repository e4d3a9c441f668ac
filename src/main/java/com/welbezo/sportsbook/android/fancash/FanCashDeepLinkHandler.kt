/*
 * Maps FanCash deep links to account screens. resolve picks a navigation action from the path
 * segments, checking rewards, information, convert and convert_fan_cash in that order, and falls
 * back to the account root. Every outcome is a success, and the link handed back is the one
 * returned by withAuthRequested.
 */
package com.welbezo.sportsbook.android.fancash

import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep
import com.welbezo.sportsbook.android.deeplinks.Deeplink
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
import com.welbezo.sportsbook.android.deeplinks.DeeplinkResult
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashRoute
import com.welbezo.sportsbook.android.fancash.marketplace.RewardsNavItem
import com.welbezo.sportsbook.android.navigation.GoToDestination
import com.welbezo.sportsbook.android.navigation.GoToStack
import com.welbezo.sportsbook.android.navigation.NavAction
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.fancash.FanCashInteractor

object FanCashDeepLinkHandler : DeepLinkDestination {
    override val patterns = listOf(
        "/fancash/rewards",
        "/fancash/information",
        "/fancash/convert",
        "/convert_fan_cash",
    )

    override suspend fun resolve(deeplink: Deeplink): DeeplinkResult {
        val segments = deeplink.cleanPathSegments
        val action: NavAction = when {
            segments.contains("rewards") -> {
                // Rewards open only with the marketplace flag on and a linked FanCash email
                val isEmailLinked = FeatureFlagsInteractor.get().featureFlags.fanCashMarketplaceEnabled &&
                    FanCashInteractor.get().isFanCashEmailLinked()

                if (isEmailLinked) {
                    // Lists the account root before the rewards screen, so the stack is built from
                    // the root up.
                    GoToStack(
                        listOf(
                            AccountRootStep(),
                            RewardsNavItem.instance,
                        )
                    )
                } else {
                    GoToDestination(AccountRootStep())
                }
            }

            segments.contains("information") ->
                GoToStack(
                    listOf(
                        AccountRootStep(),
                        WhatIsFanCashScreen.INSTANCE,
                    ),
                )

            segments.contains("convert") ->
                GoToDestination(
                    ConvertFanCashRoute(),
                )

            // contains matches whole segments, not substrings, so /convert_fan_cash never hits the
            // convert branch and needs its own, which leads to the same route.
            segments.contains("convert_fan_cash") ->
                GoToDestination(
                    ConvertFanCashRoute(),
                )

            else -> GoToDestination(AccountRootStep())
        }

        val updatedDeeplink = deeplink.withAuthRequested()

        return DeeplinkSuccess(updatedDeeplink, action)
    }
}
