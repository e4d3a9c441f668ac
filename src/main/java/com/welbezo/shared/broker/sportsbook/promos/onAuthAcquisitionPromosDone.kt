package com.welbezo.shared.broker.sportsbook.promos

/**
 * Receives Unit, so there is no loaded data to inspect.
 */
internal fun onAuthAcquisitionPromosDone(result: Unit) {
    // Nothing to do once the authenticated acquisition promos are loaded
}
