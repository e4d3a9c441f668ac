/*
 * Implements several unrelated one-argument callbacks in one class: caseIndex picks the body, and
 * receiver plus the two captures hold the values that body uses, cast to the types it needs. The
 * cases set up a Trustly view for a BrowserSwitcherActivity, finish a Braintree deposit, handle
 * notification box actions, fill the wire transfer list, route wallet and account detail inputs,
 * and write a ByteBuffer to a channel. Case 0 returns the view it set up, and every other case
 * returns Unit. A capture of the wrong type fails with ClassCastException only when its case runs.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.welbezo.market.updates.gateway.GatewayAction
import com.welbezo.sportsbook.android.shareablebetslip.ActionDispatcher
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.wallet.WireTransferInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.deposit.model.BraintreeResponse
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.model.WireTransferAdditionalInfoViewData
import com.welbezo.shared.wallet.model.WireTransferInfoItemViewData
import com.welbezo.shared.wallet.model.WireTransferInfoViewData
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref
import net.trustly.android.sdk.views.TrustlyView

/**
 * Consolidated class for many small lambda and function interface implementations.
 * Each is distinguished by a case index.
 */
class WalletUiLambda(
  val receiver: Any?,
  val caseIndex: Int,
  val secondaryCapture: Any?,
  val tertiaryCapture: Any?
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(it: Any?): Any? {
    // Indexes 0 to 5 select the named cases, and any other value, negative ones included, runs the
    // buffer-writing branch at the end.
    return when (caseIndex) {
      0 -> run {
        val trustlyView = receiver as TrustlyView
        trustlyView.layoutParams =
          ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
          )
        trustlyView.a = net.trustly.android.sdk.views.c.PANEL_LOADING
        val viewContext = trustlyView.context
        val cid = kotlin.reflect.jvm.internal.impl.load.kotlin.D.o(viewContext)
        // The value from D.o is written to the private CID_STORAGE preferences under CID before
        // any request is built.
        val prefs = viewContext.getSharedPreferences("CID_STORAGE", Context.MODE_PRIVATE)
        prefs.edit().putString("CID", cid).apply()
        val extraOptionalParams = secondaryCapture as Map<String, String>
        // The parameter map is copied into a new HashMap, so the entries added below go into the
        // copy and not into the caller's map.
        trustlyView.c = HashMap(extraOptionalParams)
        val urlForReminder = trustlyView.a("index", extraOptionalParams)
        try {
          val deviceType = extraOptionalParams["deviceType"]
          // For example, a deviceType of tablet gives tablet:android:native, and a missing
          // deviceType gives mobile:android:native.
          val devType = if (deviceType != null) "$deviceType:android:native" else "mobile:android:native"

          val lang = extraOptionalParams["metadata.lang"]
          if (lang != null) {

            trustlyView.c["lang"] = lang
          }

          val integrationContext = extraOptionalParams["metadata.integrationContext"]
          // A default integration context is only filled in when the key is missing or empty, so a
          // caller-supplied value is kept.
          if (integrationContext == null || integrationContext.isEmpty()) {

            trustlyView.c["metadata.integrationContext"] = "InAppBrowser"
          }

          trustlyView.c["metadata.sdkAndroidVersion"] = "3.2.1"
          trustlyView.c["deviceType"] = devType
          trustlyView.c["returnUrl"] = trustlyView.g
          trustlyView.c["cancelUrl"] = trustlyView.h
          trustlyView.c["grp"] = TrustlyView.j.toString()

          if (trustlyView.c.containsKey("paymentProviderId")) {

            trustlyView.c["widgetLoaded"] = "true"
          }
          val kytCid = kotlin.reflect.jvm.internal.impl.load.kotlin.D.s(trustlyView.context)
          trustlyView.c["sessionCid"] = kytCid["SESSION_CID"] as String?
          trustlyView.c["metadata.cid"] = kytCid["CID"] as String?
          if ("local" == trustlyView.c["env"]) {
            WebView.setWebContentsDebuggingEnabled(true)

            TrustlyView.i = true
          }
          // The finished parameter map goes through a.d, and the resulting string is sent as UTF-8
          // bytes in the body of the POST to the URL built earlier.
          val postData =
            kotlin.reflect.jvm.internal.impl.metadata.builtins.a.d(trustlyView.c).toByteArray(
              charset("UTF-8")
            )
          trustlyView.b.postUrl(urlForReminder, postData)
        } catch (ex: Exception) {}
        // Whether or not the block above throws, two result handlers are installed on the view.
        // Mode 0, which finishes with RESULT_OK, goes into d, and mode 1, which finishes with
        // RESULT_CANCELED, goes into e.
        val activity2 = tertiaryCapture as BrowserSwitcherActivity
        val d = TrustlyResultHandler(activity2, 0)
        trustlyView.d = d
        val e = TrustlyResultHandler(activity2, 1)
        trustlyView.e = e
        // The activity keeps a reference to the view, and the same view is returned as this case's
        // result.
        activity2.trustlyView = trustlyView
        trustlyView
      }
      1 -> run {
        val response = it as BraintreeResponse
        val deviceData = response.deviceData
        val depositAmountInteractor = receiver as DepositAmountInteractor
        val isVenmoExecutable = tertiaryCapture as MutableState<PaymentMethod?>
        // Device data from the response is used as is only when it is non-null and non-empty.
        // Otherwise the response is copied with the value held in the secondary state.
        if (deviceData != null && deviceData.isNotEmpty()) {
          depositAmountInteractor.itemSelected(
            DepositAmountScreenInputActions.FinishBraintreeDeposit(
              response,
              isVenmoExecutable.value == PaymentMethod.VENMO
            )
          )
        } else {
          val deviceDataFromKount = secondaryCapture as MutableState<String?>
          val newResponse =
            response.copy(
              deviceData = deviceDataFromKount.value,
            )
          depositAmountInteractor.itemSelected(
            DepositAmountScreenInputActions.FinishBraintreeDeposit(
              newResponse,
              isVenmoExecutable.value == PaymentMethod.VENMO
            )
          )
        }
        // The Venmo check is read before this reset, so the deposit just sent still sees VENMO,
        // while the next response starts from null.
        isVenmoExecutable.value = null
        Unit
      }
      2 -> run {
        val viewData = receiver as ColoredNotificationBoxViewData
        val action = viewData.action
        // Dismiss calls the dispatcher with no argument, and Navigate hands the whole action to
        // the callback. None does nothing, and any other action throws.
        when (action) {
          ColoredNotificationBoxAction.Dismiss ->
            (secondaryCapture as ActionDispatcher).invoke()
          is ColoredNotificationBoxAction.Navigate ->
            (tertiaryCapture as (ColoredNotificationBoxAction) -> Unit)
              .invoke(viewData.action)
          ColoredNotificationBoxAction.None -> Unit
          else -> throw NoWhenBranchMatchedException()
        }
        Unit
      }
      3 -> run {
        val listScope = it as LazyListScope
        val viewData = receiver as WireTransferInfoViewData
        // Items are added in a fixed order: header, one row per info item, footer, then the
        // additional info block.
        listScope.item {
          WireTransferInfoHeader(viewData)
        }
        val items: List<WireTransferInfoItemViewData> = viewData.items
        val onItemSelected = secondaryCapture as (String?) -> Unit
        listScope.items(items) { item ->
          WireTransferItemContent(item, onItemSelected)
        }
        listScope.item {
          WireTransferItemsFooter()
        }
        val additionalInfo = tertiaryCapture as WireTransferAdditionalInfoViewData
        listScope.item {
          WireTransferAdditionalInfoView(additionalInfo)
        }
        Unit
      }
      4 -> run {
        val action = it as WalletAction
        // Close and Back call the receiver and secondary lambdas. ItemSelected forwards its id to
        // the interactor, and any other action throws.
        when (action) {
          is CloseAction -> (receiver as () -> Unit).invoke()
          is BackAction -> (secondaryCapture as () -> Unit).invoke()
          is ItemSelected ->
            (tertiaryCapture as WireTransferInteractor).itemSelected(action.itemId)
          else -> throw NoWhenBranchMatchedException()
        }
        Unit
      }
      5 -> run {
        val action = it as AccountDetailsV2ClientInput
        // Deposit clicks always start a deposit with TRANSACTION_FOOTER, withdraw clicks send the
        // captured gateway action, and all other inputs are ignored.
        when (action) {
          AccountDetailsV2ClientInput.WalletDepositClicked ->
            (receiver as (DepositInitiation) -> Unit).invoke(
              DepositInitiation.TRANSACTION_FOOTER
            )
          AccountDetailsV2ClientInput.WalletWithdrawClicked ->
            (secondaryCapture as (GatewayAction) -> Unit)
              .invoke(tertiaryCapture as GatewayAction)
          else -> Unit
        }
        Unit
      }
      else -> run {
        val src = it as ByteBuffer
        val channel = receiver as io.ktor.network.util.c?
        val count = secondaryCapture as Ref.IntRef
        val nioChannel = tertiaryCapture as WritableByteChannel
        // The inner loop stops once a write returns 0 or the buffer is drained, and the outer loop
        // calls write again until nothing remains. count holds the byte count of the last write.
        while (src.hasRemaining()) {
          if (channel != null) {
            channel.a()
            // When a channel is present, a() is called before each round of writes, and b() runs
            // in finally so it is reached even if write throws.
            try {
              do {
                count.element = nioChannel.write(src)
              } while (src.hasRemaining() && count.element > 0)
            } finally {
              channel.b()
            }
          } else {
            do {
              count.element = nioChannel.write(src)
            } while (src.hasRemaining() && count.element > 0)
          }
        }
        Unit
      }
    }
  }
}
