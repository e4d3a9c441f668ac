/*
 * Records widget impressions. A visible widget runs a TrackCardImpressionJob with device, render,
 * text and card type details, and a hidden one runs a WidgetSeenTimestampJob for the same page and
 * widget pair. Both jobs run on the impression actions' dispatcher through withContext, so the
 * caller suspends until the job finishes.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.core.device.getDeviceId
import kotlinx.coroutines.withContext
import unnamed.ImpressionsInteractor
import unnamed.TrackCardImpressionJob
import unnamed.WidgetData
import unnamed.WidgetSeenTimestampJob

suspend fun CardDealerInteractor.trackWidgetVisibility(
  visible: Boolean,
  pageId: String,
  widgetId: String,
  visibleText: String,
  cardType: String,
  pageRenderId: String?,
) {
  if (visible) {
    // This cast throws ClassCastException if impressionsDomainActions is not an
    // ImpressionsInteractor, and the same holds in the hidden branch.
    val interactor = impressionsDomainActions as ImpressionsInteractor
    val eventId = WidgetData(pageId, widgetId)
    val deviceId = getDeviceId(interactor.deviceIdCacheStore)

    withContext(
      interactor.impressionActions.dispatcher,
      { TrackCardImpressionJob(
        interactor,
        eventId,
        pageId,
        widgetId,
        deviceId,
        pageRenderId,
        visibleText,
        cardType,
      ).invoke() },
    )

  } else {
    val interactor = impressionsDomainActions as ImpressionsInteractor
    val eventId = WidgetData(pageId, widgetId)

    withContext(
      interactor.impressionActions.dispatcher,
      { WidgetSeenTimestampJob(interactor, eventId).invoke() },
    )
  }
}
