// The app's composables of the merged kotlinx/coroutines/test/u.kt that the start chain calls (the what-is-FanCash
// sheet of the bottom nav graph, the betslip notification box, the colour lookup, the KYC-style text field i with
// its style D, error row e and colours, the promotion details screen m with its parts d, f and g, the settlement winnings block s), moved here whole so that they can be built without the rest of u.kt.
package kotlinx.coroutines.test

import androidx.activity.ComponentActivity
import com.welbezo.shared.w9collection.model.bigwindetailscreen.WinningsContentViewData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextLinkStyles
import coil.compose.AsyncImage
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.material.RichText
import com.halilibo.richtext.ui.resolveDefaults
import com.halilibo.richtext.ui.string.RichTextStringStyle
import com.welbezo.sportsbook.android.theme.promotionBackground
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.shared.models.PromotionInformation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import com.welbezo.sportsbook.android.kyc.ui.components.KycTextFieldContent
import com.welbezo.sportsbook.android.theme.HighlightColor
import com.welbezo.sportsbook.android.theme.inputTextStyle
import com.welbezo.sportsbook.android.theme.primaryTextColor
import com.welbezo.sportsbook.android.theme.secondaryTextColor
import com.welbezo.sportsbook.android.theme.textPrimary
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.feature.betslip.core.models.BetslipNotificationBoxViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.notifications.BannerHtmlSubtitle
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.textSecondary
import com.welbezo.sportsbook.android.utils.textSizeResource
import com.welbezo.sportsbook.android.viewmodels.WhatIsFanCashViewModel
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashContent
import com.welbezo.shared.commonui.navigation.NavigationPath
import org.koin.androidx.compose.koinViewModel

/**
 * Draws a notification box as one full-width row with 8dp vertical padding. The row holds, from
 * left to right, a column with the title and description, then the icon, then the HTML
 * description. Each of the four parts is drawn only when its view data field is non-null, so a box
 * with every field null is an empty 8dp-padded row.
 */
@Composable
fun b(
    data: BetslipNotificationBoxViewData,
    onTitleClick: ((BetslipNotificationBoxViewData) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // The title is stacked above the description, and both sit in the row's first slot.
        Column {
            // Title
            data.title?.let { title ->
                // The title is tapped (its action: e.g. the max wager), not laid out: CommonTextGroupComponent's onAction
                // runs on a multi-line layout. With a null onTitleClick, tapping the title does nothing.
                CommonTextGroupComponent(title, Modifier.clickable(enabled = onTitleClick != null) { onTitleClick?.invoke(data) })
            }
            // Description
            data.descriptionText?.let {
                // When descriptionText is null, the column holds only the title, or nothing at
                // all.
                CommonTextItemComponent(it)
            }
        }
        data.iconData?.let {
            // render is called on the icon data itself, and it draws the icon after the text
            // column in the same row.
            it.render()
        }
        // Html description
        data.htmlDescription?.let {
            // The HTML description is centred and drawn in the theme's textSecondary colour. The
            // fourth argument is an empty callback, and the fifth returns
            // LinkClickResolution.Default on every call, so no link handling of its own is added
            // here.
            BannerHtmlSubtitle(
                it,
                HtmlTextAlignment.Center,
                MaterialTheme.colors.textSecondary,
                {},
                { LinkClickResolution.Default },
            )
        }
    }
}

