package com.welbezo.sportsbook.android.onboarding.screens

import android.graphics.Color
import androidx.compose.foundation.layout.A
import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.f1
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.u
import androidx.compose.material.B8
import androidx.compose.runtime.d
import androidx.compose.runtime.h0
import androidx.compose.runtime.o
import androidx.compose.runtime.q0
import androidx.compose.runtime.s
import androidx.compose.ui.node.q
import androidx.compose.ui.text.P0
import com.welbezo.shared.blitz.StreamingBetslipOverlayInteractor
import com.welbezo.shared.blitz.StreamingOverlayScreenData
import com.welbezo.shared.cards.creator.ResourceOutlines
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
import com.welbezo.shared.ui.components.miscellaneous.LabeledCheckBoxComponentKt
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicatorsKt
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponentKt
import com.welbezo.shared.ui.components.text.CommonTextGroupComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.text.TextFieldMessage
import com.welbezo.shared.ui.components.topbar.FanaticsLogoComponentsKt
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
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitFormScope
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputComponents
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputStateHolder
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitUnit
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.CapturedLambda
import com.welbezo.sportsbook.android.promotions.components.PromoPosition
import com.welbezo.sportsbook.android.responsiblegaming.components.LimitTimeoutDefaults
import com.welbezo.sportsbook.android.responsiblegaming.components.LoadingMessageViewData
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingComponents
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictWithdrawalCancellationComponents
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutAcknowledgementScreenKt
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutInputEffect
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutScreenComposables
import com.welbezo.sportsbook.android.streaming.betslip.StreamingBetslipOverlayComponents
import com.welbezo.sportsbook.android.tax.documents.TaxDocumentsComposablesKt
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.wallet.ui.CashAtRetailScreens
import com.welbezo.sportsbook.android.wallet.ui.RefundScreens
import unnamed.ComposeOutlines

/**
 * Each switchIndex pairs with one concrete type for capturedReceiver, and for most branches with
 * one type for p1. Each branch casts with `as`, so building an instance with an index and a
 * receiver that don't match throws ClassCastException on the first invoke, not at construction.
 */
