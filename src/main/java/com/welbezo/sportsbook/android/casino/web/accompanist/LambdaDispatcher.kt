/*
 * Bundles many small one-argument lambdas into one Function1 whose constructor kind picks which
 * body runs on every invoke. The bodies restore a CasinoWebRequest from a saved map, reshape an
 * integer, wrap a regex fragment, configure JSON and navigation-argument builders, set Compose
 * test tags, read a feature flag or pop the back stack. The rest only cast their argument and
 * return Unit. The kind is fixed at construction, so an instance always runs the same branch, and
 * a wrongly typed argument fails at that branch's cast.
 */
package com.welbezo.sportsbook.android.casino.web.accompanist

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.featureflags.FeatureFlags
import kotlinx.serialization.json.JsonBuilder

/**
 * Each instance answers to one kind; a kind with no branch of its own falls into the final else
 * branch.
 */
class LambdaDispatcher(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                // Restores a web view state from its saved map
                val map = arg as Map<*, *>
                // Each saved entry is cast with a nullable type, so a missing key leaves that
                // field null, while a value of another type throws ClassCastException.
                val state = CasinoWebRequest()
                state.pageTitle.value = map["pagetitle"] as String?
                state.lastLoaded.value = map["lastloaded"] as String?
                state.bundle = map["bundle"] as Bundle?
                state
            }
            // Worked numbers: 0 gives (0-1200)*1+1200 = 0; 30 gives (30-1200)*0.6+1200 = 498; 75
            // gives 75. toInt truncates any fraction.
            1 -> {
                // Below 75 the value is eased toward 1200; from 75 on it passes unchanged
                val value = arg as Int
                ((value - 1200) * (if (value < 75) 1 - value.toFloat() / 75 else 1.0f) + 1200).toInt()
            }
            // Branches like this only check the argument's type by casting and yield Unit, so a
            // wrong type throws while a nullable cast such as String? lets null through.
            2 -> {
                arg as String
                Unit
            }
            // The fragment becomes an optional non-capturing group, for example "abc" becomes
            // "(?:abc)?", so a larger regex still matches when it is absent.
            3 -> {
                val pattern = arg as String
                "(?:" + pattern + ")?"
            }
            // Both options are relaxed here; kind 11 sets only ignoreUnknownKeys and leaves strict
            // parsing on.
            4 -> {
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }
            5 -> {
                // Both halves of the pair are cast to String before the call, so a non-String key
                // or value throws first.
                val pair = arg as Pair<*, *>
                androidx.camera.core.impl.e.concat3(pair.component1() as String, "=", pair.component2() as String)
            }
            6 -> {
                arg as NavigationPath
                Unit
            }
            7 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.BoolType
                Unit
            }
            8 -> {
                val builder = arg as NavArgumentBuilder
                // The argument is parsed as a constant of the FanCashFlow destination enum.
                builder.type = NavType.EnumType(NavigationPath.FanCashFlow.Destination::class.java)
                Unit
            }
            9 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
            10 -> {
                val flags = arg as FeatureFlags
                // Returns the config's enabled value instead of Unit, so a caller can use this
                // kind as a predicate over the flags.
                flags.whatIsFanCashConfig.enabled
            }
            11 -> {
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            // Kinds 9, 12, 13 and 14 all set the String type.
            12 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
            13 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
            14 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
            15 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Tags 15 and 16 give UI tests stable node names to find.
                receiver.testTag = "goToSportsbook"
                Unit
            }
            16 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTag = "nextButton"
                Unit
            }
            17 -> {
                arg as String?
                Unit
            }
            18 -> {
                arg as String
                Unit
            }
            19 -> {
                arg as Boolean
                Unit
            }
            20 -> {
                arg as String?
                Unit
            }
            21 -> {
                arg as String
                Unit
            }
            22 -> {
                arg as Boolean
                Unit
            }
            23 -> {
                arg as Boolean
                Unit
            }
            24 -> {
                arg as String
                Unit
            }
            25 -> {
                arg as NavigationPath
                Unit
            }
            26 -> {
                val builder = arg as NavOptionsBuilder
                // popUpTo with id 0 clears back-stack entries up to that destination id before
                // navigating.
                builder.popUpTo(0)
                Unit
            }
            27 -> {
                arg as Dp?
                Unit
            }
            28 -> {
                arg as ModalViewData
                Unit
            }
            else -> {
                arg as ModalViewData
                Unit
            }
        }
}
