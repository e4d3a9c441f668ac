/*
 * Renders one of nine pieces of launch and account UI, chosen by an index, from a single untyped
 * content object given at construction. The class is itself a (Composer, Int) function, so it can
 * be passed wherever a composable lambda is expected. Its invoke either skips the group or
 * forwards the composer to ScreenBody. ScreenBody reads screenIndex on each composition and casts
 * content to the type that branch needs, so the caller must pair each index with the matching
 * object. Most branches are plain cards built from view data, while index 0 and index 7 pull in
 * injected services or collect state.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.collectAsState
import com.welbezo.shared.limits.model.LimitTimeoutViewData
import com.welbezo.shared.pbmigration.model.AppSettingsCard
import com.welbezo.shared.pbmigration.model.CashBalanceCardViewData
import com.welbezo.shared.pbmigration.model.OpenBetsCard
import com.welbezo.shared.pbmigration.model.RewardIcon
import com.welbezo.shared.pbmigration.model.RewardsCardViewData
import com.welbezo.shared.pbmigration.model.RewardsItemViewData
import com.welbezo.shared.realitycheck.EditRealityCheckScreenData
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.withdrawal.TrustlyLinkViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.bottomnav.BiometricsLaunchAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitSectionHeader
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitTopBar
import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.wallet.utils.withdrawalItemIconRes
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.textPrimary
import com.welbezo.sportsbook.android.theme.textSecondary

import org.koin.compose.koinInject

/**
 * content and screenIndex are fixed for the life of the object. A mismatched pair, such as index 3
 * with an AppSettingsCard, fails with a ClassCastException at the cast inside ScreenBody rather
 * than at construction.
 */
class LaunchGateContent2(private val content: Any, private val screenIndex: Int) : Function2<Composer, Int, Unit>
{
    // A composable lambda is a (Composer, Int) function at runtime; this hands the composer on to the screen body.
    private val screenBody: @Composable () -> Unit = { ScreenBody() }

