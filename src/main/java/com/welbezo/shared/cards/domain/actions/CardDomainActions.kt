/*
 * Declares card-domain operations to stage a placed bet and to consume the staged placement, which
 * may come back null.
 */
package com.welbezo.shared.cards.domain.actions

import com.welbezo.shared.cards.domain.mybets.StagedBetPlacement

interface CardDomainActions {
    fun consumeStagedBetPlacement(): StagedBetPlacement?

    fun stageBetPlaced(betPlacement: StagedBetPlacement)
}
