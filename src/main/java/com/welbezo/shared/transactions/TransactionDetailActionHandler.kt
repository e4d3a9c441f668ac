/*
 * Binds the generic interactor action handler to transaction detail actions and their inputs,
 * adding no members.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.transactions.model.TransactionDetailAction
import com.welbezo.shared.transactions.model.TransactionDetailActionInput

/**
 * Implementers satisfy only the parent interface's contract for these two type arguments.
 */
interface TransactionDetailActionHandler : InteractorActionHandler<TransactionDetailAction, TransactionDetailActionInput>
