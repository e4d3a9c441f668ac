/*
 * Turns the transaction type, grouped venues, balance and selection into the screen's view state.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData

interface CashAtRetailSportsbookViewDataProvider {
    /**
     * The defaults describe the state before any data or choice exists: no venues, a zero amount,
     * no state, and index -1, which matches no list position.
     */
    operator fun invoke(
        transactionType: CashAtRetailSportsbookTransactionType,
        locations: Map<String, List<CashAtRetailSportsbookLocation>> = emptyMap(),
        withdrawalableAmount: Double = 0.0,
        selectedState: String? = null,
        selectedLocationIndex: Int = -1,
    ): ViewState<CashAtRetailSportsbookPageViewData, Unit>
}
