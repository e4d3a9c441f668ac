package com.welbezo.shared.location.domain

/**
 * runVelveTecLoop pairs PACKET_ERROR with a failed packet request.
 */
enum class GeoDomainErrorType {
    SYSTEM,
    PACKET_ERROR
}
