/*
 * Lays out the timeout logging-out screen from TimeoutLoggingOut data. A loading indicator, the
 * title and an HTML subtitle are centred on the screen, while a divider and the footer text are
 * pinned to the bottom. Both groups are children of one full-size Box padded by 16.dp, so they
 * share that inset and can overlap when the screen is short.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment

class TimeoutLoggingOutContent(private val timeoutLoggingOut: TimeoutScreenViewData.TimeoutLoggingOut) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        Box(
            modifier = Modifier.fillMaxSize().padding(16.dp),
        ) {
            // spacedBy puts 16.dp between the indicator, the title and the subtitle, and each of
            // them is centred horizontally.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoadingIndicator()
                CommonTextItemComponent(timeoutLoggingOut.title)
                // The subtitle fills the full width, so the centred HTML alignment works across
                // the whole available line and not just the text's own width.
                CommonHtmlTextComponent(
                    timeoutLoggingOut.subtitleHtml,
                    modifier = Modifier.fillMaxWidth(),
                    alignment = HtmlTextAlignment.Center
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The divider is inset a further 16.dp on each side beyond the Box padding. The
                // 32.dp spacer below it separates the divider from the footer.
                Divider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 1.dp)
                Spacer(modifier = Modifier.height(32.dp))
                CommonTextItemComponent(
                    timeoutLoggingOut.footer,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}
