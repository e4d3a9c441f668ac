/*
 * Draws a promotion detail page with Compose. PromoDetailScreen unwraps a ViewState through
 * CommonViewStateScreen and, on content, casts it to the default promo details and passes it to
 * PromoDetailContent. PromoDetailContent wraps a Scaffold with a custom top bar and copies the
 * data's fields into PromoDetailBody, which lays out the icons, title, expiry, promo id,
 * how-it-works and terms in one scrolling column. Alongside this, the screen keeps a nullable
 * modal state that action handling can fill and the modal's own callbacks clear.
 */
package com.welbezo.sportsbook.android.promoDetailsPage.ui

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.promodetail.PromoDetailActions
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.TitleTextStyle
import com.welbezo.sportsbook.android.theme.textPrimary
import com.welbezo.sportsbook.android.theme.textSecondary
import com.welbezo.sportsbook.android.utils.MarkdownText
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import org.koin.compose.koinInject
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Adapts the view data to PromoDetailBody's flat parameters. The top bar content is built by
 * calling PromoDetailTopBar and invoking its result on the bar's scope, with the medium margin
 * passed as a raw Float from margin.value.
 */
@Composable
internal fun PromoDetailContent(
    data: PromoDetailViewData.DefaultPromoDetailsViewData<*>,
    promoIdDisplay: String,
    itemSelected: (action: Any?) -> Unit,
    onNavigateUp: () -> Unit
) {
    // Remembered here so the body's scroll position survives recomposition of the Scaffold
    // content.
    val verticalScroll = rememberScrollState()
    val topBarHeight = com.welbezo.sportsbook.android.R.dimen.margin_medium
    val margin = dimensionResource(topBarHeight)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopCenter)
                .systemBarsPadding(),
            topBar = {
                CommonTopBar(
                    startContent = { PromoDetailTopBar(data, margin.value, onNavigateUp, itemSelected)(this) },
                    elevation = 0.dp,
                    contentPadding = PaddingValues(0.dp),
                )
            },
        ) {
            // May be null; PromoDetailBody then leaves out the expiry line entirely.
            val expires = data.expiration

            // No backgroundColor is passed, so an empty icon list always gets the white-tinted
            // fallback icon.
            PromoDetailBody(
                verticalScroll = verticalScroll,
                list = data.icons,
                title = data.title,
                expires = expires,
                promoId = promoIdDisplay,
                margin = margin,
                howTo = data.howTo,
                termsAndConditions = data.termsAndConditions
            )
        }
    }
}

/**
 * Entry point for the page: wires view state, action side effects and the modal together, with the
 * error and navigation callbacks left to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoDetailScreen(
    modifier: Modifier = Modifier,
    screenViewData: State<ViewState<PromoDetailViewData<*>, *>>,
    promoActions: State<PromoDetailActions>,
    itemSelected: (action: Any?) -> Unit,
    onNavigate: (navigateTo: NavigationPath) -> Unit,
    onNavigateUp: () -> Unit,
    onPromoDetailError: () -> Unit,
    promoIdDisplay: String = "",
) {
    val context = LocalContext.current
    // Holds the modal currently shown; null means no modal. It is handed to PromoActionsEffect,
    // which is the only code in this file that receives it besides the modal callbacks that clear
    // it.
    val modalData = remember { mutableStateOf<ModalViewData?>(null) }
    val margin: Dp = dimensionResource(com.welbezo.sportsbook.android.R.dimen.margin_medium)
    val scrollState = rememberScrollState()
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed
        )
    )
    // Resolved from the Koin graph at composition, so a missing binding fails when this screen
    // first composes.
    val deepLinkManager = koinInject<AppsFlyerDeepLinkManager>()
    val bannerHostState = remember { BannerHostState() }

    // Keyed on the current actions value, so each new value cancels the running effect and starts
    // a fresh one; an equal value does not relaunch it.
    LaunchedEffect(promoActions.value) {
        PromoActionsEffect(promoActions, onNavigate, deepLinkManager, modalData, context)
    }

    // Both a click and a dismiss reset the state to null, which removes the modal on the next
    // recomposition.
    modalData.value?.let { data ->
        CommonModalComponent(
            modalViewData = data,
            onClick = {
                modalData.value = null
            },
            onDismissed = {
                modalData.value = null
            },
        )
    }

    CommonViewStateScreen(
        modifier = modifier,
        viewState = screenViewData.value,
        errorContent = {
            LaunchedEffect(Unit) { onPromoDetailError() }
        }
    ) {
        // This content assumes the view state is DefaultPromoDetailsViewData. Any other type makes
        // the cast throw. The promo id line shows the caller's promoIdDisplay (empty when it gives none).
        PromoDetailContent(
            data = it as PromoDetailViewData.DefaultPromoDetailsViewData<*>,
            promoIdDisplay = promoIdDisplay,
            itemSelected = itemSelected,
            onNavigateUp = onNavigateUp
        )
    }
}


/**
 * Stateless layout for the page body; all content comes from parameters, and the caller owns the
 * scroll state so it can keep the position across recompositions.
 */
