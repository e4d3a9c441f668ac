package com.welbezo.domain.videostreaming.models

/**
 * Data type that holds our stream data.
 */
data class AvailableStreamData(
    val eventId: String,
    val streamId: String,
    val dmas: List<DmaData>,
    val protocols: ArrayList<StreamFormat>,
    val link: String,
    val phase: StreamStatus,
    val videoPlayerType: PlayerType,
    val streamProvider: String?
)
