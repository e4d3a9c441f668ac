/*
 * Packs three unrelated callbacks into one function object whose behavior is fixed by the
 * constructor used. Each constructor stores its arguments in the shared fields first, handler,
 * second and number and records which form it is in kind. invoke then casts those fields back to
 * the types that form stored, so the casts hold only because kind always matches the constructor
 * that filled them.
 */
package com.welbezo.shared.ui.markets

import androidx.compose.foundation.lazy.C
import androidx.compose.runtime.n0
import androidx.compose.runtime.q0
import androidx.compose.runtime.snapshots.y
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.sportsbook.android.settings.ui.handleFocusLost

/**
 * One callback type shared by three handlers, chosen by [kind]:
 * 0 fills the market filter list, 1 handles a text field change, 2 handles a focus change.
 */
class MarketActionHandler : (Any?) -> Unit {
    /**
     * Set once per constructor to 0, 1 or 2; invoke treats any value other than 0 or 1 as the
     * focus case.
     */
    val kind: Int
    val number: Int
    val first: Any?
    val handler: Any?
    val second: Any?

    constructor(number: Int, first: y, second: y, interactor: BetslipInteractor) {
        kind = 2
        this.number = number
        this.first = first
        this.handler = interactor
        this.second = second
    }

    /**
     * Text-change form: text is the original text that later values are compared against, and
     * state receives every new TextFieldValue.
     */
    constructor(text: String, onValueChange: (String) -> Unit, number: Int, state: q0) {
        kind = 1
        this.first = text
        this.handler = onValueChange
        this.number = number
        this.second = state
    }

    /**
     * List form: invoke forwards all four stored values plus its argument, cast to C, to
     * marketFilterItems.
     */
    constructor(items: List<*>, number: Int, onSelect: Function1<*, *>, state: n0) {
        kind = 0
        this.first = items
        this.number = number
        this.handler = onSelect
        this.second = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> marketFilterItems(first as List<*>, number, handler as Function1<*, *>, second as n0, o as C)
            1 -> {
                val value = o as TextFieldValue
                val state = second as q0
                // The state is written before the check, so the value is stored even when the
                // callback does not fire. For example, with original text "1.5" and a new value
                // "1.5", the state updates but handler is not called.
                state.value = value
                // Only report the new text when it differs from the original one
                if (first as String != (state.value as TextFieldValue).text) {
                    (handler as (String) -> Unit)(kotlin.text.C.K(number, value.text))
                }
            }
            else -> {
                // Gaining focus does nothing; only a change to an unfocused state reaches the
                // handler.
                if (!(o as FocusState).isFocused) {
                    handleFocusLost(number, first as y, second as y, handler as BetslipInteractor)
                }
            }
        }
    }
}
