package com.welbezo.market.updates

/**
 * Looks players up in the player store that loaded pages fill.
 */
internal class PlayerStoreLookup(
    private val playerStore: MarketUpdateStore,
) : MarketUpdateListener {

    /**
     * The stored player with the given id, or null when no loaded page named it.
     */
    fun getPlayer(id: String): PlayerData? = (playerStore as MarketUpdatesStateHolder).playersById.value[id]
}
