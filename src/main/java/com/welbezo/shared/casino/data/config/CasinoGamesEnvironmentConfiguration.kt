/*
 * Mutable holder for the casino games state code and environment, starting at DEV.
 */
package com.welbezo.shared.casino.data.config

class CasinoGamesEnvironmentConfiguration {
    var stateCode: String? = null
    var environment: CasinoGamesEnvironment = CasinoGamesEnvironment.DEV
}
