// Merged copies of library internals that stood in G's companion (kotlinx-io and Ktor charset coding and
// content-type parsing, Braintree's postal address parsing, Datadog's log event factory, Apollo's execution
// context elements, Compose's font, text-unit and node internals, kotlin-reflect, Apptentive's theme set-up,
// compose-richtext's table scroll, activity-compose's predictive back handler). The real libraries provide them
// and no app code calls them, so this file stays out of the build. They stood in G's companion object.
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

abstract class GLibraryCopies {
    companion object {
        /**
         * Reads text from input into a String using only the decoder's charset; the decoder's own
         * decoding state is never used. A UTF-8 charset appends what kotlinx.io.j.j returns for
         * input, and any other charset turns the byte array from kotlinx.io.j.i into a String with
         * that charset.
         */
        @JvmStatic
        fun D(decoder: CharsetDecoder, input: kotlinx.io.i, max: Int): String {
            // Taking the minimum as Long keeps the result at or below max, so toInt cannot
            // overflow even when input.e().c is beyond Int range; for example max 64 with c = 10
            // gives a capacity of 10. A negative max gives a negative capacity, and the
            // StringBuilder constructor then throws.
            val capacity = minOf(max.toLong(), input.e().c).toInt()
            val builder = StringBuilder(capacity)
            val charset = decoder.charset()
            // Charsets are compared with equals, so only a decoder whose charset equals
            // Charsets.UTF_8 takes this branch; every other charset takes the byte-array route.
            if (charset == Charsets.UTF_8) {
                builder.append(kotlinx.io.j.j(input))
            } else {
                io.ktor.utils.io.core.a.d(input)
                val bytes = kotlinx.io.j.i(input, -1)
                kotlinx.io.bytestring.a(bytes)
                // String(ByteArray, Charset) replaces malformed or unmappable input with the
                // charset's replacement text instead of throwing, so this branch always yields
                // some string.
                builder.append(String(bytes, decoder.charset()))
            }
            return builder.toString()
        }

        /**
         * Writes the encoded form of input between fromIndex and toIndex to destination, chunk by
         * chunk, each chunk coming from androidx.versionedparcelable.a.D and being written from
         * offset 0 for its full size.
         */
        @JvmStatic
        fun F(encoder: CharsetEncoder, destination: kotlinx.io.a, input: CharSequence, fromIndex: Int, toIndex: Int) {
            var start = fromIndex
            // This early return is needed because a do-while runs its body once before testing the
            // condition. Without it, an empty or inverted range such as fromIndex 5, toIndex 5
            // would still encode and write one chunk.
            if (start >= toIndex) {
                return
            }
            do {
                val bytes = androidx.versionedparcelable.a.D(encoder, input, start, toIndex)
                destination.F(bytes, 0, bytes.size)
                val length = bytes.size
                check(length >= 0)
                start += length
            } while (start < toIndex)
        }

        /**
         * Builds a PostalAddress from json in one of two layouts, taking each field from the O.N
         * result for a key. A null json gives an empty PostalAddress rather than throwing.
         */
        @JvmStatic
        fun H(json: JSONObject?): PostalAddress {
            val address: PostalAddress
            if (json != null) {
                // Street, extended line and country start from street1, street2 and country. Each
                // that is still null falls back to line1, line2 and countryCode. Street and
                // extended then fall back a second time to addressLine1 and addressLine2, so the
                // first non-null result in that order wins.
                var street = com.launchdarkly.sdk.android.O.N(json, "street1", null)
                var extended = com.launchdarkly.sdk.android.O.N(json, "street2", null)
                var country = com.launchdarkly.sdk.android.O.N(json, "country", null)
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
                // The second layout is picked only when all three street lookups gave null and the
                // name lookup did not. For example, a value under street1 sends json to the other
                // branch even when name is also present.
                if (street == null && com.launchdarkly.sdk.android.O.N(json, "name", null) != null) {
                    address = PostalAddress()
                    // This branch passes an empty string as the third argument to O.N, where the
                    // other branch passes null for the same kind of lookup.
                    address.recipientName = com.launchdarkly.sdk.android.O.N(json, "name", "")
                    address.phoneNumber = com.launchdarkly.sdk.android.O.N(json, "phoneNumber", "")
                    address.streetAddress = com.launchdarkly.sdk.android.O.N(json, "address1", "")
                    // address2 to address5 are joined with newlines, and trim drops only
                    // whitespace at the ends. So the values B, empty, empty, empty give "B", while
                    // B, empty, empty, D keep their inner blank lines as "B\n\n\nD".
                    address.extendedAddress = (com.launchdarkly.sdk.android.O.N(json, "address2", "") + "\n" +
                        com.launchdarkly.sdk.android.O.N(json, "address3", "") + "\n" +
                        com.launchdarkly.sdk.android.O.N(json, "address4", "") + "\n" +
                        com.launchdarkly.sdk.android.O.N(json, "address5", "")).trim()
                    address.locality = com.launchdarkly.sdk.android.O.N(json, "locality", "")
                    address.region = com.launchdarkly.sdk.android.O.N(json, "administrativeArea", "")
                    // The country code here comes straight from countryCode; the country value
                    // gathered by the fallbacks above is not used in this layout.
                    address.countryCodeAlpha2 = com.launchdarkly.sdk.android.O.N(json, "countryCode", "")
                    address.postalCode = com.launchdarkly.sdk.android.O.N(json, "postalCode", "")
                    address.sortingCode = com.launchdarkly.sdk.android.O.N(json, "sortingCode", "")
                } else {
                    // The street, extended line and country gathered above are stored as they are,
                    // so any of them may stay null in this layout.
                    address = PostalAddress()
                    address.recipientName = com.launchdarkly.sdk.android.O.N(json, "recipientName", null)
                    address.streetAddress = street
                    address.extendedAddress = extended
                    address.locality = com.launchdarkly.sdk.android.O.N(json, "city", null)
                    address.region = com.launchdarkly.sdk.android.O.N(json, "state", null)
                    address.postalCode = com.launchdarkly.sdk.android.O.N(json, "postalCode", null)
                    address.countryCodeAlpha2 = country
                    // recipientName, locality and region try fullName, adminArea2 and adminArea1
                    // only when the first lookup produced null, so a value from recipientName,
                    // city or state is never overwritten.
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

        /**
         * Produces the LogEvent by passing every argument through to generator.a in the same
         * order, with an empty list as the last argument. Bit 0x1000 of defaults replaces userInfo
         * with null and bit 0x2000 replaces networkInfo with null. For example, defaults 0x3000
         * drops both, 0x1000 drops only userInfo, and 0 keeps both.
         */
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
            return generator.a(
                level, message, throwable, attributes, tags, timestamp, threadName, datadogContext,
                attachNetworkInfo, loggerName, bundleWithTraces, bundleWithRum,
                if ((defaults and 0x1000) != 0) null else userInfo,
                if ((defaults and 0x2000) != 0) null else networkInfo,
                emptyList(),
            )
        }

        /**
         * Keeps element only when its key equals key; Kotlin's != calls equals, so keys are
         * compared by equality rather than identity. Any other key yields null.
         */
        @JvmStatic
        fun J(
            element: com.apollographql.apollo3.api.p,
            key: com.apollographql.apollo3.api.q,
        ): com.apollographql.apollo3.api.p? {
            return if (element.key != key) null else element
        }

        // Maps a font weight and style to the matching Typeface style flags.
        @JvmStatic
        fun K(fontWeight: androidx.compose.ui.text.font.K, fontStyle: Int): Int {
            // Boldness depends only on the sign of fontWeight.a(K.g): zero or above counts as
            // bold.
            val isBold = fontWeight.a(androidx.compose.ui.text.font.K.g) >= 0
            val isItalic = androidx.compose.ui.text.font.E.a(fontStyle, 1)
            // The combined case is tested first, so a weight and style that are both bold and
            // italic give 3 rather than falling into the bold-only 1. Italic only gives 2, and
            // neither gives 0.
            var style = 0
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

        /**
         * Decides whether X layers the host app's default theme. The lookup in k.a is cast to a
         * nullable type, so a missing provider becomes null and then an IllegalArgumentException
         * with the message built by j0.i. The store key host_app_theme_key in
         * com.apptentive.sdk.hostapptheme is read with true as the third argument, and a store
         * that is not a platform.b makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun O(): Boolean {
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
        fun T(node: androidx.compose.ui.node.w) {
            // Does nothing unless the node's a_3.m_2 flag is set. Any node that is not an
            // androidx.compose.ui.r fails this cast with ClassCastException before the flag is
            // read.
            if ((node as androidx.compose.ui.r).a_3.m_2) {
                androidx.camera.core.impl.utils.r.P(node, 1).i1()
            }
        }

        @JvmStatic
        fun V(start: Long, stop: Long, fraction: Float): Long {
            // z runs first, so either argument failing its checks throws before any interpolation
            // happens.
            z(start, stop)
            // The result takes its value from lerp of the two m.c values at fraction. The bits
            // under mask 0xff00000000 are copied from start only, since z has already required the
            // m.b parts of start and stop to agree.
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
            // The inverse of J: a matching key yields com.apollographql.apollo3.api.n.a, and any
            // other key returns the element unchanged.
            return if (element.key == key) com.apollographql.apollo3.api.n.a else element
        }

        /**
         * Layers styles onto wrapper's theme, each with force true, so a later style overwrites
         * attributes an earlier one set. The order is Theme_Apptentive, then wrapper.a, then the
         * app's manifest theme when O() holds, then DisableAndroidBackgroundStyle, then
         * ApptentiveThemeOverride last, so that override beats all the others.
         */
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
            // getIdentifier returns 0 when the package has no style by that name, so the override
            // is applied only when one exists.
            if (identifier != 0) {
                wrapper.theme.applyStyle(identifier, true)
            }
        }

        /**
         * Parses a content-type string. Only the last element of coil3.network.g.U(value) is used,
         * so last() throws NoSuchElementException if that list is empty. A blank value or a bare
         * "*" returns io.ktor.http.e.f. "text/html" becomes type text and subtype html, with
         * headerValue.b as the third argument. "text/", "/html", "te xt/html" and "a/b/c" all
         * throw io.ktor.http.a(value).
         */
        @JvmStatic
        fun Z(value: String): io.ktor.http.e {
            if (value.isBlank()) {
                return io.ktor.http.e.f
            }
            val headerValue = coil3.network.g.U(value).last() as io.ktor.http.l
            val parts = headerValue.a
            val slash = parts.indexOf('/')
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
            // trim removes only outer spaces, so " text / html " passes, while a space inside
            // either half is rejected here.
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
        fun e(
            scope: com.halilibo.richtext.ui.D0,
            fitsWidth: Boolean,
            children: @Composable com.halilibo.richtext.ui.D0.(Modifier) -> Unit,
        ) {
            // The scroll state is remembered only in the scrolling branch. When fitsWidth becomes
            // true and later false again, the horizontal scroll position starts over from zero.
            if (!fitsWidth) {
                scope.children(Modifier.horizontalScroll(rememberScrollState()))
            } else {
                scope.children(Modifier)
            }
        }

        /**
         * Registers a back callback with the nearest OnBackPressedDispatcher for as long as this
         * stays in composition, handing back events to onBack.
         */
        @Composable
        @JvmStatic
        fun j(enabled: Boolean = true, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
            // rememberUpdatedState lets the callback see the latest onBack lambda without being
            // rebuilt on every recomposition.
            val currentOnBack = rememberUpdatedState(onBack)
            val onBackScope = rememberCoroutineScope()
            // Created once per entry into composition, using the enabled value from the first
            // composition; later changes to enabled reach it only through the LaunchedEffect
            // below.
            val backCallback = remember {
                androidx.activity.compose.u(enabled).also {
                    it.d = onBackScope
                    it.e = currentOnBack.value
                }
            }
            val onBackValue = currentOnBack.value
            // The keyed remember reruns its block whenever the lambda or the scope changes,
            // copying both onto the existing callback instead of creating a new one.
            remember(onBackValue, onBackScope) {
                backCallback.e = currentOnBack.value
                backCallback.d = onBackScope
            }
            // Keyed on enabled, so it runs on the first composition and again after every change.
            LaunchedEffect(enabled) {
                backCallback.setIsEnabled(enabled)
            }
            // Throws IllegalStateException with this message when no dispatcher owner is provided.
            val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on the lifecycle owner and the dispatcher: a change to either removes the
            // callback and adds it again, and leaving composition removes it.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose { backCallback.remove() }
            }
        }

        /**
         * Applies the application's manifest theme to wrapper. A theme id of 0 means none is set
         * and nothing is applied. Any exception during the lookup, including the
         * NullPointerException from the !! on a null applicationInfo, is logged and leaves the
         * theme as it was.
         */
        @JvmStatic
        fun w(wrapper: ContextWrapper) {
            val themeId: Int? = try {
                val packageName = wrapper.packageName
                val theme = wrapper.packageManager.getPackageInfo(packageName, 130).applicationInfo!!.theme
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

        /**
         * Throws IllegalArgumentException unless the count from G(caller) equals args.size. For
         * example, a count of 2 with three arguments gives "Callable expects 2 arguments, but 3
         * were provided."
         */
        @JvmStatic
        fun x(caller: kotlin.reflect.jvm.internal.calls.i, args: Array<Any?>) {
            if (androidx.work.impl.u.G(caller) != args.size) {
                throw IllegalArgumentException(
                    "Callable expects " + androidx.work.impl.u.G(caller) + " arguments, but " +
                        args.size + " were provided."
                )
            }
        }

        /**
         * Validation for V: throws when U holds for either argument, or when n.a reports the m.b
         * parts of first and second as different. The second message names both parts through n.b.
         */
        @JvmStatic
        fun z(first: Long, second: Long) {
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
