/*
 * A closed set of tile detail shapes, so a when over TileDetailsDomainData can cover the tray,
 * list and hero variants without an else branch. Hero tiles alone need an icon, a non-null color
 * and a HeroType.
 */
package com.welbezo.shared.models.domain.casino

sealed class TileDetailsDomainData {
    data class TrayTileDetailDomainData(
            val title: String,
            val description: String?,
            val tileId: String,
            val backgroundImageUrl: String,
            val tileColorHex: String? = null
    ) : TileDetailsDomainData()


    /**
     * List tiles carry only a title, an id and a background image.
     */
    data class ListTileDetailDomainData(
            val title: String,
            val tileId: String,
            val backgroundImageUrl: String
    ) : TileDetailsDomainData()

    /**
     * buttonLabel and tileMetaData default to null.
     */
    data class HeroTileDetailsDomainData(
            val title: String,
            val description: String?,
            val tileId: String,
            val backgroundImageUrl: String,
            val iconUrl: String,
            val tileColorHex: String,
            val buttonLabel: String? = null,
            val tileMetaData: String? = null,
            val type: HeroType
    ) : TileDetailsDomainData()
}
