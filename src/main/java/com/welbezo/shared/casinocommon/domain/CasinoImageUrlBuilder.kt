package com.welbezo.shared.casinocommon.domain

import com.welbezo.shared.models.domain.casino.CasinoGameImages
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

public interface CasinoImageUrlBuilder {
    /**
     * The default implementation returns an empty string for a null or blank path.
     */
    public fun getImageUrl(path: String?): String

    /**
     * Gets the image url based on the provided tileType.
     */
    public fun getGameImageUrlByTileType(images: CasinoGameImages?, tileType: TileTypeDomainData): String

    /**
     * Based on the hosting environment, it will return the matching Image hostname
     */
    public val imageHostname: String
}
