package com.welbezo.sportsbook.android.signUpBonus.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.deeplink.usecases.AppsFlyerDeepLinkAttributes
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.utils.analytics.EventParams
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.shared.ui.components.miscellaneous.Loading
import com.welbezo.sportsbook.android.common.ui.ErrorScreen
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.BonusInfoStateSuccess
import com.welbezo.sportsbook.android.viewmodels.BonusStateError
import com.welbezo.sportsbook.android.viewmodels.DismissedEvent
import com.welbezo.sportsbook.android.viewmodels.PromotionInfoStateSuccess
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.UiEvent
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier

/**
 * Card showing the loaded bonus on a gradient background.
 * @param modifier The modifier to be applied to customize the layout or behavior of the composable.
 * @param bonusState The current state of the bonus that should be rendered.
 * @param onBack Invoked when the card content is clicked.
 */
@Composable
public fun BonusStateContent(
    modifier: Modifier,
    bonusState: UiEvent,
    onBack: () -> Unit,
) {
    // Only BonusInfoStateSuccess yields a stake or description. Every other state leaves both
    // null. Only the first bonus stake is shown.
    val bonusStake = (bonusState as? BonusInfoStateSuccess)?.bonusCode?.freebet
        ?.bonusStakes?.firstOrNull()
    val bonusDescription = (bonusState as? BonusInfoStateSuccess)?.bonusCode?.description
    val gradientBackground = Brush.linearGradient(
        0.5f to AppColors.scrimMedium,
        0.8f to AppColors.scrimFaint,
    )
    // The gradient is painted behind a transparent card. The same 8dp shape goes to both so the
    // card's corners clip the gradient evenly.
    Card(
        modifier = modifier.background(
            brush = gradientBackground,
            shape = RoundedCornerShape(8.dp),
        ),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.Transparent,
    ) {
        // The description wins over the stake amount. With neither present the text is empty, but
        // it can still be clicked.
        Text(
            text = bonusDescription ?: bonusStake?.amount?.toString().orEmpty(),
            modifier = Modifier.clickable(onClick = onBack),
        )
    }
}

/**
 * Composable representing the sign up bonus details screen.
 * @param modifier The modifier to be applied to customize the layout or behavior of the composable.
 * @param bonusState The current state of the bonus that should be rendered.
 */
@Composable
public fun BonusDetailsScreen(
    modifier: Modifier = Modifier,
    bonusState: UiEvent,
    back: () -> Unit,
    onDetailsClicked: () -> Unit,
    onVerifyClicked: () -> Unit,
) {
    val largeMargin = dimensionResource(R.dimen.large_margin)
    CommonBackgroundBoxComponent(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = largeMargin),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconButton(
                onClick = back,
                modifier = Modifier.align(Alignment.End),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
            SignUpBonusTitle()
            // Once promotion info has loaded, a click goes to verification. Before that, it
            // requests promotion details.
            BonusStateContent(
                modifier = Modifier.fillMaxWidth(),
                bonusState = bonusState,
                onBack = when (bonusState) {
                    is PromotionInfoStateSuccess -> onVerifyClicked
                    else -> onDetailsClicked
                },
            )
        }
    }
}

/**
 * Composable representing the sign up bonus screen that redeems the given bonus code.
 * @param signUpBonusViewModel The view model used to manage sign-up and bonus-related functionality.
 * @param bonusCode The code for a specific bonus offer being claimed.
 * @param appsFlyerDeepLinkAttributes Deep link attributes reported with the registration analytics event.
 * @param onBack Invoked when the user navigates back.
 * @param onVerifyClicked Invoked when the user chooses to verify.
 * @param onDetailsClicked Invoked once promotion details are available.
 */
