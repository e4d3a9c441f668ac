/*
 * A serializable set of long, short and very short names, each optional and null when absent.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class NamesDataResponse(
    val longName: String? = null,
    val shortName: String? = null,
    val veryshortName: String? = null,
)
