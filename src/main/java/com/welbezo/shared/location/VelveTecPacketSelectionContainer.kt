/*
 * Wraps the sorted selection list in one serializable object for getJSMockedScenarios.
 */
package com.welbezo.shared.location

import kotlinx.serialization.Serializable

@Serializable
data class VelveTecPacketSelectionContainer(var items: List<VelveTecPacketSelection>)
