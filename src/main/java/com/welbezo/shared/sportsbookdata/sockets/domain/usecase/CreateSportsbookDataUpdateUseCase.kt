/*
 * Contract that turns one DataSocketResponse into a list of SportsbookDataUpdate values, so one
 * response may give several updates or none.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.sportsbookdata.sockets.domain.model.DataSocketResponse

interface CreateSportsbookDataUpdateUseCase {
    operator fun invoke(response: DataSocketResponse): List<SportsbookDataUpdate>
}
