/*
 * Names the InteractorActionHandler type bound to this screen's screen actions and input actions.
 */
package com.welbezo.shared.withdrawalCancellationLimits

import com.welbezo.shared.core.InteractorActionHandler

interface RestrictWithdrawalCancellationActionHandler : InteractorActionHandler<RestrictWithdrawalCancellationScreenActions, RestrictWithdrawalCancellationScreenInputActions>
