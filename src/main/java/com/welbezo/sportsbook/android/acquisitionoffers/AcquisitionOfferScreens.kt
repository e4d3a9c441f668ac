/*
 * Jetpack Compose screens for acquisition offers: a promo banner card, a promo detail scaffold
 * with a back arrow, and the offer content entry point. AcquisitionOfferContent runs in two
 * phases. It first composes only a one-shot effect that loads the stored offer code into two
 * remembered states. Once those states show the code is loaded, it recomposes and builds a Koin
 * view model whose parameters carry that code. It then registers the view model's interactor with
 * the host lifecycle for as long as this content stays in composition.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferContext
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.onSurfacePrimary
import com.welbezo.sportsbook.android.theme.onSurfaceSecondary
import com.welbezo.sportsbook.android.theme.surfaceSecondary
import com.welbezo.sportsbook.android.viewmodels.SessionState
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Card with a logo, title and subtitle, where only the bottom terms row reacts to taps.
 */
@Composable
fun PromoBanner(
    title: String,
    subtitle: String,
    termsAndConditionText: String,
    modifier: Modifier,
    @DrawableRes imageRes: Int,
    termsAndConditionCallback: () -> Unit,
) {
    // Modifier order matters here: the rounded surface background is drawn first, the confetti
    // painting lies over it, and padding comes last so it insets the children without shrinking
    // the background or confetti.
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.surfaceSecondary,
                shape = RoundedCornerShape(8.dp),
            )
            .paint(
                painter = painterResource(id = R.drawable.confetti),
                contentScale = ContentScale.Fit,
            )
            .padding(
                horizontal = 24.dp,
                vertical = 32.dp,
            ),
    ) {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "Acme Logo",
        )
        Text(
            text = title,
            modifier = Modifier.padding(top = 12.dp),
            color = MaterialTheme.colors.onSurfacePrimary,
            style = AppTypography.titleMediumStyle
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 12.dp),
            color = MaterialTheme.colors.onSurfaceSecondary,
            style = AppTypography.bodySmallStyle
        )
        // The semantics description makes screen readers announce the whole row as the terms text.
        // Because the row fills the width, a tap anywhere across it, not just on the text, invokes
        // the callback.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .semantics { contentDescription = termsAndConditionText }
                .clickable { termsAndConditionCallback() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = termsAndConditionText,
                color = MaterialTheme.colors.onSurfaceSecondary,
                textAlign = TextAlign.Left,
                style = AppTypography.overlineStyle
            )
            // The chevron is decorative, so it has no description, and it is tinted light gray
            // whatever the theme colours are.
            Image(
                imageVector = Chevron.right,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(Color.LightGray),
            )
        }
    }
}

/**
 * The caller owns the scroll state, so the scroll position is held outside this composable and is
 * kept when it recomposes.
 */
@Composable
fun PromoDetailScreen(
    promoDetailViewData: PromoDetailViewData<*>,
    verticalScroll: ScrollState,
    scrollOffset: Float,
    onNavigateUp: () -> Unit
) {
    // systemBarsPadding keeps the scaffold clear of the status and navigation bars, and the
    // Scaffold's paddingValues stop the column from drawing under the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(verticalScroll),
        ) {}
    }
}

