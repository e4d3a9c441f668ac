package com.welbezo.shared.appevents.domain.actions

import com.welbezo.shared.appevents.domain.usecase.CreateDomainAppEventsUseCase
import com.welbezo.shared.appevents.domain.usecase.RequestBuilderConfigUpdateDelegate
import com.welbezo.shared.appevents.domain.usecase.TrackForceAppUpgradeUseCases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * A default implementation of [AppEventsDomainActions]
 *
 * @param appEventsUseCase See [CreateDomainAppEventsUseCase]
 * @param appUpgradeUseCase See [TrackForceAppUpgradeUseCases]
 * @param requestBuilderConfigUpdateDelegate See [RequestBuilderConfigUpdateDelegate]
 */
internal class DefaultAppEventsDomainActions(
  private val appEventsUseCase: CreateDomainAppEventsUseCase,
  private val appUpgradeUseCase: TrackForceAppUpgradeUseCases,
  private val requestBuilderConfigUpdateDelegate: RequestBuilderConfigUpdateDelegate
): AppEventsDomainActions {
  /**
   * The getter builds a new flow on each access, so these side effects run once per collector, not
   * once per event overall.
   */
  override val appEvents: Flow<DomainAppEvents>
    get() = appEventsUseCase().onEach { event ->

      // Update Request Builder With App Event Status
      requestBuilderConfigUpdateDelegate.lastAppEvent = event

      // Track App Upgrade View When App Update Event Is Received
      if (event is DomainAppEvents.AppUpgrade) {
        // Every AppUpgrade event already tracks a view here, so also calling trackAppUpgradeView
        // for it records the view twice.
        appUpgradeUseCase.forceAppUpgradeView()
      }
    }

  override fun trackAppUpgradeTap() {
    appUpgradeUseCase.forceAppUpgradeTapped()
  }

  override fun trackAppUpgradeView() {
    appUpgradeUseCase.forceAppUpgradeView()
  }
}
