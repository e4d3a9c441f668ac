/*
 * Models one head-to-head row as either a bar row or a pair of left and right text stats, with
 * centerText shared by both.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Decoding picks the subclass through HeadToHeadRowSerializer, based on the JSON type field.
 */
@Serializable(with = HeadToHeadRowSerializer::class)
sealed class HeadToHeadRowResponse {
    abstract val centerText: String

    @Serializable
    data class HeadToHeadBarRowResponse(
        override val centerText: String,
        val barRow: HeadToHeadBarResponse
    ) : HeadToHeadRowResponse()

    @Serializable
    data class HeadToHeadTextRowResponse(
        override val centerText: String,
        val leftStat: HeadToHeadTextResponse,
        val rightStat: HeadToHeadTextResponse
    ) : HeadToHeadRowResponse()
}
