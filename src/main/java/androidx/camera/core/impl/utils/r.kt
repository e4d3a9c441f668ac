/*
 * Provides an abstract text-offset base class, whose g and x keep a boundary only when a further
 * one exists, plus a companion object of static helpers. The file helpers pass each operation
 * through U, which logs any exception and returns a default value. D, b0 and c0 call each other to
 * turn JSON into maps, lists and doubles. d, T and M pack and unpack two 32-bit halves of a Long,
 * and P, Q, R, S, k, n and p walk Compose node structures. The composables a, b, e, f, i and y
 * share one order: merge the caller's change bits into dirty, skip when nothing changed, cache
 * lambdas in composer slots keyed on what they capture, then register a restart lambda that calls
 * the function again with the same arguments.
 */
package androidx.camera.core.impl.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.gestures.n1
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.lazy.grid.C
import androidx.compose.material.B8
import androidx.compose.material.E0
import androidx.compose.material.E6
import androidx.compose.material.X2
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.runtime.changelist.D
import androidx.compose.runtime.h0
import androidx.compose.runtime.q0
import androidx.compose.runtime.u1
import androidx.compose.ui.node.M0
import androidx.compose.ui.node.N0
import androidx.compose.ui.node.W0
import androidx.compose.ui.node.t
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.j0
import com.welbezo.android.betslip.BetslipActionLambda
import com.welbezo.android.betslip.BetslipRestartLambda
import com.welbezo.android.betslip.components.BetslipComponentsRestartLambda
import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.cards.CardsRestartLambda
import com.welbezo.shared.core.cache.initEncryptedSettings
import com.welbezo.shared.myreferrals.model.ReferAFriendBanner
import com.welbezo.shared.ui.components.buttons.ButtonsLambda
import com.welbezo.shared.ui.components.modifiers.DropShadow_androidKt
import com.welbezo.shared.ui.components.swipetodismiss.SwipeActionsKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.wallet.deposit.model.DepositStatusIcon
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOffersLambda
import com.welbezo.sportsbook.android.auth.AuthRestartLambda
import com.welbezo.sportsbook.android.auth.AuthTextContent
import com.welbezo.sportsbook.android.betslip.ui.BetCountChangedEffect
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountV2RestartLambda
import com.welbezo.sportsbook.android.fancash.ConvertedFanCashEffect
import com.welbezo.sportsbook.android.fancash.FanCashComposables
import com.welbezo.sportsbook.android.fancash.FanCashNavigateLambda
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.IdComplyResultLambda
import com.welbezo.sportsbook.android.mybets.components.MyBetsComponentsLambda
import com.welbezo.sportsbook.android.navigation.NavigationLambda
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingRestartLambda
import com.welbezo.sportsbook.android.theme.ThemeColors
import com.welbezo.sportsbook.android.theme.ThemeTypography
import com.welbezo.sportsbook.android.wallet.ui.WalletUiComposables
import com.halilibo.richtext.ui.D0
import java.io.File
import java.math.BigDecimal
import java.nio.charset.Charset
import java.text.ParseException
import java.util.LinkedList
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.x1
import kotlinx.coroutines.flow.G1
import kotlinx.coroutines.k0
import kotlinx.coroutines.l0
import org.json.JSONArray
import org.json.JSONObject
import unnamed.SupportFunctions

// Its composables that the start chain calls (j, the deposit status icon; z, a flow's lifecycle-aware state) moved to
// rComposables.kt, which declares class r.
abstract class rMerged : androidx.compose.ui.text.android.selection.e {

    /**
     * L is the search that g and m use. By the checks in g, -1 means no boundary, so
     * implementations return -1 when none exists.
     */
    abstract fun L(offset: Int): Int

    /**
     * N plays the same part for x and l, and -1 again means no boundary.
     */
    abstract fun N(offset: Int): Int

    // Boundary found by L, but only if another one follows it.
    override fun g(offset: Int): Int {
        val boundary = L(offset)
        // A -1 from the first search ends the lookup at once, so L is never called with -1 as an
        // offset.
        if (boundary == -1) {
            return -1
        }
        // Worked example: if L(5) is 9 and L(9) is 12, g(5) returns 9; if L(9) is -1, g(5) returns
        // -1 even though 9 was found. L runs twice per call, so any side effect in L happens
        // twice.
        return if (L(boundary) == -1) -1 else boundary
    }

    /**
     * Unlike x, l returns N's first result without checking that another boundary follows it.
     */
    override fun l(offset: Int): Int = N(offset)

    /**
     * m relates to g as l relates to x: it returns L's raw result, while g adds the follow-up
     * check.
     */
    override fun m(offset: Int): Int = L(offset)

    // Boundary found by N, but only if another one follows it.
    override fun x(offset: Int): Int {
        val boundary = N(offset)
        if (boundary == -1) {
            return -1
        }
        // Example: N(3) = 7 and N(7) = -1 gives x(3) = -1, while N(7) = 10 gives x(3) = 7.
        return if (N(boundary) == -1) -1 else boundary
    }

