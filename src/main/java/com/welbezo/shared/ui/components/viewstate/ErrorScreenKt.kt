/*
 * Renders a full-screen error state: a transparent top bar with a back control, a heading, a
 * dimmed subtitle and an action button at the bottom. ErrorScreen wraps everything in the shared
 * background box and stacks ErrorTopBar over ErrorContent. Whether the action works depends only
 * on onAction: null swaps the clickable button for a disabled one with the same text.
 */
package com.welbezo.shared.ui.components.viewstate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.utils.Spacer

@Composable
fun ErrorScreen(
    title: String,
    subTitle: String,
    onNavigateUp: () -> Unit,
    actionText: String,
    onAction: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // System bar padding goes on the caller's modifier here, so callers need not add it; the inner
    // column takes no caller modifier.
    CommonBackgroundBoxComponent(modifier = modifier.systemBarsPadding()) {
        Column(
            modifier = Modifier
        ) {
            ErrorTopBar(onNavigateUp = onNavigateUp)
            Spacer(32.dp)
            ErrorContent(title = title, subTitle = subTitle, onClick = onAction, actionText = actionText)
        }
    }
}

@Composable
fun ErrorContent(
    title: String,
    subTitle: String,
    onClick: (() -> Unit)?,
    actionText: String,
    modifier: Modifier = Modifier
) {
    // fillMaxSize gives the column the height the weighted spacer below needs to push the button
    // down.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Title(
            text = title
        )

        Spacer(12.dp)

        SubTitle(
            text = subTitle
        )

        // Pushes the action button to the bottom of the column
        Spacer(Modifier.weight(1f))

        // A null callback still shows the action text, but in the disabled style with no click
        // handler.
        if (onClick != null) {
            // Only this enabled variant carries the test tag; the disabled button has none.
            Button.Positive(
                modifier = Modifier.testTag("error correction button"),
                onClick = onClick
            ) {
                ButtonText(actionText)
            }
        } else {
            Button.Disabled {
                ButtonText(actionText)
            }
        }
    }
}

@Composable
fun ErrorTopBar(
    onNavigateUp: () -> Unit
) {
    // A transparent background with zero elevation lets the shared background show through with no
    // shadow under the bar.
    CommonTopBar(
        startContent = {
            Back(
                modifier = Modifier.testTag("back button"),
                onClick = onNavigateUp
            )
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}

@Composable
private fun Title(
    text: String
) {
    Text(
        text = text,
        style = commonStyle(Typography.H1),
        color = MaterialTheme.colors.onSurface
    )
}

@Composable
private fun SubTitle(
    text: String
) {
    // The title's onSurface color at 75% alpha marks this as secondary text.
    Text(
        text = text,
        style = commonStyle(Typography.P3),
        color = MaterialTheme.colors.onSurface.copy(alpha = .75f)
    )
}
