/*
 * Holds a featured item's header data. Its equality checks cover icons, title and stringified
 * metadata rows, with null icons or title dropped, while the deprecated titleItems and metadata
 * are left out.
 */
package com.welbezo.shared.commonmarketui.model

import com.welbezo.shared.core.StringifiedEquality

data class FeaturedItemHeaderViewData(
    val icons: List<String>?,
    val title: String?,
    val metadataRows: List<FeaturedHeaderMetadataRow>,
    @Deprecated("")
    val titleItems: List<FeaturedHeaderTitleItem>? = null,
    @Deprecated("")
    val metadata: List<FeaturedHeaderMetadataItem>? = null
) : StringifiedEquality {
    override fun provideEqualityChecks(): List<String?> {
        return listOfNotNull(
            icons?.joinToString(),
            title,
            metadataRows.joinToString { row -> row.stringify() }
        )
    }
}