    /**
     * The companion members are marked JvmStatic or JvmField, so Java callers reach them as static
     * members.
     */
    companion object {
        /**
         * a_3 is written only inside E. Volatile makes the value written under E's lock visible to
         * the unlocked fast-path read on other threads.
         */
        @JvmField
        @Volatile
        var a_3: Handler? = null

        @JvmField
        var b_2: androidx.compose.ui.graphics.vector.g? = null

        /**
         * A returns false both when c.INSTANCE yields false and when it throws, because U
         * substitutes the default false after logging; callers cannot tell the two cases apart.
         */
        @JvmStatic
        fun File.A(internalLogger: com.datadog.android.api.d): Boolean =
            U(this, false, internalLogger, com.datadog.android.core.internal.persistence.file.c.INSTANCE) as Boolean

        /**
         * B opens preferences through initEncryptedSettings with two names derived from fileName:
         * the result of sha256Hex(fileName), and the literal prefix "FBG_" followed by fileName.
         * For example, fileName "wallet" gives "FBG_wallet" as the second name.
         */
        @JvmStatic
        fun Context.B(fileName: String): SharedPreferences =
            initEncryptedSettings(
                this,
                androidx.camera.core.impl.utils.executor.h.sha256Hex(fileName),
                "FBG_$fileName",
                MyBetsComponentsLambda(16),
            )

        /**
         * C follows the same pattern as A but uses d.INSTANCE, giving false on failure; O uses it
         * as the first of its two checks before reading.
         */
        @JvmStatic
        fun File.C(internalLogger: com.datadog.android.api.d): Boolean =
            U(this, false, internalLogger, com.datadog.android.core.internal.persistence.file.d.INSTANCE) as Boolean

        // Converts JSON values to plain maps, lists and doubles.
        @JvmStatic
        fun D(input: Any?): Any? = when (input) {
            is JSONObject -> input.b0()
            is JSONArray -> {
                // Each element goes back through D, so nested objects become maps, nested arrays
                // become lists and JSONObject.NULL inside arrays becomes null. The list keeps the
                // array's order.
                val list = ArrayList<Any?>()
                val length = input.length()
                for (index in 0 until length) {
                    list.add(D(input.get(index)))
                }
                list
            }
            is BigDecimal -> input.toDouble()
            // The sentinel JSONObject.NULL becomes a Kotlin null. BigDecimal values in the branch
            // above become Double, which can round values with many digits. Strings, booleans and
            // the other number types fall to else and are returned unchanged.
            JSONObject.NULL -> null
            else -> input
        }

        /**
         * E creates one handler for the main looper on first use and returns the same instance
         * afterwards.
         */
        @JvmStatic
        fun E(): Handler? {
            // Fast path: once a_3 is set, no lock is taken.
            if (a_3 != null) {
                return a_3
            }
            // The lock is the class object of r, so any other code that synchronizes on that class
            // shares this lock.
            synchronized(r::class.java) {
                // Second check inside the lock: two threads that both saw null on the fast path
                // still create only one handler, because the second one finds a_3 already set.
                if (a_3 == null) {
                    // The handler is built by _COROUTINE.b.p from the main looper.
                    a_3 = _COROUTINE.b.p(Looper.getMainLooper())
                }
            }
            // a_3 is read again after the lock, so the value returned is the one stored by
            // whichever thread won.
            return a_3
        }

        /**
         * F casts settings to the b implementation, so any other implementation of a throws
         * ClassCastException. The third argument passed to c is the empty string.
         */
        @JvmStatic
        fun F(settings: apptentive.com.android.platform.a, fileName: String?, key: String?): String =
            (settings as apptentive.com.android.platform.b).c(fileName, key, "")

        /**
         * G rejects a null initializer with IllegalArgumentException before constructing x1. A
         * null descriptor is allowed and passed on unchanged.
         */
        @JvmStatic
        fun G(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.d?, initializer: (() -> Any?)?): x1<Any?> {
            if (initializer == null) {
                throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            }
            return x1(descriptor, initializer)
        }

        /**
         * H returns 0 when its operation fails. The result goes through Number, so whatever
         * numeric type f.INSTANCE yields is converted to Long.
         */
        @JvmStatic
        fun File.H(internalLogger: com.datadog.android.api.d): Long =
            (U(this, 0L, internalLogger, com.datadog.android.core.internal.persistence.file.f.INSTANCE) as Number).toLong()

        @JvmStatic
        fun File.I(internalLogger: com.datadog.android.api.d): Array<File>? =
            U(this, null, internalLogger, com.datadog.android.core.internal.persistence.file.g.INSTANCE) as Array<File>?

        @JvmStatic
        fun File.J(internalLogger: com.datadog.android.api.d): Boolean =
            U(this, false, internalLogger, com.datadog.android.core.internal.persistence.file.i.INSTANCE) as Boolean

        /**
         * K creates an argument builder, lets builder configure it, builds the argument from the
         * builder's a field and pairs it with name. The builder lambda runs once, before the
         * argument is built, so everything it sets is included.
         */
        @JvmStatic
        fun K(name: String, builder: (androidx.navigation.n) -> Unit): androidx.navigation.i {
            val argumentBuilder = androidx.navigation.n()
            builder(argumentBuilder)
            val argument = argumentBuilder.a.a()
            return androidx.navigation.i(name, argument)
        }

        /**
         * M returns one 32-bit half of item.v: the low half for Vertical and the high half for any
         * other orientation.
         */
        @JvmStatic
        fun M(item: C, orientation: n1): Int =
            if (orientation == n1.Vertical) {
                // Example: v = 0x0000000500000003 gives 3 for Vertical. The mask keeps the high
                // half out of the result.
                item.v and 0xFFFFFFFFL
            } else {
                // The same v gives 5 here. shr is arithmetic, but toInt keeps only the low 32
                // bits, so the high half comes back intact, including negative values.
                item.v shr 32
            }.toInt()

        /**
         * O reads the file only after C and q both report true. If either check fails, or the read
         * itself throws, the result is null rather than an exception.
         */
        @JvmStatic
        fun File.O(charset: Charset, internalLogger: com.datadog.android.api.d): String? =
            if (this.C(internalLogger) && this.q(internalLogger)) {
                // The k operation is built on each call with the requested charset, and U's result
                // is cast to String?.
                U(this, null, internalLogger, com.datadog.android.core.internal.persistence.file.k(charset)) as String?
            } else {
                null
            }

        /**
         * P starts from coordinator h_2 of the node's a_3. It moves one step to that coordinator's
         * n only when the coordinator's c1() is this very node and N0.h(kind) is true; otherwise
         * it returns the node's own coordinator.
         */
        @JvmStatic
        fun P(node: t, kind: Int): M0 {
            // h_2 is force-unwrapped here, so a node without a coordinator throws
            // NullPointerException before any of Q's checks run.
            var coordinator = (node as androidx.compose.ui.r).a_3.h_2!!
            if (coordinator.c1() === node && N0.h(kind)) {
                coordinator = coordinator.n!!
            }
            return coordinator
        }

        /**
         * Q checks attachment twice: first the node's own a_3.m_2 flag, then the m_2 flag on the
         * chosen coordinator's c1(). Each failure is reported through _COROUTINE.a.U with its own
         * message.
         */
        @JvmStatic
        fun Q(node: t): M0 {
            if (!(node as androidx.compose.ui.r).a_3.m_2) {
                _COROUTINE.a.U("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            }
            // Q always passes kind 2 to P.
            val coordinator = P(node, 2)
            if (!coordinator.c1().m_2) {
                _COROUTINE.a.U("LayoutCoordinates is not attached.")
            }
            return coordinator
        }

        @JvmStatic
        fun R(node: t): androidx.compose.ui.node.Q {
            // Unlike P, R reads h_2 without force-unwrapping, so a missing coordinator is reported
            // through _COROUTINE.a.V with a message.
            val coordinator = (node as androidx.compose.ui.r).a_3.h_2
            if (coordinator == null) {
                _COROUTINE.a.V("Cannot obtain node coordinator. Is the Modifier.Node attached?")
            }
            // The coordinator's m is returned, and both S and k build on this result.
            return coordinator.m
        }

        @JvmStatic
        fun S(node: t): W0 {
            // S goes through R, so a node without a coordinator is reported by R before the owner
            // check runs. A null owner is reported through _COROUTINE.a.V.
            val owner: AndroidComposeView? = R(node).i
            if (owner == null) {
                _COROUTINE.a.V("This node does not have an owner.")
            }
            return owner
        }

        // Rounds both coordinates and packs them into one long.
        @JvmStatic
        fun T(offset: Long): Long {
            // Each coordinate is rounded with Math.round to an Int, with x going to the high half.
            // Example: (1.4, 2.6) gives x = 1 and y = 3, packed as 0x0000000100000003. Halves
            // round up, so -0.5 becomes 0.
            val roundedX = Math.round(androidx.compose.ui.geometry.c.e(offset))
            // The mask stops a negative y from overwriting x: y = -1 alone widens to
            // 0xFFFFFFFFFFFFFFFF, and masking leaves 0x00000000FFFFFFFF before x is ORed in.
            return (Math.round(androidx.compose.ui.geometry.c.f(offset)).toLong() and 0xFFFFFFFFL) or (roundedX.toLong() shl 32)
        }

        // Runs the operation on the file; on failure logs the error and returns the default value.
        @JvmStatic
        fun U(
            file: File,
            defaultValue: Any?,
            internalLogger: com.datadog.android.api.d,
            operation: (File) -> Any?,
        ): Any? {
            // result starts as the default, so if the operation throws, the default is what
            // callers get.
            var result = defaultValue
            try {
                result = operation(file)
            } catch (e: SecurityException) {
                // SecurityException is caught first because it is also an Exception. It gets its
                // own message from m(file), while other exceptions use n(file); both are logged at
                // ERROR level to the same two targets. Throwables that are not Exceptions are not
                // caught and propagate.
                okhttp3.internal.platform.l.Q(
                    internalLogger,
                    com.datadog.android.api.b.ERROR,
                    listOf(com.datadog.android.api.c.MAINTAINER, com.datadog.android.api.c.TELEMETRY),
                    com.datadog.android.core.internal.persistence.file.m(file),
                    e,
                    48,
                )
            } catch (e: Exception) {
                okhttp3.internal.platform.l.Q(
                    internalLogger,
                    com.datadog.android.api.b.ERROR,
                    listOf(com.datadog.android.api.c.MAINTAINER, com.datadog.android.api.c.TELEMETRY),
                    com.datadog.android.core.internal.persistence.file.n(file),
                    e,
                    48,
                )
            }
            // The result is returned uncast, and each File extension above casts it back to the
            // type it expects.
            return result
        }

        /**
         * V stores the owner as this view's tag under the back-pressed dispatcher owner id, so a
         * lookup by that id on this view finds it.
         */
        @JvmStatic
        fun View.V(onBackPressedDispatcherOwner: androidx.activity.Q) {
            setTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        /**
         * W records an int argument at index. Each index owns one bit in mask m, so a second push
         * of the same index is reported through androidx.compose.runtime.d.e0 with the argument's
         * name. index must be in 0..31 for the shift to give a distinct bit.
         */
        @JvmStatic
        fun D.W(index: Int, value: Int) {
            val bitVal = 1 shl index
            val pushed = this.m
            if ((pushed and bitVal) != 0) {
                androidx.compose.runtime.d.e0("Already pushed argument " + this.W().b(index))
            }
            this.m = bitVal or pushed
            // The slot is found by stepping back from j by W().a_3 and then forward by index. For
            // example, j = 10, a_3 = 3 and index = 1 writes i[8].
            this.i[this.j - this.W().a_3 + index] = value
        }

        /**
         * X does the same for object arguments, using mask n, array k and the offset l minus
         * W().b_2. For example, l = 6, b_2 = 2 and index = 0 writes k[4].
         */
        @JvmStatic
        fun D.X(index: Int, value: Any?) {
            val bitVal = 1 shl index
            val pushed = this.n
            if ((pushed and bitVal) != 0) {
                androidx.compose.runtime.d.e0("Already pushed argument " + this.W().c(index))
            }
            this.n = bitVal or pushed
            this.k[this.l - this.W().b_2 + index] = value
        }

        /**
         * Y returns the receiver unchanged for null; otherwise it chains other after it with then,
         * so the receiver's elements come first.
         */
        @JvmStatic
        fun androidx.compose.ui.s.Y(other: androidx.compose.ui.s?): androidx.compose.ui.s =
            if (other != null) then(other) else this

        // Converts an ISO 3166-1 alpha-3 country code to its alpha-2 form; unknown codes give an empty string.
        @JvmStatic
        fun String.Z(): String = when (this) {
            "AFG" -> "AF"
            "ALB" -> "AL"
            "DZA" -> "DZ"
            "ASM" -> "AS"
            "AND" -> "AD"
            "AGO" -> "AO"
            "AIA" -> "AI"
            "ATA" -> "AQ"
            "ATG" -> "AG"
            "ARG" -> "AR"
            "ARM" -> "AM"
            "ABW" -> "AW"
            "AUS" -> "AU"
            "AUT" -> "AT"
            "AZE" -> "AZ"
            "BHS" -> "BS"
            "BHR" -> "BH"
            "BGD" -> "BD"
            "BRB" -> "BB"
            "BLR" -> "BY"
            "BEL" -> "BE"
            "BLZ" -> "BZ"
            "BEN" -> "BJ"
            "BMU" -> "BM"
            "BTN" -> "BT"
            "BOL" -> "BO"
            "BES" -> "BQ"
            "BIH" -> "BA"
            "BWA" -> "BW"
            "BVT" -> "BV"
            "BRA" -> "BR"
            "IOT" -> "IO"
            "VGB" -> "VG"
            "BRN" -> "BN"
            "BGR" -> "BG"
            "BFA" -> "BF"
            "BDI" -> "BI"
            "KHM" -> "KH"
            "CMR" -> "CM"
            "CAN" -> "CA"
            "CPV" -> "CV"
            "CYM" -> "KY"
            "CAF" -> "CF"
            "TCD" -> "TD"
            "CHL" -> "CL"
            "CHN" -> "CN"
            "CXR" -> "CX"
            "CCK" -> "CC"
            "COL" -> "CO"
            "COM" -> "KM"
            "COD" -> "CD"
            "COG" -> "CG"
            "COK" -> "CK"
            "CRI" -> "CR"
            "CIV" -> "CI"
            "HRV" -> "HR"
            "CUB" -> "CU"
            "CUW" -> "CW"
            "CYP" -> "CY"
            "CZE" -> "CZ"
            "DNK" -> "DK"
            "DJI" -> "DJ"
            "DMA" -> "DM"
            "DOM" -> "DO"
            "ECU" -> "EC"
            "EGY" -> "EG"
            "SLV" -> "SV"
            "GNQ" -> "GQ"
            "ERI" -> "ER"
            "EST" -> "EE"
            "ETH" -> "ET"
            "FLK" -> "FK"
            "FRO" -> "FO"
            "FSM" -> "FM"
            "FJI" -> "FJ"
            "FIN" -> "FI"
            "FRA" -> "FR"
            "GUF" -> "GF"
            "PYF" -> "PF"
            "ATF" -> "TF"
            "GAB" -> "GA"
            "GMB" -> "GM"
            "GEO" -> "GE"
            "DEU" -> "DE"
            "GHA" -> "GH"
            "GIB" -> "GI"
            "GRC" -> "GR"
            "GRL" -> "GL"
            "GRD" -> "GD"
            "GLP" -> "GP"
            "GUM" -> "GU"
            "GTM" -> "GT"
            "GGY" -> "GG"
            "GIN" -> "GN"
            "GNB" -> "GW"
            "GUY" -> "GY"
            "HTI" -> "HT"
            "HMD" -> "HM"
            "VAT" -> "VA"
            "HND" -> "HN"
            "HKG" -> "HK"
            "HUN" -> "HU"
            "ISL" -> "IS"
            "IND" -> "IN"
            "IDN" -> "ID"
            "IRN" -> "IR"
            "IRQ" -> "IQ"
            "IRL" -> "IE"
            "IMN" -> "IM"
            "ISR" -> "IL"
            "ITA" -> "IT"
            "JAM" -> "JM"
            "JPN" -> "JP"
            "JEY" -> "JE"
            "JOR" -> "JO"
            "KAZ" -> "KZ"
            "KEN" -> "KE"
            "KIR" -> "KI"
            "PRK" -> "KP"
            "KOR" -> "KR"
            "KWT" -> "KW"
            "KGZ" -> "KG"
            "LAO" -> "LA"
            "LVA" -> "LV"
            "LBN" -> "LB"
            "LSO" -> "LS"
            "LBR" -> "LR"
            "LBY" -> "LY"
            "LIE" -> "LI"
            "LTU" -> "LT"
            "LUX" -> "LU"
            "MAC" -> "MO"
            "MKD" -> "MK"
            "MDG" -> "MG"
            "MWI" -> "MW"
            "MYS" -> "MY"
            "MDV" -> "MV"
            "MLI" -> "ML"
            "MLT" -> "MT"
            "MHL" -> "MH"
            "MTQ" -> "MQ"
            "MRT" -> "MR"
            "MUS" -> "MU"
            "MYT" -> "YT"
            "MEX" -> "MX"
            "MDA" -> "MD"
            "MCO" -> "MC"
            "MNG" -> "MN"
            "MNP" -> "MP"
            "MNE" -> "ME"
            "MSR" -> "MS"
            "MAR" -> "MA"
            "MOZ" -> "MZ"
            "MMR" -> "MM"
            "NAM" -> "NA"
            "NRU" -> "NR"
            "NPL" -> "NP"
            "NLD" -> "NL"
            "NCL" -> "NC"
            "NZL" -> "NZ"
            "NIC" -> "NI"
            "NER" -> "NE"
            "NGA" -> "NG"
            "NIU" -> "NU"
            "NFK" -> "NF"
            "NOR" -> "NO"
            "OMN" -> "OM"
            "PAK" -> "PK"
            "PLW" -> "PW"
            "PSE" -> "PS"
            "PAN" -> "PA"
            "PNG" -> "PG"
            "PRY" -> "PY"
            "PER" -> "PE"
            "PHL" -> "PH"
            "PCN" -> "PN"
            "POL" -> "PL"
            "PRT" -> "PT"
            "PRI" -> "PR"
            "QAT" -> "QA"
            "REU" -> "RE"
            "ROU" -> "RO"
            "RUS" -> "RU"
            "RWA" -> "RW"
            "SHN" -> "SH"
            "KNA" -> "KN"
            "LCA" -> "LC"
            "MAF" -> "MF"
            "SPM" -> "PM"
            "VCT" -> "VC"
            "BLM" -> "BL"
            "WSM" -> "WS"
            "SMR" -> "SM"
            "STP" -> "ST"
            "SAU" -> "SA"
            "SEN" -> "SN"
            "SRB" -> "RS"
            "SYC" -> "SC"
            "SLE" -> "SL"
            "SGP" -> "SG"
            "SXM" -> "SX"
            "SVK" -> "SK"
            "SVN" -> "SI"
            "SLB" -> "SB"
            "SOM" -> "SO"
            "ZAF" -> "ZA"
            "SGS" -> "GS"
            "SSD" -> "SS"
            "ESP" -> "ES"
            "LKA" -> "LK"
            "SDN" -> "SD"
            "SUR" -> "SR"
            "SJM" -> "SJ"
            "SWZ" -> "SZ"
            "SWE" -> "SE"
            "CHE" -> "CH"
            "SYR" -> "SY"
            "TWN" -> "TW"
            "TJK" -> "TJ"
            "TZA" -> "TZ"
            "THA" -> "TH"
            "TLS" -> "TL"
            "TGO" -> "TG"
            "TKL" -> "TK"
            "TON" -> "TO"
            "TTO" -> "TT"
            "TUN" -> "TN"
            "TUR" -> "TR"
            "TKM" -> "TM"
            "TCA" -> "TC"
            "TUV" -> "TV"
            "UGA" -> "UG"
            "UKR" -> "UA"
            "ARE" -> "AE"
            "GBR" -> "GB"
            "USA" -> "US"
            "UMI" -> "UM"
            "VIR" -> "VI"
            "URY" -> "UY"
            "UZB" -> "UZ"
            "VUT" -> "VU"
            "VEN" -> "VE"
            "VNM" -> "VN"
            "WLF" -> "WF"
            "ESH" -> "EH"
            "YEM" -> "YE"
            "ZMB" -> "ZM"
            "ZWE" -> "ZW"
            "ALA" -> "AX"
            else -> ""
        }

        /**
         * a shows a betslip preview row inside SwipeToDelete. It caches a delete-confirmation
         * lambda and a bet-count effect in composer slots, keyed on the arguments they capture.
         */
        @JvmStatic
        fun a(
            betslipStateData: BetslipPreviewViewData,
            modifier: androidx.compose.ui.s?,
            options: E0?,
            onClick: (() -> Unit)?,
            onBetCountChange: ((Any?) -> Unit)?,
            onDelete: (() -> Unit)?,
            composer: androidx.compose.runtime.o?,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.Y(-884910968)
            // Each parameter owns a bit field in changed. When that field is zero, the caller did
            // not say whether the argument changed, so the composer is asked: 4 is ORed in if it
            // changed and 2 if it is the same. Later parameters use the same values shifted left.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.j(betslipStateData)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(modifier)) 32 else 16)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.j(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.j(onBetCountChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.j(onDelete)) 131072 else 65536)
            }
            // 74770 is 2 + 16 + 1024 + 8192 + 65536, the "same" value for betslipStateData,
            // modifier, onClick, onBetCountChange and onDelete, with bit 1 clear. The body is
            // skipped only when all five match and D() also allows it.
            if ((0x12413 and dirty) == 74770 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                composerImpl.S()
                val empty = androidx.compose.runtime.n.a
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.Q()
                }
                composerImpl.s()
                composerImpl.W(1678462735)
                // onDelete counts as changed only when its field reads 131072, the changed value
                // set above. The cached lambda wrapping onDelete is rebuilt in that case or when
                // the slot is still empty.
                val onDeleteChanged = (0x70000 and dirty) == 131072
                var confirmStateChange = composerImpl.M()
                if (onDeleteChanged || confirmStateChange === empty) {
                    confirmStateChange = ButtonsLambda(onDelete, 9)
                    composerImpl.g0(confirmStateChange)
                }
                val onConfirmStateChange = confirmStateChange as (Any?) -> Any?
                composerImpl.r(false)
                // E6.b gets the cached lambda, so the dismiss state keeps the same callback object
                // until onDelete changes.
                val dismissState = E6.b(onConfirmStateChange, composerImpl, 1)
                val betCount = betslipStateData.betCount
                composerImpl.W(1678468400)
                // The bet-count effect is rebuilt when either betslipStateData or onBetCountChange
                // changes, so the cached effect never holds an older callback.
                val effectChanged = composerImpl.j(betslipStateData) or ((0xe000 and dirty) == 16384)
                var betCountEffect = composerImpl.M()
                if (effectChanged || betCountEffect === empty) {
                    betCountEffect = BetCountChangedEffect(betslipStateData, onBetCountChange, null)
                    composerImpl.g0(betCountEffect)
                }
                val betCountBlock = betCountEffect as Function2<*, *, *>
                composerImpl.r(false)
                // betCount is read from betslipStateData before this call and passed as the
                // effect's key.
                androidx.compose.runtime.d.f(composerImpl, betCount, betCountBlock)
                // The row content is a composable lambda with key 928007196 that captures onClick
                // and betslipStateData. Shifting dirty left by 3 moves modifier's bits from 0x70
                // to 0x380, the third parameter's field, matching modifier's position in the call.
                SwipeActionsKt.SwipeToDelete_fWhpE4E(
                    dismissState,
                    androidx.compose.runtime.internal.j.d(
                        928007196,
                        AcquisitionOffersLambda(12, onClick, betslipStateData),
                        composerImpl,
                    ),
                    modifier,
                    0L,
                    false,
                    0,
                    composerImpl,
                    ((dirty shl 3) and 0x380) or 0x30,
                    56,
                )
            }
            // The restart scope is read whether or not the body ran. Its d gets a lambda that
            // calls a again with the same arguments and the original changed, so recomposing this
            // scope alone has everything it needs.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = BetslipRestartLambda(betslipStateData, modifier, options, onClick, onBetCountChange, onDelete, changed, 2)
            }
        }

        /**
         * a0 wraps each string of the list through com.nimbusds.jose.util.a, keeping the list
         * order in the returned LinkedList.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun a0(encodedCertChain: List<*>?): LinkedList<com.nimbusds.jose.util.a>? {
            // A null list is allowed and returns null, while an empty list returns an empty chain.
            if (encodedCertChain == null) {
                return null
            }

            val chain = LinkedList<com.nimbusds.jose.util.a>()

            for (i in 0 until encodedCertChain.size) {
                // A null element stops the whole parse. Positions count from 0, so ["x", null]
                // fails with position 1 in the message; the error offset is always 0.
                val o: Any = encodedCertChain[i]
                    ?: throw ParseException(SupportFunctions.concatIntAndStrings(i, "The X.509 certificate at position ", " must not be null"), 0)

                // Non-string elements, such as numbers, fail the same way, and no partial chain is
                // returned.
                if (o !is String) {
                    throw ParseException(
                        SupportFunctions.concatIntAndStrings(i, "The X.509 certificate at position ", " must be encoded as a Base64 string"),
                        0,
                    )
                }
                chain.add(com.nimbusds.jose.util.a(o))
            }
            return chain
        }

        /**
         * b draws the screen shown after fan cash is converted: a background image, a centered
         * check mark above a message with the converted amount, a confetti image, and two
         * full-width buttons at the bottom.
         */
        @JvmStatic
        fun b(
            convertedFanCash: String,
            fanCashViewModel: FanCashViewModel,
            trackFancashConversionCompleted: (Any?) -> Unit,
            onNavigateUp: () -> Unit,
            onNavigateToBonusBets: () -> Unit,
            composer: androidx.compose.runtime.o?,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.Y(548256956)
            // convertedFanCash is compared with h while the other four use j. Either way, 4, 32,
            // 256, 2048 and 16384 mark a change for the five parameters in order.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(convertedFanCash)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.j(fanCashViewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.j(trackFancashConversionCompleted)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.j(onNavigateUp)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.j(onNavigateToBonusBets)) 16384 else 8192)
            }
            // 9362 is 2 + 16 + 128 + 1024 + 8192, the "same" value for each of the five
            // parameters. The body is skipped only when all five match, bit 1 is clear and D()
            // allows it.
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                composerImpl.W(-1018518117)
                val textFlags = dirty and 0xe
                // textFlags == 4 means convertedFanCash changed. Together with the tracking
                // callback's 256 check, this rebuilds the conversion effect when either input
                // changes.
                val effectChanged = (textFlags == 4) or ((dirty and 0x380) == 256)
                var conversionEffect = composerImpl.M()
                val empty = androidx.compose.runtime.n.a
                if (effectChanged || conversionEffect === empty) {
                    conversionEffect = ConvertedFanCashEffect(convertedFanCash, trackFancashConversionCompleted, null)
                    composerImpl.g0(conversionEffect)
                }
                val conversionBlock = conversionEffect as Function2<*, *, *>
                composerImpl.r(false)
                // The conversion effect is registered with convertedFanCash as its key.
                androidx.compose.runtime.d.f(composerImpl, convertedFanCash, conversionBlock)
                val emptyModifier = androidx.compose.ui.p.a
                val fillMaxSize = k1.c

                // Root box
                val rootPolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
                // Every layout node below follows one order: read the key hash and locals, wrap
                // the modifier, call a0, then create a node when O is true or reuse the current
                // one with j0, then set the policy, locals, key hash and modifier. Each step reads
                // or writes the next slot, so the order must stay the same on every composition.
                val rootKeyHash = composerImpl.P
                val rootLocals = composerImpl.o()
                val rootModifier = androidx.compose.ui.a.d(composerImpl, fillMaxSize)
                val createNode = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(createNode)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.q.f
                androidx.compose.runtime.d.a0(composerImpl, rootPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.q.e
                androidx.compose.runtime.d.a0(composerImpl, rootLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.q.g
                // The key hash is written only on insert or when the stored value differs, so a
                // reused node with the same hash skips the update.
                if (composerImpl.O || composerImpl.M() != rootKeyHash) {
                    SupportFunctions.updateCompositeKeyHash(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.q.d
                androidx.compose.runtime.d.a0(composerImpl, rootModifier, setModifier)
                val fillBounds = androidx.compose.ui.layout.k.g
                // The background image fills the root with fillBounds scaling, so it stretches in
                // both directions. Its content description is "background gradient".
                androidx.compose.foundation.q.c(
                    coil.compose.r.h(
                        com.welbezo.sportsbook.android.R.drawable.fancash_transactions_background,
                        null,
                        composerImpl,
                        6,
                        62,
                    ),
                    "background gradient",
                    fillMaxSize,
                    null,
                    fillBounds,
                    0.0f,
                    null,
                    composerImpl,
                    25008,
                    104,
                )

                // Overlay box
                val overlayPolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.b, false)
                val overlayKeyHash = composerImpl.P
                val overlayLocals = composerImpl.o()
                val overlayModifier = androidx.compose.ui.a.d(composerImpl, fillMaxSize)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(createNode)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, overlayPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composerImpl, overlayLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != overlayKeyHash) {
                    SupportFunctions.updateCompositeKeyHash(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, overlayModifier, setModifier)
                androidx.work.impl.u.f(composerImpl, 0)
                // The overlay box is closed right after u.f, so nothing else in this function is
                // placed inside it.
                composerImpl.r(true)

                // Centered box with the check mark and the message
                val center = androidx.compose.ui.b.e
                val centerPolicy = androidx.compose.foundation.layout.u.e(center, false)
                val centerKeyHash = composerImpl.P
                val centerLocals = composerImpl.o()
                val centerModifier = androidx.compose.ui.a.d(composerImpl, fillMaxSize)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(createNode)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, centerPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composerImpl, centerLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != centerKeyHash) {
                    SupportFunctions.updateCompositeKeyHash(centerKeyHash, composerImpl, centerKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, centerModifier, setModifier)
                val messageColumnModifier = androidx.compose.foundation.layout.b.x(k1.e(emptyModifier, 1.0f), 63f, 0.0f, 2)
                val centerHorizontally = androidx.compose.ui.b.n
                val top = androidx.compose.foundation.layout.n.c
                val messagePolicy = androidx.compose.foundation.layout.G.a(top, centerHorizontally, composerImpl, 48)
                val messageKeyHash = composerImpl.P
                val messageLocals = composerImpl.o()
                val messageModifier = androidx.compose.ui.a.d(composerImpl, messageColumnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(createNode)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, messagePolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composerImpl, messageLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != messageKeyHash) {
                    SupportFunctions.updateCompositeKeyHash(messageKeyHash, composerImpl, messageKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, messageModifier, setModifier)
                val checkPolicy = androidx.compose.foundation.layout.u.e(center, false)
                val checkKeyHash = composerImpl.P
                val checkLocals = composerImpl.o()
                val checkModifier = androidx.compose.ui.a.d(composerImpl, emptyModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(createNode)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, checkPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composerImpl, checkLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != checkKeyHash) {
                    SupportFunctions.updateCompositeKeyHash(checkKeyHash, composerImpl, checkKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, checkModifier, setModifier)
                // A circle of size 72, clipped with j.a, is filled with the content color at 0.15
                // alpha and sits behind a 15.7-size check icon drawn in the full content color.
                val circleModifier = androidx.compose.ui.draw.j.b(
                    k1.o(emptyModifier, 72f),
                    androidx.compose.foundation.shape.j.a,
                )
                val contentColor = androidx.compose.ui.graphics.z.f
                androidx.compose.foundation.layout.u.a(
                    androidx.compose.foundation.q.f(
                        circleModifier,
                        androidx.compose.ui.graphics.z.b(contentColor, 0.15f, 0.0f, 0.0f, 0.0f, 14),
                        androidx.compose.ui.graphics.K.a_3,
                    ),
                    composerImpl,
                    0,
                )
                // 15.7 is a Double literal converted to Float for the size.
                val iconModifier = k1.o(emptyModifier, 15.7.toFloat())
                X2.a(
                    lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.ic_check, composerImpl, 6),
                    "check",
                    iconModifier,
                    contentColor,
                    composerImpl,
                    3504,
                    0,
                )
                // This r(true) closes the check box. The two at 874 and 875 close the message
                // column and the center box, so the confetti box that follows opens as a sibling
                // of the center box inside the root.
                composerImpl.r(true)
                androidx.compose.foundation.layout.b.e(composerImpl, k1.g(emptyModifier, 24f))
                // The message is the converted_to_bonus_bet string formatted with convertedFanCash
                // as its only argument and styled with ThemeTypography.titleStyle.
                B8.b(
                    org.altbeacon.beacon.service.i.H(
                        com.welbezo.sportsbook.android.R.string.converted_to_bonus_bet,
                        arrayOf<Any>(convertedFanCash),
                        composerImpl,
                    ),
                    null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeTypography.titleStyle, composerImpl, 384, 0, 65530,
                )
                composerImpl.r(true)
                composerImpl.r(true)

                // Confetti box
                val confettiPolicy = androidx.compose.foundation.layout.u.e(center, false)
                val confettiKeyHash = composerImpl.P
                val confettiLocals = composerImpl.o()
                val confettiBoxModifier = androidx.compose.ui.a.d(composerImpl, fillMaxSize)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(createNode)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, confettiPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composerImpl, confettiLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != confettiKeyHash) {
                    SupportFunctions.updateCompositeKeyHash(confettiKeyHash, composerImpl, confettiKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, confettiBoxModifier, setModifier)
                val confettiModifier = androidx.compose.foundation.layout.b.x(k1.e(emptyModifier, 1.0f), 9f, 0.0f, 2)
                // The confetti image has no tint, is scaled with k.d, and its width is set with
                // e(…, 1.0f) and passed through b.x with 9f.
                androidx.compose.foundation.q.c(
                    lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.confetti, composerImpl, 6),
                    "confetti",
                    confettiModifier,
                    null,
                    androidx.compose.ui.layout.k.d,
                    0.0f,
                    null,
                    composerImpl,
                    25008,
                    104,
                )
                composerImpl.r(true)

                // Bottom box with the buttons
                val bottomPadding = androidx.compose.foundation.layout.b.z(fillMaxSize, 0.0f, 0.0f, 0.0f, 28f, 7)
                // The bottom box keeps the full size but adds 28 of bottom padding and places its
                // content with alignment b.h.
                val bottomPolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.h, false)
                val bottomKeyHash = composerImpl.P
                val bottomLocals = composerImpl.o()
                val bottomModifier = androidx.compose.ui.a.d(composerImpl, bottomPadding)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(createNode)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, bottomPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composerImpl, bottomLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != bottomKeyHash) {
                    SupportFunctions.updateCompositeKeyHash(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, bottomModifier, setModifier)
                val buttonsColumnModifier = androidx.compose.foundation.layout.b.x(k1.e(emptyModifier, 1.0f), 16f, 0.0f, 2)
                val buttonsPolicy = androidx.compose.foundation.layout.G.a(top, centerHorizontally, composerImpl, 48)
                val buttonsKeyHash = composerImpl.P
                val buttonsLocals = composerImpl.o()
                val buttonsModifier = androidx.compose.ui.a.d(composerImpl, buttonsColumnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(createNode)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, buttonsPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composerImpl, buttonsLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != buttonsKeyHash) {
                    SupportFunctions.updateCompositeKeyHash(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, buttonsModifier, setModifier)
                composerImpl.W(-63163817)
                // The bonus-bets click lambda captures the view model, the amount and
                // onNavigateToBonusBets, so it is rebuilt when any of them changes. The view model
                // is compared with j on each pass here rather than read from dirty.
                val bonusBetsChanged = composerImpl.j(fanCashViewModel) or (textFlags == 4) or ((0xe000 and dirty) == 16384)
                var bonusBetsAction = composerImpl.M()
                if (bonusBetsChanged || bonusBetsAction === empty) {
                    bonusBetsAction = BetslipActionLambda(fanCashViewModel, convertedFanCash, onNavigateToBonusBets, 25)
                    composerImpl.g0(bonusBetsAction)
                }
                val onBonusBetsClick = bonusBetsAction as () -> Unit
                composerImpl.r(false)
                val fullWidth = k1.e(emptyModifier, 1.0f)
                // Both buttons are full width and 56 high. The first uses shape j.b(100) and takes
                // contentColor as the first argument to N0.a.
                val buttonHeight = 56f
                val primaryButtonModifier = k1.g(fullWidth, buttonHeight)
                val pillShape = androidx.compose.foundation.shape.j.b(100)
                androidx.compose.material.l.a(
                    onBonusBetsClick,
                    primaryButtonModifier,
                    false,
                    null,
                    null,
                    pillShape,
                    null,
                    androidx.compose.material.N0.a(contentColor, 0L, 0L, 0L, composerImpl, 6, 14),
                    null,
                    FanCashComposables.bonusBetsButtonContent,
                    composerImpl,
                    805306416,
                    348,
                )
                androidx.compose.foundation.layout.b.e(composerImpl, k1.g(emptyModifier, 8f))
                composerImpl.W(-63135457)
                // The back lambda depends only on the view model and onNavigateUp, which sits in
                // the 0x1c00 field.
                val navigateUpChanged = composerImpl.j(fanCashViewModel) or ((dirty and 0x1c00) == 2048)
                var navigateUpAction = composerImpl.M()
                if (navigateUpChanged || navigateUpAction === empty) {
                    navigateUpAction = FanCashNavigateLambda(fanCashViewModel, onNavigateUp, 0)
                    composerImpl.g0(navigateUpAction)
                }
                val onNavigateUpClick = navigateUpAction as () -> Unit
                composerImpl.r(false)
                // The second button has a border 1 wide in the content color at 0.15 alpha, and
                // z.k is the first argument to its N0.a colors.
                androidx.compose.material.l.k(
                    onNavigateUpClick,
                    k1.g(k1.e(emptyModifier, 1.0f), buttonHeight),
                    false,
                    androidx.compose.foundation.shape.j.b(100),
                    androidx.compose.foundation.q.a(
                        1f,
                        androidx.compose.ui.graphics.z.b(contentColor, 0.15f, 0.0f, 0.0f, 0.0f, 14),
                    ),
                    androidx.compose.material.N0.a(androidx.compose.ui.graphics.z.k, 0L, 0L, 0L, composerImpl, 6, 14),
                    null,
                    FanCashComposables.backButtonContent,
                    composerImpl,
                    806879280,
                    284,
                )
                // endNodeGroups closes the buttons column, the bottom box and the root box, the
                // three groups still open at this point.
                SupportFunctions.endNodeGroups(composerImpl, true, true, true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart lambda captures all five arguments and the original changed, like
                // the one in a.
                scope.d = BetslipComponentsRestartLambda(
                    convertedFanCash,
                    fanCashViewModel,
                    trackFancashConversionCompleted,
                    onNavigateUp,
                    onNavigateToBonusBets,
                    changed,
                    14,
                )
            }
        }

        /**
         * b0 copies each key in the order keys() yields it into a LinkedHashMap, converting each
         * value through D, so nested objects and arrays are converted at every depth.
         */
        @JvmStatic
        fun JSONObject.b0(): LinkedHashMap<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            val keys = keys()

            while (keys.hasNext()) {
                val key: String = keys.next()
                // D and b0 call each other, so the nesting depth of the JSON sets the recursion
                // depth, and very deep input can overflow the stack.
                map[key] = D(get(key))
            }
            return map
        }

        /**
         * c builds a Ktor client on the OkHttp engine. The caller's block configures the client
         * first; then the engine config gets its a value before the engine block taken from that
         * config runs, so the engine block can replace it.
         */
        @JvmStatic
        fun c(block: (io.ktor.client.g<io.ktor.client.engine.okhttp.b>) -> Unit): io.ktor.client.e {
            val config = io.ktor.client.g<io.ktor.client.engine.okhttp.b>()
            block(config)
            val engineBlock = config.d
            val engineConfig = io.ktor.client.engine.okhttp.b()
            engineConfig.a = com.mivorio.geo.sdk.di.a(7)
            engineBlock(engineConfig)
            val engine = io.ktor.client.engine.okhttp.h(engineConfig)
            val client = io.ktor.client.e(engine, config, true)
            // The job is taken from the client's coroutine context, and the !! throws if that
            // context holds no job.
            val job = client.d[k0.a]!!
            // Releases the engine once the client's job completes.
            (job as l0).T(IdComplyResultLambda(engine, 21))
            return client
        }

        /**
         * c0 gives the same shape as b0: objects go through b0, arrays and other values through D,
         * and JSONObject.NULL becomes null. Example: {"a":null,"b":[1,{"c":2}]} becomes {a=null,
         * b=[1, {c=2}]}.
         */
        @JvmStatic
        fun JSONObject.c0(): LinkedHashMap<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            val keys = keys()

            while (keys.hasNext()) {
                val key: String = keys.next()
                val jsonVal = get(key)
                when (jsonVal) {
                    is JSONObject -> {
                        map[key] = jsonVal.b0()
                    }

                    is JSONArray -> {
                        map[key] = D(jsonVal)
                    }

                    JSONObject.NULL -> {
                        map[key] = null
                    }

                    else -> {
                        map[key] = D(jsonVal)
                    }
                }
            }
            return map
        }

        /**
         * d puts lhs in the high 32 bits and rhs in the low 32 bits. Example: d(3, -1) is
         * 0x00000003FFFFFFFF; without the mask, rhs -1 would fill all 64 bits and hide lhs.
         */
        @JvmStatic
        fun d(lhs: Int, rhs: Int): Long = (
            (rhs.toLong() and 0xFFFFFFFFL) or (lhs.toLong() shl 32)
            )

        /**
         * e has no parameters of its own, so it skips only when changed is 0 and D() allows
         * skipping.
         */
        @JvmStatic
        fun e(composer: androidx.compose.runtime.o?, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.Y(1242370385)
            if (changed == 0 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                composerImpl.W(-2056105261)
                var backAction = composerImpl.M()
                // The back lambda has no keys, so it is created on first composition and reused
                // afterwards.
                if (backAction === androidx.compose.runtime.n.a) {
                    backAction = NavigationLambda(25)
                    composerImpl.g0(backAction)
                }
                val onBack = backAction as () -> Unit
                composerImpl.r(false)
                // The cached lambda is passed to versionedparcelable.a.b with false as the first
                // argument.
                androidx.versionedparcelable.a.b(false, onBack, composerImpl, 48, 1)
                // WalletUiComposables.content is placed in a container whose background color
                // comes from b() of the value read from h1.a.
                androidx.compose.material.l.n(
                    androidx.compose.foundation.q.f(
                        androidx.compose.ui.p.a,
                        (composerImpl.m(h1.a) as f1).b(),
                        androidx.compose.ui.graphics.K.a_3,
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    WalletUiComposables.content,
                    composerImpl,
                    1572864,
                    62,
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = AccountV2RestartLambda(changed, 18)
            }
        }

        /**
         * f draws text on a label with an 8-radius rounded shape and the
         * ThemeColors.labelBackground color.
         */
        @JvmStatic
        fun f(
            modifier: androidx.compose.ui.s,
            text: String,
            composer: androidx.compose.runtime.o?,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.Y(-1368033670)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(modifier)) 32 else 16)
            }
            // 18 is 2 + 16, the "same" values for text and modifier. The body is skipped only when
            // both match, bit 1 is clear and D() allows it.
            if ((dirty and 0x13) == 18 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val backgroundColor = ThemeColors.labelBackground
                // Shifting dirty right by 3 moves modifier's bits from 0x30 into 0x6 under the 0xe
                // mask, the first parameter's field, because modifier is the first argument of
                // l.b.
                androidx.compose.material.l.b(
                    modifier,
                    androidx.compose.foundation.shape.j.c(8f),
                    backgroundColor,
                    null,
                    0.0f,
                    androidx.compose.runtime.internal.j.d(1520181495, AuthTextContent(text, 0), composerImpl),
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x180000,
                    56,
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = AuthRestartLambda(text, modifier, changed, 0)
            }
        }

        // h (the refer-a-friend banner card) moved to rComposables.kt.

        @JvmStatic
        fun D0.i(
            node: com.halilibo.richtext.markdown.node.q,
            composer: androidx.compose.runtime.o?,
            changed: Int,
        ) {
            // i renders node through f1.a with two lambdas: one built by markdown A and one by
            // markdown G, both from the same node.
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.Y(1246740314)
            // This function uses 0xe and 0x70 as field masks, where the others use 6 and 0x30.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.h(this)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(node)) 32 else 16)
            }
            // 0x5b masks bits 1, 2, 8, 16 and 64, and the result 18 needs bits 2 and 16 set with
            // the rest clear. So the body is skipped only when the receiver and node are both the
            // same, bit 1 is clear and D() allows it.
            if ((dirty and 0x5b) == 18 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                composerImpl.X(1512462583)
                // Each lambda is keyed on node alone, in its own group, so a new node rebuilds
                // both.
                val headerNodeChanged = composerImpl.h(node)
                var headerBlock = composerImpl.M()
                val empty = androidx.compose.runtime.n.a
                if (headerNodeChanged || headerBlock === empty) {
                    headerBlock = com.halilibo.richtext.markdown.A(node)
                    composerImpl.g0(headerBlock)
                }
                val headerRow = headerBlock as (Any?) -> Any?
                composerImpl.r(false)
                composerImpl.X(1512462891)
                val bodyNodeChanged = composerImpl.h(node)
                var bodyBlock = composerImpl.M()
                if (bodyNodeChanged || bodyBlock === empty) {
                    bodyBlock = com.halilibo.richtext.markdown.G(node)
                    composerImpl.g0(bodyBlock)
                }
                val bodyRows = bodyBlock as (Any?) -> Any?
                composerImpl.r(false)
                // Only the receiver's change bits (dirty and 0xe) are passed on to f1.a.
                com.halilibo.richtext.ui.f1.a(this, null, headerRow, bodyRows, composerImpl, dirty and 0xe, 1)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart lambda H captures the receiver, node and the original changed.
                scope.d = com.halilibo.richtext.markdown.H(this, node, changed)
            }
        }

