/*
 * Declares the filter screen's interactor type as an ActionScreenInteractor over the filter view
 * data, Unit and the filter client actions.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.transactionhistory.model.TransactionHistoryFilterViewData
import kotlin.Unit

interface TransactionHistoryFilterInteractorContract : ActionScreenInteractor<
    TransactionHistoryFilterViewData, Unit, TransactionHistoryFilterClientAction
    >
