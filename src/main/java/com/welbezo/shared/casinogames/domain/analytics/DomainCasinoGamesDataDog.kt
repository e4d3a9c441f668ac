/*
 * Contract for reporting how many RGS games are available.
 */
package com.welbezo.shared.casinogames.domain.analytics

interface DomainCasinoGamesDataDog {
    fun logRGSAvailableGamesCount(count: Int)
}
