package com.welbezo.shared.location.domain

/**
 * When preventSubsequentCheck is true, runVelveTecLoop may run the terms check.
 */
data class VelveTecPacketResponse(
    val packet: String,
    val isMocked: Boolean,
    val preventSubsequentCheck: Boolean,
)
