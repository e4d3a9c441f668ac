/*
 * F2P settings: geo state code and environment, DEV by default.
 */
package com.welbezo.shared.casino.data.config

public class CasinoF2pEnvironmentConfiguration {
    public var stateCode: String? = null
    public var environment: CasinoGamesEnvironment = CasinoGamesEnvironment.DEV
}
