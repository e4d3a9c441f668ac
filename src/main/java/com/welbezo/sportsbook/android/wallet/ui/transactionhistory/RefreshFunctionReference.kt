/*
 * Exposes refresh as a no-argument callback bound to the given view model instance.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.sportsbook.android.transactions.viewmodel.TransactionsViewModel

internal fun refreshAction(viewModel: TransactionsViewModel): () -> Unit = viewModel::refresh
