/*
 * Binds the filter handler contract to the filter action and input types.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.core.InteractorActionHandler

interface TransactionHistoryFilterActionHandler : InteractorActionHandler<TransactionHistoryFilterClientAction, TransactionHistoryFilterClientInput>
