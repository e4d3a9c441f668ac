package com.welbezo.shared.transactionhistory

import com.welbezo.shared.core.InteractorActionHandler

/**
 * Narrows the generic handler to transaction history actions and inputs.
 */
interface TransactionHistoryActionHandler : InteractorActionHandler<TransactionHistoryClientAction, TransactionHistoryClientInput>
