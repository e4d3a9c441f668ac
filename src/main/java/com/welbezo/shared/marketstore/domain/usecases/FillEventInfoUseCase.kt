/*
 * Turns a grouped list of event updates into one event update; implementations decide how.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate

interface FillEventInfoUseCase {
  operator fun invoke(eventUpdatesGrouped: List<SportsbookDataUpdate.EventUpdate>): SportsbookDataUpdate.EventUpdate
}
