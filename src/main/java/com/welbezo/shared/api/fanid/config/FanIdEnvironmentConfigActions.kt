/*
 * Writes values into the single shared FanIdEnvironmentConfiguration. The API client's base URL
 * and header lambdas read that object when they run, so an update shows up in later calls.
 */
package com.welbezo.shared.api.fanid.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class FanIdEnvironmentConfigActions(
	private val config: FanIdEnvironmentConfiguration
) : EnvironmentConfiguration {
	/**
	 * Passing null clears the value, so the Authorization header stops being added.
	 */
	fun updateAuthHeader(header: String?) {
		config.authHeader = header
	}

	override fun updateEnvironment(environment: ApiEnvironment) {
		// Takes the first entry paired with the given ApiEnvironment. If no entry matches, the
		// current environment is left as it is, not reset to DEV.
		val fanIdEnvironment = FanIdEnvironment.entries.firstOrNull { it.environment == environment }
		if (fanIdEnvironment != null) {
			config.environment = fanIdEnvironment
		}
	}

	fun updateSessionId(id: String?) {
		config.sessionId = id
	}

	fun updateStreamId(id: String?) {
		config.streamId = id
	}
}
