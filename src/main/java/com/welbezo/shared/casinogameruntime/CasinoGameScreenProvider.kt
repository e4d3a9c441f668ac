/*
 * Maps a casino game domain item and its launch data into the view data that the game screen
 * renders. Common fields are read once from the item. The kind of game data then picks the web or
 * the native view data type.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casino.model.OrientationViewData
import com.welbezo.shared.casinogameruntime.domain.model.GameDomainData
import com.welbezo.shared.casinogameruntime.ext.getPlatformFile
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

internal fun createCasinoGameViewData(
    casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
    stateCode: String,
    gameData: GameDomainData,
    shouldRecordConsoleLogs: Boolean,
): CasinoGameViewData {
    val gameId = casinoGameDomainItem.gameId
    val aggregator = casinoGameDomainItem.aggregator
    val provider = casinoGameDomainItem.provider
    val name = casinoGameDomainItem.name
    // A missing game type becomes an empty string.
    val type = casinoGameDomainItem.type ?: ""
    val orientation = OrientationViewData.from(casinoGameDomainItem.orientation)
    // If the aggregator lookup returns null, the platform file is null as well.
    val platformFile = CasinoGameAggregator.valueOfOrNull(casinoGameDomainItem.aggregator)?.getPlatformFile()
    val shouldUseRemoteURL = casinoGameDomainItem.shouldUseRemoteURL
    return when (gameData) {
        is GameDomainData.Web -> {
            CasinoGameViewData.Web(
                gameId,
                aggregator,
                provider,
                name,
                type,
                orientation,
                stateCode,
                gameData.url,
                platformFile,
                shouldUseRemoteURL,
                shouldRecordConsoleLogs,
            )
        }

        is GameDomainData.Native -> {
            // Native games take no URL, platform file, remote URL flag or console log flag, so
            // those inputs go unused on this branch.
            CasinoGameViewData.Native(
                gameId,
                aggregator,
                provider,
                name,
                type,
                orientation,
                stateCode,
            )
        }
    }
}
