/*
 * Configures Compose semantics, navigation argument types or navigation options, or reads a
 * feature flag value, depending on the kind fixed at construction. Each call casts the untyped
 * receiver to the type its kind expects, so a receiver of the wrong type throws. Builder kinds
 * change the receiver and return Unit, while kinds 15 and 23 to 28 return a value read from
 * FeatureFlags.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.welbezo.shared.featureflags.ApplicationTab
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import com.welbezo.sportsbook.android.navigation.Schedule

// Shared body of the small semantics, navigation and feature flag lambdas, chosen by kind
class BottomNavConfigLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            (receiver as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        1 -> {
            (receiver as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        2 -> {
            (receiver as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        3 -> {
            (receiver as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        // Kind 4 never casts or touches its receiver and just returns Unit.
        4 -> Unit
        5 -> {
            (receiver as PopUpToBuilder).saveState = true
            Unit
        }
        6 -> {
            (receiver as PopUpToBuilder).saveState = true
            Unit
        }
        7 -> {
            (receiver as PopUpToBuilder).inclusive = true
            Unit
        }
        8 -> {
            (receiver as PopUpToBuilder).saveState = true
            Unit
        }
        9 -> {
            // Kind 9 is the only branch that sets both saveState and inclusive on the same
            // builder.
            val builder = receiver as PopUpToBuilder
            builder.saveState = true
            builder.inclusive = true
            Unit
        }
        10 -> {
            (receiver as PopUpToBuilder).inclusive = true
            Unit
        }
        11 -> {
            (receiver as PopUpToBuilder).inclusive = true
            Unit
        }
        12 -> {
            (receiver as PopUpToBuilder).inclusive = true
            Unit
        }
        13 -> {
            (receiver as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        14 -> {
            (receiver as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        // Maps the initial load tab to a screen class; for example SCHEDULE yields
        // Schedule::class. Because this when is used as a value, it must cover every tab, so a new
        // tab value stops compilation here.
        15 -> when ((receiver as FeatureFlags).initialAppLoadTab) {
            ApplicationTab.DISCOVER -> DiscoverScreen::class
            ApplicationTab.SCHEDULE -> Schedule::class
            ApplicationTab.CASINO -> CasinoScreen::class
        }
        16 -> {
            (receiver as NavOptionsBuilder).popUpTo(0)
            Unit
        }
        17 -> {
            (receiver as NavOptionsBuilder).popUpTo(0)
            Unit
        }
        18 -> {
            (receiver as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        19 -> {
            (receiver as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        20 -> {
            (receiver as NavArgumentBuilder).type = NavType.BoolType
            Unit
        }
        21 -> {
            (receiver as NavArgumentBuilder).type = NavType.BoolType
            Unit
        }
        22 -> {
            (receiver as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        // Kinds 23 to 28 return flag values rather than Unit; 24 and 25 read the same flag, and 26
        // and 28 read the enabled field of a nested config.
        23 -> (receiver as FeatureFlags).geoErrorV2ScreenEnabled
        24 -> (receiver as FeatureFlags).transactionHistoryPaginationEnabled
        25 -> (receiver as FeatureFlags).transactionHistoryPaginationEnabled
        26 -> (receiver as FeatureFlags).whatIsFanCashConfig.enabled
        27 -> (receiver as FeatureFlags).promotionsC2Enabled
        28 -> (receiver as FeatureFlags).fanCashConversionConfig.enabled
        else -> {
            (receiver as NavOptionsBuilder).popUpTo(0)
            Unit
        }
    }
}
