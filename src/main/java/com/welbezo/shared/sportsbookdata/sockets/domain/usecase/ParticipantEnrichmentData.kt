package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

/**
 * Additional enrichment data for an event participant.
 */
class ParticipantEnrichmentData(
    val id: String,
    val name: String,
    val shortName: String?,
    val veryShortName: String?,
    val abbrev: String?,
    val logo: String?,
)
