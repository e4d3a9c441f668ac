/*
 * Carries the region code of one announced state change to flow collectors.
 */
package com.welbezo.shared.location.domain.statechange

data class StateChangeUpdate(val regionCode: String)
