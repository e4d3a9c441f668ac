package com.welbezo.sportsbook.android.auth

import android.view.MotionEvent
import androidx.compose.foundation.text.h1
import androidx.navigation.A0
import androidx.navigation.S0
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
class AuthNavigationAction2(private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 first, so an argument of the wrong type for the chosen kind throws
        // ClassCastException rather than being ignored.
        when (kind) {
            0 -> (p1 as A0).b = true
            1 -> {
                p1 as A0
                p1.b = true
                p1.c = true
            }
            // Kinds 2 and 4 are identical: both pass a fresh callback (kind 3 or 5) whose only
            // effect is setting a on the S0 it receives.
            2 -> (p1 as A0).c(WelcomeScreen::class, AuthNavigationAction2(3) as (S0) -> Unit)
            3 -> (p1 as S0).a = true
            4 -> (p1 as A0).c(WelcomeScreen::class, AuthNavigationAction2(5) as (S0) -> Unit)
            5 -> (p1 as S0).a = true
            6 -> p1 as NotificationBoxAction
            7 -> androidx.compose.ui.semantics.L.a(p1 as androidx.compose.ui.semantics.O)
            8 -> p1 as String
            9 -> {
                val n1 = p1 as androidx.compose.ui.semantics.O
                androidx.compose.ui.semantics.L.a(n1)
                androidx.compose.ui.semantics.K.l("password text", n1)
            }
            10 -> androidx.compose.ui.semantics.L.a(p1 as androidx.compose.ui.semantics.O)
            11 -> p1 as NotificationBoxAction
            12 -> androidx.compose.ui.semantics.L.a(p1 as androidx.compose.ui.semantics.O)
            13 -> p1 as NotificationBoxAction
            14 -> androidx.compose.ui.semantics.L.a(p1 as androidx.compose.ui.semantics.O)
            15 -> p1 as SupportInitiationSource
            16 -> p1 as SupportInitiationSource
            // Every link click resolves to Default here, whatever its URL.
            17 -> {
                p1 as LinkClick
                return LinkClickResolution.Default
            }
            18 -> p1 as NavigationPath
            19 -> p1 as NotificationAction
            20 -> p1 as Int
            21 -> p1 as Boolean
            22 -> p1 as Int
            23 -> p1 as h1
            24 -> p1 as Boolean
            25 -> p1 as String
            26 -> p1 as String
            27 -> p1 as BetslipAction2
            28 -> androidx.compose.ui.semantics.L.a(p1 as androidx.compose.ui.semantics.O)
            else -> {
                // Any kind outside 0 to 28 lands here and must receive a MotionEvent; it reports a
                // user interaction on every touch.
                p1 as MotionEvent
                AppEventsService.get().userAppInteraction()
                // Touch event is not consumed.
                return false
            }
        }
        // All kinds except 17 and the touch handler return Unit, including those that only cast
        // their argument.
        return Unit
    }
}
