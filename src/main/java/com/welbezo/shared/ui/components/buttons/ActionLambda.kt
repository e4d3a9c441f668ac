/*
 * Turns a nullable no-argument callback into a one-argument handler. In invoke, the integer kind
 * picks a branch. That branch casts the incoming argument to the type it expects and decides
 * whether and how to run the callback. One class can thus act as a toggle, keyboard,
 * swipe-dismiss, link-click, semantics, navigation or error listener. The kind must match the
 * argument type the caller passes, or the cast throws ClassCastException.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.DismissValue
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.K
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.M0
import androidx.navigation.L
import com.welbezo.sportsbook.android.wallet.ui.prompts.PromptAction
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents
import com.welbezo.sportsbook.shared.models.PromotionInformation
import com.welbezo.shared.bonusrewards.BonusRewardsAction
import com.welbezo.shared.ui.components.inputfields.onCurrencyKeyboardDone
import com.welbezo.shared.ui.components.inputfields.onHintedNumberKeyboardDone
import com.welbezo.shared.ui.components.swipetodelete.dismissWhenSettled
import com.welbezo.shared.ui.components.text.onTextLayout
import com.welbezo.shared.ui.marquee.invokeCallbackOnText
import kotlinx.serialization.json.Json

// Single-argument UI handler that runs [callback] in the way selected by [kind]. Kinds 7 and 8
// moved to ActionLambdaStart.kt, which declares ActionLambda for the built callers.
class ActionLambdaMerged(private val callback: (() -> Any?)?, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Branches that call callback!! throw NullPointerException when the callback is null, while
     * kind 6 uses a safe call and simply skips a null callback.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> onToggleChanged(callback, p1 as Boolean)
        1 -> onCurrencyKeyboardDone(callback, p1 as KeyboardActionScope)
        2 -> onHintedNumberKeyboardDone(callback, p1 as KeyboardActionScope)
        3 -> dismissWhenSettled(callback, p1 as Float)
        4 -> onTextLayout(callback, p1 as M0)
        5 -> (p1 as String).invokeCallbackOnText(callback)
        6 -> run { p1 as KeyboardActionScope; callback?.invoke(); Unit }
        7 -> (p1 as com.welbezo.shared.cards.interactor.ScreenConsumerAction is com.welbezo.shared.cards.interactor.ScreenConsumerAction.DismissBetslip).also { if (it) callback!!.invoke() }
        8 -> (p1 as com.welbezo.shared.cards.interactor.ScreenConsumerAction is com.welbezo.shared.cards.interactor.ScreenConsumerAction.DismissBetslip).also { if (it) callback!!.invoke() }
        // Kind 9 runs the callback only on DismissedToStart but returns true for every value.
        9 -> run { if (p1 as DismissValue == DismissValue.DismissedToStart) callback!!.invoke(); true }
        // Kind 10 returns the comparison itself, so DismissedToEnd gives false and leaves the
        // callback unrun.
        10 -> run { val r = p1 as DismissValue == DismissValue.DismissedToStart; if (r) callback!!.invoke(); r }
        11 -> run {
            // A link counts as consumed only when its url equals this scheme string exactly, and
            // only then does the callback run; any other url yields Default. The resolution is
            // returned to the caller either way.
            val r = (if ((p1 as com.welbezo.shared.ui.components.text.LinkClick).url == "examplesportsbook://contact_support") com.welbezo.shared.ui.components.text.LinkClickResolution.Consumed else com.welbezo.shared.ui.components.text.LinkClickResolution.Default)
            if (r == com.welbezo.shared.ui.components.text.LinkClickResolution.Consumed) callback!!.invoke()
            r
        }
        12 -> run { p1 as DisposableEffectScope; androidx.activity.compose.c(callback, 16) }
        13 -> run { p1 as KeyboardActionScope; callback!!.invoke(); Unit }
        14 -> run { p1 as KeyboardActionScope; callback!!.invoke(); Unit }
        15 -> run { p1 as KeyboardActionScope; callback!!.invoke(); Unit }
        16 -> run {
            // The promotion is serialized to JSON and built into a route, and the callback's
            // result must be an L, which L.v receives together with that route.
            val json = Json.encodeToString(PromotionInformation.Companion.serializer(), p1 as PromotionInformation)
            L.v(callback!!.invoke() as L, ToasterComponents.createRoute(json), null, 6)
            Unit
        }
        17 -> run {
            val json = Json.encodeToString(PromotionInformation.Companion.serializer(), p1 as PromotionInformation)
            L.v(callback!!.invoke() as L, ToasterComponents.createRoute(json), null, 6)
            Unit
        }
        // Only a true argument runs the callback; false returns Unit and does nothing else.
        18 -> run { if ((p1 as Boolean)) callback!!.invoke(); Unit }
        19 -> run {
            // Only Navigate runs the callback; Close and NoAction are deliberate no-ops.
            when (p1 as BonusRewardsAction) {
                is BonusRewardsAction.Navigate -> callback!!.invoke()
                BonusRewardsAction.Close -> Unit
                BonusRewardsAction.NoAction -> Unit
            }
            Unit
        }
        20 -> run {
            // K.h runs first on the receiver, and then K.c gets a PromptAction built from the
            // callback and 7.
            K.h(p1 as SemanticsPropertyReceiver, 0)

            K.c(
                p1,
                (PromptAction(
                    callback,
                    7
                ))
            )

            Unit
        }
        // Kind 21 ignores the argument and returns whatever the callback returns. Any unlisted
        // kind falls to the final branch, which casts the argument to a nullable Throwable,
        // ignores it and runs the callback.
        21 -> callback!!.invoke()
        else -> run { p1 as Throwable?; callback!!.invoke(); Unit }
    }
}
