package com.welbezo.shared.transactionhistory

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.transactionhistory.model.TransactionHistoryV3ViewData
import kotlin.Unit

/**
 * Defines the interface for the main interactor of the TransactionHistory screen,
 * representing all possible processes.
 *
 * The interactor represents the Business Process Area of the screen.
 */
interface TransactionHistoryInteractorContract : ActionScreenInteractor<
    TransactionHistoryV3ViewData, Unit, TransactionHistoryClientAction
    >
