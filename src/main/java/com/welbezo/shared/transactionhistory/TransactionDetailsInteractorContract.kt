package com.welbezo.shared.transactionhistory

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2

/**
 * Exposes the details screen as an action screen with detailed transaction data, Unit, and
 * TransactionDetailsClientAction.
 */
interface TransactionDetailsInteractorContract : ActionScreenInteractor<DetailedTransactionViewDataV2, Unit, TransactionDetailsClientAction>
