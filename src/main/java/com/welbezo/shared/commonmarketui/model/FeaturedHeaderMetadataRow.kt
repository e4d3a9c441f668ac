/*
 * Groups metadata items into a row whose equality check is one string, each item's stringify
 * output joined with ", ".
 */
package com.welbezo.shared.commonmarketui.model

import com.welbezo.shared.core.StringifiedEquality

data class FeaturedHeaderMetadataRow(
    val metadataItems: List<FeaturedHeaderMetadataItem>
) : StringifiedEquality {

    override fun provideEqualityChecks(): List<String?> {
        return listOf(metadataItems
            .joinToString { metadata -> metadata.stringify() })
    }
}
