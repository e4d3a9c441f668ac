/*
 * Lists the events that the transaction history screen can receive. Each event carries an
 * eventType string that buildType derives from the event's own class. Because the class is sealed,
 * a when over these events can be exhaustive.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.core.buildType

sealed class TransactionHistoryClientInput(val eventType: String) {
    /**
     * sid is passed on as given, with no format check here.
     */
    data class TransactionClicked(val sid: String) : TransactionHistoryClientInput(buildType(TransactionClicked::class))
    /**
     * nextPage is the page number to request, and this class does not check its range.
     */
    data class LoadNextPage(val nextPage: Int) : TransactionHistoryClientInput(buildType(LoadNextPage::class))
    data object CloseClicked : TransactionHistoryClientInput(buildType(CloseClicked::class))
    data object FilterClicked : TransactionHistoryClientInput(buildType(FilterClicked::class))
    data object DepositClicked : TransactionHistoryClientInput(buildType(DepositClicked::class))
    data object WithdrawClicked : TransactionHistoryClientInput(buildType(WithdrawClicked::class))
    data object CloseDetailTransaction : TransactionHistoryClientInput(buildType(CloseDetailTransaction::class))
    data object CloseFilters : TransactionHistoryClientInput(buildType(CloseFilters::class))
    data object ApplyFiltersClicked : TransactionHistoryClientInput(buildType(ApplyFiltersClicked::class))
}
