/*
 * Runs one of many single-argument callbacks, chosen by an integer id. Each branch casts the
 * argument to the type it expects, then either does a side effect and returns Unit or returns a
 * computed value. The secondary constructor always sets id to 2. A wrong argument type for the
 * chosen id makes the cast throw ClassCastException.
 */
package com.welbezo.sportsbook.android.mybets.components

import androidx.compose.ui.semantics.K
import androidx.compose.ui.semantics.L
import androidx.compose.ui.semantics.O
import androidx.navigation.A0
import androidx.navigation.I0
import androidx.navigation.n
import coil.compose.g
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.sportsbook.android.navigation.NavCommandExecutor
import com.welbezo.sportsbook.android.navigation.RouteProvider
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionFormData2
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData
import com.salesforce.android.smi.core.events.CoreEvent
import java.util.Locale

/** Single-argument callbacks used by several screens; [id] selects which one runs. */
class ComponentLambda(@JvmField val id: Int) : (Any?) -> Any? {

    constructor(executor: NavCommandExecutor, routeProvider: RouteProvider, route: String) : this(2)

    /**
     * Any id without its own branch, such as a negative id or one above 28, reaches the else
     * branch, which behaves like id 28.
     */
    override fun invoke(arg: Any?): Any? = when (id) {
        // Ids 0, 1, 2, 4, 8, 10 and 13 return Unit without reading the argument.
        0 -> Unit
        1 -> Unit
        2 -> Unit
        // Ids 3 and 25 share this body.
        3 -> {
            L.a(arg as O)
            Unit
        }
        4 -> Unit
        5 -> {
            K.g("My referrals button", arg as O)
            Unit
        }
        // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
        6 -> (arg as Int) / 2
        7 -> {
            // Sets b and d to true and c to the empty string on the builder's a before calling
            // a(I0.o). Ids 18 and 19 make that call alone.
            val builder = arg as n
            val argument = builder.a
            argument.b = true
            argument.c = ""
            argument.d = true
            builder.a(I0.o)
            Unit
        }
        8 -> Unit
        9 -> (arg as FeatureFlags).selfExclusionFull9SSN
        10 -> Unit
        11 -> {
            val map = arg as Map<*, *>
            // Every key must be present with the stated type, or the cast throws.
            SelfExclusionUserFormData(
                map["address1"] as String,
                map["address2"] as String,
                map["city"] as String,
                map["state"] as String,
                map["zipCode"] as String,
                map["birthdate"] as String,
                map["firstName"] as String,
                map["lastName"] as String,
                map["last4SSN"] as String,
                map["fullSSN"] as String,
                map["selfExclusionDurationYears"] as Int,
            )
        }
        12 -> {
            val map = arg as Map<*, *>
            // Safe casts leave a field null when its key is missing or holds another type, unlike
            // the hard casts of id 11. The SSN key fills ssn0, and address2 is not read.
            SelfExclusionFormData2(
                address1 = map["address1"] as? String,
                city = map["city"] as? String,
                zipCode = map["zipCode"] as? String,
                state = map["state"] as? String,
                birthdate = map["birthdate"] as? String,
                firstName = map["firstName"] as? String,
                ssn0 = map["SSN"] as? String,
            )
        }
        13 -> Unit
        14 -> (arg as CoreEvent.Error).message
        15 -> {
            // With Locale.ROOT the result does not depend on the device locale. An empty string
            // comes back unchanged.
            val text = arg as String
            // Upper-case the first character only.
            text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        }
        16 -> {
            timber.log.d.a.c(arg as String)
            Unit
        }
        // Gives two lowercase hex digits: 10 becomes "0a", and a negative byte such as -1 becomes
        // "ff".
        17 -> "%02x".format(arg as Byte)
        18 -> {
            (arg as n).a(I0.o)
            Unit
        }
        19 -> {
            (arg as n).a(I0.o)
            Unit
        }
        20 -> {
            (arg as n).a(I0.l)
            Unit
        }
        21 -> {
            (arg as n).a(I0.l)
            Unit
        }
        22 -> {
            (arg as n).a(I0.o)
            Unit
        }
        23 -> {
            (arg as n).a(I0.o)
            Unit
        }
        24 -> {
            (arg as A0).b = true
            Unit
        }
        25 -> {
            L.a(arg as O)
            Unit
        }
        26 -> {
            K.g("Done button", arg as O)
            Unit
        }
        // Returns false for any argument without casting it.
        27 -> false
        28 -> {
            val state = arg as g
            // If the message is null, the template writes the text "null" into the log line.
            timber.log.d.a.c("Trustly icon load failure: ${state.b.c.message}")
            Unit
        }
        else -> {
            val state = arg as g
            timber.log.d.a.c("Trustly icon load failure: ${state.b.c.message}")
            Unit
        }
    }
}
