package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.cards.ScreenInputAction

import kotlinx.serialization.Serializable

@Serializable
data class TabViewData(
  val id: String,
  val title: TextGroupViewData,
  val isSelected: Boolean,
  val tabAction: ScreenInputAction
): StringifiedEquality {
  /**
   * Only title and isSelected feed the equality checks; id and tabAction are left out.
   */
  override fun provideEqualityChecks(): List<String> = listOf(
    title.stringify(), isSelected.toString()
  )
}