        // Adds the head nodes of the layout node's children, last child first.
        @JvmStatic
        fun k(
            nodes: androidx.compose.runtime.collection.d<androidx.compose.ui.r>,
            node: androidx.compose.ui.r,
        ) {
            // k reads the child list of the node's layout node through R(node).v(). c is used as
            // the child count and a as the backing array.
            val children = R(node).v()
            var index = children.c
            if (index > 0) {
                index--
                val content = children.a
                do {
                    // The loop runs from the last child to the first, adding each child's y.f.
                    // Because n takes the element at the last index, later n calls return the
                    // first child's node first.
                    nodes.b((content[index] as androidx.compose.ui.node.Q).y.f as androidx.compose.ui.r)
                } while (--index >= 0)
            }
        }

        /**
         * n returns null for a null collection or one for which k() is true, and otherwise takes
         * the element at index c - 1.
         */
        @JvmStatic
        fun n(nodes: androidx.compose.runtime.collection.d<androidx.compose.ui.r>?): androidx.compose.ui.r? =
            if (nodes != null && !nodes.k()) {
                nodes.n(nodes.c - 1) as androidx.compose.ui.r
            } else {
                null
            }

        /**
         * o appends requiredQuantity question marks separated by commas: 3 gives "?,?,?", and 0 or
         * a negative count appends nothing.
         */
        @JvmStatic
        fun o(builder: StringBuilder, requiredQuantity: Int) {
            repeat(times = requiredQuantity) { pathIndex ->
                builder.append("?")
                // The comma follows every mark except the last.
                if (pathIndex < requiredQuantity - 1) {
                    builder.append(",")
                }
            }
        }

