/*
 * Runs the convert-to-bonus-bet submission from the UI. It hides the keyboard and sets the loading
 * flag, then sends the sanitized amountText through the view model's interactor. On success it
 * calls onChangeBottomSheet, and on an error it shows a generic toast.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.getSanitizedAmount
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import kotlinx.coroutines.CoroutineScope

class ConvertFanCashAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: ConvertFanCashViewModel,
    private val onChangeBottomSheet: () -> Unit,
    private val toaster: Toaster,
    private val loading: MutableState<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        keyboardController?.hide()
        // The loading flag brackets the suspend call: it is set to true before the request and
        // back to false after either result, so UI bound to it spans the whole request.
        loading.value = true
        val sanitizedAmount = viewModel.amountText.value.getSanitizedAmount()
        when (viewModel.fanCashInteractor.convertFancashToFreeBet(sanitizedAmount)) {
            is DataResult.Success -> onChangeBottomSheet()
            is DataResult.Error -> {
                toaster.showToast("Oops! Something went wrong")
            }
        }
        loading.value = false
    }
}
