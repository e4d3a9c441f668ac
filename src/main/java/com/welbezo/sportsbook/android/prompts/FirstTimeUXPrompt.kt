/*
 * Renders the first-time UX prompt as a scrolling block of texts above a continue button that
 * stays outside the scroll. Apart from its remembered scroll position the prompt keeps no state.
 * The only place onEvent is called is the continue button, which sends the action carried in the
 * view data.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXPromptInputActions
import com.welbezo.shared.postregistrationprompts.ftue.model.FirstTimeUXViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * The first-time UX prompt (declared nowhere else; written from its callers and its view data):
 * title, subtitle, one title/subtitle pair per feature, the footer and its links, then the
 * continue button, whose action goes to [onEvent].
 */
@Composable
fun FirstTimeUXPrompt(viewData: FirstTimeUXViewData, onEvent: (FirstTimeUXPromptInputActions) -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // weight(1f) gives the scroll area all the height the button leaves, so the button stays
        // on screen however long the features list grows; the remembered scroll state keeps the
        // position across recompositions.
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            CommonTextItemComponent(viewData.title)
            CommonTextItemComponent(viewData.subtitle)
            // The spacer adds to the 12 dp spacedBy gaps, so the subtitle and the first feature
            // sit 36 dp apart (12 + 12 + 12).
            Spacer(Modifier.height(12.dp))
            // With no features the two spacers become neighbours, and the gap from subtitle to
            // footer is 60 dp (12 + 12 + 12 + 12 + 12).
            viewData.features.forEach { feature ->
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Inside a feature the title and subtitle are 4 dp apart, tighter than the 12
                    // dp between features.
                    CommonTextItemComponent(feature.title)
                    CommonTextItemComponent(feature.subtitle)
                }
            }
            Spacer(Modifier.height(12.dp))
            CommonTextItemComponent(viewData.footer)
            CommonHtmlTextComponent(viewData.hyperlinks.htmlText, Modifier.fillMaxWidth())
        }
        // Whatever FirstTimeUXPromptInputActions value the view data carries is sent unchanged;
        // this composable chooses no action of its own.
        val continueButton = viewData.continueButton
        CommonButtonViewDataComponent(continueButton.button, Modifier.fillMaxWidth().padding(top = 16.dp)) {
            onEvent(continueButton.action)
        }
    }
}
