/*
 * Holds a fixed list of sample FanCash transactions and one scrolling flag that every reader
 * shares. Both are created once, the first time the object is used.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welbezo.sportsbook.shared.response.FanCashBalanceResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * As a Kotlin object, its properties and init blocks run once, top to bottom, on first access.
 */
object ProgramDetailsState {
    init {
        FanCashBalanceResponse("0", "25.76", "0", "08/30/23")
    }

    /**
     * Eleven entries, each made from four strings. The list is internal, so only this module can
     * read it, and its entries are not in date order.
     */
    @JvmField
    internal val sampleTransactions: List<FanCashTransactionsState> = listOf(
        FanCashTransactionsState("earned", "6.00", "02/24/2022", "Bonus Bets"),
        FanCashTransactionsState("converted", "-4.00", "04/12/2022", "Betting"),
        FanCashTransactionsState("earned", "-8.00", "04/21/2022", "Casino"),
        FanCashTransactionsState("converted", "7.00", "07/09/2022", "Bonus Cash"),
        FanCashTransactionsState("earned", "-6.00", "08/21/2022", "Bonus Bets"),
        FanCashTransactionsState("converted", "5.00", "02/24/2022", "Bonus Cash"),
        FanCashTransactionsState("earned", "8.00", "08/15/2022", "Bonus Cash"),
        FanCashTransactionsState("earned", "4.00", "04/21/2023", "Bonus Cash"),
        FanCashTransactionsState("converted", "-4.00", "06/08/2022", "Casino"),
        FanCashTransactionsState("converted", "-7.00", "08/15/2022", "Bonus Bets"),
        FanCashTransactionsState("earned", "8.00", "08/15/2022", "Bonus Cash"),
    )

    // isScrolling starts false and is created once at class load, so every reader shares the
    // same state. The what is FanCash list writes whether it is being scrolled.
    @JvmField
    val isScrolling: MutableState<Boolean> = mutableStateOf(false)

    init {
        MutableStateFlow(isScrolling)
    }
}
