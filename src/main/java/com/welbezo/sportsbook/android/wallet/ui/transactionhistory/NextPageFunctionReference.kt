/*
 * Adapts nextPage into a plain page-number callback bound to this view model instance.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.sportsbook.android.transactions.viewmodel.TransactionsViewModel

internal fun nextPageAction(viewModel: TransactionsViewModel): (page: Int) -> Unit = viewModel::nextPage
