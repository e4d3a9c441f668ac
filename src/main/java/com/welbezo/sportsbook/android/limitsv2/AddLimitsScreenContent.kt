/*
 * Compose layout for the add-limits screen, drawn entirely from one AddLimitsScreenViewData:
 * title, subtitle, an animated error box, then either a list of selectable limit types or a single
 * limit input field, then optional bottom text and an optional button. All user interaction goes
 * through the one onItemSelected callback, wrapped in callback objects that are remembered so
 * recomposition reuses them. The column scrolls vertically and sits inside the caller's
 * contentPadding plus a 16dp side and bottom margin.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.components.ButtonActionInvoker
import com.welbezo.shared.limitsV2.AddLimitsInputActions
import com.welbezo.shared.limitsV2.model.AddLimitContent
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentV2
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.kyc.ui.review.ActionMapper
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher

@Composable
fun AddLimitsScreenContent(
    screenData: AddLimitsScreenViewData,
    onItemSelected: (AddLimitsInputActions) -> Unit,
    contentPadding: PaddingValues,
) {
    // Kept across recompositions by remember and attached to the input field in the AddLimit
    // branch, so focus can be requested on it.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier =
        Modifier.fillMaxSize().padding(contentPadding).padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommonTextItemComponent(screenData.title)
        Spacer(modifier = Modifier.height(12.dp))
        CommonTextItemComponent(screenData.subTitle)
        Spacer(modifier = Modifier.height(24.dp))
        // The error box animates in or out whenever screenData.error switches between null and
        // non-null.
        AnimatedVisibility(screenData.error != null) {
            showErrorBox(screenData)
        }
        when (val content = screenData.content) {
            is AddLimitContent.LimitTypeSelection -> {
                content.limits.forEachIndexed { index, item ->
                    val onClick = remember(onItemSelected, item) {
                        KycActionDispatcher(3, onItemSelected, item)
                    }
                    SelectionListItemComponentV2(
                        title = item.title,
                        subTitle = item.subTitle,
                        onClick = onClick
                    )
                    // Spacers go only between items: with three limits, one follows index 0 and
                    // one follows index 1, none after index 2.
                    if (index < content.limits.size - 1) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
            is AddLimitContent.AddLimit -> {
                val onItem = remember(onItemSelected) { ActionMapper(onItemSelected, 3) }
                // One input field with autoFocus set; the text of content.inputSubtitle, when
                // present, becomes its errorMessage, and a null subtitle leaves it without one.
                limitInputField(
                    "",
                    modifier = Modifier.focusRequester(focusRequester),
                    limitInputType = content.inputType,
                    autoFocus = true,
                    onItem = onItem,
                    errorMessage = content.inputSubtitle?.text
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // The bottom text and its trailing 16dp spacer appear only when bottomText is non-null.
        screenData.bottomText?.let { text ->
            CommonTextItemComponent(text)
            Spacer(modifier = Modifier.height(16.dp))
        }

        screenData.button?.let {
            // Keyed on the callback and the button data, so changed button data gets a fresh click
            // handler.
            val onClick = remember(onItemSelected, it) { ButtonActionInvoker(28, it, onItemSelected) }
            CommonButtonViewDataComponent(
                it.button,
                modifier = b.o(Modifier).height(56.dp).fillMaxWidth(),
                onClick = onClick
            )
        }
    }
}
