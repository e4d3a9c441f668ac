/*
 * Packs several zero-argument operations into one callable object, chosen by an integer kind and
 * run against two untyped slots, target and payload. Callers fill the slots through the primary
 * constructor or one of two secondary ones, and invoke() casts them back to the types the chosen
 * kind expects. Kinds 9 and 11 pass a wallet object together with target to a coroutines helper.
 * Kinds 12 to 14 build reflection or serialization values. Kind 15 runs a read loop on target and
 * reports HTTP/2 error codes to payload.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.blitz.LightningBetsSheetData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.limits.model.LimitItemViewData
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.limits.model.SetLimitItemViewData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.sportsbook.android.autocomplete.AutoCompleteState
import com.welbezo.sportsbook.android.autocomplete.AutocompleteItem
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitNavigationAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.UserLimitSelected
import com.welbezo.sportsbook.android.bottomnav.screens.wallet.SheetHiddenEffect
import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletDestination
import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletSheetController
import com.welbezo.sportsbook.android.settings.ui.NavigateBackContinuation
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.WalletRefreshCoroutine
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.types.Z
import kotlin.reflect.jvm.internal.impl.types.g0
import kotlin.reflect.jvm.internal.impl.types.x0
import kotlinx.serialization.KSerializer
import okhttp3.internal.http2.ErrorCode
import java.io.IOException

// Its kinds 0 to 8 and 10 (the app callbacks that built callers use) moved to GatewayActionCallbacks.kt, which declares
// class GatewayAction.
/** Function object whose behaviour is selected by [kind]. */
class GatewayActionMerged(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : () -> Any? {

    /**
     * The descriptor is stored as payload, and kind comes last here, unlike in the primary
     * constructor.
     */
    constructor(
        descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.p,
        target: Any?,
        kind: Int
    ) : this(kind, target, descriptor)

    /**
     * Fixes kind at 15 and keeps the reader in target and the connection in payload, the slots
     * that the else branch of invoke() reads back.
     */
    constructor(
        connection: okhttp3.internal.http2.p,
        reader: okhttp3.internal.http2.t
    ) : this(15, reader, connection)

    /**
     * Each branch casts target and payload without checks, so a slot holding the wrong type for
     * its kind fails with ClassCastException when invoked, not when constructed.
     */
    override fun invoke(): Any? {
        return when (kind) {
            9 -> {
                // Kinds 9 and 11 share one pattern: wrap payload in an effect object whose first
                // argument is null, pass it with target and the value 3 to G.D, and return Unit.
                val controller = payload as WalletSheetController
                val effect = SheetHiddenEffect(null, controller)
                kotlinx.coroutines.G.D(target as kotlinx.coroutines.internal.c, null, null, effect, 3)
                Unit
            }
            // Kind 10 (navigate back) moved to GatewayActionCallbacks.kt.
            11 -> {
                val destination = payload as WalletDestination
                val refresh = WalletRefreshCoroutine(null, destination)
                kotlinx.coroutines.G.D(target as kotlinx.coroutines.internal.c, null, null, refresh, 3)
                Unit
            }
            12 -> {
                // Kind 12 builds its value from the payload's c() result, an empty argument list,
                // attributes Z.c and the flag false.
                val attributes: Z = Z.c
                val typeConstructor: g0 = (payload as kotlin.reflect.jvm.internal.impl.descriptors.impl.j).c()
                val arguments = emptyList<Any?>()
                // the member scope is created lazily
                val getScope = ScopeProvider(this, 4)
                val storageManager = kotlin.reflect.jvm.internal.impl.storage.k.e
                // The value of this call is what invoke() returns for kind 12, and its last
                // argument pairs the storage value with the ScopeProvider built above.
                kotlin.reflect.jvm.internal.impl.types.J.e(
                    typeConstructor,
                    arguments,
                    attributes,
                    false,
                    kotlin.reflect.jvm.internal.impl.resolve.scopes.l(storageManager, getScope)
                )
            }
            13 -> {
                val result = kotlin.reflect.jvm.internal.impl.utils.k()
                val descriptors = (payload as kotlin.reflect.jvm.internal.impl.descriptors.impl.w).i()
                        as Collection<kotlin.reflect.jvm.internal.impl.descriptors.x>
                // Maps each descriptor through b_3 with target as the argument and adds each
                // result in iteration order, so an empty collection yields an empty result.
                for (descriptor in descriptors) {
                    result.add(descriptor.b_3(target as x0))
                }
                result
            }
            14 -> {
                // Kind 14 reads a lookup function from target's b_2 field, applies it to the
                // payload class and returns the wrapped serializer.
                val serializerLookup = (target as kotlin.reflect.jvm.internal.impl.resolve.q).b_2
                        as (KClass<*>) -> KSerializer<*>
                val serializer = serializerLookup.invoke(payload as KClass<*>)
                kotlinx.serialization.internal.k(serializer)
            }
            else -> {
                val connection = payload as okhttp3.internal.http2.p
                val reader = target as okhttp3.internal.http2.t
                // Both codes start as INTERNAL_ERROR, so if a throwable other than IOException
                // escapes the loop, the finally block still reports INTERNAL_ERROR with a null
                // exception before that throwable propagates.
                var connectionErrorCode = ErrorCode.INTERNAL_ERROR
                var streamErrorCode = ErrorCode.INTERNAL_ERROR
                var errorException: IOException? = null
                try {
                    reader.i(this)
                    // read frames until the reader reports the end of input
                    while (reader.f(false, this)) {
                    }
                    // Reached only when the loop ends normally, which reports NO_ERROR for the
                    // connection and CANCEL for streams.
                    connectionErrorCode = ErrorCode.NO_ERROR
                    streamErrorCode = ErrorCode.CANCEL
                } catch (e: IOException) {
                    errorException = e
                    // An IOException from i or f sets PROTOCOL_ERROR for both codes and is handed
                    // to the connection instead of being rethrown.
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR
                } finally {
                    // Runs on every exit path, first reporting to the connection and then passing
                    // the reader to b.c.
                    connection.f(connectionErrorCode, streamErrorCode, errorException)
                    okhttp3.internal.b.c(reader)
                }
                Unit
            }
        }
    }
}