/**
 * Shows WhatIsFanCashContent as the sheet of a bottom sheet scaffold whose main content is empty.
 * The sheet opens expanded and calls onBack once it collapses. onTermsOfUse and the
 * activity-scoped view model are passed through to the content unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun r(
    onBack: () -> Unit,
    onTermsOfUse: (NavigationPath) -> Unit,
) {
    // The view model is scoped to the activity, so LocalContext must be a ComponentActivity or the
    // cast throws.
    val viewModel: WhatIsFanCashViewModel = koinViewModel(
        viewModelStoreOwner = LocalContext.current as ComponentActivity
    )
    // The sheet state is remembered, so the sheet stays in the same position across recompositions
    // and opens at Expanded only the first time.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Expanded)
    )
    // This is an Int count of dp, not a Dp value. Both the content and the logo fraction below are
    // derived from it.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // With example values of flagSize 24dp, a screen height of 800 and topPadding 20dp, the column
    // is 800 * 0.99 = 792dp, minus 20dp, giving 772dp. The fraction passed below is then 24 / 772
    // ≈ 0.031.
    val flagSize: Dp = dimensionResource(R.dimen.icon_flag_size)
    val horizontalPadding: Dp = dimensionResource(R.dimen.margin_medium)
    val topPadding: Dp = dimensionResource(R.dimen.fancash_top_column_pad)
    // The title text size is read from a dimension resource, so it follows the resource qualifiers
    // instead of being fixed here.
    val titleFontSize = textSizeResource(R.dimen.fancash_title)

    // The sheet starts expanded. Once it collapses onBack runs, so dragging the sheet down leaves
    // the screen.
    LaunchedEffect(scaffoldState.bottomSheetState) {
        // snapshotFlow emits the current value first and then each change. Because the sheet
        // starts expanded, the first value is false and onBack is not called. The effect is keyed
        // on the sheet state object, so the collector restarts only if that object changes.
        snapshotFlow { scaffoldState.bottomSheetState.isCollapsed }.collect { collapsed ->
            if (collapsed) onBack()
        }
    }

    // The 10dp peek height keeps the collapsed sheet nearly hidden, and the empty content leaves
    // only the sheet visible.
    BottomSheetScaffold(
        sheetContent = {
            // WhatIsFanCashContent sizes the logo as a fraction of its header column, which is
            // (screenHeightDp * 0.99).dp tall less the top padding; this fraction makes it flagSize tall.
            WhatIsFanCashContent(
                screenHeightDp, horizontalPadding, topPadding, onTermsOfUse, viewModel,
                flagSize / ((screenHeightDp * 0.99).dp - topPadding), titleFontSize
            )
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.parlay_top_bar_high),
            topEnd = dimensionResource(R.dimen.parlay_top_bar_high),
        ),
        sheetPeekHeight = 10.dp,
        contentColor = Color.Transparent,
        content = {},
    )
}

/**
 * Looks up a colour resource by its id in the current composition's resources and returns it.
 */
@Composable
fun y(id: Int): Color {
    val context = LocalContext.current
    return colorResource(id)
}

/**
 * The default text style of the KYC field i: the shared input style, recoloured to the theme's
 * textPrimary. i uses it only when its textStyle argument is null.
 */
@Composable
fun D(): TextStyle {
    return inputTextStyle.copy(color = MaterialTheme.colors.textPrimary)
}

/**
 * The error row under a KYC field. It shows an optional icon, then the message in white.
 */
@Composable
fun e(text: String, painter: Painter?) {
    // The 12dp top padding separates the row from the field's indicator line. spacedBy adds its
    // 8dp gap only when the icon is present, because a single child gets no gap.
    Row(
        modifier = Modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the painter is null, the row holds only the text.
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = "Error icon",
                modifier = Modifier
                    .padding(end = 0.dp)
                    .size(16.dp),
            )
        }
        // An explicit fontSize takes precedence over the size in the caption style, so the message
        // is 12sp whatever the theme's caption size is.
        Text(
            text = text,
            color = Color.White,
            fontSize = 12.sp,
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * The KYC-style text field (u.kt's i, moved here whole): a BasicTextField with an indicator line,
 * the KYC decoration box (KycTextFieldContent, whose fixed value keeps the label raised when
 * [alwaysShowLabel]) and, on error, the error row [e].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun i(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    focusRequester: FocusRequester = FocusRequester(),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    alwaysShowLabel: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    horizontalPadding: Dp = dimensionResource(R.dimen.large_margin),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = textFieldColors(value.isBlank() && !alwaysShowLabel),
    errorMessage: String? = null,
    errorIcon: Painter? = painterResource(R.drawable.ic_kyc_textfield_error),
    contentPadding: PaddingValues = PaddingValues(top = 18.dp, bottom = 12.dp),
) {
    // This padding goes on a fresh Modifier. The caller's modifier is applied to the text field
    // inside, so the field and the error row share the same horizontal inset.
    Column(
        modifier = Modifier.padding(PaddingValues(start = horizontalPadding, end = horizontalPadding)),
    ) {
        // The caller owns the text: value is shown as given, and each edit is only reported
        // through onValueChange. If the caller does not write the new value back into value,
        // typing has no visible effect.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = with(TextFieldDefaults) {
                // Inside with(TextFieldDefaults), the indicatorLine extension is in scope. It
                // draws the bottom line in the colour that colors gives for the current focus,
                // error and enabled state, 1dp thick whether focused or not. The focusRequester
                // lets the caller move focus into this field.
                modifier
                    .focusRequester(focusRequester)
                    .indicatorLine(enabled, isError, interactionSource, colors, 1.dp, 1.dp)
            }.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: D(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor(isError).value),
            decorationBox = { innerTextField ->
                KycTextFieldContent(
                    alwaysShowLabel, value, enabled, singleLine, visualTransformation,
                    interactionSource, isError, label, placeholder, leadingIcon, trailingIcon,
                    colors, contentPadding
                )(innerTextField)
            },
        )
        // With isError true but a null or blank message, the field shows its error state only
        // through the colours, and no row is added.
        if (isError && (errorMessage != null && !errorMessage.isBlank())) {
            e(errorMessage, errorIcon)
        }
    }
}

