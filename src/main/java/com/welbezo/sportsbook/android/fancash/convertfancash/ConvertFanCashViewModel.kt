/*
 * Holds the state of the convert-FanCash screen: the balance and convertibility streams, the
 * entered amount, and one colour state per quick-amount button. availableBalance and canConvert
 * come from the interactor's fanCashUpdates and are shared lazily in viewModelScope. getTierColors
 * compares a button's amount with the balance and the entered text, and tierStates keeps one
 * MutableStateFlow of those colours per button. Conversion goes through convertFancashToFreeBet
 * with the sanitized amountText, either here in convertFanCash or from ConvertFanCashAction.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.android.betslip.viewmodel.SourceFlow
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.getSanitizedAmount
import com.welbezo.shared.fancash.FanCashInteractor
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashAmount
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.QuickButtonColors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import org.koin.core.component.KoinComponent

class ConvertFanCashViewModel : ViewModel(), KoinComponent {
    val koinDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AmplitudeInjectLambda(this, null, null))
    /**
     * This field is the interactor later used for conversion. The two flows below call
     * FanCashInteractor.get() again instead of reusing it.
     */
    val fanCashInteractor: FanCashInteractor = FanCashInteractor.get()
    val availableBalance: StateFlow<Double> =
        (SourceFlow(FanCashInteractor.get().fanCashUpdates.asStateFlow(), 1) as Flow<Double>)
            .stateIn(viewModelScope, SharingStarted.Lazily, 0.0)
    val canConvert: StateFlow<Boolean> =
        (SourceFlow(FanCashInteractor.get().fanCashUpdates.asStateFlow(), 2) as Flow<Boolean>)
            .stateIn(viewModelScope, SharingStarted.Lazily, false)
    val isBonusBetEnabled: Boolean =
        FeatureFlagsInteractor.get().featureFlags.convertFanCashtoBonusBetEnabled
    val amountInput = MutableStateFlow("")
    val isInputEnabled = MutableStateFlow(true)
    /**
     * Conversion and getTierColors read amountText, not amountInput. It starts in currency form as
     * $0.00.
     */
    val amountText = MutableStateFlow("$0.00")
    val tierStates: LinkedHashMap<ConvertFanCashAmount, MutableStateFlow<QuickButtonColors>>

    init {
        val map = LinkedHashMap<ConvertFanCashAmount, MutableStateFlow<QuickButtonColors>>()
        // LinkedHashMap keeps the declaration order of ConvertFanCashAmount.entries, so tierStates
        // iterates the buttons in that order. The colours are computed during construction, while
        // availableBalance still holds 0.0, so any tier with a positive fixed amount starts
        // dimmed.
        for (convertFanCashAmount in ConvertFanCashAmount.entries) {
            map[convertFanCashAmount] = MutableStateFlow(
                QuickButtonColors(
                    getTierColors(convertFanCashAmount).backgroundColor,
                    getTierColors(convertFanCashAmount).textColor,
                    getTierColors(convertFanCashAmount).borderColor
                )
            )
        }
        tierStates = map
    }

    /**
     * Colors of a quick amount button: highlighted when it matches the entered amount,
     * dimmed when the amount exceeds the available balance.
     */
    fun getTierColors(convertFanCashAmount: ConvertFanCashAmount): QuickButtonColors {
        // ALL has no fixed amount and tracks the current balance, so it passes the balance check
        // below and is not dimmed.
        val amount = if (convertFanCashAmount == ConvertFanCashAmount.ALL) {
            availableBalance.value
        } else {
            convertFanCashAmount.values
        }
        val backgroundColor: Color
        val textColor: Color
        val borderColor: Color
        // There are three outcomes. Within balance and equal to the parsed entry gives a white
        // fill with black text. Within balance otherwise gives a transparent fill with a 25% white
        // border. Above balance gives a dimmed fill and text. For example, with a balance of 20.0,
        // a 25.0 tier is dimmed, and a 10.0 tier with text that parses to 10.0 is highlighted.
        if (amount <= availableBalance.value) {
            if (amount == amountText.value.getSanitizedAmount().toDoubleOrNull()) {
                backgroundColor = Color.White
                textColor = Color.Black
                borderColor = Color.Transparent
            } else {
                backgroundColor = Color.Transparent
                textColor = Color.White
                borderColor = textColor.copy(alpha = 0.25f)
            }
        } else {
            backgroundColor = Color.White.copy(alpha = 0.15f)
            textColor = Color.White.copy(alpha = 0.55f)
            borderColor = Color.Transparent
        }
        return QuickButtonColors(backgroundColor, textColor, borderColor)
    }

    /** Recomputes the convert button's title and enabled state and the quick button colours. */
    suspend fun updateButtonState() = ConvertTitleUpdate(this)()

    /** The amount field's text, as typed; the button state follows it. */
    fun updateAmount(amount: String) {
        amountText.value = amount
    }

    /**
     * Converts the entered amount to a bonus bet. A failure shows a generic toast without any
     * error details.
     */
    suspend fun convertFanCash(toaster: Toaster) {
        // Unlike ConvertFanCashAction, this path does not touch a loading flag or close a sheet,
        // and a success produces no visible effect here.
        val sanitizedAmount = amountText.value.getSanitizedAmount()
        if (fanCashInteractor.convertFancashToFreeBet(sanitizedAmount) is DataResult.Error) {
            toaster.showToast("Oops! Something went wrong")
        }
    }

    /** A quick amount button puts its amount in the field; ALL puts the whole balance. */
    fun applyQuickAmount(title: String, amount: Double) {
        // The amount is passed through formatToCurrency before it replaces amountText, so the
        // field stays in the same currency form as its $0.00 start.
        amountText.value = amount.formatToCurrency()
    }
}
