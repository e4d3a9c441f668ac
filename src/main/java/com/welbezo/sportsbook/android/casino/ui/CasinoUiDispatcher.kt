/*
 * Implements one callable object that serves as many different UI callbacks: each instance stores
 * an integer selector plus up to three captured values, and invoke casts its single argument and
 * those values to the types the selected branch expects. The branches cover WebView setup and back
 * navigation, Lottie listener removal, lazy list construction for marketplace, responsible gaming
 * and notification screens, focus and keyboard handling in forms, KYC banners and activity
 * results, login navigation and limit tracking. Most mutation goes through the MutableState
 * holders passed in, apart from the interactors, view models and navigation objects the branches
 * call. Because every cast is unchecked, each id must be paired with captured values of matching
 * types and order, or invoke fails with ClassCastException.
 */
package com.welbezo.sportsbook.android.casino.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.welbezo.android.betslip.BetslipCallback
import com.welbezo.shared.betslip.interactor.BetslipDrawerScreenInteractionHandler
import com.welbezo.shared.cards.spacer
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceOfferCard
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceSection
import com.welbezo.shared.instantblackjack.InstantBlackjackActionInput
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor
import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame
import com.welbezo.shared.kyc.model.KYCPageViewData
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingLimitNavigation
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData
import com.welbezo.shared.timeout.TimeoutInputActions
import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.sportsbook.android.auth.AuthNavigator.handleLoginResult
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination
import com.welbezo.sportsbook.android.autocomplete.AutocompleteItem
import com.welbezo.sportsbook.android.bottomnav.navigateToRouteOrFallback
import com.welbezo.sportsbook.android.bottomnav.screens.limits.formatAmount
import com.welbezo.sportsbook.android.bottomnav.screens.limits.parseResetType
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import com.welbezo.sportsbook.android.fancash.marketplace.ItemContentTypeLambda
import com.welbezo.sportsbook.android.fancash.marketplace.NullResultLambda
import com.welbezo.sportsbook.android.fancash.marketplace.OfferCardItemContent
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.ErrorState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.HomeLoadingEvent
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.HomeState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.ConfigurationLoaded
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.IDPVActivity
import com.welbezo.sportsbook.android.kyc.ui.review.ShowBannerMessage
import com.welbezo.sportsbook.android.kyc.ui.review.ShowBannerMessageOnce
import com.welbezo.sportsbook.android.kyc.ui.review.setBooleanState
import com.welbezo.sportsbook.android.kyc.utils.KycDestinationCanceled
import com.welbezo.sportsbook.android.kyc.utils.KycDestinationClose
import com.welbezo.sportsbook.android.kyc.utils.KycUtils
import com.welbezo.sportsbook.android.kyc.utils.submitIdUpload
import com.welbezo.sportsbook.android.launchgate.ClearWebViewAction
import com.welbezo.sportsbook.android.launchgate.LaunchGateActivity
import com.welbezo.sportsbook.android.navigation.NavScreen
import com.welbezo.sportsbook.android.navigation.NavTab
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.promotions.referafriend.ReferAFriendAction
import com.welbezo.sportsbook.android.responsiblegaming.components.InformationItemContent
import com.welbezo.sportsbook.android.responsiblegaming.components.ItemContentType
import com.welbezo.sportsbook.android.responsiblegaming.components.NullResultLambda as RgNullResultLambda
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingHeader
import com.welbezo.sportsbook.android.responsiblegaming.components.UserToolsHeader
import com.welbezo.sportsbook.android.responsiblegaming.components.ToolsItemContent
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionFormData2
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.sportsbook.android.settings.ui.LazyItemAccessor
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingGroup
import com.welbezo.sportsbook.android.settings.ui.SettingsGroupItemRenderer
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import com.google.android.gms.auth.api.identity.Identity
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared callback whose behaviour is selected by [id]; the meaning of the captured values
 * [first], [second] and [third] depends on that selector.
 */
