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
import androidx.compose.foundation.layout.padding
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
import com.welbezo.domain.betslipv2.repo.lerp
import com.welbezo.domain.betslipv2.repo.rememberBiometricPrompt
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.BiometricsService
import com.welbezo.shared.cards.creator.lifecycleEffect
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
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
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsHandler
import com.welbezo.sportsbook.android.auth.components.CredentialAction
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinListState
import com.welbezo.sportsbook.android.common.ui.ScrimOverlay
import com.welbezo.sportsbook.android.fancash.marketplace.FanCashMarketplaceFeedScreen
import com.welbezo.sportsbook.android.fancash.marketplace.FanCashMarketplaceItem
import com.welbezo.sportsbook.android.limitsv2.LimitDetailsItem
import com.welbezo.sportsbook.android.limitsv2.LimitsV2Screen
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
import com.welbezo.sportsbook.android.utils.toAmount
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
        var a_3: androidx.compose.ui.graphics.vector.g? = null

        @JvmField
        var b_2: Int = 5

        @Composable
        @JvmStatic
        fun A(interactionSource: InteractionSource): MutableState<Boolean> {
            // The state is not keyed to interactionSource, so its value carries over if the source
            // changes.
            val isPressed = remember { mutableStateOf(false) }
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

        @JvmStatic
        fun B(bytes: ByteArray): UUID {
            // Needs at least 16 bytes, otherwise reading the long throws BufferUnderflowException.
            // Bytes after the 16th are ignored. Reads are big-endian, the ByteBuffer default.
            val buffer = ByteBuffer.wrap(bytes)
            val mostSignificantBits = buffer.long
            val leastSignificantBits = buffer.long
            return UUID(mostSignificantBits, leastSignificantBits)
        }

        @JvmStatic
        fun C(uuid: UUID): ByteArray {
            // Always 16 bytes, big-endian, most significant half first. B reads this layout back
            // into the same UUID.
            val buffer = ByteBuffer.wrap(ByteArray(16))
            buffer.putLong(uuid.mostSignificantBits)
            buffer.putLong(uuid.leastSignificantBits)
            return buffer.array()
        }

        @JvmStatic
        fun D(decoder: CharsetDecoder, input: kotlinx.io.i, max: Int): String {
            // The initial capacity is the smaller of max and a length read from input, so the
            // toInt conversion cannot overflow.
            val capacity = minOf(max.toLong(), input.e().c).toInt()
            val builder = StringBuilder(capacity)
            val charset = decoder.charset()
            // UTF-8 input takes a direct path. Any other charset is read into bytes and decoded
            // with the decoder's charset.
            if (charset == Charsets.UTF_8) {
                builder.append(kotlinx.io.j.j(input))
            } else {
                io.ktor.utils.io.core.a.d(input)
                val bytes = kotlinx.io.j.i(input, -1)
                kotlinx.io.bytestring.a(bytes)
                builder.append(String(bytes, decoder.charset()))
            }
            return builder.toString()
        }

        @JvmStatic
        fun E(message: Serializable) {
            // b_2 is a verbosity threshold. Errors are logged when it is above 0 and verbose lines
            // when it is above 4. The default of 5 enables both.
            if (b_2 > 0) {
                // The same line goes to two tags, so it shows under either filter.
                Log.e("RootBeer", R() + message)
                Log.e("QLog", R() + message)
            }
        }

        @JvmStatic
        fun F(encoder: CharsetEncoder, destination: kotlinx.io.a, input: CharSequence, fromIndex: Int, toIndex: Int) {
            var start = fromIndex
            // An empty or reversed range writes nothing.
            if (start >= toIndex) {
                return
            }
            do {
                val bytes = androidx.versionedparcelable.a.D(encoder, input, start, toIndex)
                destination.F(bytes, 0, bytes.size)
                val length = bytes.size
                check(length >= 0)
                // Each pass moves start forward by the number of bytes just written, and the loop
                // ends once start reaches toIndex.
                start += length
            } while (start < toIndex)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun G(navigation: androidx.navigation.q0): androidx.navigation.l0 {
            // Follows links from navigation until the step function returns null. last() is the
            // final non-null element, and since navigation itself is first, the sequence is never
            // empty.
            return generateSequence<Any>(navigation, androidx.navigation.o0.INSTANCE as (Any) -> Any?).last()
                as androidx.navigation.l0
        }

        @JvmStatic
        fun H(json: JSONObject?): PostalAddress {
            val address: PostalAddress
            if (json != null) {
                var street = com.launchdarkly.sdk.android.O.N(json, "street1", null)
                var extended = com.launchdarkly.sdk.android.O.N(json, "street2", null)
                var country = com.launchdarkly.sdk.android.O.N(json, "country", null)
                // Street keys are tried in the order street1, line1, addressLine1, and the first
                // non-null value wins. The second line and the country follow the same fallback
                // pattern.
                if (street == null) {
                    street = com.launchdarkly.sdk.android.O.N(json, "line1", null)
                }
                if (extended == null) {
                    extended = com.launchdarkly.sdk.android.O.N(json, "line2", null)
                }
                if (country == null) {
                    country = com.launchdarkly.sdk.android.O.N(json, "countryCode", null)
                }
                if (street == null) {
                    street = com.launchdarkly.sdk.android.O.N(json, "addressLine1", null)
                }
                if (extended == null) {
                    extended = com.launchdarkly.sdk.android.O.N(json, "addressLine2", null)
                }
                // The name-based shape is used only when none of the street keys is present and
                // "name" is. Its missing fields default to "" rather than null.
                if (street == null && com.launchdarkly.sdk.android.O.N(json, "name", null) != null) {
                    address = PostalAddress()
                    address.recipientName = com.launchdarkly.sdk.android.O.N(json, "name", "")
                    address.phoneNumber = com.launchdarkly.sdk.android.O.N(json, "phoneNumber", "")
                    address.streetAddress = com.launchdarkly.sdk.android.O.N(json, "address1", "")
                    address.extendedAddress = (com.launchdarkly.sdk.android.O.N(json, "address2", "") + "\n" +
                        com.launchdarkly.sdk.android.O.N(json, "address3", "") + "\n" +
                        com.launchdarkly.sdk.android.O.N(json, "address4", "") + "\n" +
                        com.launchdarkly.sdk.android.O.N(json, "address5", "")).trim()
                    address.locality = com.launchdarkly.sdk.android.O.N(json, "locality", "")
                    address.region = com.launchdarkly.sdk.android.O.N(json, "administrativeArea", "")
                    address.countryCodeAlpha2 = com.launchdarkly.sdk.android.O.N(json, "countryCode", "")
                    address.postalCode = com.launchdarkly.sdk.android.O.N(json, "postalCode", "")
                    address.sortingCode = com.launchdarkly.sdk.android.O.N(json, "sortingCode", "")
                } else {
                    address = PostalAddress()
                    address.recipientName = com.launchdarkly.sdk.android.O.N(json, "recipientName", null)
                    address.streetAddress = street
                    address.extendedAddress = extended
                    address.locality = com.launchdarkly.sdk.android.O.N(json, "city", null)
                    address.region = com.launchdarkly.sdk.android.O.N(json, "state", null)
                    address.postalCode = com.launchdarkly.sdk.android.O.N(json, "postalCode", null)
                    address.countryCodeAlpha2 = country
                    // Each field falls back to a second key only if the first key gave null:
                    // fullName, adminArea2, adminArea1.
                    address.recipientName = address.recipientName
                        ?: com.launchdarkly.sdk.android.O.N(json, "fullName", null)
                    address.locality = address.locality
                        ?: com.launchdarkly.sdk.android.O.N(json, "adminArea2", null)
                    address.region = address.region
                        ?: com.launchdarkly.sdk.android.O.N(json, "adminArea1", null)
                }
            } else {
                address = PostalAddress()
            }
            return address
        }

        @JvmStatic
        fun I(
            generator: com.datadog.android.log.internal.domain.a,
            level: Int,
            message: String,
            throwable: Throwable?,
            attributes: Map<String, Any?>,
            tags: Set<String>,
            timestamp: Long,
            threadName: String,
            datadogContext: com.datadog.android.api.context.a,
            attachNetworkInfo: Boolean,
            loggerName: String,
            bundleWithTraces: Boolean,
            bundleWithRum: Boolean,
            userInfo: com.datadog.android.api.context.i?,
            networkInfo: com.datadog.android.api.context.f?,
            defaults: Int,
        ): LogEvent {
            // Bit 0x1000 of defaults drops userInfo and bit 0x2000 drops networkInfo, passing null
            // in their place. No other bits are read, and the last argument is always an empty
            // list.
            return generator.a(
                level, message, throwable, attributes, tags, timestamp, threadName, datadogContext,
                attachNetworkInfo, loggerName, bundleWithTraces, bundleWithRum,
                if ((defaults and 0x1000) != 0) null else userInfo,
                if ((defaults and 0x2000) != 0) null else networkInfo,
                emptyList(),
            )
        }

        @JvmStatic
        fun J(
            element: com.apollographql.apollo3.api.p,
            key: com.apollographql.apollo3.api.q,
        ): com.apollographql.apollo3.api.p? {
            // Returns element only when its key matches, otherwise null. W does the opposite.
            return if (element.key != key) null else element
        }

        // Maps a font weight and style to the matching Typeface style flags.
        @JvmStatic
        fun K(fontWeight: androidx.compose.ui.text.font.K, fontStyle: Int): Int {
            // Bold means a weight at or above the K.g threshold.
            val isBold = fontWeight.a(androidx.compose.ui.text.font.K.g) >= 0
            val isItalic = androidx.compose.ui.text.font.E.a(fontStyle, 1)
            var style = 0
            // The flags combine bitwise: 1 is bold, 2 is italic, and 3 (1 or 2) is both.
            if (isItalic && isBold) {
                style = 3
            } else if (isBold) {
                style = 1
            } else if (isItalic) {
                style = 2
            }
            return style
        }

        @JvmStatic
        fun L(kClass: kotlin.reflect.d<*>): String? {
            return kClass.r()
        }

        @JvmStatic
        fun M(): Long {
            // 8589934592L is bit 33, so this gives 0x2_0000_0000 with a zero float part.
            return Y(0f, 8589934592L)
        }

        @JvmStatic
        fun N(value: Double): Long {
            // The double is narrowed to float first. 1.5 gives 0x2_3FC0_0000.
            return Y(value.toFloat(), 8589934592L)
        }

        @JvmStatic
        fun O(): Boolean {
            // Throws IllegalArgumentException if no provider is registered for the data store
            // class. Once a provider exists, the flag defaults to true when it is unset.
            val provider = apptentive.com.android.core.k.a[apptentive.com.android.platform.a::class.java]
                as apptentive.com.android.core.q?
                ?: throw IllegalArgumentException(
                    androidx.fragment.app.j0.i(
                        apptentive.com.android.platform.a::class.java,
                        "Provider is not registered: ",
                    )
                )
            val dataStore = provider.get() as apptentive.com.android.platform.a
            return (dataStore as apptentive.com.android.platform.b)
                .a("com.apptentive.sdk.hostapptheme", "host_app_theme_key", true)
        }

        @JvmStatic
        fun P(value: Double): Long {
            // 4294967296L is bit 32. 1.5 gives 0x1_3FC0_0000.
            return Y(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun Q(value: Int): Long {
            return Y(value.toFloat(), 4294967296L)
        }

        // Builds a "Class: method() [line] - " prefix describing the caller of the logging method.
        @JvmStatic
        fun R(): String {
            // Index 0 is R itself and index 1 is E or b0, so index 2 is the code that called the
            // logger. Calling R through one more wrapper would report the wrong frame.
            val stackTrace = Throwable().stackTrace
            val methodName = stackTrace[2].methodName
            val className = stackTrace[2].className
            val lineNumber = stackTrace[2].lineNumber
            return className.substring(className.lastIndexOf('.') + 1) + ": " + methodName + "() [" + lineNumber + "] - "
        }

        @JvmStatic
        fun S(value: Int, shift: Int): Int {
            // Extracts a 5-bit field. For value 0b1100000 and shift 5 the result is 3. The mask
            // also discards sign bits that shr copies in from negative values.
            return value shr shift and 0x1f
        }

        @JvmStatic
        fun T(node: androidx.compose.ui.node.w) {
            if ((node as androidx.compose.ui.r).a_3.m_2) {
                androidx.camera.core.impl.utils.r.P(node, 1).i1()
            }
        }

        @JvmStatic
        fun U(packedValue: Long): Boolean {
            // True when bits 32 to 39 are all zero, meaning no unit type was packed. Y(2f, 0L)
            // gives true. Y(2f, 4294967296L) gives false because bit 32 is set.
            return (packedValue and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun V(start: Long, stop: Long, fraction: Float): Long {
            // Both values are validated before interpolating, so a missing or mismatched unit type
            // throws instead of blending raw bits.
            z(start, stop)
            // Only the float part is interpolated, and the unit bits are taken from start. z has
            // already made them equal to stop's.
            return Y(
                lerp(androidx.compose.ui.unit.m.c(start), androidx.compose.ui.unit.m.c(stop), fraction),
                0xff00000000L and start,
            )
        }

        @JvmStatic
        fun W(
            element: com.apollographql.apollo3.api.p,
            key: com.apollographql.apollo3.api.q,
        ): com.apollographql.apollo3.api.s {
            // Returns n.a when the key matches and element otherwise, so a matching element is
            // removed.
            return if (element.key == key) com.apollographql.apollo3.api.n.a else element
        }

        @JvmStatic
        fun X(wrapper: androidx.appcompat.view.d) {
            val themeResource = wrapper.a
            wrapper.theme.applyStyle(R.style.Theme_Apptentive, true)
            wrapper.theme.applyStyle(themeResource, true)
            if (O()) {
                w(wrapper)
            }
            wrapper.theme.applyStyle(R.style.DisableAndroidBackgroundStyle, true)
            val identifier = wrapper.resources.getIdentifier("ApptentiveThemeOverride", "style", wrapper.packageName)
            // getIdentifier returns 0 when the app defines no ApptentiveThemeOverride style, so
            // nothing extra is applied.
            if (identifier != 0) {
                wrapper.theme.applyStyle(identifier, true)
            }
        }

        // Packs a float value together with a text unit type into one long.
        @JvmStatic
        fun Y(value: Float, unitType: Long): Long {
            // The mask keeps only the low 32 bits of the float's bit pattern. A negative float
            // would otherwise sign-extend and wipe out the unit bits: -1f is 0xBF800000, which
            // widens to 0xFFFFFFFFBF800000. Example: Y(1f, 4294967296L) gives 0x1_3F80_0000.
            return unitType or (value.toBits().toLong() and 0xffffffffL)
        }

        /**
         * Parses a content type header value. Blank input and a bare "*" both give e.f.
         */
        @JvmStatic
        fun Z(value: String): io.ktor.http.e {
            if (value.isBlank()) {
                return io.ktor.http.e.f
            }
            // If the value parses into several header values, only the last one is used.
            val headerValue = coil3.network.g.U(value).last() as io.ktor.http.l
            val parts = headerValue.a
            val slash = parts.indexOf('/')
            // A value without a slash is accepted only as "*". Anything else throws.
            if (slash == -1) {
                if (parts.trim() != "*") {
                    throw io.ktor.http.a(value)
                }
                return io.ktor.http.e.f
            }
            val type = parts.substring(0, slash).trim()
            if (type.isEmpty()) {
                throw io.ktor.http.a(value)
            }
            val subtype = parts.substring(slash + 1).trim()
            // Spaces inside the type or subtype, an empty subtype, or a second slash all throw.
            // "text/html" passes, while "text/ html x" and "a/b/c" fail.
            if (type.contains(' ') || subtype.contains(' ')) {
                throw io.ktor.http.a(value)
            }
            if (subtype.isEmpty() || subtype.contains('/')) {
                throw io.ktor.http.a(value)
            }
            return io.ktor.http.e(type, subtype, headerValue.b)
        }

        @Composable
        @JvmStatic
        fun a(applyToAllStraights: MutableState<Boolean>, onDone: () -> Unit) {
            val keyboardController = LocalSoftwareKeyboardController.current
            // The flag is reset to false whenever this content leaves composition.
            DisposableEffect(Unit) {
                onDispose { applyToAllStraights.value = false }
            }
            Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
                androidx.versionedparcelable.a.e(
                    Modifier.fillMaxWidth(),
                    applyToAllStraights.value,
                    { checked: Boolean -> applyToAllStraights.value = checked },
                    {
                        // The keyboard is hidden before onDone runs.
                        keyboardController?.hide()
                        onDone()
                    },
                )
            }
        }

        // Toggles the decor view's layout flags depending on whether it should fit system windows.
        @JvmStatic
        fun a0(window: Window, decorFitsSystemWindows: Boolean) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 35 and above and API 30 and above take separate paths. Older releases toggle the
            // 0x700 bits of systemUiVisibility directly.
            if (sdkInt >= 35) {
                androidx.constraintlayout.compose.a.i(window, decorFitsSystemWindows)
            } else if (sdkInt >= 30) {
                androidx.constraintlayout.compose.a.h(window, decorFitsSystemWindows)
            } else {
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                decorView.systemUiVisibility = if (decorFitsSystemWindows) {
                    // Fitting system windows clears those bits. Not fitting sets them, and all
                    // other visibility bits are kept.
                    systemUiVisibility and 0x700.inv()
                } else {
                    systemUiVisibility or 0x700
                }
            }
        }

        @Composable
        @JvmStatic
        fun b(
            attempt: Int,
            onFailure: (Throwable?) -> Unit,
            onLoginSuccess: (String, Boolean) -> Unit,
            loading: @Composable () -> Unit,
        ) {
            val biometricsHandler = koinInject<BiometricsHandler>()
            val promptState = rememberBiometricPrompt(biometricsHandler, CredentialAction.Retrieve)
            val showLoading = remember { mutableStateOf(false) }
            if (showLoading.value) {
                loading()
            }
            // In preview or inspection mode no dependencies are resolved, and the attempt reports
            // a failure with a null cause.
            val authenticate: suspend () -> Unit = if (!LocalInspectionMode.current) {
                val onLoading = remember { { showLoading.value = true } }
                val biometricsService = koinInject<BiometricsService>()
                val handler = koinInject<BiometricsHandler>()
                val authenticationService = koinInject<AuthenticationService>()
                // The lambda is rebuilt only when one of these inputs changes, so the effect
                // always runs the current callbacks.
                remember(authenticationService, handler, promptState, onFailure, biometricsService, onLoginSuccess) {
                    suspend {
                        try {
                            val credentials = handler.retrieveCredentials(promptState)
                            // Loading is shown only after credentials come back from the prompt,
                            // not while the prompt is open.
                            onLoading()
                            val username = authenticationService.login(credentials)
                            onLoginSuccess(username, biometricsService.isBiometricsEnabled())
                        } catch (e: Exception) {
                            onFailure(e)
                        }
                    }
                }
            } else {
                remember(onFailure) { suspend { onFailure(null) } }
            }
            // Keyed on attempt, so changing attempt re-runs authentication. Recomposing with the
            // same value does not.
            LaunchedEffect(attempt) {
                authenticate()
            }
        }

        @JvmStatic
        fun b0(message: String) {
            // Logged only at the highest verbosity, above 4.
            if (b_2 > 4) {
                Log.v("RootBeer", R() + message)
            }
        }

        @Composable
        @JvmStatic
        fun c(text: String, onCancel: () -> Unit, modifier: Modifier = Modifier) {
            Button.Negative(onCancel, border = NegativeButtonBorder.NoBorder) {
                Text(text = text)
            }
        }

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
            // derivedStateOf limits reads to the viewport size, so the effect restarts only when
            // the size actually changes.
            val viewportSize by remember { derivedStateOf { state.listState.layoutInfo.viewportSize } }
            LaunchedEffect(state.targetIndex, viewportSize) {
                val targetIndex = state.targetIndex
                if (targetIndex != null) {
                    // A negative offset of half the viewport places the item's top at the middle.
                    // With an 800 px viewport the offset is -400. A null target means no scroll.
                    state.listState.animateScrollToItem(targetIndex, -viewportSize.height / 2)
                }
            }
            LazyColumn(
                modifier,
                state.listState,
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

        @Composable
        @JvmStatic
        fun e(
            scope: com.halilibo.richtext.ui.D0,
            fitsWidth: Boolean,
            children: @Composable com.halilibo.richtext.ui.D0.(Modifier) -> Unit,
        ) {
            // Horizontal scrolling is added only when the content does not fit the width.
            if (!fitsWidth) {
                scope.children(Modifier.horizontalScroll(rememberScrollState()))
            } else {
                scope.children(Modifier)
            }
        }

        @Composable
        @JvmStatic
        fun f(
            onBackNavigation: () -> Unit,
            onNavigateToWhatIsFanCash: () -> Unit,
            onNavigateAccountActivity: () -> Unit,
            onNavigationPath: (String) -> Unit,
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
            val viewModel = koinViewModel<SingleViewModel<FanCashMarketplaceFeedInteractor>>(
                qualifier = TypeQualifier(FanCashMarketplaceFeedInteractor::class),
            )
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val interactor = viewModel.interactor
            // Keyed on interactor and lifecycle, so a new interactor or lifecycle gets a fresh
            // observer. The DisposableEffect below tears down the old one.
            val observeLifecycle = remember(interactor, lifecycle, false) {
                lifecycleEffect(lifecycle, interactor, false)
            }
            DisposableEffect(lifecycle, effect = observeLifecycle)
            content(interactor)
        }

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
                okhttp3.internal.platform.d.m(8.dp)
                group.items.forEachIndexed { index, item ->
                    LimitDetailsItem(item, onAction)
                    // The 8.dp call runs between items only, never after the last one. Three items
                    // give two calls, and one item gives none.
                    if (index < group.items.lastIndex) {
                        okhttp3.internal.platform.d.m(8.dp)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun h(screenData: LimitScreenViewData, onAction: (LimitsV2InputActions) -> Unit, onBack: () -> Unit) {
            Scaffold(
                modifier = androidx.compose.foundation.layout.b.q(Modifier),
                topBar = {
                    CommonTopBar(
                        Modifier,
                        {
                            TopBarStartContentScope.Back(onBack)
                            CommonTextItemComponent(screenData.title)
                        },
                        {},
                    )
                },
                backgroundColor = MaterialTheme.colors.background,
            ) { padding ->
                LazyColumn(modifier = Modifier.padding(padding)) {
                    items(screenData.groups) { group ->
                        g(group, onAction)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun i(onBack: () -> Unit, onNavigate: (String) -> Unit) {
            val selectedAction = remember { mutableStateOf<LimitsV2InputActions?>(null) }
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
            val content: @Composable (LimitsV2Interactor) -> Unit = { interactor ->
                LimitsV2Screen(interactor, sheetState, selectedAction, onNavigate, onBack)
            }
            val viewModel = koinViewModel<SingleViewModel<LimitsV2Interactor>>(
                qualifier = TypeQualifier(LimitsV2Interactor::class),
            )
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val interactor = viewModel.interactor
            // Same lifecycle binding as the marketplace screen.
            val observeLifecycle = remember(interactor, lifecycle, false) {
                lifecycleEffect(lifecycle, interactor, false)
            }
            DisposableEffect(lifecycle, effect = observeLifecycle)
            content(interactor)
        }

        @Composable
        @JvmStatic
        fun j(enabled: Boolean = true, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
            val currentOnBack = rememberUpdatedState(onBack)
            val onBackScope = rememberCoroutineScope()
            // The callback is created once and keeps the initial enabled value. Later changes
            // arrive through the LaunchedEffect below.
            val backCallback = remember {
                androidx.activity.compose.u(enabled).also {
                    it.d = onBackScope
                    it.e = currentOnBack.value
                }
            }
            val onBackValue = currentOnBack.value
            // When onBack or the scope changes, the existing callback is updated in place instead
            // of being registered again.
            remember(onBackValue, onBackScope) {
                backCallback.e = currentOnBack.value
                backCallback.d = onBackScope
            }
            LaunchedEffect(enabled) {
                backCallback.setIsEnabled(enabled)
            }
            // Throws if no dispatcher owner is provided.
            val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // Registration is tied to the lifecycle owner. It is removed on dispose and registered
            // again when the owner or dispatcher changes.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose { backCallback.remove() }
            }
        }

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
                        color = MaterialTheme.colors.textSecondary(),
                        style = BodyRegular.copy(textDecoration = TextDecoration.Underline),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    if (showFanCashActivity) {
                        Row(
                            modifier = Modifier.clickable { onFanCashActivity() },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.fancash_activity),
                                modifier = Modifier.clickable { onFanCashActivity() },
                                color = MaterialTheme.colors.textSecondary(),
                                style = BodyBold,
                            )
                            Icon(
                                painter = Chevron.right,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = MaterialTheme.colors.textSecondary(),
                            )
                        }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun l(
            modifier: Modifier = Modifier,
            entries: List<Any>,
            onItemClick: (Any) -> Unit,
            onItemAction: (Any) -> Unit,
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

        @Composable
        @JvmStatic
        fun m(modifier: Modifier, balance: String, onClick: () -> Unit, hideButton: Boolean) {
            Column(modifier = modifier) {
                Text(
                    text = stringResource(R.string.rewards_fancash_balance),
                    modifier = Modifier.padding(top = 24.dp),
                    color = MaterialTheme.colors.textPrimary(),
                    style = LabelRegular,
                )
                Text(
                    text = balance,
                    color = MaterialTheme.colors.textPrimary(),
                    style = DisplayBold,
                )
                if (!hideButton) {
                    Button.Negative(
                        onClick,
                        modifier = Modifier.padding(top = 24.dp),
                        isLoading = false,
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

        @Composable
        @JvmStatic
        fun n(
            modifier: Modifier = Modifier,
            balance: String,
            title: String = stringResource(R.string.rewards_title),
            onBack: () -> Unit,
            onBalanceClick: () -> Unit,
        ) {
            // A balance that parses to 0.0 hides the chevron, so there is nothing to open.
            val isZeroBalance = toAmount(balance) == 0.0
            CommonTopBar(
                modifier,
                {
                    TopBarStartContentScope.Back(onBack)
                    Text(text = title, color = MaterialTheme.colors.textPrimary(), style = TitleBold)
                },
                {
                    if (!isZeroBalance) {
                        Icon(
                            painter = Chevron.right,
                            contentDescription = null,
                            modifier = Modifier.clickable { onBalanceClick() },
                        )
                    }
                },
            )
        }

        @Composable
        @JvmStatic
        fun o(text: String, onSubmit: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
            Button.Positive(onSubmit, enabled = enabled) {
                Text(text = text)
            }
        }

        @Composable
        @JvmStatic
        fun p(data: WireTransferAdditionalInfoViewData) {
            Column {
                Text(
                    text = data.title,
                    color = MaterialTheme.colors.textPrimary(),
                    style = scaledTextStyle(BodyBold),
                )
                okhttp3.internal.platform.d.m(16.dp)
                for (item in data.items) {
                    Text(
                        text = item.content,
                        color = MaterialTheme.colors.textPrimary(),
                        style = scaledTextStyle(BodyRegular),
                    )
                }
            }
        }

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
                    items(information.items) { item ->
                        t(item, onAction)
                    }
                    // The additional info always comes after all information items, inside the
                    // same scrolling list.
                    item {
                        p(additionalInfo)
                    }
                }
                ScrimOverlay(Color.Transparent)
            }
        }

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

        @Composable
        @JvmStatic
        fun s(title: String, subtitle: String, onAction: (WireTransferActions) -> Unit) {
            TopBarStartContentScope.Back({ onAction(WireTransferActions.Back) })
            okhttp3.internal.platform.d.m(16.dp)
            Text(
                text = title,
                color = MaterialTheme.colors.textPrimary(),
                style = scaledTextStyle(TitleBold),
            )
            okhttp3.internal.platform.d.m(6.dp)
            Text(
                text = subtitle,
                color = MaterialTheme.colors.textSecondary(),
                style = scaledTextStyle(BodyRegular),
            )
            okhttp3.internal.platform.d.m(12.dp)
        }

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
                        color = MaterialTheme.colors.textSecondary(),
                        style = scaledTextStyle(BodyRegular),
                    )
                    Text(
                        text = data.content,
                        color = MaterialTheme.colors.textPrimary(),
                        style = scaledTextStyle(BodyMedium),
                    )
                }
                // Only items marked COPY get a copy action, and it copies the item's content text.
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

        @Composable
        @JvmStatic
        fun u(
            modifier: Modifier = androidx.compose.foundation.layout.b.C(Modifier),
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
            // Same lifecycle binding as the marketplace screen.
            val observeLifecycle = remember(interactor, lifecycle, false) {
                lifecycleEffect(lifecycle, interactor, false)
            }
            DisposableEffect(lifecycle, effect = observeLifecycle)
            content(interactor)
        }

        @Composable
        @JvmStatic
        fun v(viewData: WireTransferPageViewData, modifier: Modifier, onAction: (WireTransferActions) -> Unit) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background, RectangleShape)
                    .then(modifier)
                    .padding(16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                s(viewData.title, viewData.subtitle, onAction)
                // The weight makes the list take the remaining height, which keeps the done button
                // at the bottom.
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

        @JvmStatic
        fun w(wrapper: ContextWrapper) {
            val themeId: Int? = try {
                val packageName = wrapper.packageName
                val theme = wrapper.packageManager.getPackageInfo(packageName, 130).applicationInfo!!.theme
                // A theme id of 0 means the app declares none, so nothing is applied.
                if (theme != 0) theme else null
            } catch (e: Exception) {
                apptentive.com.android.util.b.e(
                    apptentive.com.android.util.e.a,
                    "Unable to resolve application default theme",
                    e,
                )
                null
            }
            if (themeId != null) {
                wrapper.theme.applyStyle(themeId, true)
            }
        }

        @JvmStatic
        fun x(caller: kotlin.reflect.jvm.internal.calls.i, args: Array<Any?>) {
            // The argument count must match exactly. Extra or missing arguments both throw before
            // the call is attempted.
            if (androidx.work.impl.u.G(caller) != args.size) {
                throw IllegalArgumentException(
                    "Callable expects " + androidx.work.impl.u.G(caller) + " arguments, but " +
                        args.size + " were provided."
                )
            }
        }

        @JvmStatic
        fun y(packedValue: Long) {
            // Throws when the packed value carries no unit type, as U reports.
            if (U(packedValue)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun z(first: Long, second: Long) {
            // Rejects either value if it has no unit type, then rejects a pair whose unit types
            // differ.
            if (U(first) || U(second)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            if (!androidx.compose.ui.unit.n.a(androidx.compose.ui.unit.m.b(first), androidx.compose.ui.unit.m.b(second))) {
                throw IllegalArgumentException(
                    "Cannot perform operation for " +
                        androidx.compose.ui.unit.n.b(androidx.compose.ui.unit.m.b(first)) + " and " +
                        androidx.compose.ui.unit.n.b(androidx.compose.ui.unit.m.b(second))
                )
            }
        }
    }
}
