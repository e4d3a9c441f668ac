/*
 * Serializable login message that nests a SportsbookLoginRequest under a key spelled exactly like
 * its type name.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SportsbookLogin(
    val SportsbookLoginRequest: SportsbookLoginRequest
)
