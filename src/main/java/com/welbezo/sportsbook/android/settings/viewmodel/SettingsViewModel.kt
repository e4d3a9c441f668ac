package com.welbezo.sportsbook.android.settings.viewmodel

// The settings screen's view model under the name the settings sketches import (AppHelpers'
// SettingsScreen, the bottom-nav holders of MultiCaseComposableLambda): the tree's
// AccountPreferencesViewModel, which the built settings screen (BetAndOddsSettingsScreen) takes.
typealias SettingsViewModel = AccountPreferencesViewModel
