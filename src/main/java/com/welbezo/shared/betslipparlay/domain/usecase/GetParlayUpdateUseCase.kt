/*
 * Declares how a streamed parlay, compared with the previous parlay item if there is one, is
 * turned into an optional selection update.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

interface GetParlayUpdateUseCase {
    operator fun invoke(updatedParlay: AvailableParlay, previousParlay: ParlayItemData?): SelectionUpdate?
}
