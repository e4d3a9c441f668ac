/*
 * Screen data for the debug menu: the tile view data to display.
 */
package com.welbezo.shared.casinodebugmenu

import com.welbezo.shared.casino.model.CasinoTileViewData

class CasinoDebugMenuPageViewData(
    val items: List<CasinoTileViewData>
)
