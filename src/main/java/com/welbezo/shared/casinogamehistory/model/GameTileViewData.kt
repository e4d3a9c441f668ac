/*
 * View data for a game tile, where only the session info may be null.
 */
package com.welbezo.shared.casinogamehistory.model

data class GameTileViewData(
    val title: String,
    val date: String,
    val imageUrl: String,
    val sessionInfo: InfoItemViewData?,
    val gameInfo: InfoItemViewData,
) {
    companion object {
        /**
         * Placeholder with empty strings and no session info.
         */
        val emptyValue = GameTileViewData(
            title = "",
            date = "",
            imageUrl = "",
            sessionInfo = null,
            gameInfo = InfoItemViewData.emptyValue,
        )
    }
}