@Composable
public fun SignUpBonusScreen(
    signUpBonusViewModel: SignUpBonusViewModel,
    bonusCode: String,
    appsFlyerDeepLinkAttributes: AppsFlyerDeepLinkAttributes,
    onBack: () -> Unit,
    onVerifyClicked: () -> Unit,
    onDetailsClicked: (promotionId: String) -> Unit,
) {
    // remember keeps the same state flow across recompositions, so collectAsState does not
    // resubscribe each time.
    val bonusCodeState by remember { signUpBonusViewModel.state }.collectAsState()
    // Saveable, so the registration event is not sent again after a configuration change.
    var hasTrackedRegistration by rememberSaveable { mutableStateOf(false) }
    BackHandler { onBack() }

    // The Unit key starts the redeem once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { redeemBonusCodeCoroutine(signUpBonusViewModel, bonusCode) }

    when (bonusCodeState) {
        is DismissedEvent -> Loading()
        is PromotionInfoStateSuccess -> {
            (bonusCodeState as? PromotionInfoStateSuccess)?.let { onDetailsClicked(it.bonusCode.promotionId.orEmpty()) }
            // While the state stays PromotionInfoStateSuccess, every recomposition would call
            // onDetailsClicked again, so it is reset right after.
            signUpBonusViewModel.resetBonusCodeState()
        }
        else -> {
            // On error, both the screen and any retry use the state from before the error. A retry
            // from loaded bonus info then republishes it instead of redeeming again.
            val currentState = (bonusCodeState as? BonusStateError)?.previousState ?: bonusCodeState

            if (bonusCodeState is BonusStateError) {
                // This scope belongs to the error branch of the composition. A retry still running
                // is cancelled when that branch leaves.
                val coroutineScope = rememberCoroutineScope()
                // Back is already handled by the BackHandler above; the error screen offers retry.
                ErrorScreen(
                    {
                        coroutineScope.launch {
                            bonusCodeRedeemCoroutine(currentState, signUpBonusViewModel, bonusCode)
                        }
                    },
                )
            } else {
                // The registration event is reported only once per screen
                if (!hasTrackedRegistration) {
                    // The promotion id is reported as empty unless bonus info has loaded.
                    val promotionId = (currentState as? BonusInfoStateSuccess)
                        ?.bonusCode?.promotionId ?: ""
                    val login: Login? by GlobalContext.get()
                        .get<SharedPreferenceProperty<Login>>(TypeQualifier(Login::class))
                    // No event is sent without a stored login. Missing deep link attributes are
                    // reported as "unaffiliated".
                    login?.let { currentLogin ->
                        signUpBonusViewModel.analytics.value.trackEvent(
                            "registration_completed",
                            mapOf(
                                EventParams.PLAYER_ID.key to
                                    CoreAnalyticProperty.createString(currentLogin.accountId.toString()),
                                EventParams.FAN_ID.key to CoreAnalyticProperty.createString(currentLogin.fanId),
                                EventParams.CHANNEL.key to CoreAnalyticProperty.createString(
                                    appsFlyerDeepLinkAttributes.channel ?: "unaffiliated",
                                ),
                                EventParams.MEDIA_SOURCE.key to CoreAnalyticProperty.createString(
                                    appsFlyerDeepLinkAttributes.mediaSource ?: "unaffiliated",
                                ),
                                EventParams.CAMPAIGN.key to CoreAnalyticProperty.createString(
                                    appsFlyerDeepLinkAttributes.campaign ?: "unaffiliated",
                                ),
                                EventParams.MEDIUM.key to CoreAnalyticProperty.createString(
                                    appsFlyerDeepLinkAttributes.medium ?: "unaffiliated",
                                ),
                                EventParams.PROMOTION_ID.key to CoreAnalyticProperty.createString(promotionId),
                            ),
                        )
                    }
                    // The flag is set even when login was null, so a missing login skips tracking
                    // for the rest of this screen.
                    hasTrackedRegistration = true
                }
                // The details request receives the raw current state. Here it is never an error,
                // so it matches currentState.
                BonusDetailsScreen(
                    bonusState = currentState,
                    back = onBack,
                    onDetailsClicked = { signUpBonusViewModel.fetchPromotionDetails(bonusCodeState) },
                    onVerifyClicked = onVerifyClicked,
                )
            }
        }
    }
}

/**
 * Composable representing the sign up bonus title.
 * @param modifier The modifier to be applied to customize the layout or behavior of the composable.
 * @param title The text to be displayed as the composable content.
 */
@Composable
public fun SignUpBonusTitle(
    modifier: Modifier = Modifier,
    title: String = stringResource(
        if (AppConfig.get().isCasino) R.string.signup_bonus_title_casino else R.string.signup_bonus_title,
    ),
) {
    Text(
        text = title,
        modifier = modifier,
        style = AppTypography.titleMediumStyle,
    )
}
