/*
 * Holds one EventAtsSourceData event and no other fields.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

data class CardsData(
    val event: EventAtsSourceData,
)
