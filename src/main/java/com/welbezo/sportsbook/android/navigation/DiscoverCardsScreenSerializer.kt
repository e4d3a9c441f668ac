/*
 * Serializes DiscoverScreen by hand against a descriptor whose five elements are all optional.
 * deserialize starts each element from a fixed default and overwrites the ones the input contains.
 * serialize writes an element only when the format encodes defaults or the value differs from that
 * same default, so a skipped element decodes back to its default. The file-level suppression and
 * opt-ins let it use the library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.commonpromotionui.DiscoverTabType
import com.welbezo.sportsbook.android.R
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
object DiscoverCardsScreenSerializer : GeneratedSerializer<DiscoverScreen> {
    /**
     * The serial name repeats the nested NavScreen path. Element indices 0 to 4 must stay aligned
     * with childSerializers, the when branches in deserialize and the indices passed in serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.Discover", this, 5).apply {
            addElement("currentTab", isOptional = true)
            addElement("selectedIcon", isOptional = true)
            addElement("unselectedIcon", isOptional = true)
            addElement("title", isOptional = true)
            addElement("analyticsName", isOptional = true)
        }

    /**
     * Entry i serializes element i: currentTab is nullable, the two icons are Int resource ids and
     * the last two elements are strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(DiscoverTabType.serializer().nullable, Int.serializer(), Int.serializer(), String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): DiscoverScreen {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Elements missing from the input keep these defaults.
        var currentTab: DiscoverTabType? = null
        // Drawable resource ids are Ints, which is why elements 1 and 2 use decodeIntElement and
        // encodeIntElement.
        var selectedIcon = R.drawable.home_selected
        var unselectedIcon = R.drawable.home_unselected
        var title = "Home"
        var analyticsName = "discover"
        var loop = true

        while (loop) {
            // Indices arrive in input order until DECODE_DONE, so any order or subset of elements
            // is accepted; an index outside 0 to 4 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    currentTab = composite.decodeNullableSerializableElement(descriptor, 0, DiscoverTabType.serializer(), currentTab)
                }
                1 -> {
                    selectedIcon = composite.decodeIntElement(descriptor, 1)
                }
                2 -> {
                    unselectedIcon = composite.decodeIntElement(descriptor, 2)
                }
                3 -> {
                    title = composite.decodeStringElement(descriptor, 3)
                }
                4 -> {
                    analyticsName = composite.decodeStringElement(descriptor, 4)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Only currentTab is passed to the DiscoverScreen constructor.
        return DiscoverScreen(
            currentTab = currentTab,
        )
    }

    override fun serialize(encoder: Encoder, value: DiscoverScreen) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.currentTab != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, DiscoverTabType.serializer(), value.currentTab)
        }
        // When defaults are not encoded, an icon equal to its default resource is left out and a
        // different one is written. title follows the same rule: "Home" is dropped while "Live" is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.selectedIcon != R.drawable.home_selected) {
            composite.encodeIntElement(descriptor, 1, value.selectedIcon)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.unselectedIcon != R.drawable.home_unselected) {
            composite.encodeIntElement(descriptor, 2, value.unselectedIcon)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.title != "Home") {
            composite.encodeStringElement(descriptor, 3, value.title)
        }
        // Element 4, declared as analyticsName, is written from value.route and compared with
        // "discover".
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.route != "discover") {
            composite.encodeStringElement(descriptor, 4, value.route)
        }
        composite.endStructure(descriptor)
    }
}
