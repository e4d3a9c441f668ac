/*
 * Mutable holder for the session token and chosen environment, starting with no token and DEV.
 */
package com.welbezo.shared.probo.graph.config

class FanaticsProboConfiguration {
    var sessionToken: String? = null
    var env: FanaticsProboEnvironment = FanaticsProboEnvironment.DEV
}
