/*
 * A single (Any?) -> Unit callback that writes into three untyped MutableState slots, with branch
 * choosing how the incoming value is cast and spread across them. Branch 0 handles typed state
 * text, 1 a self-exclusion duration pick, and any other number a WebViewFocus update. Each cast
 * throws ClassCastException if the value, or the existing form value, has another type.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.runtime.MutableState
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData
import com.welbezo.sportsbook.android.kyc.utils.UsStateMappings
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData
import com.welbezo.sportsbook.android.wallet.ui.components.WebViewFocus

class WaitlistStateCollector(
    val primary: MutableState<Any?>,
    val form: MutableState<Any?>,
    val suggestions: MutableState<Any?>,
    val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (branch) {
            0 -> {
                val text = it as String
                primary.value = text.isNotBlank()
                form.value = (form.value as WaitlistInput).copy(state = text)
                // For example, text "ne" sets primary to true and keeps only the names containing
                // "ne" in any case. Empty text lists every name, while "  " sets primary to false
                // yet still filters on the spaces.
                suggestions.value = if (text.isNotEmpty()) {
                    UsStateMappings.stateNames
                        .map { name -> WaitlistState(name) }
                        .filter { s -> s.label.contains(text, ignoreCase = true) }
                } else {
                    UsStateMappings.stateNames.map { name -> WaitlistState(name) }
                }
            }
            1 -> {
                val input = it as SelfExclusionDurationViewData
                primary.value = input
                form.value = (form.value as SelfExclusionUserFormData).copy(selfExclusionDurationYears = input.amountYears)
                suggestions.value = false
            }
            else -> {
                val focus = it as WebViewFocus
                primary.value = focus.hasFocus
                form.value = focus.webViewBottom
                suggestions.value = focus.webViewHeight
            }
        }
    }
}
