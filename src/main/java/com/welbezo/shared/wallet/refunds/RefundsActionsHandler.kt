/*
 * Specialises InteractorActionHandler to the refunds types RefundsActions and RefundsInputActions.
 */
package com.welbezo.shared.wallet.refunds

import com.welbezo.shared.core.InteractorActionHandler

interface RefundsActionsHandler : InteractorActionHandler<RefundsActions, RefundsInputActions>
