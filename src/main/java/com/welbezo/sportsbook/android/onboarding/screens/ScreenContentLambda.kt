/*
 * Renders one of twenty-nine numbered screen fragments, or a fallback, as a composable function
 * object whose branch is fixed by switchIndex at construction. The captured receiver is set once,
 * and the argument arrives on each invoke. In the interactor branches, the argument is the view
 * data and the receiver is the interactor. These pass both to a screen composable, together with a
 * callback remembered per interactor and built by inputCallback, which forwards each input to the
 * interactor's itemSelected. The other branches draw only from the receiver: headers, notification
 * boxes, referral steps, timeline rows, and a timeout form whose checkbox and text state drive a
 * launched effect.
 */
package com.welbezo.sportsbook.android.onboarding.screens

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.welbezo.shared.blitz.StreamingBetslipOverlayInteractor
import com.welbezo.shared.blitz.StreamingOverlayScreenData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.limits.TimeoutAcknowledgementInteractor
import com.welbezo.shared.limits.model.LimitTimeoutViewData
import com.welbezo.shared.limits.model.TimeoutAcknowledgementScreenData
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.location.model.LocationSyncLockScreenViewData
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.shared.myreferrals.model.ReferralViewData
import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor
import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.permissions.PermissionPromptInteractor
import com.welbezo.shared.permissions.PermissionPromptViewData
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.shared.postregistrationprompts.ftue.model.FirstTimeUXViewData
import com.welbezo.shared.realitycheck.EditRealityCheckScreenData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData
import com.welbezo.shared.taxdocuments.DefaultTaxDocumentsInteractor
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.transactions.model.CancelTransactionStatusViewData
import com.welbezo.shared.ui.components.miscellaneous.LabeledCheckboxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.text.TextFieldMessage
import com.welbezo.shared.ui.components.topbar.FanaticsSecondaryLogoComponent
import com.welbezo.shared.w9collection.SportsbookSettlementInteractor
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineItemViewData
import com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData
import com.welbezo.shared.wallet.model.WireTransferAdditionalInfoViewData
import com.welbezo.shared.wallet.model.WireTransferInfoViewData
import com.welbezo.shared.wallet.refunds.RefundItemViewData
import com.welbezo.shared.wallet.refunds.RefundsInteractor
import com.welbezo.shared.wallet.refunds.RefundsScreenData
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.pointsbet.PointsBetMigrationScreen
import com.launchdarkly.sdk.android.integrations.k
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitAmountInput
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputMarker
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputStateHolder
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitUnit
import com.welbezo.sportsbook.android.promotions.components.PromoPosition
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutDaysRange
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutLengthError
import com.welbezo.sportsbook.android.responsiblegaming.components.AccountTimeoutLogoutViewData
import com.welbezo.sportsbook.android.responsiblegaming.components.Description
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictWithdrawalCancellationScreen
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutAcknowledgementScreenKt
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutInputEffect
import com.welbezo.sportsbook.android.responsiblegaming.components.showTimeoutContent
import com.welbezo.sportsbook.android.streaming.betslip.StreamingBetslipOverlayComponents
import com.welbezo.sportsbook.android.tax.documents.taxDocumentsContent
import com.welbezo.shared.commonStyle
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.sportsbook.android.theme.SectionTitleStyle
import com.welbezo.sportsbook.android.theme.linkTextStyle
import com.welbezo.sportsbook.android.theme.textPrimary
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.wallet.ui.PageContent
import com.welbezo.sportsbook.android.wallet.ui.RefundsContent

/**
 * Each switchIndex pairs with one concrete type for capturedReceiver, and for most branches with
 * one type for the argument. Each branch casts with `as`, so building an instance with an index and a
 * receiver that don't match throws ClassCastException on the first invoke, not at construction.
 */
