/*
 * Holds a failed packet result: an optional error type, a code and a mock flag.
 */
package com.welbezo.shared.location.domain

data class VelveTecPacketErrorResponse(
    val packetErrorType: PacketErrorType?,
    val errorCode: String,
    val isMocked: Boolean
)
