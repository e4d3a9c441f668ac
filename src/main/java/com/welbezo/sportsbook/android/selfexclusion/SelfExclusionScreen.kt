/*
 * Renders the external self-exclusion page as one vertically scrolling column and passes its two
 * kinds of taps out to the caller. Link taps inside the HTML go through resolveLinkClick, which
 * alone decides whether onContactSupport runs. The button hands its configured link to onOpenLink.
 * Apart from the scroll position, the screen keeps no state of its own.
 */
package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * The self-exclusion page for accounts excluded elsewhere (the external view data), under the name
 * its lowered caller uses (fancashprogramdetails/ui/ScreenContentLambda.java 15). No body survives:
 * title, subtitle, the HTML text (a contact-support link goes to [onContactSupport]) and the
 * button, which opens its link through [onOpenLink].
 */
object SelfExclusionScreen {
    @Composable
    fun SelfExclusionForm(
        viewData: SelfExclusionFormViewData.SelfExclusionExternalViewData,
        navController: NavController,
        onOpenLink: (Any?) -> Unit,
        onContactSupport: (Any?) -> Unit,
    ) {
        // verticalScroll comes before padding, so the 16 dp inset scrolls with the content instead
        // of staying fixed around it.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            Text(viewData.title, color = MaterialTheme.colors.onBackground, style = AppTypography.headlineSmallStyle)
            Spacer(Modifier.height(12.dp))
            Text(viewData.subTitle, color = MaterialTheme.colors.onBackground, style = AppTypography.bodyLargeStyle)
            Spacer(Modifier.height(24.dp))
            // A link reaches onContactSupport, with its URL, and is marked consumed only when that
            // URL contains contact_support in any letter case, as in .../Contact_Support; every
            // other link gets the text component's default handling.
            CommonHtmlTextComponent(
                viewData.htmlContent,
                modifier = Modifier.fillMaxWidth(),
                onLinkClick = { link -> resolveLinkClick(navController, link) { onContactSupport(link.url) } },
            )
            Spacer(Modifier.height(24.dp))
            // The button's link is passed on unchanged, and opening it is left to onOpenLink.
            Button(onClick = { onOpenLink(viewData.button.link) }, modifier = Modifier.fillMaxWidth()) {
                Text(viewData.button.text)
            }
        }
    }
}
