/*
 * Serializable pair giving a container's index together with the total count.
 */
package com.welbezo.shared.casino.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoContainerPosition(val index: Int, val count: Int)
