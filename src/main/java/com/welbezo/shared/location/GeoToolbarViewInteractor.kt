/*
 * Publishes toolbar geolocation state to UI callers and forwards retry requests to the actions
 * repository.
 */
package com.welbezo.shared.location

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.location.domain.GeoActionsRepository
import com.welbezo.shared.location.model.GeoToolbarIconColor
import com.welbezo.shared.location.model.GeoToolbarStatus
import com.welbezo.shared.location.model.GeoToolbarViewData
import org.koin.core.context.GlobalContext

/**
 * The constructor is internal, so callers outside the module obtain instances through get.
 */
class GeoToolbarViewInteractor internal constructor(
    dataProvider: GeoToolbarViewDataProvider,
    private val geoActionsRepository: GeoActionsRepository,
) : CoreInteractor() {
  /**
   * Invokes the provider once at construction and publishes in the view model scope; until the
   * flow emits, callers see an unknown, yellow, error placeholder.
   */
  val toolbarData: CorePublisher<GeoToolbarViewData> =
      dataProvider()
          .toCorePublisher(
              coroutineScope = coreViewModelScope,
              initial = GeoToolbarViewData(
                  "Unknown",
                  GeoToolbarIconColor.YELLOW,
                  GeoToolbarStatus.ERROR,
              ),
          )

  fun retry() {
    geoActionsRepository.retry()
  }

  companion object {
    // Resolves the interactor from the root scope of the started Koin application
    fun get(): GeoToolbarViewInteractor = GlobalContext.get().get()
  }
}