/**
 * The text field colours of the KYC fields (kotlin.reflect.J.Y, moved here from
 * kotlin/reflect/AppHelpers.kt, a package no app file can build): primary text on a transparent
 * field; [highlighted] turns the unfocused indicator line from the secondary to the primary colour.
 */
@Composable
fun textFieldColors(
    highlighted: Boolean = false,
    indicatorColor: Color = HighlightColor
): TextFieldColors {
    // Builds the KYC field colours from the theme. i uses highlighted = value blank and label not
    // pinned, so an empty field with a floating label gets a primary-coloured unfocused line, and
    // the line turns secondary once text is entered. The focused line and the error cursor use
    // indicatorColor and HighlightColor.
    val colors = MaterialTheme.colors
    // The transparent background leaves only the text, label and indicator line visible, over
    // whatever is behind the field.
    val backgroundColor = Color.Transparent
    val textColor = colors.primaryTextColor
    val cursorColor = colors.primaryTextColor
    // highlighted changes only this one color.
    val highlightColor = if (highlighted) {
        colors.primaryTextColor
    } else {
        colors.secondaryTextColor
    }
    val unfocusedColor = colors.secondaryTextColor
    // One secondary colour serves both the disabled text and the disabled label.
    val disabledColor = colors.secondaryTextColor
    // This primary colour is used as the error label colour, so the label stays in the primary
    // colour in the error state, while the line and cursor signal the error.
    val focusedColor = colors.primaryTextColor
    val focusedLabelColor = colors.primaryTextColor
    // The placeholder uses the secondary colour whether the field is enabled or disabled.
    val placeholderColor = colors.secondaryTextColor
    val disabledPlaceholderColor = colors.secondaryTextColor
    // Each value goes to the TextFieldDefaults slot its name gives it (the merged call took them
    // positionally).
    return TextFieldDefaults.textFieldColors(
        textColor = textColor,
        disabledTextColor = disabledColor,
        backgroundColor = backgroundColor,
        cursorColor = cursorColor,
        errorCursorColor = HighlightColor,
        focusedIndicatorColor = indicatorColor,
        unfocusedIndicatorColor = highlightColor,
        disabledIndicatorColor = Color.Transparent,
        focusedLabelColor = focusedLabelColor,
        unfocusedLabelColor = unfocusedColor,
        disabledLabelColor = disabledColor,
        errorLabelColor = focusedColor,
        placeholderColor = placeholderColor,
        disabledPlaceholderColor = disabledPlaceholderColor,
    )
}

/**
 * The scrolling promotion details page: a header (optional image, headline, expiry, promo id)
 * followed by the black how-it-works and terms section f. Everything sits in one vertically
 * scrolling column, so the whole page scrolls together.
 */
