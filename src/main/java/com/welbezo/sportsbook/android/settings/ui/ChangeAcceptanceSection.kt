package com.welbezo.sportsbook.android.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import kotlinx.coroutines.launch

/**
 * A single field holds the selected option for either section. With kind 0 its value must be an
 * OddsChangeAcceptanceViewType, otherwise a LinesChangeAcceptanceViewType, or the cast throws
 * ClassCastException. (Written back from the lowered ChangeAcceptanceSection.java.)
 */
class ChangeAcceptanceSection(
    val selectedOddsChangeOption: State<*>,
    val viewModel: AccountPreferencesViewModel,
    val toaster: Toaster,
    val toasterMessage: String,
    // 0 renders the odds-change options, anything else the lines-change options
    val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The same scope survives repeated invocations. Each pick launches its save in it, with
        // the toaster message shown when the saved value does not take (SettingsLaunchAction).
        val scope = rememberCoroutineScope()
        when (kind) {
            0 -> OddsChangeAcceptanceOptions(selectedOddsChangeOption.value as OddsChangeAcceptanceViewType) { type, viewType ->
                scope.launch { oddsChangeSaveContinuation(type, viewType, viewModel, toaster, toasterMessage) }
            }
            // The value is read through the same field as in the odds branch, so this cast
            // relies on the constructor being given a lines-change option.
            else -> LinesChangeAcceptanceOptions(selectedOddsChangeOption.value as LinesChangeAcceptanceViewType) { type, viewType ->
                scope.launch { linesChangeSaveContinuation(type, viewType, viewModel, toaster, toasterMessage) }
            }
        }
    }
}