@Suppress("UNCHECKED_CAST")
class CasinoUiDispatcher private constructor(
    private val id: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Any? {
    /**
     * Reorders arguments only: the selector comes second in the parameter list, and first, second
     * and third are stored in the slots of the same names.
     */
    constructor(first: Any?, id: Int, second: Any?, third: Any?) : this(id, first, second, third)

    /**
     * Takes the selector last and stores the function as third, the slot that branches such as 7,
     * 8 and 9 invoke as their callback.
     */
    constructor(first: Any?, function: Function1<*, *>, second: Any?, id: Int) : this(id, first, second, function)

    /**
     * Stores the function as third and the MutableState as second, matching branches such as 7,
     * which sets the state in second to false, and 10, which clears it through setBooleanState.
     */
    constructor(function: Function1<*, *>, first: Any?, state: MutableState<*>, id: Int) :
        this(id, first, state, function)

    /**
     * Fixes the selector to 15, the activity-result branch for the ID upload: first is the
     * callback handed to submitIdUpload, second is the scope that launches it, and third is the
     * destination callback.
     */
    constructor(third: Function1<*, *>, second: CoroutineScope, first: Function1<*, *>) :
        this(15, first, second, third)

    /**
     * Fixes the selector to 11: first is the boolean state cleared before the banner shows, second
     * is the scope that launches the banner coroutine, and third is the banner host.
     */
    constructor(second: CoroutineScope, first: MutableState<*>, third: BannerHostState) :
        this(11, first, second, third)

    /**
     * Runs the branch chosen by id. Each branch casts the argument and captured values to fixed
     * types, so a mismatch throws ClassCastException instead of being ignored. Every branch
     * returns Unit except branch 2, which returns a new HeaderOffsetState.
     */
    override fun invoke(it: Any?): Any? {
        when (id) {
            // Selecting a game reports its id to the interactor synchronously and only then
            // launches a coroutine that runs CloseDialogDelay with the callback in third and the
            // same game.
            0 -> {
                val game = it as InstantBlackjackCasinoGame
                (this.first as InstantBlackjackInteractor).itemSelected(
                    InstantBlackjackActionInput.Settings.GameIdSelected(
                        game.gameId,
                    ),
                )
                (this.second as CoroutineScope).launch(
                    block = {
                        CloseDialogDelay(third as Function1<InstantBlackjackCasinoGame, Unit>,
                        game,
                        )(this) },
                )
                return Unit
            }

            2 -> {
                // Restores the saved pair of floats into a new state holder.
                val bounds = it as List<Number>
                // The list needs at least two numbers, and any Number subtype works because each
                // is converted with toFloat. For example, [0, -56.5] gives 0.0f and -56.5f. A
                // shorter list throws IndexOutOfBoundsException before the state is built.
                return HeaderOffsetState(
                    bounds[0].toFloat(),
                    bounds[1].toFloat(),
                    this.first as DecayAnimationSpec<Float>,
                    this.second as AnimationSpec<Float>,
                    this.third as LazyListState,
                )
            }

            // Ignores its argument and detaches the success listener in second and the failure
            // listener in third from the Lottie task in first. Each removal holds its own lock on
            // the task object.
            3 -> {
                val task = this.first as com.airbnb.lottie.LottieTask<com.airbnb.lottie.LottieComposition>
                synchronized(task) {
                    task.removeListener(this.second as com.airbnb.lottie.LottieListener<com.airbnb.lottie.LottieComposition>)
                }
                synchronized(task) {
                    task.removeFailureListener(this.third as com.airbnb.lottie.LottieListener<Throwable>)
                }
                return Unit
            }

            // Back handling for a WebView. When the flag in second is set, it navigates back once;
            // otherwise it calls the function in first with the WebView and the current string in
            // third, which may be null.
            4 -> {
                val webViewClient = it as WebView
                val backRequested = this.second as MutableState<Boolean>
                if (backRequested.value) {
                    webViewClient.goBack()
                    // Resetting the flag makes each back request act once; leaving it true would
                    // make every later call go back again.
                    backRequested.value = false
                } else {
                    (this.first as Function2<WebView, String?, Unit>).invoke(
                        webViewClient,
                        (this.third as MutableState<String?>).value,
                    )
                }
                return Unit
            }

            5 -> {
                val webView = it as WebView
                // API 28 and below use a software layer.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }
                // Layout params are replaced on each call, giving full width and content height
                // whatever the view had before.
                webView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                (this.third as MutableState<Boolean>).value = true
                // A URL in first wins. The HTML in second is used only when the URL is null, and
                // if both are null nothing loads, although the state in third was already set to
                // true.
                val url = this.first as String?
                if (url != null) {
                    webView.loadUrl(url)
                } else {
                    val html = this.second as String?
                    if (html != null) {
                        // HTML is loaded against a fixed base URL so relative references resolve
                        // against it. The charset comes from the MIME type string, since the
                        // encoding and history URL are both null.
                        webView.loadDataWithBaseURL(
                            "https://app.example/",
                            html,
                            "text/html; charset=UTF-8",
                            null,
                            null,
                        )
                    }
                }
                return Unit
            }

            // Fills a lazy list from the sections in first. Each section adds a header item only
            // when its title is non-empty, followed by one row per offer.
            6 -> {
                val lazy = it as LazyListScope
                for (section in this.first as List<FanCashMarketplaceSection>) {
                    if (section.title.length > 0) {
                        lazy.item(
                            content = composableLambdaInstance(1478508502, true, BetslipCallback(section, 22))
                                as @Composable LazyItemScope.() -> Unit,
                        )
                    }
                    val offers = section.offers
                    // One OfferCardItemContent serves every row of a section; the callback in
                    // third is passed before the one in second.
                    val offerCard =
                            OfferCardItemContent(
                                offers,
                                this.third as Function1<in FanCashMarketplaceOfferCard, Unit>,
                                this.second as Function1<in FanCashMarketplaceOfferCard, Unit>,
                            )
                    // Rows get no keys, so list position identifies them, and their content type
                    // comes from ItemContentTypeLambda over the section's offers. A titled section
                    // with no offers still gets its header but adds no rows.
                    lazy.items(
                        offers.size,
                        null,
                        ItemContentTypeLambda(NullResultLambda, offers),
                    ) { index -> offerCard(this, index) }
                }
                return Unit
            }

            // Choosing an autocomplete suggestion clears focus and sets the boolean in second to
            // false before the item's id reaches the callback in third.
            7 -> {
                val item = it as AutocompleteItem
                (this.first as FocusManager).clearFocus()
                (this.second as MutableState<Boolean>).value = false
                (this.third as Function1<Any?, Unit>).invoke(item.id)
                return Unit
            }

            // Keyboard action on the KYC address form. When the footer's next button is active,
            // the callback in third receives the KeyboardActionScope itself; otherwise the action
            // only clears focus.
            8 -> {
                val modifier = it as KeyboardActionScope
                if ((this.first as KYCPageViewData.KYCAddressViewData).footer.nextButton.button.isActive) {
                    (this.third as Function1<Any?, Unit>).invoke(modifier)
                } else {
                    (this.second as FocusManager).clearFocus()
                }
                return Unit
            }

            // Ignores its argument: clears focus, then passes the submit button's action from the
            // unified KYC data in second to the callback in third.
            9 -> {
                (this.first as FocusManager).clearFocus()
                (this.third as Function1<Any?, Unit>).invoke((this.second as KYCUnifiedViewData).submitButton.action)
                return Unit
            }

            // Turns the boolean in second off and dismisses the current banner before forwarding
            // the KycUtils argument to third.
            10 -> {
                val uiState = it as KycUtils
                setBooleanState(this.second as MutableState<Boolean>, false)
                (this.first as BannerHostState).dismissBanner()
                (this.third as Function1<Any?, Unit>).invoke(uiState)
                return Unit
            }

            // The flag in first changes immediately, while ShowBannerMessageOnce runs later inside
            // the coroutine launched on the scope in second.
            11 -> {
                val message = it as String
                setBooleanState(this.first as MutableState<Boolean>, false)
                (this.second as CoroutineScope).launch(
                    block = { ShowBannerMessageOnce(third as BannerHostState, message) },
                )
                return Unit
            }

            // The loading state does nothing. ConfigurationLoaded starts IDPVActivity through the
            // result launcher in first, using the Context in second. An ErrorState shows its
            // message through the Toaster in third. Any other state throws
            // NoWhenBranchMatchedException.
            12 -> {
                val homeState = it as HomeState
                if (homeState != HomeLoadingEvent) {
                    if (homeState == ConfigurationLoaded) {
                        val intent = Intent(this.second as Context, IDPVActivity::class.java)
                        (this.first as ManagedActivityResultLauncher<Intent, ActivityResult>).launch(intent)
                    } else if (homeState is ErrorState) {
                        (this.third as Toaster).showToast(homeState.message)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            // Same shape as branch 11 with the scope and flag slots swapped, and it calls
            // ShowBannerMessage instead of ShowBannerMessageOnce.
            13 -> {
                val message = it as String
                setBooleanState(this.second as MutableState<Boolean>, false)
                (this.first as CoroutineScope).launch(
                    block = { ShowBannerMessage(third as BannerHostState, message) },
                )
                return Unit
            }

            // The result Intent, possibly null, goes to the sign-in client built from the Context
            // in first, and the phone number it returns is passed to third. Any exception thrown
            // on that path runs the fallback in second and is logged at debug level instead of
            // propagating.
            14 -> {
                val intent = (it as ActivityResult).data
                try {
                    (this.third as Function1<Any?, Unit>).invoke(
                        Identity.getSignInClient(this.first as Context).getPhoneNumberFromIntent(intent),
                    )
                } catch (e: Exception) {
                    (this.second as Function0<Unit>).invoke()
                    timber.log.Timber.d("User dismissed phone number picker: ${e.message}")
                }
                return Unit
            }

            // A resultCode of 0 (Activity.RESULT_CANCELED) sends KycDestinationCanceled. A code of
            // 1000 or 1001 launches submitIdUpload with the callbacks in first and third. Every
            // other code, for example -1 (RESULT_OK), sends KycDestinationClose.
            15 -> {
                val result = (it as ActivityResult).resultCode
                val onDestinationSelected = this.third as Function1<Any?, Unit>
                if (result != 0) {
                    if (result == 1000 || result == 1001) {
                        (this.second as CoroutineScope).launch(
                            block = { submitIdUpload(
                                first as Function1<String, Unit>,
                                onDestinationSelected,
                            ) },
                        )
                    } else {
                        onDestinationSelected.invoke(KycDestinationClose)
                    }
                } else {
                    onDestinationSelected.invoke(KycDestinationCanceled)
                }
                return Unit
            }

            // A login result is applied only while the LaunchGateActivity is at least STARTED;
            // otherwise the destination is dropped, not queued. handleLoginResult receives a
            // ClearWebViewAction wrapping the CookieRemover.
            16 -> {
                val destination = it as LoginSuccessDestination
                if ((this.first as LaunchGateActivity)
                        .lifecycle
                        .currentState
                        .isAtLeast(Lifecycle.State.STARTED)
                ) {
                    handleLoginResult(
                        this.second as NavController,
                        destination,
                        ClearWebViewAction(this.third as CookieRemover),
                    )
                }
                return Unit
            }

            // Text longer than 6 characters leaves the state unchanged. Accepted text first
            // triggers the callback in second when first is non-null, then is stored upper-cased
            // with Locale.ROOT, so "ab12" becomes "AB12" on any device locale.
            17 -> {
                val input = it as String
                if (input.length <= 6) {
                    if ((this.first as String?) != null) {
                        (this.second as Function0<Unit>).invoke()
                    }
                    val upperCase = input.uppercase(Locale.ROOT)
                    (this.third as MutableState<String>).value = upperCase
                }
                return Unit
            }

            // Ignores its argument: hides the keyboard when a controller exists, clears focus, and
            // sets the boolean in third to false.
            18 -> {
                val controller = this.first as SoftwareKeyboardController?
                if (controller != null) {
                    controller.hide()
                }
                (this.second as FocusManager).clearFocus()
                (this.third as MutableState<Boolean>).value = false
                return Unit
            }

            // Screens that are not a NavTab leave the builder untouched. For a tab, the drawer
            // handler is notified, then navigateToRouteOrFallback gets an empty string and a flag
            // that is false when third contains "account" case-sensitively. For example,
            // "my_account" gives false and "Account" gives true.
            19 -> {
                val builder = it as NavOptionsBuilder
                val screen = this.first as NavScreen
                if (screen is NavTab) {
                    BetslipDrawerScreenInteractionHandler.interact()
                    val navController = this.second as NavHostController
                    val extra = this.third as String
                    builder.navigateToRouteOrFallback(
                        navController,
                        "",
                        !extra.contains("account", false),
                        screen,
                    )
                    // These two flags are set after navigateToRouteOrFallback, so they override whatever it
                    // set for them.
                    builder.launchSingleTop = true
                    builder.restoreState = true
                }
                return Unit
            }

            // The action in first or second always runs before third is told the new checked
            // value, so true runs first and false runs second.
            20 -> {
                val isChecked = it as Boolean
                val onPageChanged = this.third as Function1<Any?, Unit>
                if (isChecked) {
                    (this.first as Function0<Unit>).invoke()
                    onPageChanged.invoke(true)
                } else {
                    (this.second as Function0<Unit>).invoke()
                    onPageChanged.invoke(false)
                }
                return Unit
            }

            // Dispatches on the action's enum ordinal. 0 runs first; 1 sends the share button's
            // action to the interactor in third when the view data in second has a button, and
            // does nothing otherwise; 2 selects MyReferralsHistory; any higher ordinal throws
            // NoWhenBranchMatchedException.
            21 -> {
                val payload = it as ReferAFriendAction
                when (payload.ordinal) {
                    0 -> (this.first as Function0<Unit>).invoke()

                    else -> {
                        val interactor = this.third as MyReferralsInteractor
                        when (payload.ordinal) {
                            1 -> {
                                val share = this.second as MyReferralsPageViewData
                                (share).shareButton?.let { button ->
                                    interactor.itemSelected(button.action)
                                }
                                return Unit
                            }

                            2 -> interactor.itemSelected(MyReferralsClientInput.MyReferralsHistory)

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }

            // The formatted slider value is stored in second. A null reset type in third is parsed
            // as an empty string, and tracking uses 0.0f when the stored amount is null. Each call
            // also sends the same analytics event with an empty property map.
            22 -> {
                val slider = it as Float
                val withSlider = formatAmount(slider)
                val amount = this.second as MutableState<Float?>
                amount.value = withSlider
                val period = parseResetType((this.third as MutableState<String?>).value ?: "")
                val value = amount.value ?: 0.0f
                val viewModel = this.first as UserLimitsViewModel
                viewModel.trackLimitSetCompleted(period, 0.0f, value)
                viewModel.analytics.trackEvent("responsible_gaming_completed", emptyMap())
                return Unit
            }

            // Builds the screen in a fixed order: header, 12dp gap, screen content, 48dp gap,
            // tools header, 16dp gap, tool rows, 16dp gap, information rows. Tool rows navigate
            // through second, and information rows pass a String to third.
            23 -> {
                val responsibleGamingViewData = this.first as ResponsibleGamingScreenViewData
                val lazy = it as LazyListScope
                lazy.item { ResponsibleGamingHeader() }
                lazy.spacer(12.dp)
                val screenContent = ScreenContentLambda(responsibleGamingViewData, 9)
                lazy.item { screenContent(this) }
                lazy.spacer(48.dp)
                lazy.item { UserToolsHeader() }
                // The same 16dp value sets the spacer heights and is also passed into each tool
                // row.
                val spacing = 16.dp
                lazy.spacer(spacing)
                val toolItems = responsibleGamingViewData.userTools
                val toolsContent =
                        ToolsItemContent(
                            toolItems,
                            spacing,
                            this.second as (ResponsibleGamingLimitNavigation) -> Unit,
                        )
                // Tool and information rows are unkeyed, and each list's content type comes from
                // ItemContentType over that list.
                lazy.items(
                    toolItems.size,
                    null,
                    ItemContentType(RgNullResultLambda, toolItems),
                ) { index -> toolsContent(this, index) }
                lazy.spacer(spacing)
                val informationItems = responsibleGamingViewData.informationItems
                val informationContent =
                        InformationItemContent(
                            informationItems,
                            this.third as (String) -> Unit,
                        )
                lazy.items(
                    informationItems.size,
                    null,
                    ItemContentType(RgNullResultLambda, informationItems),
                ) { index -> informationContent(this, index) }
                return Unit
            }

            // Sends AcknowledgementToggled to third on every change, then hides the keyboard only
            // when the boolean in second is true and a controller exists.
            24 -> {
                (it as Boolean)
                (this.third as Function1<Any?, Unit>).invoke(
                    TimeoutInputActions.AcknowledgementToggled,
                )
                if ((this.second as MutableState<Boolean>).value) {
                    val controller = this.first as SoftwareKeyboardController?
                    if (controller != null) {
                        controller.hide()
                    }
                }
                return Unit
            }

            // Replaces the form data in third only for non-empty text that isValidState rejects,
            // using a copy whose state is the string in second. Empty text and accepted text leave
            // the form unchanged.
            25 -> {
                val text = it as String
                if (text.length > 0 && !SelfExclusionViewModel.isValidState(text)) {
                    val formData = this.third as MutableState<SelfExclusionFormData2>
                    formData.value = formData.value.copy(state = this.second as String?)
                }
                return Unit
            }

            // The flag in second tracks whether the field or any child holds focus. Once focus
            // leaves entirely, the string in first is passed to third.
            26 -> {
                val internal = it as FocusState
                (this.second as MutableState<Boolean>).value = (internal.hasFocus || internal.isFocused)
                if (!internal.hasFocus) {
                    (this.third as Function1<Any?, Unit>).invoke(this.first as String)
                }
                return Unit
            }

            // Ignores its argument: when the predicate in first returns true, focus moves down to
            // the next element; otherwise the action in third runs.
            27 -> {
                if ((this.first as Function0<Boolean>).invoke()) {
                    (this.second as FocusManager).moveFocus(FocusDirection.Down)
                } else {
                    (this.third as Function0<Unit>).invoke()
                }
                return Unit
            }

            // Adds one unkeyed row per group in first. The renderer receives the same list twice,
            // once cast to NotificationSettingGroup, with the toggle callback from second and the
            // radio callback from third.
            28 -> {
                val lazy = it as LazyListScope
                val groups = this.first as ArrayList<*>
                val groupRenderer =
                        SettingsGroupItemRenderer(
                            groups as List<NotificationSettingGroup>,
                            groups,
                            this.second as (NotificationSwitchViewData.ToggleSwitch) -> Unit,
                            this.third as (NotificationSwitchViewData.RadioButton) -> Unit,
                        )
                lazy.items(
                    groups.size,
                    null,
                    LazyItemAccessor(groups),
                ) { index -> groupRenderer(this, index) }
                return Unit
            }

            else -> {
                (it as Boolean)
                // Handles every id without its own branch. It reads the ObjectRef's element at
                // call time, so a replaced state holder is honoured, flips its boolean, then sends
                // the wager toggle action from the data in second to third.
                val stateRef = this.first as Ref.ObjectRef<MutableState<Boolean>>
                val element = stateRef.element
                element.value = !element.value
                (this.third as Function1<Any?, Unit>).invoke(
                    (this.second as ShareableBetslipScreenData).showWagerToggle.action,
                )
                return Unit
            }
        }
    }
}
