/*
 * Draws a search bar that switches between a wide, taller landing layout and a narrower search
 * layout with a cancel button, driven by the SearchScreenState passed in. The caller owns the text
 * as a TextFieldValue: every edit goes back through setSearchContent, and nothing is stored here
 * except the placeholder string. Typing, clearing and cancelling each report to the caller in a
 * fixed order, and most of them then call startSearch with a StartSearchParams. When
 * isTabSearchBar is true, the bar keeps the search-layout size, never takes focus by itself and
 * always shows the cancel button.
 */
package com.welbezo.shared.components.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import com.welbezo.shared.Inter
import com.welbezo.shared.Margins
import com.welbezo.shared.commonStyle
import com.welbezo.shared.solidGray80
import com.welbezo.shared.white55
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.inputfields.AdjustablePaddingTextField
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.models.SearchScreenState
import com.welbezo.shared.ui.models.StartSearchParams
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.shared.utils.stringutils.removeNonCharacters
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.cancel
import com.welbezo.ui_core_components.generated.resources.clear_search
import com.welbezo.ui_core_components.generated.resources.ic_clear
import com.welbezo.ui_core_components.generated.resources.ic_search
import com.welbezo.ui_core_components.generated.resources.search_hint
import com.welbezo.ui_core_components.generated.resources.search_icon

/**
 * Horizontal inset in dp on each side of the bar, so it is subtracted twice from the screen width
 * in the size calculations below.
 */
const val HORIZONTAL_PADDING = 16

/**
 * Share of the inset width that the text field keeps in the search layout, which leaves room for
 * the cancel button.
 */
const val TEXT_FIELD_WEIGHT = 0.80f

/**
 * SearchInputRow composable that transitions its state between landing and search states.
 *
 * @param focusRequester [FocusRequester] attached to the search text field.
 * @param modifier [Modifier] optional modifier for the search input row.
 * @param searchState current search screen state.
 * @param searchContent search screen text content
 * @param placeHolderText optional text item that is displayed instead of the hint when the search input is empty.
 * @param searchHint string that is displayed when the search input is empty.
 * @param onFocusChange callback that is called when the text field focus status changes.
 * @param setSearchContent callback that receives the updated text field content.
 * @param exitToLanding callback executed when the search is cancelled outside of the tab search bar.
 * @param onSearch callback executed after the keyboard search action.
 * @param startSearch callback that wil take the [StartSearchParams] to proceed with query / load content.
 * @param onSearchAbandoned callback with the current query when the search is cancelled or cleared.
 * @param isTabSearchBar whether the row is shown as the tab search bar.
 */
