package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbezo.market.updates.gateway.GatewayAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegViewData
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData
import com.welbezo.shared.ui.components.banners.BannerData
import com.welbezo.shared.ui.components.icons.AlertIcon
import com.welbezo.shared.ui.components.icons.alertIconType
import com.welbezo.shared.ui.components.miscellaneous.CustomCheckbox
import com.welbezo.shared.ui.components.miscellaneous.CustomCheckBoxSize
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarDefaults
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData
import com.welbezo.sportsbook.android.settings.ui.SettingsComponents
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetTopBarContent
import com.welbezo.sportsbook.android.wallet.ui.components.DepositMethodItem
import com.welbezo.sportsbook.android.wallet.ui.components.WithdrawalItemRow
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.sportsbook.core.ui.components.topbar.CommonTopBarStartContent
import com.halilibo.richtext.commonmark.Markdown
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.components.banner.ClickBannerRef
import com.welbezo.sportsbook.core.ui.components.banner.actionItem
import com.welbezo.sportsbook.core.ui.components.banner.subtitle
import com.welbezo.sportsbook.core.ui.components.banner.title
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.material.RichText
import org.chromium.support_lib_boundary.util.UtilityHelpers

/**
 * One composable lambda serves many different contents, chosen by caseIndex. Values 0 to 17 each have
 * their own branch, and every other value, including negatives, falls to the last branch.
 * firstCapture and secondCapture have no fixed type, and each branch casts them to what it needs.
 * A capture that does not match its caseIndex therefore fails with ClassCastException when
 * invoked, not when the object is built.
 */
class ContentLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : @Composable () -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val restrictInteractor = secondCapture as RestrictDepositMethodsInteractor
                // The handler is built on the first pass, and after that only when the
                // interactor changes. So RestrictDepositMethods gets the same handler instance
                // across runs in which the interactor is unchanged.
                val onMethodSelected = remember(restrictInteractor) {
                    DepositMethodItemSelectedHandler(restrictInteractor)
                }
                RestrictDepositMethods(
                    firstCapture as RestrictDepositMethodsViewData,
                    onMethodSelected,
                )
            }

            1 -> {
                val viewData = firstCapture as RestrictWithdrawalCancellationViewData
                UtilityHelpers.navigationTopBar(
                    viewData.navigationButtonViewData,
                    // End content: the limits-history text button, when the view data has one.
                    {
                        viewData.limitsHistoryTextButton?.let { button ->
                            CommonButtonViewDataComponent(button.button, onClick = { (secondCapture as Function1<Any?, Unit>)(button.action) })
                        }
                    },
                    secondCapture as Function1<Any?, Unit>,
                )
            }

            2 -> {
                // The state and the callback go through unchanged. Any change in the settings
                // state reaches this branch as a new firstCapture.
                SettingsComponents.SettingsSection(
                    firstCapture as AccountPreferencesViewModel,
                    secondCapture as Function0<Unit>,
                )
            }

            3 -> {
                // The scope is remembered across runs; onBack is created again on every run of
                // this branch, and only the coroutine scope behind it carries over between runs.
                // secondCapture must be a NavController.
                val coroutineScope = rememberCoroutineScope()
                val onBack = GatewayAction(10, coroutineScope, secondCapture as NavController) as () -> Unit
                (firstCapture as TopBarStartContentScope).Back(onBack)
            }

            4 -> {
                // This has the same top bar shape as cases 10 to 12. Here the title string and
                // the click function go to the title and its back button.
                CommonTopBar(
                    // The title, with the back button before it.
                    startContent = { Title(firstCapture as String, leading = { Back(secondCapture as Function0<Unit>) }) },
                )
            }

            5 -> {
                // The checked state is read from leg.added on each run, so the checkbox always
                // shows what the current leg holds.
                val leg = firstCapture as SharedBetslipLegViewData
                val added = leg.added
                val size = CustomCheckBoxSize.Small
                val onLegToggled = secondCapture as Function1<Any?, Unit>
                // The toggle captures both the callback and the leg, which is why the leg is
                // part of the key.
                val onCheckedChange = remember(onLegToggled, leg) {
                    { _: Boolean -> onLegToggled(leg) }
                }
                CustomCheckbox(
                    added,
                    onCheckedChange,
                    size = size,
                    enabled = true,
                )
            }

            6 -> {
                // Case 15 makes the same call with WithdrawalScreenData's navigationButton,
                // and no content lambda is passed in the second position.
                UtilityHelpers.navigationTopBar(
                    (firstCapture as TaxDocumentsViewData).navigationButton,
                    onAction = secondCapture as Function1<Any?, Unit>,
                )
            }

            7 -> {
                // The same 16 dp goes into the start and end padding, and 0 into the other two.
                val horizontalPadding = 16.dp
                RichText(
                    Modifier
                        .padding(start = horizontalPadding, end = horizontalPadding)
                        .fillMaxWidth(),
                    (firstCapture as MutableState<*>).value as RichTextStyle,
                    { Markdown(secondCapture as String) },
                )
            }

            8 -> {
                val onAction = firstCapture as Function1<Any?, Unit>
                val screenData = secondCapture as BigWinBetScreenData
                // Both slots come from one BigWinBetTopBarContent built from the same two values:
                // its start content (close) and its end content (contact support).
                val topBarContent = BigWinBetTopBarContent(onAction, screenData)
                CommonTopBar(
                    startContent = { with(topBarContent) { StartContent() } },
                    endContent = { with(topBarContent) { EndContent() } },
                )
            }

            9 -> {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    val onAction = secondCapture as Function1<Any?, Unit>
                    // viewData feeds both the top bar content and the title below, so both come
                    // from the same screen data.
                    val viewData = firstCapture as SportsbookSettlementScreenViewData
                    CommonTopBar(
                        startContent = { Close({ onAction(viewData.navigationButton.action) }) },
                    )
                    // The title sits in the same box as the top bar and is centred in it. Its
                    // top offset is taken from TopBarDefaults.defaultContentPadding(), so it
                    // follows that shared value rather than a fixed number.
                    val titleModifier = Modifier
                        .padding(top = TopBarDefaults.defaultContentPadding().calculateTopPadding())
                        .align(Alignment.Center)
                    CommonTextItemComponent(viewData.title, titleModifier)
                }
            }

            10 -> {
                // Cases 10, 11 and 12 differ only in the screen data type and the name of
                // its navigation button. The top bar call itself is identical in all three.
                CommonTopBar(
                    startContent = { CommonTopBarStartContent(firstCapture as Function1<Any?, Unit>, (secondCapture as W9ScreenViewData).navigationButton).Content(this) },
                )
            }

            11 -> {
                CommonTopBar(
                    startContent = { CommonTopBarStartContent(firstCapture as Function1<Any?, Unit>, (secondCapture as DepositAmountScreenData).navigationButtonViewData).Content(this) },
                )
            }

            12 -> {
                CommonTopBar(
                    startContent = {
                        CommonTopBarStartContent(
                            firstCapture as Function1<Any?, Unit>,
                            (secondCapture as DepositMethodSelectionScreenData).navigationButton,
                        ).Content(this)
                    },
                )
            }

            13 -> {
                DepositMethodItem(
                    Modifier.padding(vertical = 8.dp),
                    firstCapture as DepositItemViewData,
                    secondCapture as Function1<Any?, Unit>,
                )
            }

            14 -> {
                // Deposit items in case 13 are built with the same vertical 8 dp padding, so
                // both kinds of list item share one spacing.
                val itemModifier = Modifier.padding(vertical = 8.dp)
                val onItemClicked = secondCapture as Function1<Any?, Unit>
                WithdrawalItemRow(
                    itemModifier,
                    firstCapture as WithdrawalItemViewData,
                    onItemClicked,
                )
            }

            15 -> {
                UtilityHelpers.navigationTopBar(
                    (firstCapture as WithdrawalScreenData).navigationButton,
                    onAction = secondCapture as Function1<Any?, Unit>,
                )
            }

            16 -> {
                // Only the text and the click come from captured values. The click function in
                // secondCapture must be a Function0.
                CommonTextItemComponent(
                    firstCapture as TextItemViewData,
                    onClick = secondCapture as Function0<Unit>,
                )
            }

            17 -> {
                val modifierCompanion = Modifier
                Row(
                    modifierCompanion.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // getAlertIconType may return null for a banner's icon. In that case neither
                    // the icon nor the 8 dp spacer after it is emitted, so no leading gap appears.
                    val bannerData = firstCapture as BannerData
                    val alertIconType = bannerData.icon.alertIconType
                    if (alertIconType != null) {
                        AlertIcon(
                            alertIconType,
                            modifierCompanion.padding(top = 2.dp),
                        )
                        // The spacer belongs to the icon branch only. Moving it out would leave an
                        // 8 dp gap in banners that have no icon.
                        Spacer(modifierCompanion.width(8.dp))
                    }
                    Column(
                        modifierCompanion.weight(1.0f, true).testTag("banner component"),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        val alertTitle = bannerData.title
                        // The title and subtitle are each left out when null. A banner with neither
                        // still gets its BannerActions.
                        if (alertTitle != null) {
                            title(alertTitle)
                        }
                        val alertSubtitle = bannerData.subtitle
                        if (alertSubtitle != null) {
                            subtitle(alertSubtitle)
                        }
                    }
                    val actionHandler = secondCapture as BannerHostState
                    // This is rebuilt only when the host changes. Otherwise the action item
                    // receives the same function across runs that use the same host.
                    val overlayActionState = remember(actionHandler) {
                        ClickBannerRef(actionHandler)
                    } as Function0<Unit>
                    // The action item gets the whole bannerData, not just the parts read above.
                    actionItem(bannerData, overlayActionState)
                }
            }

            else -> {
                // secondCapture must hold a BannerData here. A null throws
                // NullPointerException before firstCapture is invoked, and any other type
                // throws ClassCastException.
                val bannerData = (secondCapture as BannerData?)!!
                (firstCapture as @Composable (BannerData) -> Unit).invoke(bannerData)
            }
        }
    }
}
