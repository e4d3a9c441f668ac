package com.welbezo.shared.appevents.domain.actions

/**
 * App Events Used To Trigger Events
 */
sealed class DomainAppEvents {
  /**
   * Plain classes, not data classes, so two events with equal titles compare unequal.
   */
  class AppUpgrade(val title: String): DomainAppEvents()
  class MaintenanceMode(val title: String): DomainAppEvents()
  object NoEvent: DomainAppEvents()
}
