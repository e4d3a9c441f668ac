/*
 * Renders content from a shared MutableState, choosing by mode. Mode 0 needs its input to be
 * AppBlockingScreenData, or the cast throws, and it draws the error content with a click handler
 * built over the shared state. Mode 1 ignores its input and reads LoadingDialogViewData from the
 * state to show a dialog centred on a full-size white box. Any other mode shows full-screen
 * loading only while the state holds a FanCashProgramDetailsHolder.
 */
package com.welbezo.sportsbook.android.appblocking.components

import androidx.camera.core.FullScreenLoading
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.work.impl.l
import com.welbezo.shared.appevents.AppBlockingScreenData
import com.welbezo.shared.betslip.model.LoadingDialogViewData
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashProgramDetailsHolder
import com.welbezo.sportsbook.android.theme.AppColors
import unnamed.MultiCaseStateSetter

// The mode selects which content is rendered for the shared state.
internal class AppBlockingContentLambda(
    private val viewModelState: MutableState<*>,
    private val mode: Int
) {

    @Composable
    operator fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val data = input as AppBlockingScreenData
                @Suppress("UNCHECKED_CAST")
                val buttonClicked = remember { MultiCaseStateSetter(viewModelState, 14) } as (Any?) -> Unit
                AppBlockingErrorContent(data, buttonClicked)
            }
            1 -> {
                Box(Modifier.fillMaxSize().background(AppColors.tintWhite)) {
                    val data = viewModelState.value as LoadingDialogViewData
                    l(
                        data.title,
                        data.description,
                        Modifier.fillMaxWidth().padding(horizontal = 32.dp).align(Alignment.Center),
                        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
                    )
                }
            }
            else -> {
                val value = viewModelState.value
                // For any other state value, nothing is drawn.
                if (value is FanCashProgramDetailsHolder) {
                    FullScreenLoading()
                }
            }
        }
    }
}
