/*
 * Packs several small wallet screen bodies into one composable function object. The variant picks
 * the body. The captured value is cast to what that body needs, such as view data, an interactor,
 * a dismiss state, a view state or a banner host. The argument is used only where the body needs
 * view data. Interactors and the banner host are wrapped in remembered functions, so user input
 * goes back to the captured object.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInteractor
import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData
import com.welbezo.shared.ui.components.banners.BannerData
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.wallet.withdrawal.PaymentMethodListViewData
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.DismissBackgroundColor
import com.welbezo.sportsbook.android.wallet.ui.prompts.DepositThresholdItemSelectedFunction
import com.welbezo.sportsbook.android.wallet.ui.prompts.DepositThresholdPromptContent
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionStateContent
import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusActionInput
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.welbezo.sportsbook.core.ui.components.banner.ClickBannerRef
import com.welbezo.sportsbook.core.ui.components.banner.banner
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

/**
 * Composable content whose body is picked by [variant]; [captured] holds the value that body works on.
 */
class WalletComposableLambda(private val captured: Any, private val variant: Int) :
    @Composable (Any?) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(p1: Any?) {
        // Mapping: 0 is the payment list notification, 1 the withdrawal status, 2 the
        // swipe-to-dismiss background, 3 the deposit threshold prompt, 4 the transaction steps,
        // and any other value, negative ones included, the banner. In 0, 2 and 4 the argument is
        // ignored.
        when (variant) {
            0 -> {
                (captured as PaymentMethodListViewData).notification?.run {
                    CommonNotificationBoxComponent(viewData = this)
                }
            }
            1 -> {
                val viewData = p1 as WithdrawalStatusScreenData
                val interactor = captured as WithdrawalStatusInteractor
                // Keyed on the interactor, the method reference stays the same across
                // recompositions, so what gets it sees a stable callback until the interactor
                // changes.
                val receiver: (WithdrawalStatusActionInput) -> Unit = remember(interactor) { interactor::itemSelected }
                androidx.work.impl.s(viewData, receiver as (Any?) -> Unit)
            }
            2 -> {
                // Swipe-to-dismiss background: a trash icon that grows once a dismiss is targeted
                val dismissState = captured as DismissState
                // Moving from Default to a dismiss target makes the icon appear and animate its
                // scale from 0.5 to 1.0. Going back to Default hides the icon at once, so the
                // shrink back to 0.5 is never seen.
                val scale by animateFloatAsState(
                    if (dismissState.targetValue == DismissValue.Default) 0.5f else 1.0f,
                    label = "swipeToDismiss_bg_scale",
                )
                Box(
                    Modifier.fillMaxSize().background(DismissBackgroundColor, RectangleShape),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // While no dismiss is targeted, only the full-size background colour shows,
                    // with no icon.
                    if (dismissState.targetValue != DismissValue.Default) {
                        Box(
                            Modifier
                                .padding(16.dp)
                                .size(dimensionResource(R.dimen.betslip_icon_box))
                                .clip(CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_trash),
                                "",
                                Modifier.scale(scale, scale),
                            )
                        }
                    }
                }
            }
            3 -> {
                val viewData = p1 as DepositThresholdPromptViewData
                val interactor = captured as DepositThresholdPromptInteractor
                // The selection function is remembered per interactor, so recomposition does not
                // build a new one.
                val receiver = remember(interactor) { DepositThresholdItemSelectedFunction(interactor) }
                // The prompt screen: the prompt's content fills a box and sends its input to the interactor.
                Box(Modifier.fillMaxSize()) { DepositThresholdPromptContent(viewData, receiver)(this) }
            }
            4 -> {
                // AnimatedContent animates between successive transaction step states, null
                // included, and draws each one through TransactionStateContent.Content.
                AnimatedContent(captured as ViewState<List<TransactionStepViewData>, Unit>?, label = "Tx steps") { with(TransactionStateContent) { Content(it) } }
            }
            else -> {
                // The banner click wrapper is remembered per host state, and the banner is drawn
                // with no top padding.
                val viewData = p1 as BannerData
                val hostState = captured as BannerHostState
                val click = remember(hostState) { ClickBannerRef(hostState) }
                banner(bannerData = viewData, onClick = click, topPadding = 0.dp)
            }
        }
    }
}
