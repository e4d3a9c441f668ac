/*
 * Turns one status string from the server into a MyBetsStatus by upper-casing it and matching it
 * against known spellings. Several spellings can map to one case, and anything unmatched becomes
 * None. Encoding is a no-op.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MyBetsStatusSerializer : KSerializer<MyBetsStatus> {

    /**
     * Class-kind descriptor with no elements, named after the serializer.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("MyBetsStatusSerializer") {}

    // Statuses are only read from the server; nothing is written.
    override fun serialize(encoder: Encoder, value: MyBetsStatus) {
    }

    override fun deserialize(decoder: Decoder): MyBetsStatus {
        // Upper-casing first makes the match case-insensitive, so "Won", "won" and "WIN" all give
        // Won, and "not_set" gives Open just like "OPEN".
        return when (decoder.decodeString().uppercase()) {
            "CASHED OUT" -> MyBetsStatus.CashOut
            "NOT_SET" -> MyBetsStatus.Open
            "CANCELLED" -> MyBetsStatus.Cancelled
            "WIN" -> MyBetsStatus.Won
            "WON" -> MyBetsStatus.Won
            "LOSE" -> MyBetsStatus.Lost
            "LOST" -> MyBetsStatus.Lost
            "OPEN" -> MyBetsStatus.Open
            "PUSH" -> MyBetsStatus.Push
            "VOID" -> MyBetsStatus.Void
            "PENDING" -> MyBetsStatus.Pending
            "CONTACT_SUPPORT" -> MyBetsStatus.ContactSupport
            "HALF_WIN" -> MyBetsStatus.HalfWin
            "HALF_LOSE" -> MyBetsStatus.HalfLose
            else -> MyBetsStatus.None
        }
    }
}
