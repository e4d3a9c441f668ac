package com.welbezo.shared.betslip.placed

import com.welbezo.shared.betslip.BetPlacedFooterViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.mybets.model.MyBetsItemViewData
import kotlinx.serialization.Serializable

/**
 * Decoding openBets uses the polymorphic module from BetPlacedSerializerModuleProvider. mivoRio is
 * deprecated but has no default, so callers must still set it.
 */
@Serializable
data class BetPlacedScreenData(
  val title: String,
  val metadataItems: List<BetPlacedMetadataItem>,
  val keepBets: Boolean = false,
  @Deprecated("")
  val mivoRio: MyBetsItemViewData,
  val openBets: OpenBetsContentType,
  val notification: NotificationBoxViewData? = null,
  val betPlacedFooterViewData: BetPlacedFooterViewData? = null,
)
