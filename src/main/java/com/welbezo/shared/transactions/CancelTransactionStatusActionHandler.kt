/*
 * Pins InteractorActionHandler to the cancel transaction status action and input types, giving the
 * factory, interactor and default handler one named type to share.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.transactions.model.CancelTransactionStatusAction
import com.welbezo.shared.transactions.model.CancelTransactionStatusActionInput

interface CancelTransactionStatusActionHandler :
    InteractorActionHandler<CancelTransactionStatusAction, CancelTransactionStatusActionInput>
