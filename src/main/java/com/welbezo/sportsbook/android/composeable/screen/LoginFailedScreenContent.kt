/*
 * Lays out the login-failed page as one full-size column below the status bar, with 16 dp padding
 * on each side. The view data gives the title and the HTML subtitle and, when present, the button
 * and the footer. Taps on the back arrow, the button and subtitle links go back to the caller
 * through its three callbacks.
 */
package com.welbezo.sportsbook.android.composeable.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * The login-failed page: a back arrow, the title, the HTML subtitle (its links go to onLinkClicked),
 * then the optional button (onAction) and the optional footer text at the bottom.
 */
@Composable
fun ScreenContent(
    data: LoginFailedViewData,
    onNavigateUp: () -> Unit,
    onAction: () -> Unit,
    onLinkClicked: (url: String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
    ) {
        IconButton(onClick = onNavigateUp) {
            // A null content description leaves the arrow without a spoken label.
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        Spacer(Modifier.height(16.dp))
        Text(text = data.title, style = AppTypography.headlineSmallStyle)
        Spacer(Modifier.height(16.dp))
        // Every link tap passes only its url to onLinkClicked and returns Consumed, telling the
        // component that the tap was handled.
        CommonHtmlTextComponent(
            htmlText = data.subtitleHtml,
            onLinkClick = { link ->
                onLinkClicked(link.url)
                LinkClickResolution.Consumed
            },
        )
        // The weighted spacer takes all leftover height, so the button and footer sit at the
        // bottom of the page. With neither present, that space stays empty.
        Spacer(Modifier.weight(1f))
        // With no button, nothing is drawn here and no spacing is added in its place.
        data.button?.let { button ->
            CommonButtonViewDataComponent(
                item = button,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                onClick = onAction,
            )
        }
        // The 16 dp gap above the footer exists only together with the footer, while the last
        // spacer always keeps 16 dp at the bottom.
        data.footerText?.let { footer ->
            Spacer(Modifier.height(16.dp))
            Text(text = footer, style = AppTypography.captionStyle)
        }
        Spacer(Modifier.height(16.dp))
    }
}
