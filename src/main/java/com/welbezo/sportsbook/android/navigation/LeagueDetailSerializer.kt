/*
 * Hand-written kotlinx serializer for League with two elements: a required leagueId string and an
 * optional nullable selectedTab. deserialize collects the elements in input order and fails if
 * leagueId never appears. serialize always writes leagueId and writes selectedTab only when it is
 * non-null or the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LeagueDetailSerializer : GeneratedSerializer<League> {
    /**
     * Element 0 is marked required and element 1 optional; these indices must match
     * childSerializers and the when branches below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.LeagueDetail", this, 2).apply {
            addElement("leagueId", isOptional = false)
            addElement("selectedTab", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): League {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // leagueId starts as null so that its absence can be detected after the loop, even though
        // the element itself is a non-null string.
        var leagueId: String? = null
        var selectedTab: String? = null
        var loop = true

        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    leagueId = composite.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    selectedTab = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), selectedTab)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // A missing leagueId raises MissingFieldException naming the descriptor's serial name.
        // selectedTab stays null when absent, which is also the value serialize skips.
        return League(
            leagueId = leagueId ?: throw MissingFieldException("leagueId", descriptor.serialName),
            selectedTab = selectedTab,
        )
    }

    override fun serialize(encoder: Encoder, value: League) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The required element is written unconditionally, so every encoded League carries
        // leagueId.
        composite.encodeStringElement(descriptor, 0, value.leagueId)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.selectedTab != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.selectedTab)
        }
        composite.endStructure(descriptor)
    }
}