@Composable
fun d(
    promotionInformation: PromotionInformation,
    promotionViewModel: PromotionViewModel,
) {
    val horizontalPadding: Dp = dimensionResource(R.dimen.margin_medium)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(color = promotionBackground, shape = RectangleShape),
    ) {
        // Only "imageTextCTA" shows the 300dp image. Other types get a 135dp top gap instead.
        if (promotionInformation.promotionType == "imageTextCTA") {
            // The image fills a fixed 300dp-high, full-width row. Crop scales it to cover that box
            // and cuts off whatever overflows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
            ) {
                // Image (PromotionImage, declared nowhere: the image across the row)
                AsyncImage(
                    model = promotionInformation.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // With the image shown, only a 4dp gap separates it from the headline.
            Spacer(Modifier.padding(top = 4.dp))
        } else {
            // Without an image, this 135dp gap keeps the headline below the back arrow that m
            // draws at 60dp from the top.
            Spacer(Modifier.padding(top = 135.dp))
        }
        // Title
        Text(
            text = promotionInformation.headline,
            modifier = Modifier
                .padding(start = horizontalPadding, top = 0.dp, end = horizontalPadding)
                .fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Left,
            style = MaterialTheme.typography.h1.copy(
                color = Color.White,
                fontSize = 38.sp,
                fontWeight = FontWeight.Light,
            ),
        )
        // Expiry date
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // expiryDate is in epoch milliseconds. The format yields three space-separated parts,
            // so "03/15/24 9:05 AM" gives "03/15/24" and "9:05AM". The index reads need at least
            // three parts.
            val formattedDate = SimpleDateFormat("MM/dd/yy H:mm a", Locale.getDefault())
                .format(Date(promotionInformation.expirationDate))
            // The replacements are case-sensitive and match only "AM" and "PM". The third part is
            // uppercased again below, so these markers end up in upper case in the text either
            // way.
            val dateParts = formattedDate
                .replace("AM", "am", false)
                .replace("PM", "pm", false)
                .split(" ")
            // The promo string takes two arguments: the date part, and the time joined directly to
            // its marker with no space.
            val expiresText = stringResource(
                R.string.expires_promo,
                dateParts[0],
                dateParts[1] + dateParts[2].uppercase(Locale.ROOT),
            )
            Text(
                text = expiresText,
                modifier = Modifier.padding(start = horizontalPadding, end = 30.dp),
                color = Color.White.copy(alpha = 0.55f),
                style = MaterialTheme.typography.caption,
            )
        }
        // Promo code
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null promotionID gives null here, and the Text below then shows an empty string.
            // The row still takes its place in the layout.
            val promoIdText = promotionInformation.promotionID?.let {
                stringResource(R.string.promo_id, it)
            }
            Text(
                text = promoIdText ?: "",
                modifier = Modifier.padding(start = horizontalPadding, end = 30.dp),
                color = Color.White.copy(alpha = 0.55f),
                style = MaterialTheme.typography.caption,
            )
        }
        Spacer(Modifier.height(40.dp))
        // The section shares the page's scroll state, so the header and the terms scroll as one
        // page.
        f(promotionInformation)
    }
}

/**
 * The black lower part of the promotion page: a "how it works" heading and its markdown items,
 * then a terms heading and its items. Each item is drawn by g with one shared white text style.
 */
