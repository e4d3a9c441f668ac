/*
 * Mutable CMS settings: no token or state at first, DEV environment, and segment "default".
 */
package com.welbezo.shared.casino.data.config

public class CasinoCmsEnvironmentConfiguration {
    public var authToken: String? = null
    public var stateCode: String? = null
    public var environment: CasinoCmsEnvironment = CasinoCmsEnvironment.DEV
    public var segmentCode: String = "default"
}
