package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository

/**
 * Represents an interface for managing and interacting with the actions state of a betslip.
 *
 * See [BetslipActionStateRepository] for more functionality.
 */
interface BetslipActionStateBroker : BetslipActionStateRepository
