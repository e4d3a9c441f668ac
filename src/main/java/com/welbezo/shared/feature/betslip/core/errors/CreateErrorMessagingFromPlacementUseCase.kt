/*
 * A single-method contract that turns placement errors into one displayable message.
 */
package com.welbezo.shared.feature.betslip.core.errors

import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError

fun interface CreateErrorMessagingFromPlacementUseCase {
    operator fun invoke(errors: List<BetPlacementError>): BetPlacementErrorMessaging
}
