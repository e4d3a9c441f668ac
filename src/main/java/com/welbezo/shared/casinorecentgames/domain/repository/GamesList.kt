/*
 * Serializable recently-played list cached for one user, with the most recent game first.
 */
package com.welbezo.shared.casinorecentgames.domain.repository

import kotlinx.serialization.Serializable

@Serializable
internal data class GamesList(val userId: String, val list: List<GameDetailsDomainData>)