class ScreenContentLambda(
    val capturedReceiver: Any?,
    val switchIndex: Int,
) : @Composable (Any?) -> Unit {

    /**
     * p1 is read only by the branches that cast it (the view data, the form scope of 13, the item
     * modifier of 20). Branches 2, 3, 5–10, 15, 16, 21, 25, 27, 28 and the fallback ignore it.
     */
    @Composable
    override fun invoke(p1: Any?) {
        // The plain empty Modifier adds no layout of its own, and only branches 2, 15 and 21 pass
        // it, as their Column modifier.
        val modifier = Modifier
        // Any index outside 0 to 28, negatives included, falls to the else branch. There the
        // receiver is cast to WireTransferAdditionalInfoViewData, so an unknown index fails with a
        // ClassCastException unless the receiver happens to have that type.
        when (switchIndex) {
        0 -> {
            // A null argument cannot pass this non-null cast either, so this branch needs real
            // view data on every invoke.
            val viewData = p1 as PermissionPromptViewData
            val interactor = capturedReceiver as PermissionPromptInteractor
            // Every interactor branch (0, 1, 4, 11, 12, 14, 17–19, 22–24, 26) remembers the
            // interactor's input callback per interactor.
            val onEvent = remember(interactor) { inputCallback(interactor) }
            // The view data and the remembered callback are passed straight on. Any input the
            // content reports goes through the callback to the interactor.
            PermissionPromptContent(viewData, onEvent)
        }
        1 -> {
            val viewData = p1 as PointsBetMigrationScreenData
            val interactor = capturedReceiver as PointsBetMigrationInteractor
            val onAction = remember(interactor) { inputCallback(interactor) }
            // This is the same pattern as branch 0, but with the migration screen's view data and
            // interactor.
            PointsBetMigrationScreen(viewData, onAction)
        }
        2 -> {
            Column(modifier) {
                // The cast runs inside the Column's content lambda, so a receiver of the wrong
                // type fails while the column composes, not before it.
                val referralViewData = capturedReceiver as ReferralViewData
                // An empty completeStatus emits no rows.
                referralViewData.completeStatus.forEachIndexed { index, viewData ->
                    val rowModifier = Modifier.fillMaxWidth().padding(start = dimensionResource(R.dimen.large_margin))
                    Row(rowModifier, verticalAlignment = Alignment.Top) {
                        val icon = viewData.icon
                        // The step's hex string goes through the platform parser, which throws
                        // IllegalArgumentException on text it cannot read. The resulting int is
                        // then wrapped as a Compose Color.
                        val color = androidx.compose.ui.graphics.Color(Color.parseColor(viewData.iconColorHex))

                        // With three steps, indices 0, 1 and 2 map to FIRST, MIDDLE and LAST. The
                        // index-0 test comes first, so a single step is FIRST, never LAST, and two
                        // steps give FIRST then LAST.
                        val promoPosition = if (index == 0) {
                            PromoPosition.FIRST
                        } else if (index != referralViewData.completeStatus.lastIndex) {
                            PromoPosition.MIDDLE
                        } else {
                            PromoPosition.LAST
                        }
                        // The position, icon and color worked out above are handed on here with a
                        // fixed true flag.
                        okhttp3.internal.platform.d.i(promoPosition, icon, color, true)
                        // This leaves a 12dp gap between what the call above draws and the text
                        // column.
                        Spacer(Modifier.width(12.dp))
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            CommonTextItemComponent(viewData.info)
                            val subtitle = viewData.subtitle
                            // A null subtitle leaves only the info item, so the column's 4dp
                            // spacing has nothing to separate.
                            if (subtitle != null) {
                                CommonTextItemComponent(subtitle)
                            }
                        }
                    }
                }
            }
        }
        3 -> {
            // The horizontal inset comes from the default_margin dimension resource, so it follows
            // the app's resource values rather than a fixed dp.
            val textModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.default_margin))
            val viewData = capturedReceiver as MyReferralsPageViewData
            // The link's label and color are both read from termsAndConditionButton.button, and
            // the color string must parse, as in branch 2.
            val buttonText = viewData.termsAndConditionButton.button.primary
            val buttonColor = androidx.compose.ui.graphics.Color(
                Color.parseColor(viewData.termsAndConditionButton.button.primaryColor),
            )
            // The positional arguments are text, modifier and color. Copying linkTextStyle with
            // only textDecoration changed keeps every other attribute of the link style and adds
            // the underline.
            Text(
                buttonText, textModifier, buttonColor,
                style = linkTextStyle.copy(textDecoration = TextDecoration.Underline),
            )
        }
        4 -> {
            val viewData = p1 as FirstTimeUXViewData
            val interactor = capturedReceiver as FirstTimeUXInteractor
            val onEvent = remember(interactor) { inputCallback(interactor) }
            com.welbezo.sportsbook.android.prompts.FirstTimeUXPrompt(viewData, onEvent)
        }
        5 -> {
            // The box fills the screen with 16dp padding on every side. The column inside is
            // centered in it and spaces its children 24dp apart.
            Box(Modifier.fillMaxSize().padding(16.dp)) {
                // The loading indicator sits in the same column as the logo and HTML text.
                Column(
                    Modifier.fillMaxWidth().align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    FanaticsSecondaryLogoComponent()
                    val viewData = capturedReceiver as LocationSyncLockScreenViewData
                    val htmlText = viewData.htmlText
                    // With no HTML text, only the logo and the loading indicator are drawn, still
                    // 24dp apart.
                    if (htmlText != null) {
                        CommonHtmlTextComponent(
                            htmlText.text, Modifier.fillMaxWidth().padding(horizontal = 48.dp),
                            alignment = HtmlTextAlignment.Center,
                            style = htmlText.typography.commonStyle(),
                        )
                    }
                    LoadingIndicator()
                }
            }
        }
        6 -> {
            // One Float value serves as the outer padding, the two fixed spacers in the inner
            // column and the divider inset. Each use converts it to dp, so changing it moves all
            // four together.
            val padding = 16f
            Column(Modifier.fillMaxSize().padding(padding.dp)) {
                // The same weighted spacer is placed again after the inner column. Keep the
                // two spacers' arguments in step when changing either.
                Spacer(Modifier.weight(1.0f, true))
                // The inner block is centered horizontally and takes 66 percent of the available
                // width.
                Column(Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(0.66f)) {
                    LoadingIndicator()
                    Spacer(Modifier.height(padding.dp))
                    val data = capturedReceiver as AccountTimeoutLogoutViewData
                    Text(
                        data.title, Modifier.fillMaxWidth(), MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center, style = AppTypography.headlineSmallStyle,
                    )
                    Spacer(Modifier.height(padding.dp))
                    CommonHtmlTextComponent(data.descriptionHtml, Modifier.fillMaxWidth(), alignment = HtmlTextAlignment.Center)
                }
                // The two weighted spacers split the leftover height evenly. The inner block
                // therefore sits centered in the space above the divider, the 32dp gap and the
                // footer.
                Spacer(Modifier.weight(1.0f, true))
                Divider(Modifier.padding(horizontal = padding.dp), thickness = 1.dp)
                Spacer(Modifier.height(32.dp))
                // The receiver is cast again here. It is the same object as the data value inside
                // the inner column, which is out of scope at this point.
                CommonHtmlTextComponent(
                    (capturedReceiver as AccountTimeoutLogoutViewData).footerHtml, alignment = HtmlTextAlignment.Center,
                )
            }
        }
        7 -> {
            val viewData = capturedReceiver as EditRealityCheckScreenData
            val notificationBox = viewData.notificationBox
            // This branch, like 10, 25 and 27, has no skip path. The null check decides everything.
            if (notificationBox != null) {
                // The box gets 16dp padding on all sides, unlike the unpadded box in branch 10 and
                // the top- or bottom-padded boxes in branches 25 and 27.
                CommonNotificationBoxComponent(notificationBox, Modifier.padding(16.dp))
            }
        }
        8 -> {
            val viewData = capturedReceiver as LimitsHistoryScreenData
            // The title is followed by a fixed 32dp gap, drawn through the Spacer overload that
            // takes a single Dp.
            Text(viewData.title, style = AppTypography.titleLargeStyle)
            Spacer(32.dp)
        }
        9 -> {
            val items = capturedReceiver as ResponsibleGamingScreenViewData
            // Only the description of the responsible gaming view data is drawn here.
            Description(items.description)
        }
        10 -> {
            val viewData = capturedReceiver as RestrictDepositMethodsViewData
            val error = viewData.error
            if (error != null) {
                // Here the error box gets no modifier at all.
                CommonNotificationBoxComponent(error)
            }
        }
        11 -> {
            val viewData = p1 as RestrictWithdrawalCancellationViewData
            val interactor = capturedReceiver as RestrictWithdrawalCancellationInteractor
            val onEvent = remember(interactor) { inputCallback(interactor) }
            RestrictWithdrawalCancellationScreen(viewData, onEvent)
        }
        12 -> {
            val viewData = p1 as TimeoutAcknowledgementScreenData
            val interactor = capturedReceiver as TimeoutAcknowledgementInteractor
            val onEvent = remember(interactor) { inputCallback(interactor) }
            TimeoutAcknowledgementScreenKt.TimeoutAcknowledgementContent(viewData, onEvent)
        }
        13 -> {
            // The argument here is the form scope, not view data. It is cast to LimitInputMarker
            // and then, at the stateHolder line, to LimitInputStateHolder, so the object passed in
            // must be both.
            val formScope = p1 as LimitInputMarker
            // The checkbox state has no remember keys, so it starts false and then lasts for as
            // long as this call site stays in composition.
            val checkedState = remember { mutableStateOf(false) }
            val validDays = TimeoutDaysRange
            val stateHolder = formScope as LimitInputStateHolder
            // The text is parsed as an int. For example, "7" gives 7, while empty or non-numeric
            // text gives 0, so such input counts as in range only if TimeoutDaysRange contains 0.
            val days = stateHolder.text.value.toIntOrNull() ?: 0
            val isInRange = days in validDays
            val input = stateHolder.text.value
            val checked = checkedState.value
            // The effect is rebuilt per state holder and range check, and restarts on input or checked.
            val effect = remember(stateHolder, isInRange) { TimeoutInputEffect(stateHolder, isInRange, checkedState, null) }
            // The typed text and the checked flag are the effect's keys, and the remembered
            // TimeoutInputEffect is the block it runs.
            LaunchedEffect(input, checked, effect)

            val viewData = capturedReceiver as LimitTimeoutViewData
            CommonHtmlTextComponent(viewData.htmlContent)
            Spacer(Modifier.height(56.dp))

            // The length error shows only when the field is expanded and the days fall outside the
            // range. If collapsed, or in range, the view data's subtitle is shown instead, even
            // for an out-of-range value.
            val inputSubtitle = if (stateHolder.isExpanded.value && !isInRange) {
                TimeoutLengthError
            } else {
                TextFieldMessage(viewData.inputSubtitle)
            }
            // LimitAmountInput is called as an extension on the state holder. Days is its unit,
            // and the message chosen above is its subtitle.
            stateHolder.LimitAmountInput(LimitUnit.Days, inputSubtitle)
            Spacer(24.dp)

            val acknowledgement = viewData.acknowledgement
            // Ticking the acknowledgement sets the checked state that the effect above watches.
            val onCheckedChange = remember(stateHolder) { { checked: Boolean -> checkedState.value = checked } }
            // The box shows the current checked value, and the view data's acknowledgement is its
            // label.
            LabeledCheckboxComponent(checkedState.value, onCheckedChange as (Boolean) -> Unit, acknowledgement)
        }
        14 -> {
            val viewData = p1 as TimeoutScreenViewData
            val interactor = capturedReceiver as TimeoutInteractor
            val onEvent = remember(interactor) { inputCallback(interactor) }
            showTimeoutContent(viewData, onEvent)
        }
        15 -> {
            Column(modifier) {
                val viewData = capturedReceiver as ResponsibleGamingGateScreenViewData
                // The header and description share the onBackground color. Gaps of 12dp and 24dp
                // follow them, from the Dp-taking Spacer.
                Text(viewData.header, color = MaterialTheme.colors.onBackground, style = AppTypography.headlineSmallStyle)
                Spacer(12.dp)
                Text(viewData.description, color = MaterialTheme.colors.onBackground, style = AppTypography.bodyLargeStyle)
                Spacer(24.dp)
            }
        }
        16 -> {
            val viewData = capturedReceiver as SelfExclusionDurationViewData
            // Only the duration's label is drawn, in the body-large style.
            Text(viewData.label, style = AppTypography.bodyLargeStyle)
        }
        17 -> {
            val viewData = p1 as StreamingOverlayScreenData
            val interactor = capturedReceiver as StreamingBetslipOverlayInteractor
            val onEvent = remember(interactor) { inputCallback(interactor) }
            // This follows the interactor pattern, drawn through the streaming overlay components.
            StreamingBetslipOverlayComponents.StreamingOverlayScreen(viewData, onEvent)
        }
        18 -> {
            val viewData = p1 as TaxDocumentsViewData
            val interactor = capturedReceiver as DefaultTaxDocumentsInteractor
            val onEvent = remember(interactor) { inputCallback(interactor) }
            // taxDocumentsContent takes the callback before the view data, the reverse of most
            // interactor branches.
            taxDocumentsContent(onEvent, viewData)
        }
        19 -> {
            val viewData = p1 as SportsbookSettlementScreenViewData
            val interactor = capturedReceiver as SportsbookSettlementInteractor
            val onAction = remember(interactor) { inputCallback(interactor) }
            // Like branch 18, this call passes the callback first and the view data second.
            com.launchdarkly.sdk.android.integrations.a.k(onAction, viewData)
        }
        20 -> {
            // The argument here is a Modifier from the caller. It is applied first, and
            // fillMaxWidth is chained after it through then.
            val itemModifier = p1 as Modifier
            Column(itemModifier.then(Modifier.fillMaxWidth())) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.fillMaxWidth()) {
                        val item = capturedReceiver as TimelineItemViewData
                        // The event title is pinned to the start of the box. The optional
                        // description is pinned to the end with 16dp end padding.
                        CommonTextItemComponent(item.event.title, Modifier.align(Alignment.CenterStart))
                        val description = item.description
                        if (description != null) {
                            CommonTextItemComponent(
                                description,
                                Modifier.padding(end = 16.dp).align(Alignment.CenterEnd),
                            )
                        }
                    }
                }
                // The receiver is cast again, outside the Box, so the date can be read at column
                // level.
                val date = (capturedReceiver as TimelineItemViewData).event.date
                if (date != null) {
                    CommonTextItemComponent(date)
                }
                // Exactly one of the two date checks passes. With no date, an item built from an
                // empty string is emitted instead, so the column always gets a child in this slot
                // before the 24dp gap.
                if (date == null) {
                    CommonTextItemComponent(TextItemViewData(""))
                }
                Spacer(Modifier.height(24.dp))
            }
        }
        21 -> {
            Column(modifier) {
                val data = capturedReceiver as TextGroupViewData
                // Italic is turned off explicitly for the group, and a 16dp gap follows it.
                CommonTextGroupComponent(data, isItalic = false)
                Spacer(16.dp)
            }
        }
        22 -> {
            val viewData = p1 as CancelTransactionStatusViewData
            val interactor = capturedReceiver as CancelTransactionStatusInteractor
            val onAction = remember(interactor) { inputCallback(interactor) }
            // This follows the interactor pattern. The view data and callback go to
            // cancelTransactionStatusContent on UtilityHelpers.
            org.chromium.support_lib_boundary.util.UtilityHelpers.cancelTransactionStatusContent(viewData, onAction)
        }
        23 -> {
            val viewData = p1 as CashAtRetailSportsbookPageViewData
            val interactor = capturedReceiver as CashAtRetailSportsbookInteractor
            val onEvent = remember(interactor) { inputCallback(interactor) }
            // The cash-at-retail page content receives the view data and the remembered callback.
            PageContent(viewData, onEvent)
        }
        24 -> {
            val viewData = p1 as DepositAmountScreenData
            val interactor = capturedReceiver as DepositAmountInteractor
            val onEvent = remember(interactor) { inputCallback(interactor) }
            // This is the only interactor branch that also passes something from the interactor
            // itself, its actionEvents, beside the view data and callback.
            org.slf4j.helpers.n.h(viewData, onEvent, interactor.actionEvents)
        }
        25 -> {
            val viewData = capturedReceiver as RefundItemViewData
            val amountViewData = viewData.amountViewData
            // The safe call means a missing amountViewData and a missing error both end up drawing
            // nothing.
            val error = amountViewData?.error
            if (error != null) {
                // Top padding of 8dp separates the error from whatever is drawn above this refund
                // item.
                CommonNotificationBoxComponent(error, Modifier.padding(top = 8.dp))
            }
        }
        26 -> {
            val viewData = p1 as RefundsScreenData
            val interactor = capturedReceiver as RefundsInteractor
            val onEvent = remember(interactor) { inputCallback(interactor) }
            // The refunds content receives the view data and the callback remembered for the
            // refunds interactor.
            RefundsContent(viewData, onEvent)
        }
        27 -> {
            // RefundsScreenData is the argument type in branch 26, but here it is the receiver, so
            // this branch reads it from construction, not from invoke.
            val viewData = capturedReceiver as RefundsScreenData
            val error = viewData.error
            if (error != null) {
                // The bottom padding of 8dp is the mirror of branch 25's top padding.
                CommonNotificationBoxComponent(error, Modifier.padding(bottom = 8.dp))
            }
        }
        28 -> {
            val viewData = capturedReceiver as WireTransferInfoViewData
            // The wire transfer title is drawn with the textPrimary theme color and the section
            // title style.
            Text(viewData.title, color = MaterialTheme.colors.textPrimary, style = SectionTitleStyle)
        }
        else -> {
            // The fallback hands the receiver, cast to the additional wire transfer info type, to
            // a helper and reads nothing from the argument.
            androidx.work.G.p(capturedReceiver as WireTransferAdditionalInfoViewData)
        }
        }
    }
}

/** The interactor's input callback (its itemSelected for the screen's input actions). */
@Suppress("UNCHECKED_CAST")
private fun inputCallback(interactor: BaseActionsScreenDataCoreInteractor<*, *, *, *>): (Any?) -> Unit =
    { input -> (interactor as BaseActionsScreenDataCoreInteractor<*, *, *, Any>).itemSelected(input as Any) }
