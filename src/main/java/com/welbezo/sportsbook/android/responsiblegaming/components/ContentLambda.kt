package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.f1
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.k1
import androidx.compose.material3.f2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.O1
import com.welbezo.market.updates.gateway.GatewayAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegViewData
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData
import com.welbezo.shared.ui.components.banners.BannerData
import com.welbezo.shared.ui.components.icons.AlertIconKt
import com.welbezo.shared.ui.components.miscellaneous.CheckboxKt
import com.welbezo.shared.ui.components.miscellaneous.CustomCheckBoxSize
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt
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
import com.welbezo.sportsbook.android.betslip.ui.BetslipContentLambda
import com.welbezo.sportsbook.android.bottomnav.screens.account.TopBarContentLambda
import com.welbezo.sportsbook.android.kyc.ui.review.KycFlow
import com.welbezo.sportsbook.android.promotions.referafriend.ReferAFriendLambda
import com.welbezo.sportsbook.android.settings.ui.SettingsComponents
import com.welbezo.sportsbook.android.settings.viewmodel.SettingsViewState
import com.welbezo.sportsbook.android.shareablebetslip.TypeRegistry
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetTopBarContent
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.SettlementTopBarContent
import com.welbezo.sportsbook.android.wallet.ui.components.DepositItemComponent
import com.welbezo.sportsbook.android.wallet.ui.components.WithdrawalItemComponent
import com.welbezo.sportsbook.core.ui.components.banner.BannerActionHandler
import com.welbezo.sportsbook.core.ui.components.banner.BannerComponents
import com.halilibo.richtext.ui.E0
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ComposeHelpers

/**
 * One Function2 serves many different contents, chosen by caseIndex. Values 0 to 17 each have
 * their own branch, and every other value, including negatives, falls to the last branch.
 * firstCapture and secondCapture have no fixed type, and each branch casts them to what it needs.
 * A capture that does not match its caseIndex therefore fails with ClassCastException when
 * invoked, not when the object is built.
 */
class ContentLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a ComposerImpl, because every branch casts it to one. p2 may be any Number, and
     * only its int value is read. For example, emit 2 (binary 10) or 6 (binary 110) gives 2 from
     * `emit and 3`, so the skip can apply. Emit 0, 1 or 3 gives some other value and always runs
     * the body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val emit = (p2 as Number).toInt()
        // Each case skips its content when nothing changed and the composer allows skipping.
        when (caseIndex) {
            0 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.W(1080476495)
                    val restrictInteractor = secondCapture as RestrictDepositMethodsInteractor
                    val interactorChanged = composerImpl.j(restrictInteractor)
                    var remembered = composerImpl.M()
                    // The handler is built on the first pass, and after that only when
                    // j(restrictInteractor) returns true. So RestrictDepositMethods gets the same
                    // handler instance across runs in which the interactor check reports no
                    // change.
                    if (interactorChanged || remembered === androidx.compose.runtime.n.a) {
                        remembered = DepositMethodItemSelectedHandler(restrictInteractor)
                        composerImpl.g0(remembered)
                    }
                    // This pairs with the W call above it and runs on both the rebuilt path and
                    // the reused path. Keep the two together when editing.
                    composerImpl.r(false)
                    val onMethodSelected = remembered as Function1<Any?, Unit>
                    RestrictDepositMethodsComponents.RestrictDepositMethods(
                        firstCapture as RestrictDepositMethodsViewData,
                        onMethodSelected,
                        composerImpl,
                        0
                    )
                }
            }

            1 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val viewData = firstCapture as RestrictWithdrawalCancellationViewData
                    org.chromium.support_lib_boundary.util.b.f(
                        viewData.navigationButtonViewData,
                        androidx.compose.runtime.internal.j.d(
                            1168044645,
                            WithdrawalCancellationNavigationContent(viewData, secondCapture as Function1<Any?, Unit>),
                            composer
                        ),
                        secondCapture as Function1<Any?, Unit>,
                        composer,
                        48,
                        0
                    )
                }
            }

            2 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    // The state and the callback go through unchanged. Any change in the settings
                    // state reaches this branch as a new firstCapture.
                    SettingsComponents.SettingsSection(
                        firstCapture as SettingsViewState,
                        secondCapture as Function0<Unit>,
                        composer,
                        0
                    )
                }
            }

            3 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.W(-586540316)
                    // On the first pass, when M() returns n.a, a new holder is made from
                    // EmptyCoroutineContext. Later passes reuse the stored holder. Either way, the
                    // scope comes from that holder's field a.
                    val remembered = composerImpl.M()
                    val coroutineScope = (
                        (if (remembered === androidx.compose.runtime.n.a) {
                            ComposeHelpers.rememberScopeCanceller(
                                androidx.compose.runtime.d.D(EmptyCoroutineContext, composerImpl),
                                composerImpl
                            )
                        } else {
                            remembered
                        }) as androidx.compose.runtime.D
                        ).a
                    // onBack is created again on every run of this branch, and only the coroutine
                    // scope behind it carries over between runs. secondCapture must be an
                    // androidx.navigation.L.
                    val onBack = GatewayAction(10, coroutineScope, secondCapture as androidx.navigation.L)
                    composerImpl.r(false)
                    // The stability value is shifted left by 12 bits. For example, a $stable of 1
                    // gives 4096, and a $stable of 0 gives 0.
                    val changedFlags = TopBarStartContentScope.`$stable` shl 12
                    (firstCapture as TopBarStartContentScope).Back_drOMvmE(
                        onBack,
                        null,
                        null,
                        null,
                        composerImpl,
                        changedFlags,
                        14
                    )
                }
            }

            4 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    // This has the same top bar shape as cases 10 to 12. Here the title string and
                    // the click function travel into TopBarContentLambda.
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(
                            -822284036,
                            TopBarContentLambda(firstCapture as String, secondCapture as Function0<Unit>, 3),
                            composer
                        ),
                        null,
                        null,
                        0L,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        48,
                        0,
                        2045
                    )
                }
            }

            5 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    // The checked state is read from leg.added on each run, so the checkbox always
                    // shows what the current leg holds.
                    val leg = firstCapture as SharedBetslipLegViewData
                    val added = leg.added
                    val size = CustomCheckBoxSize.Small
                    val composerImpl = composer as ComposerImpl
                    composerImpl.W(-1151022929)
                    val onLegToggled = secondCapture as Function1<Any?, Unit>
                    // `or` is used instead of `||`, so both h(onLegToggled) and j(leg) are
                    // evaluated on every pass, even when the first one already returned true. The
                    // callback is rebuilt when either returns true or when M() returned n.a.
                    // TypeRegistry holds both the callback and the leg, which is why the leg is
                    // part of this check.
                    val inputsChanged = composerImpl.h(onLegToggled) or composerImpl.j(leg)
                    var remembered = composerImpl.M()
                    if (inputsChanged || remembered === androidx.compose.runtime.n.a) {
                        remembered = TypeRegistry(onLegToggled, leg, 1)
                        composerImpl.g0(remembered)
                    }
                    val onCheckedChange = remembered as Function1<Any?, Unit>
                    composerImpl.r(false)
                    CheckboxKt.CustomCheckbox(
                        added,
                        onCheckedChange,
                        null,
                        null,
                        size,
                        0.0f,
                        0.0f,
                        true,
                        composerImpl,
                        12607872,
                        104
                    )
                }
            }

            6 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    // Case 15 makes the same call with WithdrawalScreenData's navigationButton,
                    // and no content lambda is passed in the second position.
                    org.chromium.support_lib_boundary.util.b.f(
                        (firstCapture as TaxDocumentsViewData).navigationButton,
                        null,
                        secondCapture as Function1<Any?, Unit>,
                        composer,
                        0,
                        2
                    )
                }
            }

            7 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val modifierCompanion = androidx.compose.ui.p.a
                    // The same 16f goes into the first and third padding arguments, and 0.0f goes
                    // into the other two.
                    val horizontalPadding = 16f
                    com.halilibo.richtext.ui.material.m.a(
                        k1.e(
                            androidx.compose.foundation.layout.b.z(
                                modifierCompanion,
                                horizontalPadding,
                                0.0f,
                                horizontalPadding,
                                0.0f,
                                10
                            ),
                            1.0f
                        ),
                        (firstCapture as androidx.compose.runtime.q0<*>).value as E0,
                        androidx.compose.runtime.internal.j.d(
                            1144152913,
                            BetslipContentLambda(secondCapture as String, 10),
                            composer
                        ),
                        composer,
                        3078,
                        4
                    )
                }
            }

            8 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val onAction = firstCapture as Function1<Any?, Unit>
                    val screenData = secondCapture as BigWinBetScreenData
                    // Both slots get a BigWinBetTopBarContent built from the same two values, in
                    // opposite order. The argument order is the only thing that tells the two
                    // apart, so keep each call as written.
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(
                            1896512302,
                            BigWinBetTopBarContent(onAction, screenData),
                            composer
                        ),
                        androidx.compose.runtime.internal.j.d(
                            1043414900,
                            BigWinBetTopBarContent(screenData, onAction),
                            composer
                        ),
                        null,
                        0L,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        432,
                        0,
                        2041
                    )
                }
            }

            9 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val modifierCompanion = androidx.compose.ui.p.a
                    val boxModifier = k1.e(modifierCompanion, 1.0f)
                    val boxMeasurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
                    val composerImpl = composer as ComposerImpl
                    // The box node is set up in a fixed order: measure policy, local map, key
                    // hash, then modifier. The row and the column in case 17 follow the same
                    // order.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materializedModifier = androidx.compose.ui.a.d(composer, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, boxMeasurePolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.q.g
                    // The key hash is applied only when O is set or M() differs from
                    // compositeKeyHash. An unchanged hash is not applied again.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d.a0(composer, materializedModifier, androidx.compose.ui.node.q.d)
                    val boxScope = androidx.compose.foundation.layout.A.a
                    val onAction = secondCapture as Function1<Any?, Unit>
                    // viewData feeds both the top bar content and the title below, so both come
                    // from the same screen data.
                    val viewData = firstCapture as SportsbookSettlementScreenViewData
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(
                            -730750579,
                            SettlementTopBarContent(onAction, viewData),
                            composer
                        ),
                        null,
                        null,
                        0L,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        48,
                        0,
                        2045
                    )
                    // The title sits in the same box as the top bar and is aligned with b.e. Its
                    // top offset is taken from TopBarDefaults.defaultContentPadding(), so it
                    // follows that shared value rather than a fixed number.
                    val titleModifier = boxScope.align(
                        androidx.compose.foundation.layout.b.z(
                            modifierCompanion,
                            0.0f,
                            TopBarDefaults.defaultContentPadding().d(),
                            0.0f,
                            0.0f,
                            13
                        ),
                        androidx.compose.ui.b.e
                    )
                    CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                        viewData.title,
                        titleModifier,
                        0L,
                        false,
                        null,
                        null,
                        0,
                        0,
                        null,
                        0L,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        0,
                        0,
                        16380
                    )
                    composerImpl.r(true)
                }
            }

            10 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    // Cases 10, 11 and 12 differ only in the screen data type, the key passed to
                    // j.d and the trailing KycFlow number. The top bar call itself is identical in
                    // all three.
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(
                            1641968298,
                            KycFlow(firstCapture as Function1<Any?, Unit>, secondCapture as W9ScreenViewData, 17),
                            composer
                        ),
                        null,
                        null,
                        0L,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        48,
                        0,
                        2045
                    )
                }
            }

            11 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(
                            103197263,
                            KycFlow(firstCapture as Function1<Any?, Unit>, secondCapture as DepositAmountScreenData, 20),
                            composer
                        ),
                        null,
                        null,
                        0L,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        48,
                        0,
                        2045
                    )
                }
            }

            12 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(
                            2001469450,
                            KycFlow(
                                firstCapture as Function1<Any?, Unit>,
                                secondCapture as DepositMethodSelectionScreenData,
                                22
                            ),
                            composer
                        ),
                        null,
                        null,
                        0L,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        48,
                        0,
                        2045
                    )
                }
            }

            13 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    DepositItemComponent.DepositItem(
                        androidx.compose.foundation.layout.b.x(androidx.compose.ui.p.a, 0.0f, 8f, 1),
                        firstCapture as DepositItemViewData,
                        secondCapture as Function1<Any?, Unit>,
                        null,
                        null,
                        composer,
                        6,
                        24
                    )
                }
            }

            14 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    // Deposit items in case 13 are built with the same b.x(p.a, 0.0f, 8f, 1)
                    // modifier, so both kinds of list item share one spacing.
                    val itemModifier = androidx.compose.foundation.layout.b.x(androidx.compose.ui.p.a, 0.0f, 8f, 1)
                    val onItemClicked = secondCapture as Function1<Any?, Unit>
                    WithdrawalItemComponent.WithdrawalItem(
                        itemModifier,
                        firstCapture as WithdrawalItemViewData,
                        onItemClicked,
                        composer,
                        6
                    )
                }
            }

            15 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    org.chromium.support_lib_boundary.util.b.f(
                        (firstCapture as WithdrawalScreenData).navigationButton,
                        null,
                        secondCapture as Function1<Any?, Unit>,
                        composer,
                        0,
                        2
                    )
                }
            }

            16 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    // Only the text and the ninth argument come from captured values. The click
                    // function in secondCapture must be a Function0.
                    CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                        firstCapture as TextItemViewData,
                        null,
                        0L,
                        false,
                        null,
                        null,
                        0,
                        0,
                        secondCapture as Function0<Unit>,
                        0L,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        0,
                        0,
                        16126
                    )
                }
            }

            17 -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    val modifierCompanion = androidx.compose.ui.p.a
                    val rowModifier = androidx.compose.foundation.layout.b.v(k1.e(modifierCompanion, 1.0f), 16f)
                    val verticalAlignment = androidx.compose.ui.b.j
                    val rowMeasurePolicy = f1.b(
                        androidx.compose.foundation.layout.n.a,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val composerImpl = composer as ComposerImpl
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.o()
                    val rowMaterializedModifier = androidx.compose.ui.a.d(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.q.f
                    androidx.compose.runtime.d.a0(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.q.e
                    androidx.compose.runtime.d.a0(composer, rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.q.d
                    androidx.compose.runtime.d.a0(composer, rowMaterializedModifier, setModifier)
                    val rowScope = j1.a
                    // getAlertIconType may return null for a banner's icon. In that case neither
                    // the icon nor the 8f spacer after it is emitted, so no leading gap appears.
                    val bannerData = firstCapture as BannerData
                    val alertIconType = AlertIconKt.getAlertIconType(bannerData.icon)
                    composerImpl.W(178240130)
                    if (alertIconType != null) {
                        AlertIconKt.AlertIcon__jt2gSs(
                            alertIconType,
                            androidx.compose.foundation.layout.b.z(modifierCompanion, 0.0f, 2f, 0.0f, 0.0f, 13),
                            null,
                            0.0f,
                            composer,
                            48,
                            12
                        )
                        // The spacer belongs to the icon branch only. Moving it out would leave an
                        // 8f gap in banners that have no icon.
                        androidx.compose.foundation.layout.b.e(composer, k1.s(modifierCompanion, 8f))
                    }
                    composerImpl.r(false)
                    val columnArrangement = androidx.compose.foundation.layout.n.g(4f)
                    val columnModifier = O1.q(rowScope.b(modifierCompanion, 1.0f, true), "banner component")
                    val columnMeasurePolicy = androidx.compose.foundation.layout.G.a(
                        columnArrangement,
                        androidx.compose.ui.b.m,
                        composer,
                        6
                    )
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.o()
                    val columnMaterializedModifier = androidx.compose.ui.a.d(composer, columnModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, columnMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, columnMaterializedModifier, setModifier)
                    val alertTitle = bannerData.title
                    composerImpl.W(2112452920)
                    // The title and subtitle are each left out when null. A banner with neither
                    // still gets its BannerActions.
                    if (alertTitle != null) {
                        BannerComponents.BannerTitle(alertTitle, composer, 0)
                    }
                    composerImpl.r(false)
                    val alertSubtitle = bannerData.subtitle
                    composerImpl.W(2112456801)
                    if (alertSubtitle != null) {
                        BannerComponents.BannerSubtitle(alertSubtitle, composer, 0)
                    }
                    f2.r(composerImpl, false, true, 178264446)
                    val actionHandler = secondCapture as BannerActionHandler
                    val handlerChanged = composerImpl.h(actionHandler)
                    var remembered = composerImpl.M()
                    // This is rebuilt only when h(actionHandler) returns true or nothing was
                    // stored yet. Otherwise BannerActions receives the same function across runs
                    // that use the same handler.
                    if (handlerChanged || remembered === androidx.compose.runtime.n.a) {
                        remembered = ReferAFriendLambda(actionHandler, 4)
                        composerImpl.g0(remembered)
                    }
                    val overlayActionState = remembered as Function0<Unit>
                    composerImpl.r(false)
                    // BannerActions gets the whole bannerData, not just the parts read above.
                    BannerComponents.BannerActions(bannerData, overlayActionState, composer, 6)
                    composerImpl.r(true)
                }
            }

            else -> {
                if ((emit and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).Q()
                } else {
                    // secondCapture must hold a BannerData here. A null throws
                    // NullPointerException before firstCapture is invoked, and any other type
                    // throws ClassCastException.
                    val bannerData = (secondCapture as BannerData?)!!
                    (firstCapture as androidx.compose.runtime.internal.i).invoke(bannerData, composer, 0)
                }
            }
        }
        // Every branch ends here, including skipped ones, and the result is always Unit.
        return Unit
    }
}
