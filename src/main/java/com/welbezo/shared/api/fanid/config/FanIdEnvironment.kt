/*
 * Pairs each shared ApiEnvironment with the auth service base URL for that environment. Several
 * entries share a host, so only the paired ApiEnvironment tells them apart.
 */
package com.welbezo.shared.api.fanid.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class FanIdEnvironment(
	val baseUrl: String,
	val environment: ApiEnvironment
) {
	DEV("https://auth.dev.service.example", ApiEnvironment.DEV),
	INF_DEV("https://auth.infra.qa.service.example", ApiEnvironment.INF_DEV),
	TEST("https://auth.qa.service.example", ApiEnvironment.TEST),
	/**
	 * CERT and DGE use the same host as TEST, and PREVIEW uses the same host as PROD.
	 */
	CERT("https://auth.qa.service.example", ApiEnvironment.CERT),
	DGE("https://auth.qa.service.example", ApiEnvironment.DGE),
	PROD("https://auth.service.example", ApiEnvironment.PROD),
	PREVIEW("https://auth.service.example", ApiEnvironment.PREVIEW)
}
