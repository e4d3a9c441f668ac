/*
 * Mutable state shared by the config actions and the client provider. It starts on DEV with no
 * header values set.
 */
package com.welbezo.shared.api.fanid.config

class FanIdEnvironmentConfiguration {
	var authHeader: String? = null
	var sessionId: String? = null
	var streamId: String? = null
	var environment: FanIdEnvironment = FanIdEnvironment.DEV
}