@Composable
fun SearchInputRow(
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    searchState: SearchScreenState = SearchScreenState.LANDING,
    searchContent: TextFieldValue = TextFieldValue(""),
    placeHolderText: TextItemViewData? = null,
    searchHint: String = stringResource(Res.string.search_hint),
    onFocusChange: (FocusState) -> Unit = {},
    setSearchContent: (TextFieldValue) -> Unit = {},
    exitToLanding: () -> Unit = {},
    onSearch: () -> Unit = {},
    startSearch: (StartSearchParams) -> Unit = {},
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    isTabSearchBar: Boolean = false,
) {
    // Used by the keyboard search action and the cancel button to close the keyboard.
    val focusManager = LocalFocusManager.current
    val wdp = getScreenSizeInfo().wDP
    // Starts as searchHint and is changed only by the LaunchedEffect below, so a new searchHint
    // shows up only after the next state change.
    var placeholder by remember { mutableStateOf(searchHint) }

    // Animates the width over 300 ms: on a 360 dp screen, LANDING targets 360 - 32 = 328 dp and
    // SEARCH targets 328 * 0.80 = 262.4 dp.
    val textFieldWidth by animateDpAsState(
        targetValue = when (searchState) {
            SearchScreenState.LANDING -> wdp - HORIZONTAL_PADDING.dp * 2
            SearchScreenState.SEARCH -> (wdp - HORIZONTAL_PADDING.dp * 2) * TEXT_FIELD_WEIGHT
        },
        animationSpec = tween(300),
        label = "textFieldWidth",
    )

    // The height jumps at once between 42 dp and 32 dp while the width animates, because the spec
    // is snap().
    val textFieldHeight by animateDpAsState(
        targetValue = when (searchState) {
            SearchScreenState.LANDING -> landingHeight
            SearchScreenState.SEARCH -> searchHeight
        },
        animationSpec = snap(),
        label = "textFieldHeight",
    )

    // The tab bar uses the SEARCH width and height directly and skips both animations, whatever
    // searchState is.
    val textFieldModifier = if (isTabSearchBar) {
        Modifier.size((wdp - HORIZONTAL_PADDING.dp * 2) * TEXT_FIELD_WEIGHT, searchHeight)
    } else {
        Modifier.size(textFieldWidth, textFieldHeight).animateContentSize()
    }

    // Keyed on searchState, so it runs on first composition and again each time the state changes,
    // not on every edit.
    LaunchedEffect(searchState) {
        when (searchState) {
            SearchScreenState.LANDING -> {
                placeholder = searchHint
            }

            SearchScreenState.SEARCH -> {
                // Clears the placeholder in search mode, so an empty field shows no hint text
                // there.
                placeholder = ""
                // Focus is requested only when the query is blank and this is not the tab bar.
                // Entering search with text already in the field leaves focus unchanged.
                if (searchContent.text.isBlank() && !isTabSearchBar) {
                    focusRequester.requestFocus()
                }
            }
        }
    }

    // Vertical padding is the default margin for the tab bar, the large margin in SEARCH and zero
    // in LANDING.
    Row(
        modifier = modifier.padding(
            horizontal = Margins.largeMargin.margin,
            vertical = if (isTabSearchBar) {
                Margins.defaultMargin.margin
            } else if (searchState == SearchScreenState.SEARCH) {
                Margins.largeMargin.margin
            } else {
                0.dp
            },
        ),
        horizontalArrangement = Arrangement.spacedBy(Margins.largeMargin.margin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The rounded grey background sits on the inner row, so it follows the animated text-field
        // size and not the cancel button.
        Row(
            modifier = textFieldModifier
                .background(
                    solidGray80,
                    shape = RoundedCornerShape(Margins.defaultMargin.margin),
                )
                .padding(start = Margins.defaultMargin.margin),
            horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sized to fill the row height, so the icon grows and shrinks along with the snapped
            // field height.
            Image(
                painter = painterResource(Res.drawable.ic_search),
                contentDescription = stringResource(Res.string.search_icon),
                modifier = Modifier.fillMaxHeight(),
            )

            // The text field is fully controlled by the caller: searchContent is the only source
            // of the value, and a change shows up only after setSearchContent feeds it back.
            AdjustablePaddingTextField(
                value = searchContent,
                onValueChange = { value ->
                    // A single character typed over a single-character query is appended instead of replacing it.
                    val (text, isAppended) =
                        if (value.text.length == 1 && searchContent.text.length == 1 && value.text != searchContent.text) {
                            // Example: with a query of "a", the field reports "b" after a one-key
                            // overwrite, so the new text becomes "ab" and is marked as appended.
                            searchContent.text + value.text to true
                        } else {
                            value.text to false
                        }
                    if (value.text != searchContent.text) {
                        // Non-character symbols are removed only after the append decision, so the
                        // check above looks at the raw text.
                        val cleanText = text.removeNonCharacters()
                        // For an appended value, the cursor goes to the end of the combined text,
                        // for example 2 for "ab". In every other case, the field's own selection
                        // is kept.
                        val selection = if (isAppended) TextRange(text.length) else value.selection
                        setSearchContent(value.copy(text = cleanText, selection = selection))
                        // Every text change starts a new search with the same parameters used when
                        // the clear icon resets the query.
                        startSearch(StartSearchParams(true, false, false))
                    } else if (value.selection != searchContent.selection) {
                        // A cursor or selection move with the same text is passed on without
                        // starting a search.
                        setSearchContent(value)
                    }
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .testTag("casino search bar")
                    .onFocusChanged { onFocusChange(it) },
                textStyle = MaterialTheme.typography.h6.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = Inter(),
                    textAlign = TextAlign.Start,
                ),
                placeholder = {
                    if (placeHolderText == null) {
                        // Used only when no placeHolderText is given; placeHolderText always
                        // replaces the hint string.
                        Text(
                            text = placeholder,
                            color = white55,
                            textDecoration = TextDecoration.None,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = commonStyle(Typography.P3),
                        )
                    } else {
                        // This text item is shown whether the bar is in LANDING or SEARCH, so
                        // unlike the hint string it is not cleared in search mode.
                        CommonTextItemComponent(
                            placeHolderText,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                },
                trailingIcon = {
                    if (searchContent.text.isNotEmpty()) {
                        // The clear icon appears only while the query has at least one character.
                        Image(
                            painter = painterResource(Res.drawable.ic_clear),
                            contentDescription = stringResource(Res.string.clear_search),
                            modifier = Modifier
                                .padding(start = Margins.largeMargin.margin)
                                .testTag("casino remove search button")
                                .clickable {
                                    // Focus is requested before the reset so the field stays
                                    // active after the query is cleared.
                                    focusRequester.requestFocus()
                                    // The current text is reported before it is replaced by an
                                    // empty value, so the callback gets the query being dropped.
                                    onSearchAbandoned(searchContent.text, false, true)
                                    setSearchContent(TextFieldValue(""))
                                    // Restarts the search with the now-empty query, the same way a
                                    // typed edit would.
                                    startSearch(StartSearchParams(true, false, false))
                                },
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = true,
                    keyboardType = KeyboardType.Text,
                    imeAction = if (searchContent.text.isEmpty()) ImeAction.None else ImeAction.Search,
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        setSearchContent(TextFieldValue(searchContent.text))

                        startSearch(StartSearchParams(true, true, true))

                        focusManager.clearFocus()

                        onSearch()
                    },
                ),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = MaterialTheme.colors.onSurface,
                    backgroundColor = Color.Transparent,
                    cursorColor = MaterialTheme.colors.onSurface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    leadingIconColor = MaterialTheme.colors.onSurface,
                ),
                contentPadding = PaddingValues(0.dp),
            )
        }

        // The cancel button is visible in search mode and always for the tab bar. It fades in with
        // a horizontal slide and, on exit, slides right by its full width.
        AnimatedVisibility(
            visible = searchState == SearchScreenState.SEARCH || isTabSearchBar,
            enter = fadeIn() + slideInHorizontally(),
            exit = fadeOut() + slideOutHorizontally { it },
        ) {
            // The search action is set to None while the query is empty, so the keyboard offers a
            // search key only when there is text.
            Text(
                text = stringResource(Res.string.cancel),
                modifier = Modifier.testTag("casino cancel search button").clickable {
                    // Reports the query and then clears focus and text. In the tab bar, cancelling
                    // stops here and neither starts a search nor returns to landing.
                    onSearchAbandoned(searchContent.text, true, false)
                    focusManager.clearFocus()

                    setSearchContent(TextFieldValue(""))

                    if (!isTabSearchBar) {
                        // Outside the tab bar, the search is restarted with an empty query before
                        // control returns to the landing state.
                        startSearch(StartSearchParams(true, false, false))
                        exitToLanding()
                    }
                },
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = Inter(),
                maxLines = 1,
            )
        }
    }
}

/**
 * Field height in the landing layout; the height animation snaps to it.
 */
private val landingHeight = 42.dp

/**
 * Field height in the search layout and the fixed height of the tab bar.
 */
private val searchHeight = 32.dp
