/*
 * Routes many different UI events through one (Any?) -> Any? callback: the integer kind, fixed at
 * construction, picks a branch that casts the incoming value, writes a derived value into the
 * caller's MutableState and usually forwards something to onChange. Some branches read the state
 * back as well as write it, so the state must already hold the type that branch casts to; kind 6,
 * for example, needs a Boolean before its first call. Whether the state is written before or after
 * onChange is called differs by kind.
 */
package com.welbezo.shared.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.notificationservice.models.Notification
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.responsiblegaming.model.TimeUnit
import com.welbezo.shared.timeout.TimeoutInputActions
import com.welbezo.shared.utils.betutils.validatedNumber
import com.welbezo.shared.utils.stringutils.removeDollar
import com.welbezo.sportsbook.android.betslip.ui.WagerType

// One callback type shared by several call sites; [kind] selects which behaviour runs.
class DispatchingCallback(
    @JvmField val onChange: ((Any?) -> Any?)?,
    @JvmField val kind: Int,
    @JvmField val state: MutableState<Any?>,
) : (Any?) -> Any? {

    /**
     * Fixes kind to 1, the notification-banner branch, and takes the state as the first argument.
     */
    constructor(state: MutableState<Any?>, onChange: ((Any?) -> Any?)?) : this(onChange, 1, state)

    /**
     * Each branch casts value to the type its kind expects, so a mismatched value throws
     * ClassCastException. Every kind returns Unit. Apart from
     * kinds 0, 1 and 4, a null onChange throws.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A previous-search row: its visibility and its divider's visibility move together.
                state.value = value as Boolean
                onChange?.invoke(value)
                return Unit
            }
            1 -> {
                // A banner tap is tracked first. A dialog action shows its modal through the state;
                // any other action goes to the banner actions.
                val notification = value as Notification
                // Tracking runs before the dispatch on the action, so every tap is recorded
                // whatever its action is.
                NotificationBannerService.get().trackNotificationBannerTapped(notification)
                when (val action = notification.action) {
                    is NotificationAction.ShowDialogMessage -> state.value = action.modalViewData
                    else -> onChange?.invoke(action)
                }
                return Unit
            }
            2 -> {
                value as TextFieldValue
                state.value = "\$" + value.text.removeDollar().validatedNumber(7)

                // The state keeps a leading dollar sign, but the text sent onward is read back
                // from that state without it, and an empty result is sent as "0" so the listener
                // never gets an empty amount.
                val text =
                    (state.value as String).removeDollar().let { text -> if (text.length == 0) "0" else text }
                onChange!!(text)
                return Unit
            }
            3 -> {
                value as String
                onChange!!(true)
                state.value = WagerType.WAGER
                return Unit
            }
            4 -> {
                value as TextLayoutResult
                val multiParagraph = value.multiParagraph
                state.value = Size(multiParagraph.width, multiParagraph.height)
                onChange?.invoke(value)
                return Unit
            }
            5 -> {
                value as FocusState
                // Focus counts if this node or any of its children has it, and the listener gets
                // the same Boolean that was stored.
                state.value = value.hasFocus || value.isFocused
                onChange!!(state.value as Boolean)
                return Unit
            }
            6 -> {
                // Acts only on a true value while the state is true. It sets the state to false
                // and sends an empty string, so further true values do nothing until the state is
                // set true again.
                if (value as Boolean) {
                    if (state.value as Boolean) {
                        state.value = false
                        onChange!!("")
                    }
                }
                return Unit
            }
            7 -> {
                // Empty or non-numeric input becomes 0: "15" sends 15, while "" or "1a" sends 0.
                // The state then becomes true whatever the input was.
                val restrictionValue = (value as String).toIntOrNull()
                onChange!!(TimeoutInputActions.TimeoutValueChanged(restrictionValue ?: 0))
                state.value = true
                return Unit
            }
            8 -> {
                onChange!!(value as TimeUnit)
                state.value = false
                return Unit
            }
            9 -> {
                // Kinds 9, 10 and the default ignore the string's content; the cast only rejects
                // values of other types.
                value as String
                state.value = null
                onChange!!(SupportInitiationSource.UNKNOWN)
                return Unit
            }
            // Kind 10 and every unlisted kind run the same code: the state is cleared to null and
            // false is sent.
            10 -> {
                value as String
                state.value = null
                onChange!!(false)
                return Unit
            }
            else -> {
                value as String
                state.value = null
                onChange!!(false)
                return Unit
            }
        }
    }
}
