/*
 * Gathers shared helpers and Compose screens as static members of one holder: UUID and byte
 * conversions, a float packed into a long next to a unit tag, log calls gated by a level field,
 * and window inset setup, along with composables for biometric login, spending limits, the FanCash
 * marketplace and a wire transfer page. Logging flows through E or b0, which check b_2 and prefix
 * each message with R's caller description. Y builds packed longs, U tests their tag bits and y
 * rejects untagged values. The wire transfer page is assembled by v from s, q (which uses t and p)
 * and r. The screen entry points f, i and u each resolve a view model by interactor type and hand
 * its interactor to the screen.
 */
package androidx.work

import android.content.ContextWrapper
import android.os.Build
import android.util.Log
import android.view.Window
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.welbezo.domain.betslipv2.repo.biometricPromptData
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.BiometricsService
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceOfferCard
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.LimitsV2Interactor
import com.welbezo.shared.limitsV2.model.LimitGroupViewDataV2
import com.welbezo.shared.limitsV2.model.LimitScreenViewData
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.buttons.ButtonSize
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.buttons.NegativeButtonBorder
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.wallet.WireTransferActions
import com.welbezo.shared.wallet.WireTransferInteractor
import com.welbezo.shared.wallet.model.WireTransferAdditionalInfoViewData
import com.welbezo.shared.wallet.model.WireTransferIcon
import com.welbezo.shared.wallet.model.WireTransferInfoItemViewData
import com.welbezo.shared.wallet.model.WireTransferInfoViewData
import com.welbezo.shared.wallet.model.WireTransferPageViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.biometrics.retrieveCredentials
import com.welbezo.sportsbook.android.auth.components.SecureStorageMode
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinListState
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelViewportScrollEffect
import com.welbezo.sportsbook.android.common.ui.ScrollTransition
import com.welbezo.sportsbook.android.fancash.marketplace.FanCashMarketplaceFeedScreen
import com.welbezo.sportsbook.android.fancash.marketplace.FanCashMarketplaceItem
import com.welbezo.sportsbook.android.limitsv2.limitDetailsItem
import com.welbezo.sportsbook.android.limitsv2.LimitsHistoryTextButton
import com.welbezo.sportsbook.android.limitsv2.LimitsScreenContent
import com.welbezo.sportsbook.android.limitsv2.LimitsV2Screen
import com.welbezo.sportsbook.android.limitsv2.LimitsInfoV2BottomSheetViewData
import com.welbezo.sportsbook.android.limitsv2.LimitsV2Marker
import com.welbezo.sportsbook.android.theme.BodyBold
import com.welbezo.sportsbook.android.theme.BodyMedium
import com.welbezo.sportsbook.android.theme.BodyRegular
import com.welbezo.sportsbook.android.theme.DisplayBold
import com.welbezo.sportsbook.android.theme.LabelRegular
import com.welbezo.sportsbook.android.theme.TitleBold
import com.welbezo.sportsbook.android.theme.buttonSecondary
import com.welbezo.sportsbook.android.theme.scaledTextStyle
import com.welbezo.sportsbook.android.theme.textPrimary
import com.welbezo.sportsbook.android.theme.textSecondary
import com.welbezo.sportsbook.android.utils.parseCurrency
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.WireTransferScreen
import com.braintreepayments.api.core.PostalAddress
import com.datadog.android.log.model.LogEvent
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.qualifier.TypeQualifier
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.UUID