/**
 * Entry point for the acquisition offer flow. The offer view model needs the stored offer code as
 * a construction parameter, so nothing else is composed until that code has been read.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AcquisitionOfferContent(
    signUpBonusViewModel: SignUpBonusViewModel,
    kycMainViewModel: KycViewModel,
    verifyIdentityCallback: (AcquisitionOfferType) -> Unit,
    backButtonCallback: () -> Unit,
    onRetry: () -> Unit
) {
    // While this composable is in composition, system back presses go to backButtonCallback
    // instead of the default back navigation.
    BackHandler { backButtonCallback() }

    val acquisitionOfferCodeUtils: AcquisitionOfferCodeUtils = koinInject()
    val offerCode = remember { mutableStateOf<String?>(null) }
    // This is a separate flag because the stored code may be missing, so a null offerCode
    // cannot mean "not read yet".
    val isOfferCodeLoaded = remember { mutableStateOf(false) }

    // The offer code has to be read before the offer view model can be created
    if (!isOfferCodeLoaded.value) {
        // Keyed on Unit, the effect starts once when this branch enters composition, and `this`
        // passes its coroutine scope to the action. When isOfferCodeLoaded turns true,
        // recomposition skips this branch, so the effect leaves composition and the code below
        // runs.
        LaunchedEffect(Unit) {
            // Reads and consumes the stored code, then marks it loaded.
            LoadOfferCodeAction(acquisitionOfferCodeUtils, offerCode, isOfferCodeLoaded)(this)
        }
        // Returning early keeps the view model from being created with a code that has not been
        // read yet.
        return
    }

    val scrollState = rememberScrollState()
    // remember keeps the same flow instance across recompositions, so collectAsState does not
    // restart its collection on every pass.
    val uiState = remember { signUpBonusViewModel.state }.collectAsState()
    // Starts as the default registration bonus.
    val acquisitionOfferType = remember { mutableStateOf(AcquisitionOfferType.DEFAULT_REGISTRATION_BONUS) }
    // A collapsed state together with a peek height of 0 keeps the sheet fully hidden until
    // something expands it.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    )
    val mediumMargin = dimensionResource(R.dimen.margin_medium)
    // The loaded code may be null, for example when nothing was stored, and it is wrapped as a
    // PromotionOffer context either way.
    val viewModelParameters = arrayOf<Any?>(AcquisitionOfferContext.PromotionOffer(offerCode.value))

    val offerContent: @Composable (AcquisitionOfferInteractor) -> Unit = { _ ->
        BottomSheetScaffold(
            sheetContent = {},
            scaffoldState = bottomSheetScaffoldState,
            sheetPeekHeight = 0.dp,
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(scrollState)
                    .padding(horizontal = mediumMargin),
            ) {}
        }
    }

    // The lambda spreads the array into Koin parameters, which are passed to the view model
    // definition when it is created.
    val parametersDefinition = remember(viewModelParameters) { { parametersOf(*viewModelParameters) } }
    // TypeQualifier picks the SingleViewModel definition registered under
    // AcquisitionOfferInteractor. The instance is tied to the current ViewModelStoreOwner, so
    // later recompositions get the same view model back.
    val viewModel = koinViewModel<SingleViewModel<AcquisitionOfferInteractor>>(
        qualifier = TypeQualifier(AcquisitionOfferInteractor::class),
        parameters = parametersDefinition,
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val interactor = viewModel.interactor
    // The interactor is registered only if it implements LifecycleObserver. It is removed on
    // dispose, or when the lifecycle key changes, so the lifecycle drops its reference to it once
    // this content leaves composition.
    DisposableEffect(lifecycle) {
        val observer = interactor as? LifecycleObserver
        observer?.let { lifecycle.addObserver(it) }
        onDispose { observer?.let { lifecycle.removeObserver(it) } }
    }
    offerContent(interactor)
}

/**
 * Details view for an offer promotion, drawn inside the shared full-screen background box.
 */
@Composable
internal fun OfferPromoDetailsContent(
    promoDetails: PromoDetailViewData.OfferPromoDetailsViewData<*>,
    sessionState: SessionState,
    kycMainViewModel: KycViewModel,
    offerDetailsState: () -> Unit,
    onNavigateUp: () -> Unit,
    termsAndConditionCallback: (com.welbezo.shared.acquisitionoffer.AcquisitionOfferClientInput) -> Unit,
    signUpCallback: (AcquisitionOfferType) -> Unit,
    onRetry: () -> Unit
) {
    CommonBackgroundBoxComponent(Modifier.fillMaxSize()) {
    }
}
