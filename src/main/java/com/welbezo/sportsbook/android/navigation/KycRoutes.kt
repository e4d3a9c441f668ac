package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.Serializable

/**
 * The type-safe routes of the KYC flow: its start, its steps and its result. The bottom navigation
 * hides banners while one of them is the current destination.
 */
@Serializable
data object KycStartRoute

@Serializable
data object KycStepRoute

@Serializable
data object KycResultRoute
