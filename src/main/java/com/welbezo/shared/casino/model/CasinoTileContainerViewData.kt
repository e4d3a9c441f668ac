/*
 * Holds the display data for one casino tile container: its layout type, optional header and
 * images, row and column counts, the tiles it shows and optional jackpot info.
 */
package com.welbezo.shared.casino.model

data class CasinoTileContainerViewData(
    val id: String,
    val type: ContainerTypeViewData,
    val header: CasinoContainerHeaderViewData? = null,
    val imageUrl: String? = null,
    val backgroundUrl: String? = null,
    val rows: Int = 0,
    val columns: Int = 0,
    val items: List<CasinoTileViewData>,
    val position: CasinoContainerPosition? = null,
    val jackpotInfo: MultiJackpotViewData? = null,
)