@Composable
fun f(promotionInformation: PromotionInformation) {
    // The style is built once per composition and shared by every item below.
    val richTextStyle = remember {
        // resolveDefaults fills in any style fields left unset, so the string style read next
        // holds the library's defaults.
        val defaultStyle = RichTextStyle().resolveDefaults()
        val stringStyle = defaultStyle.stringStyle
        // Every inline markdown style is drawn in white.
        val whiteStringStyle = if (stringStyle != null) {
            // Each inline style keeps its null when the default has none. For links, only the base
            // style is whitened; the focused, hovered and pressed styles are kept as they are.
            RichTextStringStyle(
                stringStyle.boldStyle?.copy(color = Color.White),
                stringStyle.italicStyle?.copy(color = Color.White),
                stringStyle.underlineStyle?.copy(color = Color.White),
                stringStyle.strikethroughStyle?.copy(color = Color.White),
                stringStyle.subscriptStyle?.copy(color = Color.White),
                stringStyle.superscriptStyle?.copy(color = Color.White),
                stringStyle.codeStyle?.copy(color = Color.White),
                stringStyle.linkStyle?.let { TextLinkStyles(it.style?.copy(color = Color.White), it.focusedStyle, it.hoveredStyle, it.pressedStyle) },
            )
        } else {
            // Without string styles, the default ones are kept.
            null
        }
        // The style is wrapped in state, and g reads its value, so any write to this state would
        // recompose every item.
        mutableStateOf(defaultStyle.copy(stringStyle = whiteStringStyle))
    }

    Column(
        modifier = Modifier.background(color = Color.Black, shape = RectangleShape),
    ) {
        // The 40dp gap here matches the gap d leaves before this section, so the black area opens
        // with space above its first heading.
        Spacer(Modifier.height(40.dp))
        // This is the same margin resource as the headline in d, so the section headings line up
        // with the page title.
        val horizontalPadding: Dp = dimensionResource(R.dimen.margin_medium)
        // How it works
        Text(
            text = stringResource(R.string.how_it_works),
            modifier = Modifier
                .padding(start = horizontalPadding)
                .fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Left,
            style = MaterialTheme.typography.h6.copy(
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
            ),
        )
        // Each item is markdown as it comes (formatPromotionText is declared nowhere).
        promotionInformation.howTos?.forEach { item ->
            g(richTextStyle, item)
        }
        // Separates the last how-it-works item from the terms heading. When howTos is null, this
        // spacing follows the heading directly.
        Spacer(Modifier.height(40.dp))
        // Terms
        Text(
            text = stringResource(R.string.terms_and_conditions_promos),
            modifier = Modifier
                .padding(start = horizontalPadding)
                .fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Left,
            style = MaterialTheme.typography.h6.copy(
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
            ),
        )
        // When termsAndConditions is null, its heading is still drawn with no items under it.
        promotionInformation.termsAndConditions?.forEach { item ->
            g(richTextStyle, item)
        }
        // The 70dp bottom gap keeps the last term clear of the bottom edge when the page is
        // scrolled to its end.
        Spacer(Modifier.height(70.dp))
    }
}

/**
 * Draws one markdown item full width on black, with a 16dp start inset and a 26dp end inset. It
 * reads the shared style state on each composition.
 */
@Composable
fun g(richTextStyle: MutableState<RichTextStyle>, text: String) {
    // The text is parsed as markdown on each composition, so characters such as asterisks or
    // underscores in the item change its formatting.
    RichText(
        modifier = Modifier
            .padding(start = 16.dp, end = 26.dp)
            .fillMaxWidth()
            .background(color = Color.Black, shape = RectangleShape),
        style = richTextStyle.value,
        children = {
            Markdown(text)
        },
    )
}

/**
 * The promotion screen: the details page d with a back arrow laid over it. Tapping the arrow only
 * calls onBackClicked; nothing else happens here.
 */
@Composable
fun m(
    promotionViewModel: PromotionViewModel,
    promotionInformation: PromotionInformation,
    onBackClicked: () -> Unit,
) {
    // wrapContentSize lets the Box take the size of the details page, which fills the available
    // space.
    Box(
        modifier = Modifier.wrapContentSize()
    ) {
        // The details page is drawn first, so it lies beneath anything declared after it in the
        // Box.
        d(promotionInformation, promotionViewModel)
        // Declared after the content in the Box, so the back arrow draws on top of it.
        Icon(
            painter = painterResource(R.drawable.ic_icon_chevron__theme_dark),
            contentDescription = "Back Arrow",
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 18.dp, top = 60.dp)
                .clickable { onBackClicked() },
            tint = Color.White,
        )
    }
}

/**
 * The winnings block: the amount prefix and the amount side by side, with the info text centred
 * 12dp below them.
 */
@Composable
fun s(data: WinningsContentViewData) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The row is only as wide as the prefix and amount, and the column centres it, so the pair
        // stays together in the middle.
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonTextItemComponent(
                data.amount.amountPrefix,
                textAlign = TextAlign.Center,
            )
            CommonTextItemComponent(
                data.amount.amount,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The info text is centred under the amount in the full-width column.
        CommonTextItemComponent(
            data.infoText,
            textAlign = TextAlign.Center,
        )
    }
}
