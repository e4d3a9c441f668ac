/*
 * Draws a wheel spin settings dialog: a title above a list of rows built from the view data's
 * items, with a divider between neighbouring rows. Each row is an 80dp line of themed text, with
 * trailing content pushed to the row's end. Action items get a clickable row plus an arrow button,
 * and checkbox items get a switch. Every user choice leaves through the single itemSelected
 * callback, either directly from the arrow or through ActionInvoker. Colors and the text style of
 * each row are read from LocalWheelSpinTheme.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData.SettingsContent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinTextStyles
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.runtime.remember
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.sportsbook.android.common.ui.StyleableText

object WheelSpinSettingsRenderer {

    @Composable
    fun SettingsList(content: WheelSpinSettingsViewData.SettingsContent, itemSelected:
    (WheelSpinActionInput) -> Unit) {
        Column(
            modifier = Modifier.padding(
                    start = 24.dp, top = 38.dp, end = 24.dp, bottom = 24.dp
            ),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Dialog Title
            DialogTitle(
                text = content.title
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The index is used only to decide where dividers go; an empty item list draws
                // nothing below the title.
                content.items.forEachIndexed { index, item ->

                    when (item) {
                        is SettingsContent.ActionItem -> {
                            // Both the row and its arrow fire actions: the row routes through
                            // ActionInvoker with variant 0, while the arrow passes
                            // item.clickAction straight to itemSelected. Keying remember on the
                            // handler and the item keeps the same lambda across recompositions
                            // until either changes.
                            SettingsItemRow(
                                name = item.name,
                                onClick = remember(itemSelected, item) { { ActionInvoker(0, itemSelected, item).invoke(); Unit } },
                                content = {
                                    ArrowButton(onClick = { itemSelected(item.clickAction) })
                                }
                            )
                        }

                        is SettingsContent.CheckBoxItem -> {
                            // Checkbox rows pass no onClick, so the row itself is not clickable
                            // and only the switch reacts, routing through ActionInvoker with
                            // variant 1.
                            SettingsItemRow(
                                name = item.name,
                                content = {
                                    // The click action is rebuilt when the handler or the item changes.
                                    SpinSwitch(item.checked, remember(itemSelected, item) { { ActionInvoker(1, itemSelected, item).invoke(); Unit } })
                                }
                            )
                        }
                    }

                    // With three items, indices 0 and 1 are followed by a divider, while index 2,
                    // the last, is not; a single item gets none.
                    if (index < content.items.lastIndex) {
                        WheelSpinDivider()
                    }
                }
            }
        }
    }

    @Composable
    fun ArrowButton(onClick: () -> Unit) {

        // Fallback tint is the local content color with the local content alpha applied to it.
        val arrowColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)

        // The theme's arrow color wins when set; otherwise the current content color is used
        val themeArrowColor = LocalWheelSpinTheme.current.settings.arrow.color
        // The fallback color is also passed to colorOfOrDefault as its default value.
        val parsedColor = if (themeArrowColor != null) themeArrowColor.colorOfOrDefault(arrowColor) else arrowColor

        // The icon has no content description, so the button's purpose comes only from its
        // surroundings.
        IconButton(onClick = onClick, modifier = Modifier.size(20.dp)) {
            Icon(Icons.AutoMirrored.Filled.ArrowForwardIos, contentDescription = null, tint = parsedColor)

        }
    }

    @Composable
    fun SettingsItemRow(
        name: String,
        content: @Composable () -> Unit,
        onClick: (() -> Unit)? = null
    ) {
        // The clickable modifier is added only when onClick is non-null; otherwise the chain is
        // returned unchanged and the row takes no clicks.
        Row(
            modifier = Modifier
                .height(80.dp)
                .fillMaxWidth()
                .let {
                    onClick?.let { clickCallback ->
                        it.clickable { clickCallback() }
                    } ?: it
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            StyleableText(
                text = name,
                textStyleable = LocalWheelSpinTheme.current.settings.content,
                style = WheelSpinTextStyles.buttonStyle
            )
            // Row measures its children in order, so this inner Row fills only the width left
            // after the text. Arranging it to the end then pushes the trailing control to the
            // right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                content()
            }
        }
    }
}
