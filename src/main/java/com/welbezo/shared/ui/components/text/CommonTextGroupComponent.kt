/*
 * Draws one horizontal row from a TextGroupViewData: an optional start icon, the text, then an
 * optional end icon, with the data's gradient background, gradient border and padding. When the
 * data has an animated icon for a side, it replaces the static icon on that side and fades in and
 * out with its isVisible flag. TextGroupViewWithAction wraps the row in a click handler that
 * passes the data's action to a callback, and does nothing when there is no action.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.extensions.gradientBackground
import com.welbezo.shared.ui.extensions.gradientStroke

/**
 * Two defaults come from the data. isItalic uses includeDefaultIconPadding, or true when that is
 * null. lineHeight uses iconTextPadding, or 2 when that is null, so an iconTextPadding of 8 gives
 * 8.dp between children.
 */
@Composable
fun CommonTextGroupComponent(
    data: TextGroupViewData,
    modifier: Modifier = Modifier,
    showSubtitle: Boolean = false,
    showAction: Boolean = true,
    overflow: TextOverflow? = null,
    maxLines: Int = 1,
    minLines: Int = 1,
    enabled: Boolean = false,
    isItalic: Boolean = data.includeDefaultIconPadding ?: true,
    lineHeight: Float = data.iconTextPadding?.toFloat() ?: 2F,
    singleLine: Boolean = false,
    onAction: (() -> Unit)? = null
) {
    val startIcon = data.startIcon
    val animatedStartIcon = data.animatedStartIcon
    val endIcon = data.endIcon
    // The background and stroke modifiers come before both paddings, so the optional 6.dp
    // horizontal inset and backgroundPadding only shrink the space left for the children. spacedBy
    // puts lineHeight.dp between each pair of neighbouring children.
    Row(
        modifier = modifier
            .gradientBackground(
                data.backgroundColors,
                data.backgroundRadii,
                data.backgroundGradientType
            )
            .gradientStroke(
                data.borderColors,
                data.backgroundRadii,
                data.borderWidth ?: 0.0,
                data.borderGradientType
            )
            .then(
                if (enabled) {
                    Modifier.padding(horizontal = 6.dp)
                } else {
                    Modifier
                }
            )
            .padding(
                start = data.backgroundPadding?.leading?.toFloat()?.dp ?: 0.dp,
                top = data.backgroundPadding?.top?.toFloat()?.dp ?: 0.dp,
                end = data.backgroundPadding?.trailing?.toFloat()?.dp ?: 0.dp,
                bottom = data.backgroundPadding?.bottom?.toFloat()?.dp ?: 0.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(lineHeight.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The animated icon stays in composition while isVisible is false, so flipping the flag
        // fades it out and back in instead of removing it at once.
        animatedStartIcon?.let { animatedIcon ->
            AnimatedVisibility(
                visible = animatedIcon.isVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                animatedIcon.iconViewData.render(
                    includeDefaultPadding = isItalic
                )
            }
        }
        // At most one start icon is shown: the static icon only renders when there is no animated
        // one.
        if (animatedStartIcon == null && startIcon != null) {
            startIcon.render(
                includeDefaultPadding = isItalic
            )
        }
        // The text takes a weight only when showSubtitle is set. showAction then decides whether
        // it must fill the remaining width or may be narrower. A null overflow falls back to Clip.
        CommonTextItemComponent(
            data.text,
            modifier = if (showSubtitle) {
                Modifier.weight(1f, showAction)
            } else {
                Modifier
            },
            overflow = overflow ?: TextOverflow.Clip,
            maxLines = maxLines,
            minLines = minLines,
            isSingleLine = singleLine,
            onClick = onAction
        )
        data.animatedTrailingIcon?.let { animatedIcon ->
            AnimatedVisibility(
                visible = animatedIcon.isVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                animatedIcon.iconViewData.render(
                    includeDefaultPadding = isItalic
                )
            }
        }
        // The same exclusive rule applies at the trailing end: the animated icon always wins over
        // endIcon.
        if (data.animatedTrailingIcon == null && endIcon != null) {
            // When enabled, the end icon sits in a fixed mediumMargin-sized row. Crossfade is
            // keyed on the endIcon value, so swapping in a different icon fades from the old one
            // to the new one.
            if (enabled) {
                Row(
                    modifier = Modifier.size(Margins.mediumMargin.margin),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Crossfade(targetState = endIcon, label = "") { icon ->
                        icon.render(
                            modifier = Modifier.size(Margins.mediumMargin.margin),
                            includeDefaultPadding = isItalic,
                            contentDescription = "icon image"
                        )
                    }
                }
            } else {
                endIcon.render(
                    includeDefaultPadding = isItalic
                )
            }
        }
    }
}

@Composable
fun <T : ActionInput> TextGroupViewWithAction(
    data: TextGroupWithAction<T>,
    modifier: Modifier = Modifier,
    showSubtitle: Boolean = false,
    showAction: Boolean = true,
    overflow: TextOverflow? = null,
    maxLines: Int = 1,
    minLines: Int = 1,
    enabled: Boolean = false,
    isItalic: Boolean = true,
    lineHeight: Float = data.textGroup.iconTextPadding?.toFloat() ?: 2F,
    singleLine: Boolean = false,
    onAction: (ActionInput) -> Unit = {},
) {
    // The callback only fires when data.action is non-null, and it gets that action as its input.
    val onClick: () -> Unit = {
        data.action?.let { input ->
            onAction(input)
        }
    }
    // The click is attached to the outer modifier, not passed as onAction, so the inner text gets
    // a null onClick. Here isItalic defaults to true and does not read the data.
    CommonTextGroupComponent(
        data.textGroup,
        modifier = modifier.clickable {
            onClick()
        },
        showSubtitle = showSubtitle,
        showAction = showAction,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        enabled = enabled,
        isItalic = isItalic,
        lineHeight = lineHeight,
        singleLine = singleLine
    )
}
