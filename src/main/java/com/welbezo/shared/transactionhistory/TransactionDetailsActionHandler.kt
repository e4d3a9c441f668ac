/*
 * Binds the InteractorActionHandler contract to details inputs and details client actions.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.core.InteractorActionHandler

interface TransactionDetailsActionHandler : InteractorActionHandler<TransactionDetailsClientAction,
        TransactionDetailsClientInput>
