package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.P
import androidx.compose.foundation.lazy.C
import androidx.compose.foundation.lazy.l
import androidx.compose.ui.layout.w
import androidx.compose.ui.layout.x
import androidx.compose.ui.node.T
import androidx.compose.ui.semantics.K
import androidx.compose.ui.semantics.L
import androidx.compose.ui.semantics.O

import com.welbezo.shared.blitz.LightningBetslipInteractorAndBridge
import com.welbezo.shared.blitz.StreamingBetslipOverlayInteractor
import com.welbezo.shared.blitz.StreamingOverlayAction
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.limits.TimeoutAcknowledgementInteractor
import com.welbezo.shared.limits.TimeoutAcknowledgementScreenInputActions
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.permissions.PermissionPromptClientInput
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionInputs
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.ui.components.banners.BannerData
import com.welbezo.shared.utils.analytics.EventParams
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.ResultError
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.ResultIdle
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.ResultState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel.ResultSuccess
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.responsiblegaming.components.ItemLookup
import com.welbezo.sportsbook.android.responsiblegaming.components.LimitHistoryItemRenderer
import com.welbezo.sportsbook.android.streaming.GeniusStreamingPlayer
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.wallet.ui.BrowserSwitcherActivity
import com.welbezo.sportsbook.android.wallet.ui.ItemAccessLambda
import com.welbezo.sportsbook.android.wallet.ui.TransactionStepItemLambda
import com.welbezo.sportsbook.android.wallet.ui.WalletBannerLambdas
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import com.welbezo.sportsbook.core.ui.components.banner.FadeInFadeOutAnimationItem
import com.welbezo.sportsbook.shared.sdk.SdkModules
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl

import io.ktor.client.g
import io.ktor.client.plugins.H
import io.ktor.client.plugins.I
import io.ktor.client.plugins.W
import io.ktor.client.plugins.h
import io.ktor.util.k

import kotlinx.coroutines.G
import kotlinx.coroutines.H0

import okhttp3.d0

import org.kodein.di.d2
import org.kodein.di.e2

/**
 * Runs one of several callbacks on [target], chosen by [kind].
 */
class ResultActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts target and p1 to the types its kind expects, so a kind paired with the
     * wrong objects throws ClassCastException. Every branch returns Unit except 13, 16, 17 and 18,
     * which return their call's result.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = p1 as ResultState
                // Idle means no outcome yet, so the activity stays open and no result code is set.
                if (state == ResultIdle) return Unit
                val activity = target as VerificationActivity
                when (state) {
                    is ResultSuccess -> {
                        val r = state.result
                        // The extra is placed on the activity's intent before setResult and
                        // finish, for both success and failure.
                        activity.intent.putExtra(
                            "result_idpv_success", ParcelSubmitIDDPVResult(
                                r.transactionId,
                                r.summaryResult,
                                r.summaryMessage
                            )
                        )
                        // Result code 1000 marks success and 1001 marks failure.
                        activity.setResult(1000)
                        activity.finish()
                    }

                    is ResultError -> {
                        activity.intent.putExtra("result_idpv_failure", state.error)
                        activity.setResult(1001)
                        activity.finish()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            1 -> {
                val c = p1 as O
                L.a(c)
                // Only a RequestPermissionClicked action yields a type. Any other action leaves
                // type null.
                val type = (target as ButtonWithAction<*>).action
                    .takeIf { it is PermissionPromptClientInput.RequestPermissionClicked }
                    ?.let { it as PermissionPromptClientInput.RequestPermissionClicked }
                    ?.type?.name?.lowercase()
                // plus on a null String gives "null permission button". Otherwise the lowercased
                // type name is prefixed.
                K.l(type.plus(" permission button"), c)
                Unit
            }

            // p1 is the timeout length as an Int. It is sent as the TIMEOUT_LENGTH property of
            // "timeout_set".
            2 -> {
                (target as UserLimitsViewModel).analytics.trackEvent(
                    "timeout_set",
                    mapOf(
                        Pair(
                            EventParams.TIMEOUT_LENGTH.key,
                            CoreAnalyticProperty.createInt(p1 as Int)
                        )
                    )
                )
                Unit
            }

            3 -> {
                val c = p1 as C
                val r = target as LimitsHistoryScreenData
                // Header item first, then one item per history entry
                C.b(
                    c,
                    null,
                    androidx.compose.runtime.internal.i(
                        2005139554,
                        ScreenContentLambda(r, 8),
                        true
                    ),
                    3
                )
                val history = r.limitsHistory
                // The count and both item lambdas read the same history list, so item indices stay
                // within it.
                val count = history.count()
                (c as l).s(
                    count,
                    null,
                    ItemLookup(history),
                    androidx.compose.runtime.internal.i(
                        -1091073711,
                        LimitHistoryItemRenderer(history, r),
                        true
                    )
                )
                Unit
            }

            4 -> {
                (target as TimeoutAcknowledgementInteractor).itemSelected(
                    TimeoutAcknowledgementScreenInputActions.ModalConfirm
                )
                Unit
            }

            5 -> {
                (target as ShareableBetslipInteractor).itemSelected(p1 as ShareableBetslipActionInputs)
                Unit
            }

            6 -> {
                (target as GeniusStreamingPlayer).sourceRectHint =
                    androidx.compose.ui.graphics.K.J(x.f(p1 as w))
                Unit
            }

            // A null interactor or a null bridgeEventProcessor drops the string event without
            // error.
            7 -> {
                (target as LightningBetslipInteractorAndBridge?)?.bridgeEventProcessor?.invoke(
                    p1 as String
                )
                Unit
            }

            8 -> {
                (target as StreamingBetslipOverlayInteractor).input(p1 as StreamingOverlayAction)
                Unit
            }

            9 -> {
                // The ActivityResult is only cast, never read. Any return from the launched
                // activity marks the payment as started.
                p1 as ActivityResult
                val pa = target as BrowserSwitcherActivity
                pa.paymentStarted = true
                Unit
            }

            10 -> {
                p1 as C
                val r = target as WithdrawalStatusScreenData
                // Null and empty step lists are treated alike: neither the header nor any step
                // item is emitted.
                val steps = r.withdrawalSteps.takeIf { !it.isNullOrEmpty() }
                if (steps != null) {
                    C.b(
                        p1,
                        null,
                        WalletBannerLambdas.contentLambda,
                        3
                    )
                    (p1 as l).s(
                        steps.count(),
                        null,
                        ItemAccessLambda(steps),
                        androidx.compose.runtime.internal.i(
                            -1091073711,
                            TransactionStepItemLambda(steps, steps),
                            true
                        )
                    )
                }
                Unit
            }

            11 -> {
                (target as WalletViewModel).interactor.itemSelected(p1 as TransactionDetailActionInput)
                Unit
            }

            12 -> {
                val input = p1 as TransactionDetailActionInput
                (target as TransactionDetailsInteractor).handler.handleAction(
                    when (input) {
                        TransactionDetailActionInput.None -> TransactionDetailsClientInput.None
                        is TransactionDetailActionInput.CancelTransaction -> TransactionDetailsClientInput.CancelTransaction(
                            input.externalId,
                            input.gateway
                        )

                        is TransactionDetailActionInput.ConfirmCancelTransaction -> TransactionDetailsClientInput.ConfirmCancelTransaction(
                            input.externalId,
                            input.method
                        )

                        is TransactionDetailActionInput.GamePlaySummaryClick -> TransactionDetailsClientInput.GamePlaySummaryClick(
                            input.casinoGameHistoryParams
                        )
                    }
                )
                Unit
            }

            // Returns a Boolean rather than Unit: true when the item's key equals the target
            // banner.
            13 -> (p1 as FadeInFadeOutAnimationItem).key == target as BannerData

            14 -> {
                (p1 as io.ktor.client.plugins.logging.j).c = P(target as co.touchlab.kermit.e, 25)
                p1.d = io.ktor.client.plugins.logging.e.NONE
                Unit
            }

            15 -> {
                (p1 as org.koin.core.b).b = true
                @Suppress("UNCHECKED_CAST")
                p1.a(SdkModules.createKoinModules() + target as List<Nothing>)
                if (NativeExtensionsAndroid.isJs()) p1.a_3.a()
                Unit
            }

            16 -> com.mivorio.geo.sdk.di.e(target as Array<e2>, p1 as d2)

            17 -> ClientMenuDao_Impl.a(
                target as ClientMenuDao_Impl,
                p1 as androidx.collection.f<ArrayList<String>>
            )

            18 -> PreChatFieldDao_Impl.a(
                target as PreChatFieldDao_Impl,
                p1 as androidx.collection.f<MutableList<String>>
            )

            19 -> {
                (target as T).a()
                Unit
            }

            20 -> {
                p1 as io.ktor.client.e
                val attributes = p1.i.a(I.a, io.ktor.client.f(0)) as k
                @Suppress("UNCHECKED_CAST")
                val plugin = target as H<Any, Any>
                // The plugin's config block must already be registered under its key. If it is
                // absent, the !! throws NullPointerException before anything is installed.
                val configBlock = p1.k.b[plugin.key]
                configBlock!!
                @Suppress("UNCHECKED_CAST")
                val pluginInstance = plugin.m(configBlock as Function1<Any, Unit>)
                plugin.e(pluginInstance, p1)
                attributes.f(plugin.key, pluginInstance)
                Unit
            }

            21 -> {
                (target as io.ktor.client.engine.f).close()
                Unit
            }

            22 -> {
                (p1 as okhttp3.O).d.add(target as com.datadog.android.okhttp.trace.i)
                Unit
            }

            23 -> {
                (p1 as okhttp3.O).a(target as com.datadog.android.okhttp.j)
                Unit
            }

            24 -> {
                (target as d0?)?.close()
                Unit
            }

            25 -> {
                (target as com.mivorio.geo.sdk.api.a).invoke(p1 as h)
                Unit
            }

            26 -> {
                (p1 as io.ktor.client.plugins.x).c = (target as g).g
                p1.a.add(io.ktor.client.plugins.l(null))
                Unit
            }

            27 -> {
                // A null cause is the normal-completion path. A non-null cause is passed along
                // with the "Engine failed" message.
                val cause = p1 as Throwable?
                val engineJob = target as H0
                if (cause != null) {
                    W.a.trace("Cancelling request because engine Job failed with error: $cause")
                    G.j("Engine failed", cause, engineJob)
                } else {
                    W.a.trace("Cancelling request because engine Job completed")
                    engineJob.s0()
                }
                Unit
            }

            28 -> {
                (target as kotlinx.coroutines.T).dispose()
                Unit
            }

            else -> {
                p1 as io.ktor.client.plugins.observer.g
                p1.a = target as io.ktor.client.plugins.logging.p
                Unit
            }
        }
    }
}
