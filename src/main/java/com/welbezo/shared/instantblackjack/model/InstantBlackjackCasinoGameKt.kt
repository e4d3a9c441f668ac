/*
 * Maps a casino game domain item to InstantBlackjackCasinoGame, keeping id and name; imageUrl is
 * the small tile image, or empty without a builder or a result.
 */
package com.welbezo.shared.instantblackjack.model

import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

fun CasinoContainerItem.CasinoGameDomainItem.toCasinoGame(
  casinoImageUrlBuilder: CasinoImageUrlBuilder? = null,
) =
  InstantBlackjackCasinoGame(
    gameId = this.gameId,
    name = this.name,
    imageUrl = casinoImageUrlBuilder?.getGameImageUrlByTileType(this.images, TileTypeDomainData.SMALL) ?: "",
  )