    override fun invoke(composer: Composer, changed: Int)
    {
        // The check reads as (changed and 3) == 2 because the infix and binds tighter than ==.
        // Only when those low two bits equal 2 and the composer is skipping is the whole group
        // left as it was; otherwise the body is composed again.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast works because the lambda is held as a composable function type. Passing 0
            // as the changed value gives the body no hint about its inputs.
            @Suppress("UNCHECKED_CAST")
            (screenBody as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

    @Composable
    private fun ScreenBody()
    {
        // Indexes 0 to 7 each have their own branch; every other value, negative ones included,
        // falls to the Trustly row at the end.
        when(screenIndex) {
            0 -> {
                val launchGateActivity = content as LaunchGateActivity
                // Both services are resolved from Koin at this point in composition, so they must
                // be registered in the active Koin context or injection fails here.
                val biometrics = koinInject<BiometricsCipher>()
                val coroutineScope = rememberCoroutineScope()
                // The launch action is built anew on every composition of this branch from the
                // remembered scope and the injected cipher; the final 1 is passed as is.
                val launchAction = BiometricsLaunchAction(coroutineScope, biometrics, 1)
                val screenLoadListener = koinInject<CookieRemover>()
                AppTheme(false) {
                    LaunchGateScreenContent(
                       launchGateActivity,
                       screenLoadListener,
                       launchAction
                    )
                }
            }
            1 -> {
                val appSettingsCard = content as AppSettingsCard
                Column(
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .padding(start = 24.dp, end = 16.dp)
                ) {
                    Text(
                        text = appSettingsCard.title,
                        color = MaterialTheme.colors.textPrimary,
                        style = AppTypography.baseTextStyle.copy(fontWeight = FontWeight.Medium)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Each setting becomes one row: the title and subtitle share 80% of the width,
                    // and the state text takes the rest, right-aligned and centred vertically.
                    appSettingsCard.settings.forEachIndexed { index, setting ->
                        Row {
                            Column(modifier = Modifier.fillMaxWidth(0.8f)) {
                                Text(
                                    text = setting.title,
                                    color = MaterialTheme.colors.textPrimary,
                                    style = AppTypography.baseTextStyle.copy(fontWeight = FontWeight.Medium)
                                )
                                Text(
                                    text = setting.subtitle,
                                    color = MaterialTheme.colors.textSecondary,
                                    style = AppTypography.baseTextStyle
                                )
                            }
                            Text(
                                text = setting.state,
                                modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                                color = MaterialTheme.colors.textPrimary,
                                textAlign = TextAlign.End,
                                style = AppTypography.baseTextStyle.copy(fontWeight = FontWeight.Medium)
                            )

                        }
                        // Spacers go only between rows. With three settings, index 0 and 1 each
                        // add one and index 2 adds none, so the card ends on the last row; an
                        // empty list leaves just the title and its 16dp gap.
                        if (index < appSettingsCard.settings.size - 1) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
            2 -> {
                val cashBalances = content as CashBalanceCardViewData
                Box(contentAlignment = Alignment.Center) {
                    // matchParentSize sizes the image to the Box after the Column is measured, so
                    // the background never changes the card size, and FillBounds stretches it to
                    // cover the card exactly.
                    Image(
                        painter = painterResource(R.drawable.bg_red_fbg_logo),
                        contentDescription = cashBalances.title,
                        modifier = Modifier.matchParentSize(),
                        alignment = Alignment.TopStart,
                        contentScale = ContentScale.FillBounds
                    )
                    Column(
                        modifier = Modifier
                            .padding(24.dp)
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = cashBalances.title,
                            color = MaterialTheme.colors.textPrimary,
                            style = AppTypography.baseTextStyle.copy(fontWeight = FontWeight.Medium)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // In each balance row the label takes the free width through its weight
                        // and is pinned to the row's bottom, while the amount sits at the right in
                        // caption style.
                        for (balance in cashBalances.balances) {
                            Row {
                                Text(
                                    text = balance.label,
                                    modifier = Modifier
                                        .weight(1f)
                                        .align(Alignment.Bottom),
                                    color = MaterialTheme.colors.textPrimary,
                                    style = AppTypography.baseTextStyle
                                )
                                Text(
                                    text = balance.amount,
                                    color = MaterialTheme.colors.textPrimary,
                                    style = AppTypography.captionStyle
                                )
                            }
                        }
                    }
                }
            }
            3 -> {
                val openBets = content as OpenBetsCard
                Column(modifier = Modifier.padding(24.dp)) {
                    Text(
                        text = openBets.title,
                        color = MaterialTheme.colors.textPrimary,
                        style = AppTypography.baseTextStyle.copy(fontWeight = FontWeight.Medium)
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The count is set in a headline style beside the label, and the label's
                    // weight confines it to the remaining width so it wraps instead of pushing the
                    // count aside.
                    Row {
                        Text(
                            text = openBets.betCount,
                            color = MaterialTheme.colors.textPrimary,
                            style = AppTypography.headlineSmallStyle
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = openBets.label,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colors.textSecondary,
                            style = AppTypography.baseTextStyle
                        )
                    }
                }
            }
            4 -> {
                val rewardsCardData = content as RewardsCardViewData
                Column(modifier = Modifier.padding(24.dp)) {
                    Text(
                        text = rewardsCardData.title,
                        color = MaterialTheme.colors.textPrimary,
                        style = AppTypography.baseTextStyle.copy(fontWeight = FontWeight.Medium)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = rewardsCardData.subtitle,
                        color = MaterialTheme.colors.textSecondary,
                        style = AppTypography.baseTextStyle
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    rewardsCardData.rewards.forEachIndexed { index, reward: RewardsItemViewData ->
                        Row {
                            // The when is used as an expression over RewardIcon, so it must cover
                            // every value for this to compile; NONE yields null, and no image is
                            // drawn.
                            val resource: Int? = when (reward.icon) {
                                RewardIcon.NONE -> null
                                RewardIcon.FAN_CASH -> R.drawable.ic_account_fancash_flag
                                RewardIcon.CHECKMARK -> R.drawable.ic_checkmark_green
                            }
                            if (resource != null) {
                                Image(
                                    painter = painterResource(resource),
                                    contentDescription = reward.label,
                                    modifier = Modifier.size(16.dp)
                                )
                            } else {
                                // The empty 16dp slot matches the icon size, so labels without an
                                // icon line up with those that have one, each starting 22dp
                                // further in.
                                Spacer(modifier = Modifier.width(16.dp))
                            }
                            Text(
                                text = reward.label,
                                modifier = Modifier
                                    .padding(start = 22.dp)
                                    .weight(1f),
                                color = MaterialTheme.colors.textPrimary,
                                style = AppTypography.baseTextStyle
                            )
                        }
                        // Same rule as in the settings card: a 16dp gap follows every reward
                        // except the last.
                        if (index < rewardsCardData.rewards.size - 1) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
            5 -> {
                val screenData = content as EditRealityCheckScreenData
                // Only the title of the reality check data is shown here, as a limit section
                // header.
                LimitSectionHeader(
                   title=  screenData.title,
                )
            }
            6 -> {
                val limitTimeout =content as LimitTimeoutViewData
                LimitTopBar(
                    title =  limitTimeout.title
                )
            }
            7 -> {
                val interactor = content as TimeoutInteractor
                // remember keeps the first flow read from the interactor across recompositions.
                // collectAsState with no initial value implies screenViewData is a StateFlow, so
                // its current value shows at once and each update causes recomposition.
                val viewState = remember { interactor.screenViewData }.collectAsState().value
                // CommonViewStateScreen receives the current view state and a content lambda. That
                // lambda builds the screen content from the interactor and the value 14, then
                // calls it with the argument it receives.
                CommonViewStateScreen( viewState= viewState   ){
                    ScreenContentLambda(
                       interactor, 14
                    )(it)
                }
            }
            else ->{
            val trustly = content as TrustlyLinkViewData
            Row(
                modifier = Modifier.padding(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // withdrawalItemIconRes turns the icon value into a drawable id. The image is
                // drawn at a fixed 36 by 24dp and described with a generic payment method string
                // rather than the row text.
                val image = withdrawalItemIconRes(trustly.icon)
                Image(
                    painter = painterResource(id = image),
                    contentDescription = stringResource(id = R.string.payment_method_icon_content_description),
                    modifier = Modifier
                        .width(36.dp)
                        .height(24.dp)
                )
                CommonTextItemComponent(trustly.text)
            }
        }
    }
    }
}
