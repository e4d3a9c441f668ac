package com.welbezo.shared.commonui.components.promos

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

/**
 * Both action type arguments need serializers; a missing title decodes as null.
 */
@Serializable
data class CommonOfferContainerViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>(
  val title: TextItemViewData? = null,
  val offers: List<CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>>,
)
