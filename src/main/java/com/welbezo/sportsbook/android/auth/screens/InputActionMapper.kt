/*
 * Turns untyped single-argument UI events into typed actions or values for a stored callback. The
 * index fixed at construction picks the conversion. Each call casts the argument to the type its
 * branch expects, may wrap or transform it, and passes the result to the callback. It then returns
 * either Unit or a link-click resolution, and the callback's own return value is always discarded.
 * Nothing changes between calls, so one instance applies the same conversion every time.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.webkit.WebView
import androidx.compose.ui.text.input.TextFieldValue
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInputActions
import com.welbezo.shared.casinogameruntime.ErrorModalButtonId
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.analytics.DataVizRetryAnalyticEventType
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput
import com.welbezo.shared.kyc.handler.HyperLinkDestination
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputMarker
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputStateHolder
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitNavigationAction

/**
 * Maps an input event to the matching action and passes it to [callback]; [index] selects the mapping.
 */
class InputActionMapper(val callback: (Any?) -> Any?, val index: Int) : Function1<Any?, Any?> {

    /**
     * Casts with `as` throw ClassCastException when the argument has another type. Branch 5 is the
     * only exception, because it uses a safe cast.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (this.index) {
            0 -> {
                callback(
                    RegistrationScreenInputActions.PromoCodeEntryAction(
                        PromoCodeEntryInputAction.PromoCodeInputChanged(p1 as String),
                    )
                )
                Unit
            }

            // This branch and the fallback branch ignore the argument. Instead of Unit, they
            // return LinkClickResolution.Default to whoever invoked the mapper.
            1 -> {
                callback(RegistrationScreenInputActions.PrivacyPolicyPressed)
                LinkClickResolution.Default
            }

            // The password text is forwarded exactly as typed, with no trimming, unlike the email
            // in branch 4.
            2 -> {
                callback(
                    RegistrationScreenInputActions.PasswordInputChanged(
                        (p1 as String),
                    )
                )
                Unit
            }

            3 -> {
                callback(
                    RegistrationScreenInputActions.ShowPasswordToggled(
                        (p1 as Boolean),
                    )
                )
                Unit
            }

            4 -> {
                callback(
                    WelcomeScreenInputActions.EmailInputChanged(
                        (p1 as String).trim(),
                    )
                )
                Unit
            }

            // Only a ShareBetslip path reaches the callback. Null or any other type is silently
            // ignored instead of throwing.
            5 -> {
                (p1 as? NavigationPath.ShareBetslip)?.also { callback(it) }
                Unit
            }

            // Branches 6 through 10 forward the argument unchanged after checking its type.
            6 -> {
                callback(p1 as String)
                Unit
            }

            7 -> {
                callback(p1 as Boolean)
                Unit
            }

            8 -> {
                callback(p1 as Boolean)
                Unit
            }

            9 -> {
                callback(p1 as Boolean)
                Unit
            }

            10 -> {
                callback(p1 as Boolean)
                Unit
            }

            // Only Navigate reaches the callback, carrying its path. Dismiss and None are dropped.
            // Branch 15 behaves the same way.
            11 -> {
                when (val action = (p1 as ColoredNotificationBoxAction)) {
                    ColoredNotificationBoxAction.Dismiss,
                    ColoredNotificationBoxAction.None -> Unit
                    is ColoredNotificationBoxAction.Navigate -> callback(action.path)
                }
                Unit
            }

            12 -> {
                // The argument is cast to the marker and then to the state holder, so an input
                // that implements only the marker throws here.
                val input = p1 as LimitInputMarker
                val text = (input as LimitInputStateHolder).text.value

                // The text is parsed as a float and divided by 100, so "250" forwards 2.5F. Empty
                // or unparseable text forwards nothing at all.
                text.toFloatOrNull()?.div(100F)?.also { callback(it) }
                Unit
            }

            13 -> {
                val input = p1 as LimitInputMarker
                // Only the first two characters are read as hours, which are then converted to
                // minutes. "125" becomes 12 and forwards 720. Empty text or "1a" falls back to 0,
                // and 0 is still forwarded.
                val hours = (input as LimitInputStateHolder).text.value.take(2).toIntOrNull() ?: 0
                callback(hours * 60)
                Unit
            }

            14 -> {
                callback(LimitNavigationAction(p1 as LimitNavigation))
                Unit
            }
            15 -> {
                when (val action = (p1 as ColoredNotificationBoxAction)) {
                    ColoredNotificationBoxAction.Dismiss,
                    ColoredNotificationBoxAction.None -> Unit
                    is ColoredNotificationBoxAction.Navigate -> callback(action.path)
                }
                Unit
            }
            16 -> {
                // valueOf accepts only an exact constant name and throws IllegalArgumentException
                // for any other string. Branch 17 does the same.
                callback(ErrorModalButtonId.valueOf(p1 as String))
                Unit
            }
            17 -> {
                callback(ErrorModalButtonId.valueOf(p1 as String))
                Unit
            }
            18 -> {
                // The raw string is wrapped as a deep-link navigation path without any validation.
                callback(NavigationPath.DeepLink(p1 as String))
                Unit
            }
            19 -> {
                callback(p1 as WebView)
                Unit
            }
            20 -> {
                callback(DataVizLogType.RetryStatus(p1 as DataVizRetryAnalyticEventType))
                Unit
            }
            21 -> {
                callback(DataVizLogType.JavaScriptMessage(p1 as String))
                Unit
            }
            22 -> {
                // Only the field's text is forwarded; selection and composition state are dropped.
                callback((p1 as TextFieldValue).text)
                Unit
            }
            23 -> {
                callback(FanCashConvertV2ClientInput.FromFieldChanged((p1 as String)))
                Unit
            }
            24 -> {
                callback(FanCashConvertV2ClientInput.ToFieldChanged((p1 as String)))
                Unit
            }
            25 -> {
                // The argument is ignored, and the KYC support source is always forwarded.
                callback(SupportInitiationSource.KYC)
                Unit
            }
            26 -> {
                // Branches 26 and 27 forward the KYC action as received.
                callback(p1 as KYCInputAction)
                Unit
            }
            27 -> {
                callback(p1 as KYCInputAction)
                Unit
            }
            28 -> {
                callback(KYCInputAction.SearchResultClicked(p1 as String))
                Unit
            }
            else -> {
                // Any index outside 0 to 28, including negative ones, lands here. It ignores the
                // argument and forwards the privacy-policy destination.
                callback(HyperLinkDestination.PRIVACY_POLICY)
                LinkClickResolution.Default
            }
        }
    }
}
