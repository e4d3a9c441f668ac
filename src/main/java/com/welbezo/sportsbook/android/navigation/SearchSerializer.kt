/*
 * Converts CardsSearchScreen to and from kotlinx serialization formats by hand, using a class
 * descriptor with seven optional elements. When encoding, an element still at its default is
 * skipped unless the format asks for defaults. When decoding, each field starts from those same
 * defaults and is overwritten only by the elements present, in whatever order they arrive. The
 * file-level suppression lets the object reference the library's internal GeneratedSerializer
 * type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welbezo.sportsbook.android.navigation

import com.welbezo.sportsbook.android.R
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

/**
 * Implementing GeneratedSerializer rather than plain KSerializer means the object must also supply
 * childSerializers for its element types.
 */
@OptIn(InternalSerializationApi::class)
object SearchSerializer : GeneratedSerializer<CardsSearchScreen> {
    /**
     * The serial name follows the nested NavScreen.CardsScreen naming used by the other screens.
     * Every element is marked optional, so input that lacks any of them still decodes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.Search") {
        element<String?>("searchQuery", isOptional = true)
        element<String?>("sportAnchor", isOptional = true)
        element<Boolean>("allowLanding", isOptional = true)
        element<Int>("selectedIcon", isOptional = true)
        element<Int>("unselectedIcon", isOptional = true)
        element<String>("title", isOptional = true)
        element<String>("analyticsName", isOptional = true)
    }

    /**
     * Entries follow element index order. Only indices 0 and 1 are nullable, matching searchQuery
     * and sportAnchor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun serialize(encoder: Encoder, value: CardsSearchScreen) {
        encoder.encodeStructure(descriptor) {
            // Each element is written only if the format requests defaults or the value differs
            // from its default. For example, a null searchQuery is omitted unless
            // shouldEncodeElementDefault returns true.
            if (shouldEncodeElementDefault(descriptor, 0) || value.searchQuery != null) {
                encodeNullableSerializableElement(descriptor, 0, serializer<String>(), value.searchQuery)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.sportAnchor != null) {
                encodeNullableSerializableElement(descriptor, 1, serializer<String>(), value.sportAnchor)
            }
            // allowLanding defaults to true, so when defaults are skipped only a false value is
            // written.
            if (shouldEncodeElementDefault(descriptor, 2) || !value.allowLanding) {
                encodeBooleanElement(descriptor, 2, value.allowLanding)
            }
            // These default comparisons must match the starting values in deserialize. Otherwise
            // an omitted element would decode to a different value than the one encoded.
            if (shouldEncodeElementDefault(descriptor, 3) || value.selectedIcon != R.drawable.search_selected) {
                encodeIntElement(descriptor, 3, value.selectedIcon)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.unselectedIcon != R.drawable.search_unselected) {
                encodeIntElement(descriptor, 4, value.unselectedIcon)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.title != "Search") {
                encodeStringElement(descriptor, 5, value.title)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.analyticsName != "search") {
                encodeStringElement(descriptor, 6, value.analyticsName)
            }
        }
    }

    override fun deserialize(decoder: Decoder): CardsSearchScreen {
        return decoder.decodeStructure(descriptor) {
            // Start from the values used when a field is absent
            var searchQuery: String? = null
            var sportAnchor: String? = null
            var allowLanding = true
            var selectedIcon = R.drawable.search_selected
            var unselectedIcon = R.drawable.search_unselected
            var title = "Search"
            var analyticsName = "search"
            while (true) {
                // decodeElementIndex can return indices in any order and returns DECODE_DONE at
                // the end of the structure. Any element never returned keeps its starting value.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current value is passed in as the previous value for the nullable
                    // element.
                    0 -> searchQuery = decodeNullableSerializableElement(descriptor, 0, serializer<String>(), searchQuery)
                    1 -> sportAnchor = decodeNullableSerializableElement(descriptor, 1, serializer<String>(), sportAnchor)
                    2 -> allowLanding = decodeBooleanElement(descriptor, 2)
                    3 -> selectedIcon = decodeIntElement(descriptor, 3)
                    4 -> unselectedIcon = decodeIntElement(descriptor, 4)
                    5 -> title = decodeStringElement(descriptor, 5)
                    6 -> analyticsName = decodeStringElement(descriptor, 6)
                    else -> throw UnknownFieldException(index)
                }
            }
            // The screen is constructed from the decoded query, anchor and landing flag.
            CardsSearchScreen(searchQuery, sportAnchor, allowLanding)
        }
    }
}
