/*
 * Declares one flow property whose values may be of any type or null.
 */
package com.welbezo.shared.broker.sportsbook.betslippersistence

import kotlinx.coroutines.flow.Flow

interface PopulateBetslipOnAppStartUseCase {
   val appStartUpRetrieval: Flow<Any?>
   
}
