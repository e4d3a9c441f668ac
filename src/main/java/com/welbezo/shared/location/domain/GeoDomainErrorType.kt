package com.welbezo.shared.location.domain

/**
 * A packet the check API rejects is a PACKET_ERROR; a packet the SDK fails to produce is SYSTEM.
 */
enum class GeoDomainErrorType {
    SYSTEM,
    PACKET_ERROR
}
