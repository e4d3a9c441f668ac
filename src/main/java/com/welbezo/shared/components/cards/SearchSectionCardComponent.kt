package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.welbezo.shared.white10
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.PreviousSearchComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun SearchSectionCardComponent(
  cardViewData: CardsViewData.SearchSectionCard,
  itemSelected: (ScreenInputAction) -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
  ) {
    CommonTextItemComponent(
      data = cardViewData.title
    )

    val lastIndex = cardViewData.searches.lastIndex
    // Every row except the last starts with a divider. PreviousSearchComponent can change this
    // through updateDivider. The remember call is keyed on the row data and lastIndex, so the
    // starting value is set again when the list grows or changes order.
    cardViewData.searches.forEachIndexed { i, data ->
      var showDivider by remember(data, lastIndex) { mutableStateOf(i != lastIndex) }

      PreviousSearchComponent(
        itemViewData = data,
        isLastIndex = lastIndex == i,
        itemSelected = itemSelected,
        dividerVisibility = { showDivider = it }
      )
      if (showDivider) {
        Divider(
          modifier = Modifier.fillMaxWidth(fraction = 1f),
          color = white10
        )
      }
    }
  }
}
