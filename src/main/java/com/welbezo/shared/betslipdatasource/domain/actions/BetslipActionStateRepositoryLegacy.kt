/*
 * Declares an interface that adds nothing to BetslipActionStateRepository and serves only as a
 * separate type to bind and inject.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository

interface BetslipActionStateRepositoryLegacy : BetslipActionStateRepository
