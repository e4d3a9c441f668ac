/*
 * Mutable CAT token and environment state; starts at DEV with no token.
 */
package com.welbezo.shared.api.cat.config

public class CatEnvironmentConfiguration {
    public var authToken: String? = null
    public var environment: CatEnvironment = CatEnvironment.DEV
}
