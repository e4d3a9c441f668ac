/*
 * Wraps many unrelated callbacks in one single-argument function: the constructor fixes a kind and
 * a target, and each call casts the target and the argument to the types that kind expects and
 * runs one action. The actions cover finishing the verification activity with its result, Compose
 * semantics, drawing and lazy-list content, analytics and interactor input, Koin and Kodein
 * container setup, Room relation fetches, and Ktor client plumbing such as plugin install,
 * response validation, job completion and logging. A target or argument of the wrong type throws
 * ClassCastException at its cast. The file-wide suppression lets these branches call members that
 * Kotlin's visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welbezo.sportsbook.android.kyc.idcomply.feature.result

import androidx.activity.result.ActivityResult
import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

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
import com.welbezo.sportsbook.shared.KermitLoggerDelegate
import com.welbezo.sportsbook.shared.sdk.SdkModules
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue
import com.mivorio.geo.sdk.di.baseDi

import co.touchlab.kermit.Logger

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.save
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.observer.ResponseHandler
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.util.AttributeKey
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.utils.io.charsets.MalformedInputException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel

import okhttp3.ResponseBody

import org.kodein.di.DI
import java.nio.ByteBuffer
import org.koin.core.KoinApplication

// Loggers of the Ktor client plugins whose callbacks run here, under the names Ktor gives them.
private val REQUEST_LIFECYCLE_LOGGER = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle")
private val RESPONSE_VALIDATION_LOGGER = KtorSimpleLogger("io.ktor.client.plugins.DefaultResponseValidation")

// Marks a call whose response the default validation has already checked.
private val ValidateMark = AttributeKey<Unit>("ValidateMark")

/**
 * Runs one of several callbacks on [target], chosen by [kind].
 */
class ResultActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any? {
        // Only kind picks the branch: kinds 22 and 23, negative kinds and kinds above 28 all reach
        // the final branch, which treats the argument as a Ktor response observer config. Most
        // branches return Unit, but kind 13 returns a Boolean and kinds 16 to 18 return whatever
        // their call returns.
        return when (kind) {
            0 -> {
                val state = p1 as ResultState
                // An idle state is ignored, so the activity stays open until a success or error
                // state arrives.
                if (state == ResultIdle) return Unit
                val activity = target as VerificationActivity
                when (state) {
                    is ResultSuccess -> {
                        val result = state.result
                        // The outcome is written into the activity's own launch intent, which is
                        // then handed back as the result. The caller tells success from failure by
                        // the result code, 1000 here and 1001 for errors, and by which extra key
                        // is present.
                        activity.intent.putExtra(
                            "result_idpv_success", ParcelSubmitIDDPVResult(
                                result.transactionId,
                                result.summaryResult,
                                result.summaryMessage
                            )
                        )
                        // setResult has to run before finish, or the caller does not receive this
                        // result.
                        activity.setResult(1000, activity.intent)
                        activity.finish()
                    }

                    is ResultError -> {
                        activity.intent.putExtra("result_idpv_failure", state.error)
                        activity.setResult(1001, activity.intent)
                        activity.finish()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            1 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Exposing test tags as resource ids lets UI automation tools outside Compose find
                // this button by its tag.
                semantics.testTagsAsResourceId = true
                // The type name is lowercased only when the action is a permission request click;
                // for any other action, type stays null.
                val type = (target as ButtonWithAction<*>).action
                    .takeIf { it is PermissionPromptClientInput.RequestPermissionClicked }
                    ?.let { it as PermissionPromptClientInput.RequestPermissionClicked }
                    ?.type?.name?.lowercase()
                // Kotlin's nullable String plus turns a null receiver into the text null, so a
                // non-permission action gets the tag null permission button, while a type named
                // CAMERA gets camera permission button.
                semantics.testTag = type.plus(" permission button")
                Unit
            }

            // The argument is the chosen timeout length. It is sent as an integer analytics
            // property under the timeout length key of the timeout_set event.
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
                val listScope = p1 as LazyListScope
                val screenData = target as LimitsHistoryScreenData
                // Header item first, then one item per history entry
                val header = ScreenContentLambda(screenData, 8)
                listScope.item { header(this) }
                val history = screenData.limitsHistory
                val count = history.count()
                val renderer = LimitHistoryItemRenderer(history, screenData)
                // No explicit key is passed, so Compose keys these items by position. ItemLookup
                // supplies each index's content type, and the renderer draws the entry at that
                // index.
                listScope.items(
                    count,
                    null,
                    ItemLookup(history)
                ) { index -> renderer(this, index) }
                Unit
            }

            // Any call confirms the timeout modal; the argument is not read.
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

            // The composable's bounds in the window become an Android Rect, with fractional edges
            // truncated to whole pixels, and replace the player's previous hint each time this
            // runs.
            6 -> {
                (target as GeniusStreamingPlayer).sourceRectHint =
                    (p1 as LayoutCoordinates).boundsInWindow().toAndroidRect()
                Unit
            }

            // When the target or its processor is null, the event string is dropped and the
            // argument is not even cast.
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
                // The result is only type-checked. Any ActivityResult, whatever its result code,
                // marks the payment as started.
                p1 as ActivityResult
                val pa = target as BrowserSwitcherActivity
                pa.paymentStarted = true
                Unit
            }

            10 -> {
                p1 as LazyListScope
                val screenData = target as WithdrawalStatusScreenData
                // Null and empty step lists both become null, so neither the banner nor any step
                // rows are added.
                val steps = screenData.withdrawalSteps.takeIf { !it.isNullOrEmpty() }
                if (steps != null) {
                    // The banner item comes before one row per step, and the steps list is passed
                    // as both arguments of the row renderer.
                    p1.item(content = WalletBannerLambdas.contentLambda)
                    val stepItem = TransactionStepItemLambda(steps, steps)
                    p1.items(
                        steps.count(),
                        null,
                        ItemAccessLambda(steps)
                    ) { index -> stepItem(this, index) }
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

            // Returns true only when the animated item's key equals the target banner data.
            13 -> (p1 as FadeInFadeOutAnimationItem).key == target as BannerData

            14 -> {
                (p1 as LoggingConfig).logger = KermitLoggerDelegate(target as Logger)
                p1.level = LogLevel.NONE
                Unit
            }

            15 -> {
                (p1 as KoinApplication).allowOverride(true)
                @Suppress("UNCHECKED_CAST")
                p1.modules(SdkModules.createKoinModules() as List<org.koin.core.module.Module> + target as List<org.koin.core.module.Module>)
                if (NativeExtensionsAndroid.isJs()) p1.createEagerInstances()
                Unit
            }

            // The container block of initContainer: the base container first, then the given modules,
            // which may replace its bindings.
            16 -> {
                val builder = p1 as DI.MainBuilder
                builder.extend(baseDi)
                @Suppress("UNCHECKED_CAST")
                builder.importAll(*(target as Array<DI.Module>), allowOverride = true)
            }

            // Room's chunked relation fetch: each chunk of the key map is fetched again by the DAO.
            17 -> (target as ClientMenuDao_Impl).fetchRelationshipDatabaseOptionItem(
                p1 as ArrayMap<String, ArrayList<DatabaseOptionItem>>
            )

            // Works like kind 17, for pre-chat choice list values keyed by ByteBuffer. ByteBuffer
            // equality compares remaining contents, so keys match by their bytes.
            18 -> (target as PreChatFieldDao_Impl).__fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(
                p1 as ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>>
            )

            19 -> {
                (target as ContentDrawScope).drawContent()
                Unit
            }

            20 -> {
                p1 as HttpClient
                @Suppress("UNCHECKED_CAST")
                val plugin = target as HttpClientPlugin<Any, Any>
                // Ktor's install step for one plugin: it reads the plugin's config block from the
                // client's own configuration, prepares the plugin with it, installs it into the client
                // and records it in the client's installed-plugin attributes. The block must already
                // be registered under the plugin's key. If it is absent, this throws
                // NullPointerException before anything is installed.
                val single = HttpClientConfig<HttpClientEngineConfig>()
                // The fresh configuration holds just this plugin with an empty configure block, so
                // installing that configuration into the client applies only this plugin.
                single.install(plugin)
                single.install(p1)
                Unit
            }

            21 -> {
                (target as HttpClientEngine).close()
                Unit
            }

            24 -> {
                (target as ResponseBody?)?.close()
                Unit
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (DefaultRequest.DefaultRequestBuilder) -> Unit).invoke(p1 as DefaultRequest.DefaultRequestBuilder)
                Unit
            }

            26 -> {
                (p1 as HttpCallValidatorConfig).expectSuccess = (target as HttpClientConfig<*>).expectSuccess
                p1.validateResponse { response ->
                    val expectSuccess = response.call.attributes[ExpectSuccessAttributeKey]
                    if (!expectSuccess) {
                        RESPONSE_VALIDATION_LOGGER.trace("Skipping default response validation for ${response.call.request.url}")
                        return@validateResponse
                    }
                    val statusCode = response.status.value
                    val originCall = response.call
                    // Responses below 300 and calls already checked pass unchanged.
                    if (statusCode < 300 || originCall.attributes.contains(ValidateMark)) {
                        return@validateResponse
                    }
                    // save buffers the response into a copy whose body can be read here. Marking
                    // the copy makes validation on it return early instead of running again.
                    val exceptionCall = originCall.save().apply { attributes.put(ValidateMark, Unit) }
                    val exceptionResponse = exceptionCall.response
                    val exceptionResponseText = try {
                        exceptionResponse.bodyAsText()
                    } catch (_: MalformedInputException) {
                        "<body failed decoding>"
                    }
                    // For example, 302 gives a redirect exception, 404 a client exception and 503
                    // a server exception, while a status such as 600 falls to the generic
                    // ResponseException.
                    val exception = when (statusCode) {
                        in 300..399 -> RedirectResponseException(exceptionResponse, exceptionResponseText)
                        in 400..499 -> ClientRequestException(exceptionResponse, exceptionResponseText)
                        in 500..599 -> ServerResponseException(exceptionResponse, exceptionResponseText)
                        else -> ResponseException(exceptionResponse, exceptionResponseText)
                    }
                    RESPONSE_VALIDATION_LOGGER.trace("Default response validation for ${response.call.request.url} failed with $exception")
                    throw exception
                }
                Unit
            }

            27 -> {
                val cause = p1 as Throwable?
                val engineJob = target as CompletableJob
                // p1 is the completion cause. A failure cancels the target job with that cause,
                // and a normal completion completes it.
                if (cause != null) {
                    REQUEST_LIFECYCLE_LOGGER.trace("Cancelling request because engine Job failed with error: $cause")
                    engineJob.cancel("Engine failed", cause)
                } else {
                    REQUEST_LIFECYCLE_LOGGER.trace("Cancelling request because engine Job completed")
                    engineJob.complete()
                }
                Unit
            }

            28 -> {
                (target as DisposableHandle).dispose()
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (p1 as ResponseObserverConfig).onResponse(target as ResponseHandler)
                Unit
            }
        }
    }
}