abstract class G {
    companion object {
        @JvmField
        var a_3: androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * Log threshold read by E and b0: E writes when it is above 0 and b0 only when it is above
         * 4, so the default of 5 enables both and 0 silences both; being a public mutable field,
         * any caller can change it at run time.
         */
        @JvmField
        var b_2: Int = 5

        /**
         * Tracks whether the given source is currently pressed. A Press sets the state to true and
         * a matching Release or Cancel sets it back to false; other interaction kinds fall through
         * the when and leave it unchanged. Callers read .value and recompose on change, and
         * anything they write is overwritten by the next press event.
         */
        @Composable
        @JvmStatic
        fun A(interactionSource: InteractionSource): MutableState<Boolean> {
            // Remembered without a key, so the same state object survives even when
            // interactionSource changes and the effect below restarts on the new source.
            val isPressed = remember { mutableStateOf(false) }
            // Keyed on the source, so switching sources cancels the old collection and starts a
            // new one, and leaving composition cancels it.
            LaunchedEffect(interactionSource) {
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> isPressed.value = true
                        is PressInteraction.Release, is PressInteraction.Cancel -> isPressed.value = false
                    }
                }
            }
            return isPressed
        }

        /**
         * Rebuilds a UUID from its byte form, the inverse of C, so B(C(u)) equals u. The first 8
         * bytes become the high half and the next 8 the low half; bytes past 16 are ignored, and
         * fewer than 16 make the second read fail with BufferUnderflowException.
         */
        @JvmStatic
        fun B(bytes: ByteArray): UUID {
            // A wrapped ByteBuffer starts in big-endian order, which matches the order C writes
            // in.
            val buffer = ByteBuffer.wrap(bytes)
            val mostSignificantBits = buffer.long
            val leastSignificantBits = buffer.long
            return UUID(mostSignificantBits, leastSignificantBits)
        }

        /**
         * Writes the UUID as 16 big-endian bytes, high half first, returning the array behind the
         * buffer.
         */
        @JvmStatic
        fun C(uuid: UUID): ByteArray {
            val buffer = ByteBuffer.wrap(ByteArray(16))
            buffer.putLong(uuid.mostSignificantBits)
            buffer.putLong(uuid.leastSignificantBits)
            return buffer.array()
        }

        /**
         * Logs at error level under two tags, each message prefixed by R's caller description, but
         * only while b_2 is above 0.
         */
        @JvmStatic
        fun E(message: Serializable) {
            if (b_2 > 0) {
                Log.e("RootBeer", R() + message)
                Log.e("QLog", R() + message)
            }
        }

        /**
         * Resolves the destination a graph actually opens on by delegating to the navigation
         * library's findStartDestination, which descends through nested graphs.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun startDestinationOf(navigation: androidx.navigation.NavGraph): androidx.navigation.NavDestination {
            // Follows each graph's start destination until it reaches one that is not a graph.
            // last() is the final non-null element, and since navigation itself is first, the
            // sequence is never empty.
            return with(androidx.navigation.NavGraph) { navigation.findStartDestination() }
        }

        /**
         * Packs 0f with the 8589934592 tag; since the bits of 0f are all zero, the result equals
         * the tag itself.
         */
        @JvmStatic
        fun M(): Long {
            return Y(0f, 8589934592L)
        }

        /**
         * Narrows the double to a float before packing, so digits beyond float precision are lost.
         */
        @JvmStatic
        fun N(value: Double): Long {
            return Y(value.toFloat(), 8589934592L)
        }

        /**
         * Same narrowing as N, paired with the 4294967296 tag instead.
         */
        @JvmStatic
        fun P(value: Double): Long {
            return Y(value.toFloat(), 4294967296L)
        }

        /**
         * Ints above 2^24 in size may round when converted to float, e.g. 16777217 packs as
         * 16777216f.
         */
        @JvmStatic
        fun Q(value: Int): Long {
            return Y(value.toFloat(), 4294967296L)
        }

        // Builds a "Class: method() [line] - " prefix describing the caller of the logging method.
        @JvmStatic
        fun R(): String {
            // Index 0 of the trace is R itself and index 1 its direct caller, so index 2 is the
            // frame two levels above R, the one that invoked the logging method.
            val stackTrace = Throwable().stackTrace
            val methodName = stackTrace[2].methodName
            val className = stackTrace[2].className
            val lineNumber = stackTrace[2].lineNumber
            return className.substring(className.lastIndexOf('.') + 1) + ": " + methodName + "() [" + lineNumber + "] - "
        }

        /**
         * Extracts a 5-bit field: shifts right, then keeps the low five bits, so the result is
         * always 0..31. For 320 with shift 5, 320 shr 5 is 10 and 10 and 31 is 10; the mask also
         * drops the sign bits an arithmetic shift brings in for negative values.
         */
        @JvmStatic
        fun S(value: Int, shift: Int): Int {
            return value shr shift and 0x1f
        }

        /**
         * True when bits 32 to 39 are all zero, meaning no tag sits in that byte. Both constants
         * used by M, N, P and Q (0x200000000 and 0x100000000) fall inside the mask, so their
         * results give false.
         */
        @JvmStatic
        fun U(packedValue: Long): Boolean {
            return (packedValue and 0xff00000000L) == 0L
        }

        // Packs a float value together with a text unit type into one long.
        @JvmStatic
        fun Y(value: Float, unitType: Long): Long {
            // Masking with 0xffffffffL cancels the sign extension of toLong for negative floats:
            // -1f has bits 0xBF800000, which widen to 0xFFFFFFFFBF800000 and would spill into the
            // tag. For 1f with tag 4294967296 the result is 0x100000000 or 0x3F800000, which is
            // 0x13F800000.
            return unitType or (value.toBits().toLong() and 0xffffffffL)
        }

        /**
         * Shows a single control bound to the applyToAllStraights state; the first lambda writes
         * each new checked value back into that state and the second finishes the step.
         */
        @Composable
        @JvmStatic
        fun a(applyToAllStraights: MutableState<Boolean>, onDone: () -> Unit) {
            val keyboardController = LocalSoftwareKeyboardController.current
            // Resets the shared flag to false whenever this content leaves composition, so a true
            // value never outlives the view that set it.
            DisposableEffect(Unit) {
                onDispose { applyToAllStraights.value = false }
            }
            Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
                androidx.versionedparcelable.a.e(
                    Modifier.fillMaxWidth(),
                    applyToAllStraights.value,
                    { checked: Boolean -> applyToAllStraights.value = checked },
                    {
                        // Hides the soft keyboard before running the caller's completion; the
                        // controller can be null, in which case only onDone runs.
                        keyboardController?.hide()
                        onDone()
                    },
                )
            }
        }

        // Toggles the decor view's layout flags depending on whether it should fit system windows.
        @JvmStatic
        fun a0(window: Window, decorFitsSystemWindows: Boolean) {
            // Only two paths exist: on API 30 and above, both branches delegate to WindowCompat;
            // below 30 the legacy visibility bits are edited by hand.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 35) {
                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
            } else if (sdkInt >= 30) {
                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
            } else {
                // Reads the current flags and rewrites them, so only the bits in 0x700 change and
                // every other bit is kept.
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                decorView.systemUiVisibility = if (decorFitsSystemWindows) {
                    // Fitting clears every bit of 0x700 through the inverted mask, while not
                    // fitting sets all of them.
                    systemUiVisibility and 0x700.inv()
                } else {
                    systemUiVisibility or 0x700
                }
            }
        }

        /**
         * Runs one biometric login per value of attempt: the stored credentials are unlocked
         * through the prompt, used to log in, and the result is reported to onLoginSuccess with
         * the username and whether biometrics is enabled, or to onFailure with the exception. The
         * loading content is drawn only between the moment credentials are obtained and a failure.
         */
        @Composable
        @JvmStatic
        fun b(
            attempt: Int,
            onFailure: (Throwable?) -> Unit,
            onLoginSuccess: (String, Boolean) -> Unit,
            loading: @Composable () -> Unit,
        ) {
            val biometricsHandler = koinInject<BiometricsCipher>()
            val promptState = biometricsHandler.biometricPromptData(SecureStorageMode.Retrieve)
            val showLoading = remember { mutableStateOf(false) }
            // Read during composition, so flipping showLoading recomposes and shows or hides the
            // caller's loading content.
            if (showLoading.value) {
                loading()
            }
            // In a preview, the login is never attempted and the flow ends at once with
            // onFailure(null).
            val authenticate: suspend () -> Unit = if (!LocalInspectionMode.current) {
                // Remembered so the same setter is captured across recompositions.
                val onLoading = remember { { showLoading.value = true } }
                val biometricsService = koinInject<BiometricsService>()
                val handler = koinInject<BiometricsCipher>()
                val authenticationService = koinInject<AuthenticationService>()
                // Rebuilt whenever any captured service, the prompt data or either callback
                // changes, so the lambda never uses stale references.
                remember(authenticationService, handler, promptState, onFailure, biometricsService, onLoginSuccess) {
                    suspend {
                        try {
                            // Suspends until the prompt finishes; the loading flag is set only
                            // after this returns, so no spinner covers the prompt itself.
                            val credentials = handler.retrieveCredentials(promptState)
                            onLoading()
                            val username = authenticationService.login(credentials)
                            onLoginSuccess(username, biometricsService.isBiometricsEnabled())
                        } catch (e: Exception) {
                            // Clears the spinner before reporting, so a retry starts from a hidden
                            // loading state; any Exception from the prompt, login or enabled check
                            // ends here.
                            showLoading.value = false
                            onFailure(e)
                        }
                    }
                }
            } else {
                // Preview path, remembered per onFailure so a new callback gets a new lambda.
                remember(onFailure) { suspend { onFailure(null) } }
            }
            // Keyed on attempt: bumping the counter cancels any running try and starts a fresh
            // one, while other recompositions leave the current try running.
            LaunchedEffect(attempt) {
                authenticate()
            }
        }

        /**
         * Verbose log with the same caller prefix as E, written only while b_2 is above 4, so it
         * is the first output dropped when the level is lowered.
         */
        @JvmStatic
        fun b0(message: String) {
            if (b_2 > 4) {
                Log.v("RootBeer", R() + message)
            }
        }

        /**
         * Secondary cancel action drawn as a borderless negative button labelled with text.
         */
        @Composable
        @JvmStatic
        fun c(text: String, onCancel: () -> Unit, modifier: Modifier = Modifier) {
            Button.Negative(onCancel, border = NegativeButtonBorder.NoBorder) {
                Text(text = text)
            }
        }

        /**
         * Lazy column driven by a wheel spin state: it uses the state's LazyListState and, once
         * the viewport size is known, lets the scroll effect position the list at the state's
         * scroll target.
         */
        @Composable
        @JvmStatic
        fun d(
            modifier: Modifier = Modifier,
            state: WheelSpinListState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            content: LazyListScope.() -> Unit,
        ) {
            // Wrapping the layout read in derivedStateOf turns the measured viewport size into an
            // observable value, so the effect below can use it as a key.
            val viewportSize = remember { derivedStateOf { state.lazyListState.layoutInfo.viewportSize } }
            LaunchedEffect(state.scrollTarget, viewportSize.value) {
                // Once the viewport is measured, the endless list jumps to the multiple of the
                // item count nearest its middle, with the item centred; a zero target means no scroll.
                WheelViewportScrollEffect(state, viewportSize)
            }
            LazyColumn(
                modifier,
                state.lazyListState,
                contentPadding,
                reverseLayout,
                verticalArrangement,
                horizontalAlignment,
                flingBehavior,
                userScrollEnabled,
            ) {
                content()
            }
        }

        /**
         * Entry point of the FanCash marketplace feed: fetches the feed view model by its
         * interactor type, ties the interactor to the current lifecycle, then draws the feed
         * screen with the navigation callbacks.
         */
        @Composable
        @JvmStatic
        fun f(
            onBackNavigation: () -> Unit,
            onNavigateToWhatIsFanCash: () -> Unit,
            onNavigateAccountActivity: () -> Unit,
            onNavigationPath: (com.welbezo.shared.commonui.navigation.NavigationPath) -> Unit,
        ) {
            val content: @Composable (FanCashMarketplaceFeedInteractor) -> Unit = { interactor ->
                FanCashMarketplaceFeedScreen(
                    interactor,
                    onNavigationPath,
                    onBackNavigation,
                    onNavigateToWhatIsFanCash,
                    onNavigateAccountActivity,
                )
            }
            // The TypeQualifier picks the SingleViewModel registration for this interactor type
            // among the others sharing the generic class.
            val viewModel = koinViewModel<SingleViewModel<FanCashMarketplaceFeedInteractor>>(
                qualifier = TypeQualifier(FanCashMarketplaceFeedInteractor::class),
            )
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val interactor = viewModel.interactor
            // Rebuilt only when the interactor or lifecycle changes; the constant false key never
            // changes.
            val observeLifecycle = remember(interactor, lifecycle, false) {
                LifecycleObserverEffect(lifecycle, interactor, false, 0)
            }
            // Keyed on the lifecycle, so the observer effect is disposed and set up again when the
            // lifecycle object changes.
            DisposableEffect(lifecycle, effect = observeLifecycle)
            content(interactor)
        }

        /**
         * Draws one limit group: a header row with the title and an optional add button that sends
         * the group's add action, an 8dp gap, then each limit item.
         */
        @Composable
        @JvmStatic
        fun g(group: LimitGroupViewDataV2, onAction: (LimitsV2InputActions) -> Unit) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CommonTextItemComponent(group.title)
                    val addLimitButton = group.addLimitButton
                    if (addLimitButton != null) {
                        CommonButtonViewDataComponent(
                            addLimitButton.button,
                            onClick = { onAction(addLimitButton.action) },
                        )
                    }
                }
                com.welbezo.shared.utils.Spacer(8.dp)
                // Gaps go only between items: with 3 items, spacers follow indices 0 and 1; with
                // none, only the header and its gap are drawn.
                group.items.forEachIndexed { index, item ->
                    limitDetailsItem(item, onAction)
                    if (index < group.items.lastIndex) {
                        com.welbezo.shared.utils.Spacer(8.dp)
                    }
                }
            }
        }

        /**
         * Limits screen frame: a top bar with back, title and history button over the screen
         * content, kept below the status bar.
         */
        @Composable
        @JvmStatic
        fun h(screenData: LimitScreenViewData, onAction: (LimitsV2InputActions) -> Unit, onBack: () -> Unit) {
            // The padding the Scaffold reports for its top bar is handed on to the content, so the
            // list is not drawn under the bar.
            Scaffold(
                modifier = Modifier.statusBarsPadding(),
                topBar = {
                    CommonTopBar(
                        Modifier,
                        {
                            TopBarStartContentScope.Back(onBack)
                            CommonTextItemComponent(screenData.title)
                        },
                        { LimitsHistoryTextButton(screenData, onAction) },
                    )
                },
                backgroundColor = MaterialTheme.colors.background,
            ) { padding ->
                // The groups, then the limits left to add under their title, and any error box.
                LimitsScreenContent(screenData, onAction, padding)
            }
        }

        /**
         * Entry point of the limits screen. It owns the bottom sheet state and the currently shown
         * sheet data and passes both to the screen along with the interactor from the view model,
         * in the same way as f.
         */
        @Composable
        @JvmStatic
        fun i(onBack: () -> Unit, onNavigate: (LimitsV2Marker) -> Unit) {
            // Holds the data for the info sheet; null means nothing is selected.
            val selectedAction = remember { mutableStateOf<LimitsInfoV2BottomSheetViewData?>(null) }
            // Moving to Hidden clears the selection so stale data isn't shown next time; the check
            // always returns true, so no move is refused, and skipHalfExpanded leaves only hidden
            // and expanded states.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { value ->
                    if (value == ModalBottomSheetValue.Hidden) {
                        selectedAction.value = null
                    }
                    true
                },
                skipHalfExpanded = true,
            )
            // Built before the view model is fetched but run only at the end, once the interactor
            // is known.
            val content: @Composable (LimitsV2Interactor) -> Unit = { interactor ->
                LimitsV2Screen(interactor, sheetState, selectedAction, onNavigate, onBack)
            }
            val viewModel = koinViewModel<SingleViewModel<LimitsV2Interactor>>(
                qualifier = TypeQualifier(LimitsV2Interactor::class),
            )
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val interactor = viewModel.interactor
            val observeLifecycle = remember(interactor, lifecycle, false) {
                LifecycleObserverEffect(lifecycle, interactor, false, 0)
            }
            DisposableEffect(lifecycle, effect = observeLifecycle)
            content(interactor)
        }

        /**
         * Black footer bar with a terms-of-use link on the left and, when enabled, a FanCash
         * activity link with a chevron on the right.
         */
        @Composable
        @JvmStatic
        fun k(onTermsOfUse: () -> Unit, onFanCashActivity: () -> Unit, showFanCashActivity: Boolean) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black, RectangleShape)
                    .padding(vertical = 16.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Black, RectangleShape)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.terms_of_use),
                        modifier = Modifier.clickable { onTermsOfUse() },
                        color = MaterialTheme.colors.textSecondary,
                        style = BodyRegular.copy(textDecoration = TextDecoration.Underline),
                    )
                    // The weighted spacer takes the free width, pushing the activity link to the
                    // right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // When false, only the terms link remains and the spacer fills the rest of the
                    // row.
                    if (showFanCashActivity) {
                        Row(
                            modifier = Modifier.clickable { onFanCashActivity() },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.fancash_activity),
                                modifier = Modifier.clickable { onFanCashActivity() },
                                color = MaterialTheme.colors.textSecondary,
                                style = BodyBold,
                            )
                            Icon(
                                imageVector = Chevron.right,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = MaterialTheme.colors.textSecondary,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Marketplace feed list: each entry is drawn by FanCashMarketplaceItem with the click and
         * action callbacks, with 16dp side padding and 16dp between items.
         */
        @Composable
        @JvmStatic
        fun l(
            modifier: Modifier? = Modifier,
            entries: List<Any>,
            onItemClick: (FanCashMarketplaceOfferCard) -> Unit,
            onItemAction: (FanCashMarketplaceOfferCard) -> Unit,
        ) {
            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                items(entries) { entry ->
                    FanCashMarketplaceItem(entry, onItemClick, onItemAction)
                }
            }
        }

        /**
         * Balance block: a label, the balance in display type, an optional activity button and a
         * closing divider.
         */
        @Composable
        @JvmStatic
        fun m(modifier: Modifier, balance: String, onClick: () -> Unit, hideButton: Boolean) {
            Column(modifier = modifier) {
                Text(
                    text = stringResource(R.string.rewards_fancash_balance),
                    modifier = Modifier.padding(top = 24.dp),
                    color = MaterialTheme.colors.textPrimary,
                    style = LabelRegular,
                )
                Text(
                    text = balance,
                    color = MaterialTheme.colors.textPrimary,
                    style = DisplayBold,
                )
                // The divider below is drawn whether or not the button is hidden.
                if (!hideButton) {
                    Button.Negative(
                        onClick,
                        modifier = Modifier.padding(top = 24.dp),
                        size = ButtonSize.Small,
                        border = NegativeButtonBorder.NoBorder,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MaterialTheme.colors.buttonSecondary(),
                        ),
                    ) {
                        Text(text = stringResource(R.string.fancash_activity))
                    }
                }
                Divider(modifier = Modifier.padding(vertical = 20.dp))
            }
        }

        /**
         * Rewards top bar with back, title and a chevron that opens the balance, shown only when
         * the balance is not zero.
         */
        @Composable
        @JvmStatic
        fun n(
            modifier: Modifier = Modifier,
            balance: String,
            title: String = stringResource(R.string.rewards_title),
            onBack: () -> Unit,
            onBalanceClick: () -> Unit,
        ) {
            // Zero means the parsed amount equals exactly 0.0; any other parsed value shows the
            // chevron.
            val isZeroBalance = balance.parseCurrency() == 0.0
            CommonTopBar(
                modifier,
                {
                    TopBarStartContentScope.Back(onBack)
                    Text(text = title, color = MaterialTheme.colors.textPrimary, style = TitleBold)
                },
                {
                    if (!isZeroBalance) {
                        Icon(
                            imageVector = Chevron.right,
                            contentDescription = null,
                            modifier = Modifier.clickable { onBalanceClick() },
                        )
                    }
                },
            )
        }

        /**
         * Primary submit action; enabled is passed through, so a disabled button ignores taps.
         */
        @Composable
        @JvmStatic
        fun o(text: String, onSubmit: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
            Button.Positive(onSubmit, enabled = enabled) {
                Text(text = text)
            }
        }

        /**
         * Wire transfer notes: a bold title, a 16dp gap, then each item's text stacked with no
         * spacing.
         */
        @Composable
        @JvmStatic
        fun p(data: WireTransferAdditionalInfoViewData) {
            Column {
                Text(
                    text = data.title,
                    color = MaterialTheme.colors.textPrimary,
                    style = scaledTextStyle(BodyBold),
                )
                com.welbezo.shared.utils.Spacer(16.dp)
                for (item in data.items) {
                    Text(
                        text = item.content,
                        color = MaterialTheme.colors.textPrimary,
                        style = scaledTextStyle(BodyRegular),
                    )
                }
            }
        }

        /**
         * Scrollable wire transfer details: one row per info item through t, then the notes from p
         * as the last entry, with 24dp between entries.
         */
        @Composable
        @JvmStatic
        fun q(
            modifier: Modifier,
            information: WireTransferInfoViewData,
            additionalInfo: WireTransferAdditionalInfoViewData,
            onAction: (WireTransferActions) -> Unit,
        ) {
            Box(modifier = modifier) {
                LazyColumn(
                    contentPadding = PaddingValues(top = 12.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // No keys are given, so rows are tracked by position in the list.
                    items(information.items) { item ->
                        t(item, onAction)
                    }
                    item {
                        p(additionalInfo)
                    }
                }
                // Drawn after the list inside the Box, so it sits on top of the scrolled content.
                ScrollTransition(Color.Transparent)
            }
        }

        /**
         * Bottom Done button that sends WireTransferActions.Done and is exposed to accessibility
         * as a button.
         */
        @Composable
        @JvmStatic
        fun r(onAction: (WireTransferActions) -> Unit) {
            Button.Positive(
                { onAction(WireTransferActions.Done) },
                Modifier.semantics { role = Role.Button },
            ) {
                Text(text = stringResource(R.string.done))
            }
        }

        /**
         * Wire transfer header: back, title and subtitle with gaps. It has no container of its
         * own, so its children are laid out by the caller; inside v's Column they stack
         * vertically.
         */
        @Composable
        @JvmStatic
        fun s(title: String, subtitle: String, onAction: (WireTransferActions) -> Unit) {
            TopBarStartContentScope.Back({ onAction(WireTransferActions.Back) })
            com.welbezo.shared.utils.Spacer(16.dp)
            Text(
                text = title,
                color = MaterialTheme.colors.textPrimary,
                style = scaledTextStyle(TitleBold),
            )
            com.welbezo.shared.utils.Spacer(6.dp)
            Text(
                text = subtitle,
                color = MaterialTheme.colors.textSecondary,
                style = scaledTextStyle(BodyRegular),
            )
            com.welbezo.shared.utils.Spacer(12.dp)
        }

        /**
         * One info row: a title over its value on the left and, for COPY items, a copy icon on the
         * right.
         */
        @Composable
        @JvmStatic
        fun t(data: WireTransferInfoItemViewData, onAction: (WireTransferActions) -> Unit) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column {
                    Text(
                        text = data.title,
                        color = MaterialTheme.colors.textSecondary,
                        style = scaledTextStyle(BodyRegular),
                    )
                    Text(
                        text = data.content,
                        color = MaterialTheme.colors.textPrimary,
                        style = scaledTextStyle(BodyMedium),
                    )
                }
                // Only COPY items get the icon; a tap sends the row's content in a Copy action,
                // leaving the copy itself to whoever handles it.
                if (data.icon == WireTransferIcon.COPY) {
                    Box(modifier = Modifier.clickable { onAction(WireTransferActions.Copy(data.content)) }) {
                        Image(
                            painter = painterResource(R.drawable.ic_copy),
                            contentDescription = "Copy icon",
                            modifier = Modifier.size(24.dp),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }
        }

        /**
         * Entry point of the wire transfer page, wired like f and i; the default modifier keeps
         * the page above the navigation bar.
         */
        @Composable
        @JvmStatic
        fun u(
            modifier: Modifier = Modifier.navigationBarsPadding(),
            onOnNavigateUp: () -> Unit,
            onClose: () -> Unit,
        ) {
            val content: @Composable (WireTransferInteractor) -> Unit = { interactor ->
                WireTransferScreen(interactor, modifier, onOnNavigateUp, onClose)
            }
            val viewModel = koinViewModel<SingleViewModel<WireTransferInteractor>>(
                qualifier = TypeQualifier(WireTransferInteractor::class),
            )
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val interactor = viewModel.interactor
            val observeLifecycle = remember(interactor, lifecycle, false) {
                LifecycleObserverEffect(lifecycle, interactor, false, 0)
            }
            DisposableEffect(lifecycle, effect = observeLifecycle)
            content(interactor)
        }

        /**
         * Assembles the wire transfer page as header, details and Done button from the page data,
         * all sending user input to onAction.
         */
        @Composable
        @JvmStatic
        fun v(viewData: WireTransferPageViewData, modifier: Modifier, onAction: (WireTransferActions) -> Unit) {
            // The background is applied before the caller's modifier and the 16dp padding, so it
            // fills the padded area too.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background, RectangleShape)
                    .then(modifier)
                    .padding(16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                s(viewData.title, viewData.subtitle, onAction)
                // Weight 1f gives the details all the height left over, which keeps the Done
                // button pinned at the bottom.
                q(
                    Modifier
                        .weight(1f)
                        .padding(bottom = 8.dp),
                    viewData.information,
                    viewData.additionalInfo,
                    onAction,
                )
                r(onAction)
            }
        }

        /**
         * Guards operations on packed values, throwing IllegalArgumentException when there is no
         * tag.
         */
        @JvmStatic
        fun y(packedValue: Long) {
            // U is true when bits 32 to 39 are zero, e.g. for 0L or for Y called with a tag of 0,
            // so those values throw; every value from M, N, P or Q passes.
            if (U(packedValue)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

    }
}
