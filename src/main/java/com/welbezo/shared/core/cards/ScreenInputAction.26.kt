package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.components.modal.ModalViewData
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {

  /**
   * Defaulted fields may be absent from encoded input and then decode to these defaults.
   */
  @Serializable
  data class UpdateQuery(
    val query: String,
    val ignoreCharacterCount: Boolean = false,
    val cardAnalytics: ContentCardAnalytics? = null,
    val keyboardSubmission: Boolean = false,
    val searchSuggestionTapped: Boolean = false,
    val autoSearchEnabled: Boolean = false
  ) : ScreenInputAction()

  @Serializable
  data class VoidedOddsInfoClicked(val modalViewData: ModalViewData) : ScreenInputAction()
}
