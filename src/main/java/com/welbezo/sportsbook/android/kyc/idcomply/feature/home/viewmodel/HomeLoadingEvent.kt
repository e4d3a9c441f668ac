package com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel

/**
 * The home state posted while the ID verification token and configuration are loading.
 */
object HomeLoadingEvent : HomeState()