class ScreenContentLambda(
    val capturedReceiver: Any?,
    val switchIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 must always be an `o` and p3 a Number, in every branch. p1 is read only by the branches
     * that cast it. Branches 2, 3, 5–10, 15, 16, 21, 25, 27, 28 and the fallback ignore it. The
     * return value is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = androidx.compose.ui.p.a
        val empty = androidx.compose.runtime.n.a
        // Any index other than 0–28, negatives included, falls through to the
        // WireTransferAdditionalInfoViewData branch.
        when (switchIndex) {
        0 -> {
            val viewData = p1 as PermissionPromptViewData
            val composer = p2 as o
            // Only bits 1–3 of changed go to the callee, the first-parameter slot that describes
            // viewData. Example: changed = 0x1F → 0x1F and 0xE = 14.
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(-1646204370)
            val interactor = capturedReceiver as PermissionPromptInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            // A new interactor::onAction reference is built only when j(interactor) is true or M()
            // returns the `empty` marker, compared by identity. Otherwise the object M() returned
            // is passed on as is. Every interactor branch (0, 1, 4, 11, 12, 14, 17–19, 22–24, 26)
            // follows this same shape.
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            // This r(false) runs on both paths, after the optional g0, so it always pairs with the
            // W call above.
            composerImpl.r(false)
            PermissionPromptComposables.PermissionPromptContent(
                viewData,
                onEvent as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        1 -> {
            val viewData = p1 as PointsBetMigrationScreenData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(-279616322)
            val interactor = capturedReceiver as PointsBetMigrationInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onAction = composerImpl.M()
            if (interactorChanged || onAction === empty) {
                onAction = interactor::onAction
                composerImpl.g0(onAction)
            }
            composerImpl.r(false)
            kotlin.reflect.J.k(
                viewData,
                onAction as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        2 -> {
            val composer = p2 as o
            val columnPolicy = G.a(n.c, androidx.compose.ui.b.m, composer, 0)
            val composerImpl = composer as s
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnModifier = androidx.compose.ui.a.d(composer, modifier)
            val createNode = q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(createNode)
            } else {
                composerImpl.j0()
            }
            // Every layout block in this class makes the four d.a0 writes in the same order:
            // policy, locals, key hash check, then modifier.
            d.a0(composer, columnPolicy, q.f)
            d.a0(composer, columnLocals, q.e)
            // The key hash is written when O is true or when M() differs from the hash read before
            // the node was started. Otherwise that write is skipped. Every layout block here
            // repeats this check between the locals and modifier writes.
            if (composerImpl.O || composerImpl.M() != columnHash) {
                ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, q.g)
            }
            d.a0(composer, columnModifier, q.d)
            composerImpl.W(239645614)
            val referralViewData = capturedReceiver as ReferralViewData
            // An empty completeStatus emits no rows. The outer column is still built and closed by
            // the r calls after the loop.
            referralViewData.completeStatus.forEachIndexed { index, viewData ->
                val rowModifier = b.z(
                    k1.e(modifier, 1.0f),
                    ResourceOutlines.dimensionInGroup(composerImpl, -1852669804, R.dimen.large_margin, composerImpl, false),
                    0.0f,
                    0.0f,
                    0f,
                    6,
                )
                val rowPolicy = f1.b(n.a, androidx.compose.ui.b.j, composer, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.o()
                val rowMaterialized = androidx.compose.ui.a.d(composer, rowModifier)
                val nodeFactory = q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d.a0(composer, rowPolicy, q.f)
                d.a0(composer, rowLocals, q.e)
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, q.g)
                }
                d.a0(composer, rowMaterialized, q.d)
                val icon = viewData.icon
                // Color.parseColor throws IllegalArgumentException for a string it can't parse,
                // such as a missing '#' or a bad length. The whole row then fails instead of
                // falling back to a default color.
                val color = androidx.compose.ui.graphics.K.c(Color.parseColor(viewData.iconColorHex))

                // Index 0 always wins, so a single-item list gets FIRST, never LAST. Three items
                // give FIRST, MIDDLE, LAST. Two items give FIRST, LAST.
                val promoPosition = if (index == 0) {
                    PromoPosition.FIRST
                } else if (index != referralViewData.completeStatus.lastIndex) {
                    PromoPosition.MIDDLE
                } else {
                    PromoPosition.LAST
                }
                okhttp3.internal.platform.d.i(promoPosition, icon, color, true, composer, 3072, 0)
                b.e(composer, k1.s(modifier, 12f))
                val textPolicy = G.a(n.g(4f), androidx.compose.ui.b.m, composer, 6)
                val textHash = composerImpl.P
                val textLocals = composerImpl.o()
                val textModifier = androidx.compose.ui.a.d(composer, modifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d.a0(composer, textPolicy, q.f)
                d.a0(composer, textLocals, q.e)
                if (composerImpl.O || composerImpl.M() != textHash) {
                    ComposeOutlines.updateCompositeKeyHash(textHash, composerImpl, textHash, q.g)
                }
                d.a0(composer, textModifier, q.d)
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                    viewData.info, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null,
                    composer, 0, 0, 16382,
                )
                val subtitle = viewData.subtitle
                composerImpl.W(1365773803)
                if (subtitle != null) {
                    CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                        subtitle, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null,
                        composer, 0, 0, 16382,
                    )
                }
                // Each pass opens a row, a text column and a W group, and closes none of them
                // before this call. It has to stay inside the loop, once per item, after the
                // optional subtitle.
                ComposeOutlines.endGroups(composerImpl, false, true, true)
            }
            composerImpl.r(false)
            composerImpl.r(true)
        }
        3 -> {
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            // The skip path needs bit 0 clear and bit 4 set, and D() must also return true.
            // Example: changed = 16 with D() true calls Q() and emits nothing new; changed = 17 or
            // 0 always composes.
            if ((changed and 0x11) == 16 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val textModifier = b.x(
                    modifier,
                    ResourceOutlines.dimensionInGroup(composerImpl, -1042434092, R.dimen.default_margin, composerImpl, false),
                    0.0f,
                    2,
                )
                val viewData = capturedReceiver as MyReferralsPageViewData
                val buttonText = viewData.termsAndConditionButton.button.primary
                // primaryColor goes through Color.parseColor as well. An unparsable value throws
                // here, before any text is composed.
                val buttonColor = androidx.compose.ui.graphics.K.c(
                    Color.parseColor(viewData.termsAndConditionButton.button.primaryColor),
                )

                B8.b(
                    buttonText, textModifier, buttonColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    P0.b(
                        AppTypography.linkText, 0L, 0L, null, null, null, null, 0L, 0L,
                        androidx.compose.ui.text.style.j.c, 0, 0L, null, null, 16773119,
                    ),
                    composer, 0, 0, 65528,
                )
            }
        }
        4 -> {
            val viewData = p1 as FirstTimeUXViewData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(-758462301)
            val interactor = capturedReceiver as FirstTimeUXInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            composerImpl.r(false)
            androidx.camera.core.impl.utils.executor.h.l(
                viewData,
                onEvent as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        5 -> {
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            if ((changed and 0x11) == 16 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val boxModifier = b.v(k1.c, 16f)
                val boxPolicy = u.e(androidx.compose.ui.b.a, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val boxMaterialized = androidx.compose.ui.a.d(composer, boxModifier)
                val nodeFactory = q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d.a0(composer, boxPolicy, q.f)
                d.a0(composer, boxLocals, q.e)
                if (composerImpl.O || composerImpl.M() != boxHash) {
                    ComposeOutlines.updateCompositeKeyHash(boxHash, composerImpl, boxHash, q.g)
                }
                d.a0(composer, boxMaterialized, q.d)
                val columnModifier = A.a.align(k1.e(modifier, 1.0f), androidx.compose.ui.b.e)
                val columnPolicy = G.a(n.g(24f), androidx.compose.ui.b.n, composer, 54)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val columnMaterialized = androidx.compose.ui.a.d(composer, columnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d.a0(composer, columnPolicy, q.f)
                d.a0(composer, columnLocals, q.e)
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, q.g)
                }
                d.a0(composer, columnMaterialized, q.d)
                FanaticsLogoComponentsKt.FanaticsSecondaryLogoComponent(composer, 0)
                val viewData = capturedReceiver as LocationSyncLockScreenViewData
                val htmlText = viewData.htmlText
                // The r(false) after the null check runs whether or not htmlText is present, so
                // this W group stays balanced. Don't move the close into the if.
                composerImpl.W(886908900)
                if (htmlText != null) {
                    val htmlModifier = b.x(k1.e(modifier, 1.0f), 48f, 0.0f, 2)
                    CommonHtmlTextComponentKt.CommonHtmlTextComponent__pzL6y0(
                        htmlText.text, htmlModifier, null, HtmlTextAlignment.Center, 0L, 0L,
                        AppTypography.toTextStyle(htmlText.typography), null, 0.0f, 0, composer, 3120, 948,
                    )
                }
                // The two r(true) calls below close the column and then the box opened above. The
                // loading indicator therefore sits in the same column as the logo and HTML text.
                composerImpl.r(false)
                LoadingIndicatorsKt.LoadingIndicator_UmHF5L4(null, null, null, null, composer, 0, 15)
                composerImpl.r(true)
                composerImpl.r(true)
            }
        }
        6 -> {
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            if ((changed and 0x11) == 16 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val padding = 16f
                val outerModifier = b.v(k1.c, padding)
                val top = n.c
                val start = androidx.compose.ui.b.m
                val outerPolicy = G.a(top, start, composer, 0)
                val outerHash = composerImpl.P
                val outerLocals = composerImpl.o()
                val outerMaterialized = androidx.compose.ui.a.d(composer, outerModifier)
                val nodeFactory = q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d.a0(composer, outerPolicy, q.f)
                d.a0(composer, outerLocals, q.e)
                if (composerImpl.O || composerImpl.M() != outerHash) {
                    ComposeOutlines.updateCompositeKeyHash(outerHash, composerImpl, outerHash, q.g)
                }
                d.a0(composer, outerMaterialized, q.d)
                val columnScope = androidx.compose.foundation.layout.K.a
                // The same call with 1.0f and true is made again after the inner column. Keep the
                // two spacers' arguments in step when changing either.
                b.e(composer, columnScope.c(modifier, 1.0f, true))
                val innerModifier = k1.e(columnScope.b(modifier, androidx.compose.ui.b.n), 0.66f)
                val innerPolicy = G.a(top, start, composer, 0)
                val innerHash = composerImpl.P
                val innerLocals = composerImpl.o()
                val innerMaterialized = androidx.compose.ui.a.d(composer, innerModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d.a0(composer, innerPolicy, q.f)
                d.a0(composer, innerLocals, q.e)
                if (composerImpl.O || composerImpl.M() != innerHash) {
                    ComposeOutlines.updateCompositeKeyHash(innerHash, composerImpl, innerHash, q.g)
                }
                d.a0(composer, innerMaterialized, q.d)
                LoadingIndicatorsKt.LoadingIndicator_UmHF5L4(null, null, null, null, composer, 0, 15)
                // padding serves both as the outer inset and as the gap between indicator, title
                // and message. Changing the val moves all of them together.
                b.e(composer, k1.o(modifier, padding))
                val titleModifier = k1.e(modifier, 1.0f)
                val data = capturedReceiver as LoadingMessageViewData
                val titleStyle = AppTypography.headline
                val colors = androidx.compose.material.h1.a
                val titleColor = (composerImpl.m(colors) as androidx.compose.material.f1).d()
                val textAlign = androidx.compose.ui.text.style.i(3)
                B8.b(
                    data.title, titleModifier, titleColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 48, 0, 65016,
                )
                b.e(composer, k1.o(modifier, padding))
                val htmlModifier = k1.e(modifier, 1.0f)
                val alignment = HtmlTextAlignment.Center
                CommonHtmlTextComponentKt.CommonHtmlTextComponent__pzL6y0(
                    data.message, htmlModifier, null, alignment, 0L, 0L, null, null, 0.0f, 0, composer, 3120, 1012,
                )
                // This ends the 0.66 inner column. The spacer, divider and footer after it are
                // laid out in the outer column.
                composerImpl.r(true)
                b.e(composer, columnScope.c(modifier, 1.0f, true))
                androidx.compose.material.l.d(b.x(modifier, padding, 0.0f, 2), 0L, 1f, 0.0f, composer, 390, 10)
                b.e(composer, k1.o(modifier, 32f))
                CommonHtmlTextComponentKt.CommonHtmlTextComponent__pzL6y0(
                    data.footer, null, null, alignment, 0L, 0L, null, null, 0.0f, 0, composer, 3072, 1014,
                )
                composerImpl.r(true)
            }
        }
        7 -> {
            val composer = p2 as o
            val viewData = capturedReceiver as EditRealityCheckScreenData
            val notificationBox = viewData.notificationBox
            // This branch, like 10, 25 and 27, never reads p3 and has no skip path. The null check
            // decides everything.
            if (notificationBox != null) {
                CommonNotificationBoxComponentKt.CommonNotificationBoxComponent_3f6hBDE(
                    notificationBox, b.v(modifier, 16f), null, null, 0L, null, null, composer, 48, 124,
                )
            }
        }
        8 -> {
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as s).D()) {
                (composer as s).Q()
            } else {
                val viewData = capturedReceiver as LimitsHistoryScreenData
                B8.b(
                    viewData.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.title, composer, 0, 0, 65534,
                )
                okhttp3.internal.platform.d.m(32, composer, 6)
            }
        }
        9 -> {
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as s).D()) {
                (composer as s).Q()
            } else {
                val items = capturedReceiver as ResponsibleGamingScreenViewData
                ResponsibleGamingComponents.ResponsibleGamingDescription(items.description, composer, 0)
            }
        }
        10 -> {
            val composer = p2 as o
            val viewData = capturedReceiver as RestrictDepositMethodsViewData
            val error = viewData.error
            if (error != null) {
                CommonNotificationBoxComponentKt.CommonNotificationBoxComponent_3f6hBDE(
                    error, null, null, null, 0L, null, null, composer, 0, 126,
                )
            }
        }
        11 -> {
            val viewData = p1 as RestrictWithdrawalCancellationViewData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(73660716)
            val interactor = capturedReceiver as RestrictWithdrawalCancellationInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            composerImpl.r(false)
            RestrictWithdrawalCancellationComponents.RestrictWithdrawalCancellationScreen(
                viewData,
                onEvent as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        12 -> {
            val viewData = p1 as TimeoutAcknowledgementScreenData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(975003439)
            val interactor = capturedReceiver as TimeoutAcknowledgementInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            composerImpl.r(false)
            TimeoutAcknowledgementScreenKt.TimeoutAcknowledgementContent(
                viewData,
                onEvent as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        13 -> {
            val formScope = p1 as LimitFormScope
            val composer = p2 as o
            var changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            if ((changed and 6) == 0) {
                // This runs only when bits 1–2 of changed are both clear. Bit 3 picks which probe
                // runs: h(formScope) when it is clear, j(formScope) when it is set. A true result
                // ORs in 4, a false one ORs in 2. Example: changed = 0 and h returns false gives
                // changed = 2.
                changed = changed or if (
                    if ((changed and 8) == 0) composerImpl.h(formScope) else composerImpl.j(formScope)
                ) 4 else 2
            }
            // Because of the probe above, bit 1 is set only when the formScope probe returned
            // false. Example: changed = 18 (0x12) with D() true goes to Q(); 20 (0x14) composes.
            if ((changed and 0x13) == 18 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                composerImpl.W(-1659165163)
                // The checked state starts at false. It is created only when M() returns `empty`;
                // on every other pass the object M() returned is cast to q0 and used.
                var rememberedChecked = composerImpl.M()
                if (rememberedChecked === empty) {
                    rememberedChecked = d.R(false, h0.f)
                    composerImpl.g0(rememberedChecked)
                }
                val checkedState = rememberedChecked as q0
                composerImpl.r(false)
                val validDays = LimitTimeoutDefaults.validDaysRange
                val stateHolder = formScope as LimitInputStateHolder
                // An empty field, non-numeric text, or a number beyond Int's range all become 0
                // here. For example, "" → 0, "7x" → 0, "99999999999" → 0. isInRange then depends
                // only on whether 0 lies in validDaysRange.
                val days = stateHolder.inputText().toIntOrNull() ?: 0
                val isInRange = days in validDays
                val input = stateHolder.inputText()
                val checked = checkedState.value as Boolean
                composerImpl.W(-1659159995)
                val holderChanged = changed and 0xE
                // The outer `or` is the non-short-circuiting Boolean operator, so
                // composerImpl.i(isInRange) is called on every pass, even when the holder part is
                // already true. The inner `||` still skips j(stateHolder) once holderChanged == 4.
                // Changing the outer `or` to `||` would skip the i call on some passes.
                val effectKeysChanged =
                    (holderChanged == 4 || (changed and 8) != 0 && composerImpl.j(stateHolder)) or
                        composerImpl.i(isInRange)
                var effect = composerImpl.M()
                if (effectKeysChanged || effect === empty) {
                    effect = TimeoutInputEffect(stateHolder, isInRange, checkedState, null)
                    composerImpl.g0(effect)
                }
                composerImpl.r(false)
                // input and checked are passed alongside the effect. The effect object itself is
                // rebuilt only under the key condition above.
                d.h(input, checked, effect as Function2<Any?, Any?, Any?>, composerImpl)

                val viewData = capturedReceiver as LimitTimeoutViewData
                CommonHtmlTextComponentKt.CommonHtmlTextComponent__pzL6y0(
                    viewData.htmlContent, null, null, null, 0L, 0L, null, null, 0.0f, 0, composerImpl, 0, 1022,
                )
                b.e(composerImpl, k1.o(modifier, 56f))

                // The invalid-days message replaces the subtitle only when both conditions hold:
                // showValidation is true and the parsed days fall outside the range. Out-of-range
                // input with validation off still shows inputSubtitle.
                val inputSubtitle = if ((stateHolder.showValidation.value as Boolean) && !isInRange) {
                    LimitTimeoutDefaults.invalidDaysMessage
                } else {
                    TextFieldMessage(viewData.inputSubtitle)
                }
                // The flags combine 0x30, the holder bits from changed, and
                // TextFieldMessage.$stable shifted into bits 6 and up. Example: holderChanged = 4
                // and $stable = 0 give 0x34 = 52.
                LimitInputComponents.LimitInputField(
                    stateHolder,
                    LimitUnit.Days,
                    inputSubtitle,
                    null,
                    false,
                    null,
                    composerImpl,
                    0x30 or holderChanged or (TextFieldMessage.`$stable` shl 6),
                    28,
                )
                okhttp3.internal.platform.d.m(24, composerImpl, 6)

                val acknowledgement = viewData.acknowledgement
                val isChecked = checkedState.value as Boolean
                composerImpl.W(-1659135526)
                // Only the holder key decides whether a new CapturedLambda is built. checkedState
                // is not part of the condition, so any other M() result is passed on unchanged.
                val toggleKeysChanged =
                    holderChanged == 4 || (changed and 8) != 0 && composerImpl.j(stateHolder)
                var onCheckedChange = composerImpl.M()
                if (toggleKeysChanged || onCheckedChange === empty) {
                    onCheckedChange = CapturedLambda(25, stateHolder, checkedState)
                    composerImpl.g0(onCheckedChange)
                }
                composerImpl.r(false)
                LabeledCheckBoxComponentKt.LabeledCheckboxComponent(
                    isChecked,
                    onCheckedChange as Function1<Any?, Unit>,
                    acknowledgement,
                    null,
                    false,
                    composerImpl,
                    0,
                    24,
                )
            }
        }
        14 -> {
            val viewData = p1 as TimeoutScreenViewData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(-1086441101)
            val interactor = capturedReceiver as TimeoutInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            composerImpl.r(false)
            TimeoutScreenComposables.TimeoutScreenContent(
                viewData,
                onEvent as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        15 -> {
            val composer = p2 as o
            val columnPolicy = G.a(n.c, androidx.compose.ui.b.m, composer, 0)
            val composerImpl = composer as s
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnModifier = androidx.compose.ui.a.d(composer, modifier)
            val createNode = q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(createNode)
            } else {
                composerImpl.j0()
            }
            d.a0(composer, columnPolicy, q.f)
            d.a0(composer, columnLocals, q.e)
            if (composerImpl.O || composerImpl.M() != columnHash) {
                ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, q.g)
            }
            d.a0(composer, columnModifier, q.d)
            val viewData = capturedReceiver as ResponsibleGamingGateScreenViewData
            val header = viewData.header
            val headerStyle = AppTypography.header
            val colors = androidx.compose.material.h1.a
            // colors is looked up through m(colors) separately for the header and for the
            // description. Both reads use the same colors key and cast the result to f1.
            B8.b(
                header, null, (composerImpl.m(colors) as androidx.compose.material.f1).d(), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65530,
            )
            okhttp3.internal.platform.d.m(12, composer, 6)
            val description = viewData.description
            val descriptionStyle = AppTypography.body
            B8.b(
                description, null, (composerImpl.m(colors) as androidx.compose.material.f1).d(), 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530,
            )
            okhttp3.internal.platform.d.m(24, composer, 6)
            composerImpl.r(true)
        }
        16 -> {
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as s).D()) {
                (composer as s).Q()
            } else {
                val viewData = capturedReceiver as SelfExclusionDurationViewData
                B8.b(
                    viewData.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.body, composer, 0, 0, 65534,
                )
            }
        }
        17 -> {
            val viewData = p1 as StreamingOverlayScreenData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(951185577)
            val interactor = capturedReceiver as StreamingBetslipOverlayInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            composerImpl.r(false)
            StreamingBetslipOverlayComponents.StreamingOverlayContent(
                viewData,
                onEvent as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        18 -> {
            val viewData = p1 as TaxDocumentsViewData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(1201280524)
            val interactor = capturedReceiver as DefaultTaxDocumentsInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            composerImpl.r(false)
            // TaxDocumentsContent takes onEvent first and viewData second. The shift moves
            // viewData's bits from positions 1–3 up into 4–6, the second-parameter slot. Example:
            // changed = 6 → 6 shl 3 = 48 → 48 and 0x70 = 48 (0x30). Branch 19 uses the same order
            // and the same mask.
            TaxDocumentsComposablesKt.TaxDocumentsContent(
                onEvent as Function1<Any?, Unit>,
                viewData,
                composerImpl,
                changed shl 3 and 0x70,
            )
        }
        19 -> {
            val viewData = p1 as SportsbookSettlementScreenViewData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(1977051767)
            val interactor = capturedReceiver as SportsbookSettlementInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onAction = composerImpl.M()
            if (interactorChanged || onAction === empty) {
                onAction = interactor::onAction
                composerImpl.g0(onAction)
            }
            composerImpl.r(false)
            com.launchdarkly.sdk.android.integrations.a.k(
                onAction as Function1<Any?, Unit>,
                viewData,
                composerImpl,
                changed shl 3 and 0x70,
            )
        }
        20 -> {
            val itemModifier = p1 as androidx.compose.ui.s
            val composer = p2 as o
            var changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            // Only h(itemModifier) is probed here; there is no bit-3 branch as in the form case.
            // The result lands in bits 1–2 before the 0x13 test.
            if ((changed and 6) == 0) {
                changed = changed or if (composerImpl.h(itemModifier)) 4 else 2
            }
            if ((changed and 0x13) == 18 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                // itemModifier comes first, so modifiers supplied by the caller apply before the
                // full-width constraint.
                val columnModifier = itemModifier.then(k1.e(modifier, 1.0f))
                val columnPolicy = G.a(n.c, androidx.compose.ui.b.m, composer, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val columnMaterialized = androidx.compose.ui.a.d(composer, columnModifier)
                val nodeFactory = q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d.a0(composer, columnPolicy, q.f)
                d.a0(composer, columnLocals, q.e)
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, q.g)
                }
                d.a0(composer, columnMaterialized, q.d)
                val rowModifier = k1.e(modifier, 1.0f)
                val rowPolicy = f1.b(n.a, androidx.compose.ui.b.k, composer, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.o()
                val rowMaterialized = androidx.compose.ui.a.d(composer, rowModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d.a0(composer, rowPolicy, q.f)
                d.a0(composer, rowLocals, q.e)
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, q.g)
                }
                d.a0(composer, rowMaterialized, q.d)
                val boxModifier = k1.e(modifier, 1.0f)
                val boxPolicy = u.e(androidx.compose.ui.b.a, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val boxMaterialized = androidx.compose.ui.a.d(composer, boxModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d.a0(composer, boxPolicy, q.f)
                d.a0(composer, boxLocals, q.e)
                if (composerImpl.O || composerImpl.M() != boxHash) {
                    ComposeOutlines.updateCompositeKeyHash(boxHash, composerImpl, boxHash, q.g)
                }
                d.a0(composer, boxMaterialized, q.d)
                val boxScope = A.a
                val titleModifier = boxScope.align(modifier, androidx.compose.ui.b.d)
                val item = capturedReceiver as TimelineItemViewData
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                    item.event.title, titleModifier, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null,
                    composer, 0, 0, 16380,
                )
                val description = item.description
                composerImpl.W(-1231625377)
                if (description != null) {
                    CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                        description,
                        boxScope.align(b.z(modifier, 0.0f, 0.0f, 16f, 0.0f, 11), androidx.compose.ui.b.f),
                        0L, false, null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16380,
                    )
                }
                // These three r calls close the description's W group, the box and the row, in
                // that order. The date text therefore sits in the outer column below the row, not
                // inside the box.
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(true)
                val date = item.event.date
                composerImpl.W(-240577308)
                if (date != null) {
                    CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                        date, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null,
                        composer, 0, 0, 16382,
                    )
                }
                composerImpl.r(false)
                // Both date groups always open and close, whichever branch runs. Exactly one text
                // item follows the title/description row, so entries with and without a date stack
                // the same way.
                composerImpl.W(-240578015)
                if (date == null) {
                    CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                        TextItemViewData(""), null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null,
                        composer, 0, 0, 16382,
                    )
                }
                composerImpl.r(false)
                b.e(composer, k1.g(modifier, 24f))
                composerImpl.r(true)
            }
        }
        21 -> {
            val composer = p2 as o
            val columnPolicy = G.a(n.c, androidx.compose.ui.b.m, composer, 0)
            val composerImpl = composer as s
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnModifier = androidx.compose.ui.a.d(composer, modifier)
            val createNode = q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(createNode)
            } else {
                composerImpl.j0()
            }
            d.a0(composer, columnPolicy, q.f)
            d.a0(composer, columnLocals, q.e)
            if (composerImpl.O || composerImpl.M() != columnHash) {
                ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, q.g)
            }
            d.a0(composer, columnModifier, q.d)
            val data = capturedReceiver as TextGroupViewData
            CommonTextGroupComponentKt.CommonTextGroupComponent_QGO8JGk(
                data, null, false, false, null, 0, 0, false, false, 0.0f, false, null,
                composer, 100663296, 0, 3838,
            )
            okhttp3.internal.platform.d.m(16, composer, 6)
            composerImpl.r(true)
        }
        22 -> {
            val viewData = p1 as CancelTransactionStatusViewData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(-1072839042)
            val interactor = capturedReceiver as CancelTransactionStatusInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onAction = composerImpl.M()
            if (interactorChanged || onAction === empty) {
                onAction = interactor::onAction
                composerImpl.g0(onAction)
            }
            composerImpl.r(false)
            org.chromium.support_lib_boundary.util.b.c(
                viewData,
                onAction as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        23 -> {
            val viewData = p1 as CashAtRetailSportsbookPageViewData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(-1925310468)
            val interactor = capturedReceiver as CashAtRetailSportsbookInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            composerImpl.r(false)
            CashAtRetailScreens.PageContent(
                viewData,
                onEvent as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        24 -> {
            val viewData = p1 as DepositAmountScreenData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(1825959901)
            val interactor = capturedReceiver as DepositAmountInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            composerImpl.r(false)
            // interactor.actionEvents is passed as an extra argument, but the mask still carries
            // only viewData's bits from the first slot.
            org.slf4j.helpers.n.h(
                viewData,
                onEvent as Function1<Any?, Unit>,
                interactor.actionEvents,
                composerImpl,
                changed and 0xE,
            )
        }
        25 -> {
            val composer = p2 as o
            val viewData = capturedReceiver as RefundItemViewData
            val amountViewData = viewData.amountViewData
            // A null amountViewData and a null error both skip the box. Nothing is composed, not
            // even the padding.
            val error = amountViewData?.error
            if (error != null) {
                CommonNotificationBoxComponentKt.CommonNotificationBoxComponent_3f6hBDE(
                    error, b.z(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), null, null, 0L, null, null, composer, 48, 124,
                )
            }
        }
        26 -> {
            val viewData = p1 as RefundsScreenData
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            val composerImpl = composer as s
            composerImpl.W(-723314056)
            val interactor = capturedReceiver as RefundsInteractor
            val interactorChanged = composerImpl.j(interactor)
            var onEvent = composerImpl.M()
            if (interactorChanged || onEvent === empty) {
                onEvent = interactor::onAction
                composerImpl.g0(onEvent)
            }
            composerImpl.r(false)
            RefundScreens.RefundsContent(
                viewData,
                onEvent as Function1<Any?, Unit>,
                composerImpl,
                changed and 0xE,
            )
        }
        27 -> {
            val composer = p2 as o
            val viewData = capturedReceiver as RefundsScreenData
            val error = viewData.error
            if (error != null) {
                CommonNotificationBoxComponentKt.CommonNotificationBoxComponent_3f6hBDE(
                    error, b.z(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), null, null, 0L, null, null, composer, 48, 124,
                )
            }
        }
        28 -> {
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as s).D()) {
                (composer as s).Q()
            } else {
                val viewData = capturedReceiver as WireTransferInfoViewData
                val title = viewData.title
                // The style comes from resolveStyle with the composer, not straight from
                // AppTypography as in the other text branches.
                val style = AppTypography.resolveStyle(AppTypography.sectionTitle, composer)
                val colors = androidx.compose.material.h1.a
                B8.b(
                    title, null,
                    AppColors.textColor((composer as s).m(colors) as androidx.compose.material.f1, composer),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530,
                )
            }
        }
        else -> {
            val composer = p2 as o
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as s).D()) {
                (composer as s).Q()
            } else {
                androidx.work.G.p(capturedReceiver as WireTransferAdditionalInfoViewData, composer, 0)
            }
        }
        }
        return Unit
    }
}
