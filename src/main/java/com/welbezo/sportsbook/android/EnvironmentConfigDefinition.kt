/*
 * Reads the stored ATS settings, picks the base and node URLs for the stored environment, and
 * returns them with the channel, segment and region as the app's EnvironmentConfig.
 */
package com.welbezo.sportsbook.android

import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import com.welbezo.sportsbook.shared.config.SharedATSEnvironment
import com.welbezo.sportsbook.shared.models.AppEnvironment
import com.welbezo.sportsbook.shared.models.SettingsHolder
import org.koin.core.scope.Scope

/**
 * The EnvironmentConfig definition (DefinitionDispatcher kind 0): the ATS environment chosen in the
 * stored settings.
 */
fun createEnvironmentConfig(scope: Scope): EnvironmentConfig {
	// The cast requires the holder's settings to be backed by SharedPreferences; any other
	// implementation throws here.
	val setting = scope.get<SettingsHolder>(null, null).getSettings() as com.russhwolf.settings.SharedPreferencesSettings
	// A missing key yields an empty string, which is passed on unchanged to the ATS environment.
	val channel = setting.getString("db_ats_channel", "")
	val segment = setting.getString("db_ats_segment", "")
	val region = setting.getString("db_ats_region", "")
	// The stored int is a position in AppEnvironment's declaration order; a missing key gives 0,
	// the first entry, and an out-of-range value throws.
	val atsEnvironment = AppEnvironment.entries[setting.getInt("db_ats_environment", 0)]
	// ATS base URL and node URL for the selected environment
	val (environmentUrl, socketUrl) = when (atsEnvironment) {
		// DEFAULT and PREVIEW share production's URLs.
		AppEnvironment.PROD, AppEnvironment.DEFAULT, AppEnvironment.PREVIEW -> "https://sportsbook.prod.example" to "https://sportsbook-node.prod.example"
		AppEnvironment.DEV -> "https://sportsbook.dev.example" to "https://sportsbook-node.dev.example"
		AppEnvironment.INF_DEV -> "https://sportsbook.infdev.example" to "https://sportsbook-node.infdev.example"
		AppEnvironment.TEST -> "https://sportsbook.test.example" to "https://sportsbook-node.test.example"
		AppEnvironment.CERT -> "https://sportsbook.cert.example" to "https://sportsbook-node.cert.example"
		AppEnvironment.DGE -> "https://sportsbook.dge.example" to "https://sportsbook-node.dge.example"
	}
	return EnvironmentConfig(
		sharedAtsEnvironment = SharedATSEnvironment(
			atsUrl = environmentUrl,
			nodeUrl = socketUrl,
			atsChannel = channel,
			atsSegment = segment,
			atsRegion = region
		)
	)
}
