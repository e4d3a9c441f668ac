package com.welbezo.shared.appevents.domain.actions

import kotlinx.coroutines.flow.Flow

/**
 * Domain actions for app events such as app upgrade and maintenance mode.
 */
interface AppEventsDomainActions {
  /**
   * Default bodies throw NotImplementedError, so every implementation must override all three
   * members.
   */
  val appEvents: Flow<DomainAppEvents>
    get() = TODO()

  fun trackAppUpgradeTap() {
    TODO()
  }

  fun trackAppUpgradeView() {
    TODO()
  }
}
