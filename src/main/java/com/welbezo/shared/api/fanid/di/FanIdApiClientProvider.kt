/*
 * Builds the ApiClient for this API from the shared configuration. The host and optional headers
 * are read through lambdas, so updates made through the config actions take effect without
 * building a new client.
 */
package com.welbezo.shared.api.fanid.di

import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import io.ktor.client.request.header

internal class FanIdApiClientProvider(
	private val clientProvider: HttpClientProvider,
	private val config: FanIdEnvironmentConfiguration,
	private val appConfig: AppConfig,
	private val defaultRequestBuilder: GetDefaultRequestBuilder,
	private val logbook: Logbook
) {
	companion object {
		/**
		 * Header names used for the three optional values; changing them changes what the server
		 * receives.
		 */
		const val HEADER_AUTHORIZATION = "Authorization"
		const val HEADER_SESSION_ID = "X-FRG-SS"
		const val HEADER_STREAM_ID = "X-FRG-SI"
	}

	/**
	 * The base URL is passed as a lambda over config.environment. A later updateEnvironment
	 * therefore switches the host for calls made after it.
	 */
	fun provide(): ApiClient {
		return ApiClient(
			clientProvider,
			logbook,
			appConfig,
			{ config.environment.baseUrl },
			defaultRequestBuilder.invoke(false) {
				// Each header is only added while its value is set
				config.authHeader?.let { header(HEADER_AUTHORIZATION, it) }
				config.sessionId?.let { header(HEADER_SESSION_ID, it) }
				config.streamId?.let { header(HEADER_STREAM_ID, it) }
			}
		)
	}
}
