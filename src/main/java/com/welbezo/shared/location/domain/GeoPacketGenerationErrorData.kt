/*
 * Pairs an error code with its packet error type.
 */
package com.welbezo.shared.location.domain

data class GeoPacketGenerationErrorData(val errorCode: String, val packetErrorType: PacketErrorType)
