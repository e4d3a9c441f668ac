/*
 * Models casino widget entries as a sealed hierarchy of four serializable variants that share id,
 * background, title and scheduling strings, each variant adding its own display fields; the hero
 * variant decodes its nested link lists through a custom serializer.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, a `when` over this type must cover all four variants.
 */
sealed class WidgetDataItem {
    abstract val id: String
    abstract val background: String
    abstract val title: String
    abstract val scheduling: String

    /**
     * Link may be null; tileColorHex is read from the JSON key "tileColor".
     */
    @Serializable
    data class HeroWidgetDataItem(
        @Serializable(with = UnwrappingHeroMetaDataItemSerializer::class)
        val link: List<List<HeroMetaDataItem>>?,
        val icon: String,
        override val id: String,
        override val background: String,
        override val title: String,
        override val scheduling: String,
        val description: String,
        @SerialName(value = "tileColor")
        val tileColorHex: String,
    ) : WidgetDataItem()


    /**
     * Carries only the four shared fields.
     */
    @Serializable
    data class ListWidgetDataItem(
        override val scheduling: String,
        override val id: String,
        override val background: String,
        override val title: String
    ) : WidgetDataItem()


    @Serializable
    data class TrayWidgetDataItem(
        override val scheduling: String,
        override val id: String,
        override val background: String,
        override val title: String,
        val description: String,
        @SerialName(value = "tileColor")
        val tileColorHex: String,
    ) : WidgetDataItem()


    /**
     * Matches the tray variant but has no tile colour.
     */
    @Serializable
    data class ThemeTrayWidgetDataItem(
        override val scheduling: String,
        override val id: String,
        override val background: String,
        override val title: String,
        val description: String,
    ) : WidgetDataItem()
}
