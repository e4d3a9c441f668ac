/*
 * Collects small one-argument callbacks for navigation options, semantics tags, touch events and
 * empty placeholders, chosen by kind. Many kinds only cast their argument and return Unit. They
 * act as no-op handlers that still throw on an argument of the wrong type. Kind 17 answers
 * LinkClickResolution.Default, and the final branch returns false for a MotionEvent after
 * reporting user interaction.
 */
package com.welbezo.sportsbook.android.auth

import android.view.MotionEvent
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welbezo.shared.appevents.AppEventsService
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.betslip.ui.BetslipAction2
import com.welbezo.sportsbook.android.navigation.WelcomeScreen

/** Shared one-argument callbacks; [kind] selects which one runs. */
@OptIn(ExperimentalComposeUiApi::class)
class AuthNavigationAction2(private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (p1 as NavOptionsBuilder).launchSingleTop = true
            // Besides avoiding a duplicate top destination, restoreState brings back any state
            // saved for the target.
            1 -> {
                p1 as NavOptionsBuilder
                p1.launchSingleTop = true
                p1.restoreState = true
            }
            // Kinds 2 and 4 are identical: both pass a fresh callback (kind 3 or 5) whose only
            // effect is making the pop inclusive.
            2 -> (p1 as NavOptionsBuilder).popUpTo(WelcomeScreen::class, AuthNavigationAction2(3) as PopUpToBuilder.() -> Unit)
            // Runs as the popUpTo block from kind 2, so the pop also removes WelcomeScreen itself.
            3 -> (p1 as PopUpToBuilder).inclusive = true
            4 -> (p1 as NavOptionsBuilder).popUpTo(WelcomeScreen::class, AuthNavigationAction2(5) as PopUpToBuilder.() -> Unit)
            5 -> (p1 as PopUpToBuilder).inclusive = true
            // Kinds 6, 8, 11, 13, 15, 16 and 18–27 do nothing but cast. A null argument throws for
            // every non-nullable target type, such as String or Int.
            6 -> p1 as NotificationBoxAction
            7 -> (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            8 -> p1 as String
            9 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                // Sets the resource-id flag and the password text tag together, so the field can
                // be found by that tag as a resource id.
                semantics.testTag = "password text"
            }
            10 -> (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            11 -> p1 as NotificationBoxAction
            12 -> (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            13 -> p1 as NotificationBoxAction
            14 -> (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            15 -> p1 as SupportInitiationSource
            16 -> p1 as SupportInitiationSource
            17 -> {
                p1 as LinkClick
                // Any link click routed here is left to default handling.
                return LinkClickResolution.Default
            }
            18 -> p1 as NavigationPath
            19 -> p1 as NotificationAction
            20 -> p1 as Int
            21 -> p1 as Boolean
            22 -> p1 as Int
            23 -> p1 as KeyboardActionScope
            24 -> p1 as Boolean
            25 -> p1 as String
            26 -> p1 as String
            27 -> p1 as BetslipAction2
            28 -> (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            else -> {
                // Every kind outside 0–28 ends here.
                p1 as MotionEvent
                // AppEventsService.get() is fetched on each touch event rather than stored.
                AppEventsService.get().userAppInteraction()
                // Touch event is not consumed.
                return false
            }
        }
        return Unit
    }
}
