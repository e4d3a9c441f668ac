/*
 * Builds the logout notice shown while an account timeout ends. LoggingOutScreen fills the shared
 * background box with a padded column pinned to the bottom-end corner. LoggingOutContent stacks
 * the title, the HTML description and the HTML footer inside that column. The file also defines a
 * medium-style US-locale date formatter and sample data for previews.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.theme.AppTypography
import java.text.DateFormat
import java.util.Locale

/**
 * Medium style with a fixed US locale gives abbreviated month names in the same order on every
 * device, whatever the user's own locale.
 */
val dateFormat: DateFormat = DateFormat.getDateInstance(
    DateFormat.MEDIUM,
    Locale.US
)

// Sample data for previews
private val previewData = AccountTimeoutLogoutViewData(
    title = "Logging out",
    descriptionHtml = "Your timeout is set to end on\n<br><b>Nov 1, 2027</b>",
    footerHtml = "If you or someone you know has a gambling problem and wants help, text (######) or call 1-800-GAMBLER."
)

/**
 * Takes its text only from the passed view data and keeps no state of its own.
 */
@Composable
fun LoggingOutScreen(data: AccountTimeoutLogoutViewData) {
    CommonBackgroundBoxComponent {
        // Bottom arrangement with end alignment keeps the short block of text in the lower end
        // corner. The 8 dp side and 24 dp vertical padding keep it off the screen edges.
        Column(
            modifier = Modifier.fillMaxSize().padding(
                horizontal = 8.dp,
                vertical = 24.dp
            ),

            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Bottom,
        ) {
            LoggingOutContent(data = data)
        }
    }
}

@Composable
fun LoggingOutContent(data: AccountTimeoutLogoutViewData) {
    // Title, then the description with the return date, then the help-line footer, all aligned
    // to the end like the column that holds them.
    Text(
        text = data.title,
        style = AppTypography.headlineSmallStyle
    )
    // Spacers put 16 dp between title and description and 24 dp before the footer, which sets the
    // footer apart.
    Spacer(16.dp)
    CommonHtmlTextComponent(
        data.descriptionHtml,
        alignment = HtmlTextAlignment.End
    )
    Spacer(24.dp)
    CommonHtmlTextComponent(
        data.footerHtml,
        alignment = HtmlTextAlignment.End
    )
}
