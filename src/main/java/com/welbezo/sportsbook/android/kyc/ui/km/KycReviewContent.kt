/*
 * Renders a scrollable KYC review form from a KYCUnifiedViewData snapshot and reports user input
 * back as KYCUnifiedInputAction events through onAction. Content lays out, top to bottom, a
 * header, an optional offer, one field section per entry in sections, an optional address-expand
 * link, the terms checkboxes and a submit button inside a single vertically scrolling column. Two
 * pieces of caller-owned state are written from here: each section records its vertical position
 * into sectionOffsets, and typed address search text is stored in state. Content uses remember, so
 * it must run inside a composition.
 */
package com.welbezo.sportsbook.android.kyc.ui.km

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.kyc.model.KYCSectionViewData
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.ui.components.CommonPromoComponent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.topbar.TopBarTitle
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.backgroundColor
import com.welbezo.sportsbook.android.theme.linkColor

/**
 * Holds no state of its own; sectionOffsets and state belong to the caller, which reads what this
 * class writes into them.
 */
class KycReviewContent(
    private val scrollState: ScrollState,
    private val viewData: KYCUnifiedViewData,
    private val onLinkClick: (String) -> Unit,
    private val onAction: (KYCUnifiedInputAction) -> Unit,
    private val focusManager: FocusManager,
    private val sectionOffsets: MutableState<Map<KYCSectionViewData, Float>>,
    private val state: MutableState<Any?>,
) {
    /**
     * Dp amounts, added inside the caller's contentPadding around the scrolling column.
     */
    private companion object {
        private const val HORIZONTAL_SPACING = 16
        private const val VERTICAL_SPACING = 0
        private const val BOTTOM_PADDING = 16
    }

    @Composable
    fun Content(contentPadding: PaddingValues) {
        // The padding modifiers come before verticalScroll, so the insets stay fixed while the
        // content inside them scrolls.
        Column(
            modifier =
            Modifier.padding(
                contentPadding
            ).padding(
                start = HORIZONTAL_SPACING.dp,
                top = VERTICAL_SPACING.dp,
                end = HORIZONTAL_SPACING.dp,
                bottom = BOTTOM_PADDING.dp
            ).verticalScroll(scrollState)
        ) {
            // Header group: items are 16dp apart, with another 16dp below the group before the
            // first section.
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                TopBarTitle(
                    title = viewData.title,
                    textStyle = AppTypography.tabLabelStyle,
                )

                CommonHtmlTextComponent(
                    text = viewData.subTitle.htmlText,
                    onLinkClick = {
                        onLinkClick(it)
                    },
                    textColor = MaterialTheme.colors.backgroundColor,
                    style = AppTypography.bodyTextStyle
                )

                // The promo block is emitted only when offerViewData is non-null.
                viewData.offerViewData?.let { offerViewData ->
                    CommonPromoComponent (
                        offerContainer = offerViewData,
                        onAction = onAction
                    )
                }
            }

            // Only the last section gets Done. With three sections, indexes 0 and 1 get Next and
            // index 2 gets Done. An empty sections list renders no sections.
            viewData.sections.forEachIndexed { index, data ->
                val imeAction = if (index == viewData.sections.lastIndex) {
                    ImeAction.Done
                } else {
                    ImeAction.Next
                }

                // The section title carries focusable(enabled = false).
                CommonTextItemComponent(
                    text = data.title,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .focusable(enabled = false)
                )

                // The callback is remembered per section so it is only rebuilt when that section's
                // data changes. Each report adds or replaces the entry for this section in a new
                // map. The y value is measured relative to the scrolling column, so it is an
                // offset within the scroll content.
                val onSectionPositioned: (LayoutCoordinates) -> Unit = remember(data) {
                    { coordinates ->
                        sectionOffsets.value = sectionOffsets.value + (data to coordinates.positionInParent().y)
                    }
                }

                // Every section receives the same mapped list built from the top-level
                // searchResults.
                val searchResults = viewData.searchResults.map { result ->
                    AddressSearchResultItem(result, 1)
                }

                val layoutDirection = data.layoutDirection

                val fields = data.fields

                KycSection(
                    modifier = Modifier.onGloballyPositioned(onSectionPositioned),
                    inputFields = fields,
                    spacing = 8.dp,
                    focusManager = focusManager,
                    imeAction = imeAction,
                    onValueChange = remember(onAction) {
                        { fieldId, value ->
                            onAction(KYCUnifiedInputAction.FieldValueChanged(fieldId, value))
                        }
                    },
                    onImeAction = remember(focusManager, onAction, viewData) {
                        {
                            // Focus is cleared before the submit action is dispatched. The lambda
                            // is keyed on viewData, so it always sends the current submit action.
                            focusManager.clearFocus()
                            onAction(viewData.submitButton.action)
                        }
                    },
                    readOnly = false,
                    onFocusChange = remember(onAction) {
                        { fieldId, isFocused ->
                            onAction(KYCUnifiedInputAction.FieldFocusChanged(fieldId, isFocused))
                        }
                    },
                    searchResults = searchResults,
                    onSearchQueryChange = remember {
                        {
                            // Only stores the raw query text in the caller's state; no action is
                            // dispatched for a query change.
                            state.value = it
                        }
                    },
                    onSearchResultClick = remember(onAction) {
                        {
                            onAction(KYCUnifiedInputAction.AddressSelected(it))
                        }
                    },
                    layoutDirection = layoutDirection
                )
            }

            // Shown only when the HTML is present. Tapping any link in it dispatches
            // ExpandAddress, and the tapped URL is ignored.
            viewData.addressExpandButtonHtml?.let { text ->
                CommonHtmlTextComponent(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    onLinkClick = remember(onAction) {
                        {
                            onAction(KYCUnifiedInputAction.ExpandAddress)
                        }
                    },
                    alignment = HtmlTextAlignment.End,
                    linkColor = MaterialTheme.colors.linkColor,
                    textColor = MaterialTheme.colors.backgroundColor,
                    style = AppTypography.bodyTextStyle
                )
            }

            // Each checkbox shows data.isChecked, so its tick changes only after the caller
            // handles TermsChecked and supplies updated viewData.
            viewData.terms.forEach { data ->
                CommonCheckBoxComponent(
                    text = data.textHtml,
                    style = AppTypography.bodyTextStyle,
                    checked = data.isChecked,
                    modifier = Modifier.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.Top,
                    onCheckedChange = remember(onAction, data) {
                        {
                            // Sends the term's data together with the new checked value, so the
                            // handler can tell which term changed.
                            onAction(KYCUnifiedInputAction.TermsChecked(data, it))
                        }
                    }
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            val submitButton = viewData.submitButton
            // Enabled only when the button's isActive flag is set. A click dispatches the same
            // submit action as the IME action on a field.
            CommonButtonViewDataComponent(
                button = submitButton.button,
                modifier = Modifier.fillMaxWidth(),
                enabled = submitButton.button.isActive,
                onClick = remember(onAction, submitButton) {
                    {
                        onAction(
                            submitButton.action
                        )
                    }
                }
            )
        }
    }
}