        /**
         * p returns the first E in the delegation chain of a node whose c_2 has bit 2 set, or null
         * if none is found.
         */
        @JvmStatic
        fun p(layoutModifierNode: androidx.compose.ui.r): androidx.compose.ui.node.E? {
            // A node without bit 2 in c_2 returns null before its type is checked.
            if ((layoutModifierNode.c_2 and 2) == 0) {
                return null
            }
            if (layoutModifierNode is androidx.compose.ui.node.E) {
                return layoutModifierNode
            }
            // For a u, the walk starts at its o. A u that also has bit 2 is entered through its
            // own o, and any other node moves on to its f_2, until the chain ends with null.
            if (layoutModifierNode is androidx.compose.ui.node.u) {
                var next = layoutModifierNode.o

                while (next != null) {
                    if (next is androidx.compose.ui.node.E) {
                        return next
                    }

                    next = if (next is androidx.compose.ui.node.u && (next.c_2 and 2) != 0) {
                        next.o
                    } else {
                        next.f_2
                    }
                }
            }
            return null
        }

        /**
         * q is the second check O makes before reading, and it gives false on failure.
         */
        @JvmStatic
        fun File.q(internalLogger: com.datadog.android.api.d): Boolean =
            U(this, false, internalLogger, com.datadog.android.core.internal.persistence.file.a.INSTANCE) as Boolean