@Composable
fun PromoDetailBody(
    verticalScroll: androidx.compose.foundation.ScrollState,
    modifier: Modifier = Modifier,
    backgroundColor: String? = null,
    list: List<String>?,
    title: String,
    expires: String?,
    promoId: String,
    margin: Dp,
    howTo: String,
    termsAndConditions: String
) {

    // The caller's modifier is chained after the built-in fill, background and scroll, so it adds
    // to them rather than replacing them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeColor.Black, RectangleShape)
            .verticalScroll(verticalScroll)
            .then(modifier)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = margin, bottom = margin)
        ) {
            // Three cases: null draws no icon row, an empty list draws one fallback icon, and a
            // non-empty list draws one remote image per entry.
            if (list == null) {
                //Skip thumbnail Icon and render nothing as we may have nof icons availablee
            } else if (list.isNullOrEmpty()) {
                // Parse backgroundColor to Color
                val finalTint = if (!backgroundColor.isNullOrBlank()) {
                    ComposeColor(Color.parseColor(backgroundColor))
                } else {
                    ComposeColor.White
                }
                Image(
                    painter = painterResource(R.drawable.ic_fanatics_flag),
                    contentDescription = "Fanatics flag icon",
                    modifier = Modifier
                        .padding(start = margin, top = 0.dp, end = 0.dp, bottom = 0.dp).size(48.dp),
                    colorFilter = ColorFilter.tint(finalTint)
                )
            } else {
                // Icons sit in a single row that does not wrap, so many icons run past the screen
                // width.
                Row(
                    modifier = Modifier.padding(horizontal = margin),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each entry is used as an image model, for example a URL, and decoded as SVG
                    // by Coil's SvgDecoder.
                    for (icon in list) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(icon)
                                .decoderFactory(coil.decode.SvgDecoder.Factory())
                                .build(),
                            contentDescription = "Promotion Icon",
                            modifier = Modifier
                                .size(48.dp)
                                .padding(end = 4.dp)
                        )
                    }
                    Spacer(modifier = Modifier.padding(top = 4.dp))
                }
            }

            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = margin, end = margin
                    ),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Left,
                style = TitleTextStyle
            )
            Spacer(Modifier.height(16.dp))
            // The line appears only when an expiry is given; the value is inserted into the
            // formatted "expires" resource string.
            if (expires != null) {
                Text(
                    text = stringResource(R.string.expires, expires),
                    modifier = Modifier.padding(
                        start = margin, end = 30.dp
                    ),
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.caption
                )
            }
            // Always drawn, even when promoId is empty, as with the caller's default of "".
            Text(
                text = stringResource(R.string.promo_id, promoId),
                modifier = Modifier.padding(
                    start = margin, end = 30.dp
                ),
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.caption
            )
        }

        // Blank or whitespace-only text counts as absent, so "  " hides the whole how-it-works
        // section, including its heading and trailing spacing.
        val normalizedHowTo = howTo.takeIf { it.isNotBlank() }
        normalizedHowTo?.let { markdown ->
            Text(stringResource(R.string.how_it_works), Modifier.padding(horizontal = margin), color = MaterialTheme.colors.textPrimary, style = TitleTextStyle)
            MarkdownText(
                markdownText = markdown,
                textColor = MaterialTheme.colors.textPrimary
            )
            Spacer(Modifier.height(48.dp))
        }

        // Unlike how-it-works, the terms heading and text are always rendered, even when
        // termsAndConditions is empty.
        Text(stringResource(R.string.terms_and_conditions_promos), Modifier.padding(horizontal = margin), color = MaterialTheme.colors.textPrimary, style = TitleTextStyle)
        MarkdownText(
            markdownText = termsAndConditions,
            textColor = MaterialTheme.colors.textPrimary
        )
    }
}
