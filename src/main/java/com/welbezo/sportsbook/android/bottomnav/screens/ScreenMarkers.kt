package com.welbezo.sportsbook.android.bottomnav.screens

/**
 * The web screens' events that the account web action (ScreenActionHandler kind 24) handles:
 * going back pops the screen, ContactSupport opens support, NavigationRequested leaves the web
 * screen for the app's start destination (the browser's in-app link; ScreenSelectAction variant 0).
 */
object GoBack : ScreenMarker

object ContactSupport : ScreenMarker

object NavigationRequested : ScreenMarker
