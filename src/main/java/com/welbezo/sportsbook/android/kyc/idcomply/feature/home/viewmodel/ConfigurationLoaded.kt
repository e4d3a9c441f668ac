package com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel

/**
 * The home state posted once the token and configuration are loaded, so the ID verification flow
 * can start.
 */
object ConfigurationLoaded : HomeState()
