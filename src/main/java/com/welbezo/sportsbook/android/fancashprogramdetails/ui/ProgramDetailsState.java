/*
 * Provides sample FanCash transaction rows and a snapshot state, both created once when the class
 * loads. Every reader shares the same list and state object for the life of the process.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.h0;

import com.welbezo.sportsbook.shared.response.FanCashBalanceResponse;

import java.util.List;

public abstract class ProgramDetailsState {
    /**
     * Eleven entries that mix earned and converted kinds. Amounts are strings that may start with
     * a minus sign, so readers must parse them before doing arithmetic.
     */
    public static final List sampleTransactions;
    /**
     * Starts holding Boolean.FALSE. Because it is static, one instance is shared by every caller.
     */
    public static final ParcelableSnapshotMutableState isRefreshing;

    static {
        new FanCashBalanceResponse("0", "25.76", "0", "08/30/23");
        // The array length must match the number of assignments; an index past 10 would throw
        // ArrayIndexOutOfBoundsException and fail class initialization.
        FanCashTransactionsState[] elements = new FanCashTransactionsState[11];
        elements[0] = new FanCashTransactionsState("earned", "6.00", "02/24/2022", "Bonus Bets");
        elements[1] = new FanCashTransactionsState("converted", "-4.00", "04/12/2022", "Betting");
        elements[2] = new FanCashTransactionsState("earned", "-8.00", "04/21/2022", "Casino");
        elements[3] = new FanCashTransactionsState("converted", "7.00", "07/09/2022", "Bonus Cash");
        elements[4] = new FanCashTransactionsState("earned", "-6.00", "08/21/2022", "Bonus Bets");
        elements[5] = new FanCashTransactionsState("converted", "5.00", "02/24/2022", "Bonus Cash");
        elements[6] = new FanCashTransactionsState("earned", "8.00", "08/15/2022", "Bonus Cash");
        elements[7] = new FanCashTransactionsState("earned", "4.00", "04/21/2023", "Bonus Cash");
        elements[8] = new FanCashTransactionsState("converted", "-4.00", "06/08/2022", "Casino");
        elements[9] = new FanCashTransactionsState("converted", "-7.00", "08/15/2022", "Bonus Bets");
        elements[10] = new FanCashTransactionsState("earned", "8.00", "08/15/2022", "Bonus Cash");
        sampleTransactions = kotlin.collections.A.l(elements);
        isRefreshing = androidx.compose.runtime.d.R(Boolean.FALSE, h0.f);
        kotlinx.coroutines.flow.q.c(isRefreshing);
    }
}
