package com.welbezo.sportsbook.android.navigation

/**
 * Carries out navigation actions on the screen that hosts it.
 */
interface NavEffect
