/*
 * Declares the contract that turns a cancel-transaction status payload into the view data for the
 * status screen.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.transactions.model.CancelTransactionStatusViewData

interface CancelTransactionStatusScreenViewDataProvider {
    suspend operator fun invoke (data: CancelTransactionStatusScreenPayloadData): CancelTransactionStatusViewData
}
