/*
 * Runs one of many small UI callbacks from a single function object, picked by an integer case
 * index and fed two captured values. Each branch casts the incoming argument and both captures to
 * the Compose, navigation, media or app types it needs. It then draws content, updates state,
 * fills a lazy list, or forwards an action to a callback or interactor. The casts are unchecked,
 * so pairing a case index with captures of the wrong types throws ClassCastException only when the
 * lambda is invoked. Most branches return Unit, but some return a Boolean, a view, a dispose
 * result or a link resolution.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import android.content.Context
import android.widget.FrameLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.NavOptionsBuilder

import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput
import com.welbezo.shared.casinogameruntime.ErrorModalButtonId
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.style.CoreButtonState
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.model.AvailableMethodViewData
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertFieldId
import com.welbezo.shared.fancashconvertv2.FanCashConvertInputField
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewData
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor
import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.model.KYCSectionViewData
import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.shared.notifications.model.NotificationsSwitchState
import com.welbezo.shared.promofeed.PromoFeedScreenItem
import com.welbezo.shared.promofeed.PromoFeedScreenViewData
import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.auth.NavComposableLambda
import com.welbezo.sportsbook.android.casino.games.CasinoGameCommand
import com.welbezo.shared.casinogameruntime.CasinoGameScreenInteractor as CasinoGameInteractor
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.kyc.utils.KycUtils as BannerNavigation
import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.bottomnav.navigateToSelectedTab
import com.welbezo.sportsbook.android.navigation.NavScreen
import com.welbezo.sportsbook.android.promotions.ui.feed.ListItemContentTypeLambda
import com.welbezo.sportsbook.android.promotions.ui.feed.ListItemKeyLambda
import com.welbezo.sportsbook.android.promotions.ui.feed.PromoFeedItemContent
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Single-argument callback that runs one of several captured-value actions, chosen by [caseIndex]. */
class WheelSpinActionLambda(
  val caseIndex: Int,
  val firstCapture: Any?,
  val secondCapture: Any?,
) : (Any?) -> Any? {
  /**
   * The suppression is needed because generic casts such as MutableState<Boolean> cannot be
   * checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? =
    when (caseIndex) {
      // Content is drawn only when firstCapture is null or the state in secondCapture holds a
      // non-null value; otherwise the draw step is skipped and nothing appears.
      0 -> {
        val scope = p1 as ContentDrawScope
        if (firstCapture == null ||
          (secondCapture as MutableState<*>).value != null) {
          scope.drawContent()
        }
        Unit
      }
      // Text auto-shrink: the Boolean state is false while text overflows and true once a layout
      // fits.
      1 -> {
        val textLayout = p1 as androidx.compose.ui.text.TextLayoutResult
        if (textLayout.hasVisualOverflow) {
          val state = firstCapture as MutableFloatState
          // Each overflowing layout cuts the stored size by 5%, so 20f becomes 19f, then 18.05f on
          // the next overflowing layout.
          state.floatValue = state.floatValue * 0.95f
          (secondCapture as MutableState<Boolean>).value = false
        } else {
          (secondCapture as MutableState<Boolean>).value = true
        }
        Unit
      }
      2 -> {
        val it = p1
        // The check uses reference identity (!==), so an equal but distinct object still fires the
        // callback. The callback runs before the stored reference is replaced, and the branch
        // returns true in every case.
        if (it !== (firstCapture as Ref.ObjectRef<Any?>).element) {
          (secondCapture as () -> Unit).invoke()
          (firstCapture as Ref.ObjectRef<Any?>).element = it
        }
        true
      }
      // Builds an endless wheel list from the captured items and the animation state passed to the
      // item content.
      3 -> {
        val circularScope = p1 as WheelSpinListScope
        val us = firstCapture as List<*>
        val count = us.size
        val contentType = ItemAccessor(us)
        val itemContent = NavComposableLambda(5, us, secondCapture as WinningItemAnimationState?)
        val content: @Composable (LazyItemScope, Int) -> Unit = { scope, index -> itemContent(scope, index) }
        // Items repeat endlessly, so the real item count is kept aside for index wrapping.
        circularScope.state.scrollTarget = count
        // Positions map back onto the real list by modulo: with 8 items, index 19 uses the content
        // type of item 3. The modulo needs a non-empty list, because a count of 0 throws
        // ArithmeticException.
        val wrappedContentType = { index: Int -> contentType(index % count) }
        val circularContent = WheelItemsContent(content, count)
        // With a null key, Compose keys rows by position, which suits repeated items that share
        // data.
        circularScope.lazyListScope.items(
          Int.MAX_VALUE,
          null,
          wrappedContentType,
          { index -> circularContent(this, index) },
        )
        Unit
      }
      // Registers the lifecycle observer for as long as the effect is active.
      4 -> {
        val lifecycle = firstCapture as Lifecycle
        val observer = secondCapture as androidx.lifecycle.LifecycleObserver
        // The observer is attached at once, and the branch returns the dispose result that
        // detaches it again.
        lifecycle.addObserver(observer)
        (p1 as DisposableEffectScope).onDispose { lifecycle.removeObserver(observer) }
      }
      // The button press reaches the interactor first, and only then is ResumeGame offered.
      5 -> {
        val buttonId = p1 as ErrorModalButtonId
        val input = CasinoGameScreenActionInput.ErrorModalButton(buttonId)
        (firstCapture as CasinoGameInteractor).itemSelected(input)
        (secondCapture as MutableSharedFlow<CasinoGameCommand>).tryEmit(CasinoGameCommand.ResumeGame)
        Unit
      }
      6 -> {
        val builder = p1 as JsonObjectBuilder
        val errorCode = firstCapture as Int?
        builder.put("errorCode", (errorCode ?: Int.MAX_VALUE).toString())
        val message = secondCapture as String?
        builder.put("error", message ?: "")
        Unit
      }
      7 -> {
        val scope = p1 as ContentDrawScope
        // Drawing happens only while the observed state equals the captured button state, which
        // hides the content in every other state.
        if ((secondCapture as State<*>).value == firstCapture as CoreButtonState) {
          scope.drawContent()
        }
        Unit
      }
      8 -> {
        // Creates the video view bound to the captured player, with full width, wrapped height and
        // no playback controls. RESIZE_MODE_FIT keeps the video's aspect ratio inside those
        // bounds.
        val pv = PlayerView(firstCapture as Context)
        pv.player = secondCapture as ExoPlayer
        pv.layoutParams = FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        pv.useController = false
        pv.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        pv
      }
      // On disposal the player is released before the captured callback runs.
      9 -> (p1 as DisposableEffectScope).onDispose {
        (secondCapture as ExoPlayer).release()
        (firstCapture as () -> Unit).invoke()
      }
      // The clicked link argument is ignored; the terms-of-use action is sent, and the click is
      // reported as consumed.
      10 -> {
        (secondCapture as WhatIsFanCashViewData).termsOfUse.action
          .let { action -> (firstCapture as (WhatIsFanCashClientInput) -> Unit).invoke(action) }
        LinkClickResolution.Consumed
      }
      11 -> {
        val state = p1 as FocusState
        // hasFocus also covers focus held by a child, so the field reports its id, text and any
        // error text when it or its content gains focus.
        if (state.isFocused || state.hasFocus) {
          val newInput = secondCapture as FanCashConvertInputField
          (firstCapture as (FanCashConvertFieldId, String, String?) -> Unit)
            .invoke(newInput.id, newInput.userInput, newInput.errorText?.text?.text)
        }
        Unit
      }
      12 -> {
        (secondCapture as FanCashConvertV2ViewData).continueButton.action
          .let { action -> (firstCapture as (Any?) -> Unit).invoke(action) }
        Unit
      }
      // The offer submission is tracked before the callback receives the path.
      13 -> {
        val path = p1 as String
        (firstCapture as FanCashMarketplaceDetailsInteractor).trackFanCashMarketplaceOfferSubmitted()
        (secondCapture as (String) -> Unit).invoke(path)
        Unit
      }
      14 -> {
        val lazyListScope = p1 as LazyListScope
        val state = firstCapture as FanCashTransactionScreenData
        // One row is emitted per transaction item, and a single loading row is added after them
        // while the next page loads.
        lazyListScope.items(
          state.items.size,
          itemContent = NavComposableLambda(state, secondCapture as androidx.navigation.NavController).let { item -> { index -> item(this, index) } },
        )
        if (state.loadingNextPage) {
          lazyListScope.item { LoadingIndicator() }
        }
        Unit
      }
      15 -> {
        val offset = p1 as Int
        // Only "URL" annotations covering exactly this offset match, and the callback runs without
        // receiving the URL itself.
        val match = (firstCapture as androidx.compose.ui.text.AnnotatedString).getStringAnnotations("URL", offset, offset)
        if (match.firstOrNull() != null) {
          (secondCapture as () -> Unit).invoke()
        }
        Unit
      }
      // Focus moves on to the next field and the flag is cleared.
      16 -> {
        (firstCapture as FocusManager).moveFocus(FocusDirection.Next)
        (secondCapture as MutableState<Boolean>).value = false
        Unit
      }
      // The new text is forwarded together with the field's id.
      17 -> {
        val value = p1 as String
        val id = (secondCapture as InputFieldViewData).id
        (firstCapture as (String, String) -> Unit).invoke(id, value)
        Unit
      }
      // Focus is cleared before NextClicked is sent, so any active input is committed out of focus
      // first.
      18 -> {
        (firstCapture as FocusManager).let { focusManager ->
          focusManager.clearFocus()
          (secondCapture as KYCInteractor).itemSelected(KYCInputAction.NextClicked)
          Unit
        }
      }
      19 -> {
        val coordinates = p1 as androidx.compose.ui.layout.LayoutCoordinates
        // The position is recorded only for sections that contain one of the two address-line
        // fields.
        if ((firstCapture as KYCSectionViewData).fields.any { field ->
          listOf(KYCFields.ADDRESS_LINE_1.id, KYCFields.ADDRESS_LINE_1_SINGLE.id).contains(field.id)
        }) {
          val parent = coordinates.parentLayoutCoordinates
          // The position is the element's origin in its parent's space, or zero when there is no
          // parent. A y of 312.7f is stored as 312, because toInt truncates.
          val position = if (parent != null) parent.localPositionOf(coordinates, androidx.compose.ui.geometry.Offset.Zero) else androidx.compose.ui.geometry.Offset.Zero
          (secondCapture as MutableIntState).intValue =
            position.y.toInt()
        }
        Unit
      }
      20 -> {
        // The banner is dismissed before its navigation action runs.
        val action = p1 as BannerNavigation
        (firstCapture as BannerHostState).dismissBanner()
        (secondCapture as (BannerNavigation) -> Unit).invoke(action)
        Unit
      }
      21 -> {
        (firstCapture as SoftwareKeyboardController?)?.hide()
        (secondCapture as FocusManager).clearFocus()
        Unit
      }
      22 -> {
        val builder = p1 as NavOptionsBuilder
        val navController = firstCapture as NavHostController
        val screen = secondCapture as NavScreen
        // The selected tab's screen is applied together with the nav controller. The destination
        // argument is always null here.
        builder.navigateToSelectedTab(navController, null, screen)
        Unit
      }
      23 -> {
        val lazyListScope = p1 as LazyListScope
        val items: List<PromoFeedScreenItem> = (firstCapture as PromoFeedScreenViewData).items
        // Promotion items are keyed by promoId, and every other item falls back to its list index.
        val keySelector = { index: Int, item: Any? -> (item as? PromoFeedScreenItem.PromotionItem)?.promoId ?: index }
        val size = items.size
        val itemKey = ListItemKeyLambda(keySelector, items)
        val contentType = ListItemContentTypeLambda(items)
        val itemContent = PromoFeedItemContent(
          items,
          secondCapture as (Any?) -> Unit,
        )
        lazyListScope.items(size, itemKey, contentType) { index -> itemContent(this, index) }
        Unit
      }
      24 -> {
        // Pairs the method's id with the new checked value.
        val input = DepositMethodLimitScreenInputActions.DepositMethodCheckToggled(
          (secondCapture as AvailableMethodViewData).id,
          p1 as Boolean,
        )
        (firstCapture as (DepositMethodLimitScreenInputActions) -> Unit).invoke(input)
        Unit
      }
      25 -> {
        // Any change sets the first flag to true, and the second flag mirrors the new value.
        val enabled = p1 as Boolean
        (firstCapture as MutableState<Boolean>).value = true
        (secondCapture as MutableState<Boolean>).value = enabled
        Unit
      }
      26 -> {
        // The chosen item is forwarded with the gate widget's id.
        val item = p1 as LimitDropDownItem
        (firstCapture as (Int?, LimitDropDownItem) -> Unit).invoke(
          (secondCapture as ResponsibleGamingGateWidgetViewData).id,
          item,
        )
        Unit
      }
      27 -> {
        // The new value is forwarded with the captured string.
        val enabled = p1 as Boolean
        (firstCapture as (Boolean, String) -> Unit).invoke(enabled, secondCapture as String)
        Unit
      }
      28 -> {
        val toggleSwitch = secondCapture as NotificationSwitchViewData.ToggleSwitch
        // Maps true to ENABLED and false to DISABLED, then sends a copy of the switch data with
        // the new state.
        val newState =
          if (p1 as Boolean) NotificationsSwitchState.ENABLED else NotificationsSwitchState.DISABLED
        (firstCapture as (NotificationSwitchViewData.ToggleSwitch) -> Unit).invoke(
          toggleSwitch.copy(state = newState),
        )
        Unit
      }
      else -> {
        // Every other case index treats the argument as a position in the captured option list. An
        // index outside that list throws IndexOutOfBoundsException.
        val index = p1 as Int
        val option = (secondCapture as List<*>)[index]
        (firstCapture as (Any?) -> Unit).invoke(option)
        Unit
      }
    }
}
