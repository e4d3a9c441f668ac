/*
 * Turns a set of captured values into one function object whose behaviour depends on which
 * constructor built it. It can add quick-link content to a lazy list, pass a stake input change to
 * the betslip interactor and a listener, tidy a money text field when it loses focus, or add
 * FanCash transaction rows to a lazy list. Every constructor stores its arguments in the same five
 * generic fields and fixes kind. invoke then casts its single input and those fields back to the
 * types that kind expects. The field order differs per constructor, so a constructor and its
 * invoke branch must be changed together.
 */
package com.welbezo.shared.components.cards

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.w
import androidx.compose.ui.focus.FocusState

import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.transactions.model.fancash.FanCashActivityPageState
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData
import com.welbezo.shared.utils.betutils.validatedNumber
import com.welbezo.shared.utils.betutils.asDecimalWithOneZeroMoney
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashLoadingFooter
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashTransactionItem
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

// One function object shared by several callbacks; [kind] selects which one runs.
class CardCallback : (Any?) -> Any? {
    /**
     * Selects the invoke branch: 0 quick links, 1 stake input, 2 focus handling, and any other
     * value the transaction list. Only the constructors set it.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean
    /**
     * Holds the main listener for each kind. For kind 0 this is itemSelected, and onLinkEvent goes
     * into third instead.
     */
    val callback: Function<*>

    /**
     * Builds kind 2. invoke must then receive a FocusState; first is the current text, second the
     * fallback text, and third the listener for its validated form.
     */
    constructor(
        text: String,
        resetToDefault: Boolean,
        onTextChange: (String) -> Unit,
        defaultText: String,
        onValidatedText: (String) -> Unit
    ) : super() {
        this.kind = 2
        this.first = text
        this.flag = resetToDefault
        this.callback = onTextChange
        this.second = defaultText
        this.third = onValidatedText
    }

    /**
     * Builds kind 1. invoke must then receive the typed String; flag carries alwaysUpdate through
     * to the interactor.
     */
    constructor(
        betslipInteractor: BetslipInteractor,
        stake: StakeContainer,
        marketId: String,
        alwaysUpdate: Boolean,
        onValueChange: (String, String, String) -> Unit
    ) : super() {
        this.kind = 1
        this.first = betslipInteractor
        this.second = stake
        this.third = marketId
        this.flag = alwaysUpdate
        this.callback = onValueChange
    }

    /**
     * Builds kind 0. invoke must then receive a LazyListScope, and the fields are passed on to
     * QuickLinks in constructor order.
     */
    constructor(
        data: QuickLinksListViewData,
        cardsEnabled: Boolean,
        layout: w,
        onLinkEvent: Function<*>,
        itemSelected: (ScreenInputAction) -> Unit
    ) : super() {
        this.kind = 0
        this.first = data
        this.flag = cardsEnabled
        this.second = layout
        this.third = onLinkEvent
        this.callback = itemSelected
    }

    /**
     * Builds kind 3. invoke reaches this case through its else branch, so any kind other than 0 to
     * 2 would also take it.
     */
    constructor(
        loaded: FanCashActivityTransactionsViewData.Loaded,
        modifier: Modifier,
        enabled: Boolean,
        viewModel: WalletViewModel,
        onAction: Function1<*, *>
    ) : super() {
        this.kind = 3
        this.first = loaded
        this.second = modifier
        this.flag = enabled
        this.third = viewModel
        this.callback = onAction
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val itemSelected = callback as (ScreenInputAction) -> Unit
                val scope = input as LazyListScope
                return QuickLinks(
                    first as QuickLinksListViewData,
                    flag,
                    second as w,
                    third as Function<*>,
                    itemSelected,
                    scope
                )
            }
            1 -> {
                val value = input as String
                val stake = second as StakeContainer
                val id = stake.winInputViewData.id
                val betslipInteractor = first as BetslipInteractor
                val marketId = third as String
                // The interactor is updated before the listener is called. The listener receives
                // the win input id, the market id and the typed value in that order.
                betslipInteractor.updateFocusInput(id, marketId, value, alwaysUpdate = flag)
                val winInputId = stake.winInputViewData.id
                (callback as (String, String, String) -> Unit).invoke(winInputId, marketId, value)
            }
            2 -> {
                val focusState = input as FocusState
                // Gaining focus does nothing; only losing focus triggers the text clean-up.
                if (!focusState.isFocused) {
                    val text = first as String
                    val length = validatedNumber(text).length
                    val onTextChange = callback as (String) -> Unit
                    // Example: if the text validates to "" or the reset flag is set, the default
                    // text is written back, and only in that path is its validated form sent to
                    // third. Otherwise text such as "5" is parsed as 5.0 and reformatted through
                    // asDecimalWithOneZeroMoney.
                    if (length == 0 || flag) {
                        val defaultText = second as String
                        onTextChange(defaultText)
                        val validated = validatedNumber(defaultText)
                        (third as (String) -> Unit).invoke(validated)
                    } else {
                        onTextChange(asDecimalWithOneZeroMoney(validatedNumber(text).toDouble()))
                    }
                }
            }
            else -> {
                val scope = input as LazyListScope
                val loaded = first as FanCashActivityTransactionsViewData.Loaded
                val transactions: List<FanCashTransactionsViewData> = loaded.items
                val viewModel = third as WalletViewModel
                val onAction = callback as Function1<*, *>
                val modifier = second as Modifier
                val enabled = flag
                // Adds one row per transaction, in list order. Each row shares the same loaded
                // state, modifier, enabled flag, view model and onAction.
                scope.items(transactions) { transaction ->
                    FanCashTransactionItem(transaction, loaded, modifier, enabled, viewModel, onAction)
                }
                // The footer is added after all rows, and only while the next page is still
                // loading.
                if (loaded.nextPageState == FanCashActivityPageState.LOADING) {
                    scope.item { FanCashLoadingFooter() }
                }
            }
        }
        return Unit
    }
}
