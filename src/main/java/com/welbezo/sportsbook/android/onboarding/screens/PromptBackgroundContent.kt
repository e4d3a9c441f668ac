/*
 * Draws a full-screen onboarding prompt. The content sits on the shared background and is inset
 * from the status and navigation bars. A transparent Scaffold hosts a scrolling Column. Inside it,
 * a weighted LazyColumn shows a spacer, the caller's body, a title, a subtitle and a footer, and
 * PermissionButtons below it receives the two actions. The spacing and text parameters reach only
 * the list items.
 */
package com.welbezo.sportsbook.android.onboarding.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.utils.resizeVertical
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent

/**
 * titleSpacing pads only the title, while subtitleSpacing pads both the subtitle and the footer
 * text on each side.
 */
@Composable
internal fun PromptBackgroundContent(
    topSpacing: Dp,
    bodySpacing: Dp,
    bodyContent: @Composable () -> Unit,
    titleSpacing: Dp,
    titleText: String,
    subtitleSpacing: Dp,
    subtitleText: String,
    footerText: String,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    CommonBackgroundBoxComponent {
        // The system-bar insets are applied first, so the extra top and bottom padding (16 and 12
        // passed through resizeVertical) is added inside the bar areas, not over them.
        Box(
            modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
                .padding(top = resizeVertical(16f).dp, bottom = resizeVertical(12f).dp)
        ) {
            // The Scaffold has no bars of its own here; its contentPadding is still forwarded to
            // the Column so any insets it reports are respected.
            Scaffold(
                backgroundColor = Color.Transparent
            ) { contentPadding ->
                // fillMaxSize keeps the minimum height under the scroll, so the weighted list takes the remaining space
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Keys are every input the list reads; the two actions go only to PermissionButtons, so
                    // changing them does not rebuild the list lambda.
                    val listContent: LazyListScope.() -> Unit = remember(
                        topSpacing,
                        bodySpacing,
                        bodyContent,
                        titleSpacing,
                        titleText,
                        subtitleSpacing,
                        subtitleText,
                        footerText
                    ) {
                        {
                            // The top gap is a list item rather than outer padding, so it scrolls
                            // away with the rest of the list.
                            item { Spacer(modifier = Modifier.height(topSpacing)) }
                            item {
                                // bodySpacing insets the caller's body horizontally only; any
                                // vertical spacing is left to bodyContent.
                                Box(modifier = Modifier.padding(start = bodySpacing, end = bodySpacing)) {
                                    bodyContent()
                                }
                            }
                            item { TitleTextItem(titleText, titleSpacing) }
                            item { SubtitleTextItem(subtitleText, subtitleSpacing) }
                            // The footer reuses subtitleSpacing; when footerText is empty, the
                            // item still adds its top padding but shows no text.
                            item { SpacedTextItem(footerText, subtitleSpacing) }
                        }
                    }
                    // weight(1f) gives the list whatever height the Column has left after
                    // PermissionButtons is measured, which keeps the buttons below the list.
                    LazyColumn(Modifier.weight(1f), content = listContent)
                    PermissionButtons(primaryAction, secondaryAction)
                }
            }
        }
    }
}