        /**
         * r throws IllegalArgumentException with no message when expression is false.
         */
        @JvmStatic
        fun r(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * A null errorMessage becomes the text "null" through toString.
         */
        @JvmStatic
        fun s(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        /**
         * Both ends are inclusive: t(10, 0, 10, "count") passes, while t(11, 0, 10, "count")
         * throws "count is out of range of [0, 10] (too high)". The lower bound is checked first.
         */
        @JvmStatic
        fun t(value: Int, lower: Int, upper: Int, valueName: String?) {
            if (value < lower) {
                val locale = Locale.US
                throw IllegalArgumentException(valueName + " is out of range of [" + lower + ", " + upper + "] (too low)")
            }
            if (value > upper) {
                val locale = Locale.US
                throw IllegalArgumentException(valueName + " is out of range of [" + lower + ", " + upper + "] (too high)")
            }
        }

        /**
         * Zero passes, and only negative numbers throw.
         */
        @JvmStatic
        fun u(number: Int) {
            if (number < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * v throws NullPointerException rather than IllegalArgumentException, with the message
         * built as in s.
         */
        @JvmStatic
        fun v(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        /**
         * w throws IllegalStateException and passes errorMessage unchanged, so a null message
         * stays null.
         */
        @JvmStatic
        fun w(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                throw IllegalStateException(errorMessage)
            }
        }

        /**
         * y returns a state that starts at initialValue and is filled by a collector built from
         * flow, lifecycle, minActiveState and context.
         */
        @JvmStatic
        fun y(
            flow: kotlinx.coroutines.flow.o<*>,
            initialValue: Any?,
            lifecycle: androidx.lifecycle.t,
            minActiveState: androidx.lifecycle.s,
            context: CoroutineContext,
            composer: androidx.compose.runtime.o?,
            changed: Int,
        ): q0 {
            // These four values are the keys under which the collecting effect runs.
            val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
            val composerImpl = composer as androidx.compose.runtime.s
            val lifecycleChanged = composerImpl.j(lifecycle)
            // The collector is rebuilt when flow, lifecycle, context or minActiveState changes.
            // For minActiveState, the caller's bits are used when they already mark it changed;
            // otherwise the composer is asked through h.
            val collectorChanged = (
                ((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.h(minActiveState) ||
                    (changed and 0xc00) == 2048
                ) or lifecycleChanged or composerImpl.j(context) or composerImpl.j(flow)
            var collector = composerImpl.M()
            val empty = androidx.compose.runtime.n.a
            if (collectorChanged || collector === empty) {
                collector = androidx.lifecycle.compose.c(lifecycle, minActiveState, context, flow, null)
                composerImpl.g0(collector)
            }
            val collectorBlock = collector as Function2<*, *, *>
            var state = composerImpl.M()
            // The state is created only while the slot is empty, so later values of initialValue
            // are ignored, and the policy h0.f is fixed at creation.
            if (state === empty) {
                state = androidx.compose.runtime.d.R(initialValue, h0.f)
                composerImpl.g0(state)
            }
            val stateHolder = state as q0
            // copyOf(4) gives d.i a new array holding the same four keys.
            val effectKeys = keys.copyOf(4)
            val collectorBlockChanged = composerImpl.j(collectorBlock)
            var effect = composerImpl.M()
            // The effect wrapping the collector and the state is rebuilt whenever the collector
            // lambda is a different object.
            if (collectorBlockChanged || effect === empty) {
                effect = u1(collectorBlock, stateHolder, null)
                composerImpl.g0(effect)
            }
            // d.i registers the effect under the four keys, and the same state object is returned
            // on every composition.
            androidx.compose.runtime.d.i(effectKeys, effect as Function2<*, *, *>, composerImpl)
            return stateHolder
        }
    }
}
