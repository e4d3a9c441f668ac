/*
 * Draws one row of a search section: an optional icon, a title that takes the spare width, and an
 * optional remove icon button. PreviousSearchComponent holds a remembered visibility flag and
 * passes a setter for it down to BaseSearchSectionCard, which calls it with false when a
 * RemoveSearch button is tapped. Only RECENT rows are wrapped in AnimatedVisibility, so only they
 * fade and collapse away, while the same flag is also reported to the caller through
 * dividerVisibility. Taps on the row and on its button both forward their action to itemSelected.
 */
package com.welbezo.shared.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.neutral
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.SearchSectionCardType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.ButtonViewDataIcon
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf

/**
 * Both halves of the exit transition use this one duration, so the fade and the collapse finish
 * together.
 */
private const val recentSearchExitTransitionDurationMillis = 400

// Fades the removed recent search out while collapsing it towards the top.
private val removeRecentSearchExitTransition: ExitTransition =
    fadeOut(
        animationSpec = tween(recentSearchExitTransitionDurationMillis)
    )
        .plus(
            shrinkVertically(
                tween(recentSearchExitTransitionDurationMillis),
                Alignment.Top
            )
        )

@Composable
private fun BaseSearchSectionCard(
    data: CardsViewData.SearchSectionItemViewData,
    isLastIndex: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    updateVisibility: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val removeButton = data.button

    Row(
        modifier = modifier.fillMaxWidth()
            .padding(
                top = Margins.mediumMargin.margin,
                bottom = if (isLastIndex) 0.dp else Margins.mediumMargin.margin
            )
            .clickable(
                onClick = { itemSelected(data.cardTapAction) }
            ),
        horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        data.iconViewData?.let {
            IconView(it)
        }
        CommonTextItemComponent(
            data = data.title,
            modifier = Modifier.weight(1f, fill = true)
        )
        val buttonViewData = removeButton?.button

        // The button is drawn only when both the wrapper and its inner button exist; a null
        // primary colour falls back to the theme's neutral colour.
        if (removeButton != null && buttonViewData != null) {
            ButtonViewDataIcon(
                iconViewData = buttonViewData.iconViewData,
                color = buttonViewData
                    .primaryColor.colorOf() ?: MaterialTheme.colors.neutral,
                modifier = Modifier
                    .clickable(
                        onClick = {
                            if (removeButton.action is ScreenInputAction.RemoveSearch){
                                // Hiding comes before forwarding the action, so the exit animation
                                // starts; other button actions are only forwarded.
                                updateVisibility.invoke(false)
                            }

                            itemSelected(removeButton.action) }
                    )
            )
        }
    }
}

@Composable
fun PreviousSearchComponent(
    itemViewData: CardsViewData.SearchSectionItemViewData,
    isLastIndex: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    dividerVisibility: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The flag starts true and survives recomposition; nothing here sets it back to true once a
    // row is removed.
    var isVisible by remember { mutableStateOf(true) }
    // The parent hears every change, so it can hide the divider together with the row.
    val updateVisibility: (Boolean) -> Unit = {
        isVisible = it
        dividerVisibility(it)
    }
    when (itemViewData.type) {
        SearchSectionCardType.RECENT -> {
            AnimatedVisibility(
                visible = isVisible,
                exit = removeRecentSearchExitTransition
            ) {
                BaseSearchSectionCard(itemViewData, isLastIndex, itemSelected, updateVisibility, modifier)
            }
        }

        SearchSectionCardType.TRENDING -> {
            // Trending rows are not wrapped, so a RemoveSearch tap here still calls
            // dividerVisibility(false) but the row stays on screen.
            BaseSearchSectionCard(itemViewData, isLastIndex, itemSelected, updateVisibility, modifier)
        }
    }
}
