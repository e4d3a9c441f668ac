// Merged copies of library internals that stood in PushPreferences.kt (kotlin-reflect callers and bound
// receivers, Compose UI's semantics and modifier-node internals, compose-richtext's Markdown renderer, Apptentive's
// cache-control parsing, Room's relation fetching, fragment-ktx's view model lazies, the shaded Gson string
// encoder). The real libraries provide them and no app code calls them, so this file stays out of the build.
package androidx.camera.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.UserManager
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.R0
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.q1
import androidx.compose.material.K0
import androidx.compose.material.L0
import androidx.compose.material.f1
import androidx.compose.material.g4
import androidx.compose.material.h1
import androidx.compose.material.m4
import androidx.compose.runtime.D1
import androidx.compose.ui.node.m1
import androidx.compose.ui.platform.I1
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.F0
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.welbezo.android.betslip.components.StreamPlayerRestartLambda
import com.welbezo.shared.bottomdrawer.BottomDrawerViewData
import com.welbezo.shared.cards.creator.SharedOutlines
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.components.cards.BottomDrawerRestartLambda
import com.welbezo.shared.header.BottomDrawerSheetRestartLambda
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.ui.CallbacksRestartLambda
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.ModuleDefinitionLambda
import com.welbezo.sportsbook.android.auth.AuthManager
import com.welbezo.sportsbook.android.auth.IndexedStateLambda
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsHelper
import com.welbezo.sportsbook.android.auth.screens.ReferralsRestartLambda
import com.welbezo.sportsbook.android.betslip.ui.BottomDrawerSheetContent
import com.welbezo.sportsbook.android.betslip.ui.BottomDrawerSingletons
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountRestartLambda
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.IndexedPairLambda
import com.welbezo.sportsbook.android.casino.ui.routes.ToggleStateLambda
import com.welbezo.sportsbook.android.composeable.web.VideoControlsRestartLambda
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerLinkProvider
import com.welbezo.sportsbook.android.eventdetail.component.CallbackLambda
import com.welbezo.sportsbook.android.eventdetail.component.FullscreenToggleLambda
import com.welbezo.sportsbook.android.eventdetail.component.OrientationChangeEffect
import com.welbezo.sportsbook.android.eventdetail.component.PlayerControlLambda
import com.welbezo.sportsbook.android.eventdetail.component.StreamPlayerListener
import com.welbezo.sportsbook.android.eventdetail.component.VideoControlsContent
import com.welbezo.sportsbook.android.kyc.ui.shared.BackgroundBoxContent
import com.welbezo.sportsbook.android.promotions.referafriend.MyReferralsContent
import com.welbezo.sportsbook.android.promotions.referafriend.ParametersLambda
import com.welbezo.sportsbook.android.theme.ThemeColors
import com.welbezo.sportsbook.android.utils.data.store.PreferenceValueFlow
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.toaster.RichTextRenderer
import com.google.common.collect.ImmutableList
import ie.imobile.extremepush.ui.InboxActivity
import ie.imobile.extremepush.ui.OnclickPushActivity
import ie.imobile.extremepush.util.g
import java.io.IOException
import java.lang.ref.Reference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.security.GeneralSecurityException
import java.text.Collator
import java.util.Collections
import java.util.Random
import java.util.TreeSet
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import org.slf4j.Logger
import unnamed.ComposeOutlines

/**
 * Calls x() on the accessor and hands that value's j field, together with its m() result, to
 * coil3.network.g.v, returning whatever comes back. computeCallerForAccessor and
 * computeFieldCaller call this only on branches where v() is true, so the receiver is fetched only
 * for callers that carry one.
 */
fun kotlin.reflect.jvm.internal.b1<*, *>.getBoundReceiver(): Any? {
    val property = x()
    return coil3.network.g.v(property.j, property.m())
}

/** Walks the node chain of [layoutNode] for the first semantics node that merges its descendants. */
fun getOuterMergingSemantics(layoutNode: androidx.compose.ui.node.Q): m1? {
    // The walk starts from the value in the layout node's y.f. The cast throws if that value is
    // not an androidx.compose.ui.r, so the chain head must always be such a node.
    val head = layoutNode.y.f as androidx.compose.ui.r
    var node: androidx.compose.ui.r? = head
    var found: androidx.compose.ui.r? = null
    // Walks the modifier node chain looking for bit 8. If the head's aggregate mask lacks it, the
    // walk is skipped and null is returned.
    if ((head.d_2 and 8) != 0) {
        // The outer loop moves along the chain through f_2 links. It has a label so that a match
        // deep inside the delegate search can leave both loops at once.
        outer@ while (node != null) {
            // Only a chain node whose c_2 has bit 8 is searched, together with the delegates
            // reached below it. A node without the bit is passed over, but its d_2 is still
            // checked below before moving on.
            if ((node.c_2 and 8) != 0) {
                var current: androidx.compose.ui.r? = node
                // The stack is created lazily, only when a delegating node has two or more
                // children with bit 8. The common case of a single matching child never allocates
                // it.
                var stack: androidx.compose.runtime.collection.d<androidx.compose.ui.r>? = null
                while (current != null) {
                    if (current is m1) {
                        // Only a match whose A0() is true is accepted. Any other match is skipped
                        // and the search goes on.
                        if (current.A0()) {
                            found = current
                            break@outer
                        }
                    } else if ((current.c_2 and 8) != 0 && current is androidx.compose.ui.node.u) {
                        // The children of a delegating node start at its o field and follow f_2
                        // links. Only children whose c_2 has bit 8 are counted.
                        var child: androidx.compose.ui.r? = current.o
                        var count = 0
                        while (child != null) {
                            if ((child.c_2 and 8) != 0) {
                                count++
                                if (count == 1) {
                                    // The first matching child simply becomes `current`. Example:
                                    // children A, B and C all carry bit 8. A becomes current. At
                                    // B, A is pushed, then B is pushed and current is cleared. At
                                    // C, C is pushed. All three wait on the stack and the next
                                    // node is taken from it.
                                    current = child
                                } else {
                                    if (stack == null) {
                                        stack = androidx.compose.runtime.collection.d(arrayOfNulls<androidx.compose.ui.r>(16))
                                    }
                                    // This check makes sure the first child held in `current` is
                                    // pushed only once. After the push `current` stays null for
                                    // the remaining children.
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(child)
                                }
                            }
                            child = child.f_2
                        }
                        // Exactly one matching child: continue with it and leave the stack
                        // untouched. Otherwise the next node comes from the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // The next candidate comes from the stack through impl.utils.r.n. The inner
                    // search ends once this yields null, and the outer loop then moves on to the
                    // next chain node.
                    current = androidx.camera.core.impl.utils.r.n(stack)
                }
            }
            // Stops once a node's aggregate mask no longer has bit 8, because no later node in the
            // chain can match.
            if ((node.d_2 and 8) == 0) {
                break
            }
            node = node.f_2
        }
    }
    // The result is null when the aggregate mask lacks bit 8 or when no accepted node was reached
    // before the walk stopped.
    return found as m1?
}

/** Builds an annotated rich text string from the markdown tree and renders it. */
fun MarkdownRichText(
    richTextScope: com.halilibo.richtext.ui.D0,
    astNode: com.halilibo.richtext.markdown.node.q,
    modifier: androidx.compose.ui.s?,
    composer: androidx.compose.runtime.o,
    changed: Int,
    defaults: Int
) {
    // The composer must be an androidx.compose.runtime.s, or this cast throws ClassCastException.
    val composerImpl = composer as androidx.compose.runtime.s
    composerImpl.Y(1311725673)
    var dirty: Int
    // Bit 31 of `defaults` marks the first argument as defaulted and forces its slot to 6. Bit 0
    // marks `astNode` (slot 0x30) and bit 1 marks `modifier` (slot 0x180), so defaulted arguments
    // are never compared.
    if ((defaults and Int.MIN_VALUE) != 0) {
        // Each argument has its own slot in `dirty`: 0xe for richTextScope, 0x70 for astNode and
        // 0x380 for modifier. If the caller already set a slot in `changed`, that value is kept.
        // Otherwise h() chooses between the two values for the slot, for example 4 or 2 in the
        // first one.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(richTextScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 1) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(astNode)) 32 else 16)
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(modifier)) 256 else 128)
    }
    // Worked case: changed = 0, defaults = 0, and h() false for all three arguments gives dirty =
    // 2 | 16 | 128 = 146. 146 masked with 0x2db stays 146, so when D() is true, Q() runs and no
    // string is built. A defaulted argument's 6, 0x30 or 0x180 masks to the same 2, 16 or 128. Any
    // slot holding 4, 32 or 256 breaks the match.
    if ((dirty and 0x2db) == 146 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        // A defaulted modifier is replaced here, and the replacement is what the restart lambda
        // captures, so a recomposition passes it in explicitly.
        if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.p.a
        }
        composerImpl.X(1157296644)
        val changedNode = composerImpl.h(astNode)
        var richTextString = composerImpl.M()
        // The built string is remembered and keyed only on `astNode`. A new `richTextScope` or
        // `modifier` reuses the cached string.
        if (changedNode || richTextString == androidx.compose.runtime.n.a) {
            // The builder is used through two fields. b_2 holds the annotated text being appended
            // to. c_2 is a LinkedHashMap of inline-content entries keyed by "inline:" plus an id,
            // and it is copied into the result at the end.
            val builder = com.datadog.android.log.internal.storage.a(5)
            // The walk is seeded with the root node alone, marked as not yet opened and with no
            // style index to pop.
            var stack: List<com.halilibo.richtext.markdown.a> = listOf(com.halilibo.richtext.markdown.a(astNode, false, null))
            var annotated: androidx.compose.ui.text.e
            // Iterative depth-first walk with an explicit list instead of recursion. Each entry
            // carries the node, whether it was already opened, and the style index to pop when it
            // is finished. An empty list ends the walk, and `annotated` is re-read on every pass
            // so the final value is the builder's current text.
            while (true) {
                val empty = stack.isEmpty()
                annotated = builder.b_2 as androidx.compose.ui.text.e
                if (empty) {
                    break
                }
                // The list is immutable. The front element is the next to process, and drop(1)
                // builds the remaining list, so pushing means prepending a new list.
                val entry = stack.first()
                val node = entry.a_3
                stack = stack.drop(1)
                // Only entries not yet opened produce output or children. An opened entry skips
                // straight to popping its saved style index below.
                if (!entry.b) {
                    val nodeType = node.a
                    val popIndex: Int?
                    if (nodeType is com.halilibo.richtext.markdown.node.b) {
                        // This node's style is opened and closed at once around its a_3 text. The
                        // index from v() goes directly to h(), so nothing is left to pop later and
                        // popIndex stays null.
                        val index = builder.v(com.halilibo.richtext.ui.string.g.d)
                        val text = nodeType.a_3
                        annotated.f(text)
                        annotated.h(index)
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.e) {
                        popIndex = builder.v(com.halilibo.richtext.ui.string.i.d)
                    } else if (nodeType is com.halilibo.richtext.markdown.node.w) {
                        popIndex = builder.v(com.halilibo.richtext.ui.string.k.d)
                    } else if (nodeType is com.halilibo.richtext.markdown.node.k) {
                        val inlineContent = com.halilibo.richtext.markdown.q.INSTANCE
                        val imageContent = com.halilibo.richtext.markdown.r(nodeType)
                        val composable = androidx.compose.runtime.internal.i(786218717, imageContent, true)
                        val content = com.halilibo.richtext.ui.string.a(inlineContent, composable, 2)
                        // A random UUID is generated on every build. Because the built string is
                        // cached and keyed on astNode, the ids stay stable across recompositions
                        // until the node changes.
                        val id = UUID.randomUUID().toString()
                        @Suppress("UNCHECKED_CAST")
                        (builder.c_2 as LinkedHashMap<String, Any?>).put("inline:" + id, content)
                        if ("\ufffd".length <= 0) {
                            throw IllegalArgumentException("alternateText can't be an empty string.")
                        }
                        val inlineBuilder = builder.b_2 as androidx.compose.ui.text.e
                        // The one-character placeholder text is wrapped between i(), which carries
                        // the annotation key and the same id used in the map, and g(). The
                        // annotation is therefore tied to exactly the placeholder character and
                        // nothing else.
                        inlineBuilder.i("androidx.compose.foundation.text.inlineContent", id)
                        inlineBuilder.f("\ufffd")
                        inlineBuilder.g()
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.n) {
                        // The style for this node is built from the node's a_3 field and stays
                        // open until the node's opened entry is popped, so it covers all of the
                        // node's children.
                        popIndex = builder.v(com.halilibo.richtext.ui.string.j(nodeType.a_3))
                    } else if (nodeType is com.halilibo.richtext.markdown.node.v) {
                        // This node only appends a single space and pushes no style. It is also
                        // treated as a leaf below.
                        annotated.f(" ")
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.g) {
                        annotated.f("\n")
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.x) {
                        popIndex = builder.v(com.halilibo.richtext.ui.string.f.d)
                    } else if (nodeType is com.halilibo.richtext.markdown.node.E) {
                        val text = nodeType.a_3
                        annotated.f(text)
                        popIndex = null
                    } else if (nodeType is com.halilibo.richtext.markdown.node.o) {
                        // As above, but the style is built from the node's b field instead of a_3.
                        popIndex = builder.v(com.halilibo.richtext.ui.string.j(nodeType.b))
                    } else {
                        popIndex = null
                    }
                    // The node is re-queued as opened, behind its children, so its style index is
                    // popped only after all the text of its children has been appended. That keeps
                    // nested styles correctly bracketed.
                    var nextStack: List<com.halilibo.richtext.markdown.a> =
                        listOf(com.halilibo.richtext.markdown.a(node, true, popIndex)) + stack
                    val type = node.a
                    // Leaf nodes have no children to visit.
                    if (type !is com.halilibo.richtext.markdown.node.E
                        && type !is com.halilibo.richtext.markdown.node.b
                        && type !is com.halilibo.richtext.markdown.node.k
                        && type !is com.halilibo.richtext.markdown.node.v
                        && type !is com.halilibo.richtext.markdown.node.g
                    ) {
                        // Each child is prepended, so the child produced last by the iterator is
                        // visited first. Every child ends up ahead of the reopened parent.
                        // Example: an iterator yielding C1 and then C2 gives [C2, C1, parent
                        // (opened), ...rest].
                        val iterator = androidx.camera.core.impl.utils.executor.h.t(node, true).iterator()
                        while (iterator.hasNext()) {
                            val child = iterator.next() as com.halilibo.richtext.markdown.node.q
                            nextStack = listOf(com.halilibo.richtext.markdown.a(child, false, null)) + nextStack
                        }
                    }
                    stack = nextStack
                }
                // Freshly queued entries are always created with a null index, so only reopened
                // parents that pushed a style pop anything here.
                val pop = entry.c
                if (pop != null) {
                    annotated.h(pop)
                }
            }
            // The final text is taken from the builder only after the loop has emptied the list.
            // The inline map is copied with toMap, so the stored string does not share the
            // builder's map.
            val text = annotated.k()
            @Suppress("UNCHECKED_CAST")
            val inlineContents = (builder.c_2 as LinkedHashMap<String, Any?>).toMap()
            richTextString = com.halilibo.richtext.ui.string.q(text, inlineContents)
            composerImpl.g0(richTextString)
        }
        composerImpl.r(false)
        // The mask 0x38e keeps only the richTextScope slot (0xe) and the modifier slot (0x380) of
        // `dirty`. The astNode slot is dropped because the renderer receives the built string, not
        // the node.
        RichTextRenderer.renderRichText(
            richTextScope, richTextString as com.halilibo.richtext.ui.string.q, currentModifier, null, false,
            0, 0, composerImpl, dirty and 0x38e, 60
        )
    }
    // When v() returns null, no restart lambda is stored. Otherwise its d field captures the
    // current arguments, including the replaced modifier.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = com.halilibo.richtext.markdown.p(richTextScope, astNode, currentModifier, changed, defaults)
    }
}

/**
 * Reads max-age from a comma-separated directive list, which may be wrapped as "[...]". Examples:
 * "no-cache, max-age=60" → 60, "[MAX-AGE=30]" → 30, "max-age" without a value → -1, and no max-age
 * at all → -1. The first matching directive wins.
 */
fun parseMaxAge(value: String): apptentive.com.android.network.a {
    // Only the first '[' and the last ']' are used. With just a ']', the text before it is parsed.
    // With a '[' but no ']', the substring end is -1 and StringIndexOutOfBoundsException is
    // thrown.
    val valueStartIndex = value.indexOf('[')
    val valueEndIndex = value.lastIndexOf(']')
    val description = when {
        valueStartIndex == -1 && valueEndIndex == -1 -> value
        else -> value.substring(
            valueStartIndex + 1,
            valueEndIndex
        )
    }
    // Names and values are trimmed, so "max-age = 10" also yields 10.
    for (token in description.split(",").map { it.trim() }) {
        // The split happens at the first '=' only. For "max-age=1=2" the argument is "1=2", and
        // toInt throws on it.
        val nameEndIndex = token.indexOf('=')
        val (name, argument) = when (nameEndIndex) {
            -1 -> token to null
            else -> token.substring(0, nameEndIndex).trim() to token.substring(nameEndIndex + 1).trim()
        }
        if ("max-age".equals(name, ignoreCase = true)) {
            // A value that is not an integer makes toInt throw NumberFormatException instead of
            // returning -1.
            return apptentive.com.android.network.a(argument?.toInt() ?: -1)
        }
    }
    // An empty input splits into one empty token, which matches nothing, so the result is -1.
    return apptentive.com.android.network.a(-1)
}

/** Runs [fetchBlock] over the map in batches of 999 entries. */
fun <K, V> recursiveFetchArrayMap(
    map: androidx.collection.f<K, V?>,
    isRelationCollection: Boolean,
    fetchBlock: Function1<androidx.collection.f<K, V?>, Unit>
) {
    // Copies keys into one reusable batch and calls `fetchBlock` each time 999 entries are
    // collected, plus once more for any remainder. Example: 2500 entries give calls with 999, 999
    // and 502 entries. An empty map never calls `fetchBlock`.
    val batch = androidx.collection.f<K, V?>(999)
    // The size is read once before the loop, so the loop covers exactly the entries present at the
    // start.
    val size = map.c
    var mapIndex = 0
    var batchCount = 0
    while (mapIndex < size) {
        if (isRelationCollection) {
            // For relation collections the existing value is carried into the batch. Otherwise the
            // key goes in with a null placeholder that fetchBlock is expected to fill.
            batch.put(map.f(mapIndex), map.j(mapIndex))
        } else {
            batch.put(map.f(mapIndex), null)
        }
        mapIndex++
        batchCount++
        if (batchCount == 999) {
            fetchBlock.invoke(batch)
            if (!isRelationCollection) {
                // Outside relation collections, the values fetchBlock put into the batch are
                // copied back onto the original map before the batch is cleared.
                map.putAll(batch)
            }
            batch.clear()
            batchCount = 0
        }
    }
    // This final call handles the remainder, the entries left after the last full batch of 999.
    // When the size is an exact multiple of 999, batchCount is 0 here and no extra call is made.
    if (batchCount > 0) {
        fetchBlock.invoke(batch)
        if (!isRelationCollection) {
            map.putAll(batch)
        }
    }
}

/** Runs [fetchBlock] over the sparse array in batches of 999 entries. */
fun <V> recursiveFetchLongSparseArray(
    map: androidx.collection.r<V?>,
    isRelationCollection: Boolean,
    fetchBlock: Function1<androidx.collection.r<V?>, Unit>
) {
    // Same batching as recursiveFetchArrayMap, for long keys. 999 entries per call, with the
    // remainder sent last, and an empty array means no call.
    val batch = androidx.collection.r<V?>(999)
    // The count is read once up front, just as in the map version. Keys come from f() and values
    // from j() at each index.
    val size = map.i()
    // putIndex is used only for copying back the final partial batch. Full batches use their own
    // loop counter instead.
    var putIndex = 0
    var mapIndex = 0
    var batchCount = 0
    while (mapIndex < size) {
        if (isRelationCollection) {
            // This copies the key at mapIndex, plus its value when it is a relation collection,
            // into the batch through g().
            batch.g(map.f(mapIndex), map.j(mapIndex))
        } else {
            batch.g(map.f(mapIndex), null)
        }
        mapIndex++
        batchCount++
        if (batchCount == 999) {
            // Results are copied back by index, because the batch is cleared right after.
            fetchBlock.invoke(batch)
            if (!isRelationCollection) {
                val batchSize = batch.i()
                for (i in 0 until batchSize) {
                    map.g(batch.f(i), batch.j(i))
                }
            }
            batch.a()
            batchCount = 0
        }
    }
    // After a final partial batch, the batch is not cleared, because nothing uses it afterwards.
    if (batchCount > 0) {
        fetchBlock.invoke(batch)
        if (!isRelationCollection) {
            val batchSize = batch.i()
            while (putIndex < batchSize) {
                map.g(batch.f(putIndex), batch.j(putIndex))
                putIndex++
            }
        }
    }
}

fun createSemanticsNode(layoutNode: androidx.compose.ui.node.Q, mergingEnabled: Boolean): androidx.compose.ui.semantics.u {
    // The same chain walk as getOuterMergingSemantics is repeated here. It starts from y.f,
    // searches only nodes whose c_2 has bit 8, and stops when d_2 loses bit 8.
    val head = layoutNode.y.f as androidx.compose.ui.r
    var node: androidx.compose.ui.r? = head
    var found: androidx.compose.ui.r? = null
    if ((head.d_2 and 8) != 0) {
        outer@ while (node != null) {
            if ((node.c_2 and 8) != 0) {
                var current: androidx.compose.ui.r? = node
                var stack: androidx.compose.runtime.collection.d<androidx.compose.ui.r>? = null
                while (current != null) {
                    // Unlike getOuterMergingSemantics, the first m1 found is accepted without
                    // further checks.
                    if (current is m1) {
                        found = current
                        break@outer
                    }
                    if ((current.c_2 and 8) != 0 && current is androidx.compose.ui.node.u) {
                        var child: androidx.compose.ui.r? = current.o
                        var count = 0
                        while (child != null) {
                            if ((child.c_2 and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = child
                                } else {
                                    if (stack == null) {
                                        stack = androidx.compose.runtime.collection.d(arrayOfNulls<androidx.compose.ui.r>(16))
                                    }
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(child)
                                }
                            }
                            child = child.f_2
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // The next candidate comes from the stack. A null result ends the inner search
                    // for this chain node.
                    current = androidx.camera.core.impl.utils.r.n(stack)
                }
            }
            if ((node.d_2 and 8) == 0) {
                break
            }
            node = node.f_2
        }
    }
    // Both `!!` require that the layout node has a matching chain node and a non-null o(). Without
    // them this throws NullPointerException.
    val semanticsNode = found!!.a_3
    val collapsed = layoutNode.o()!!
    // The semantics node is built from the found node's a_3, the mergingEnabled flag, the layout
    // node itself and the value from o().
    return androidx.compose.ui.semantics.u(semanticsNode, mergingEnabled, layoutNode, collapsed)
}

/** Picks the reflective caller used to read or write the property behind [accessor]. */
fun computeCallerForAccessor(
    accessor: kotlin.reflect.jvm.internal.b1<*, *>,
    isGetter: Boolean
): kotlin.reflect.jvm.internal.calls.i<*> {
    val result: kotlin.reflect.jvm.internal.calls.i<*>
    // When the o0.a_3 pattern matches x().i_2, calls.C.a is returned as is. This skips both the
    // signature lookup and the wrapping done at the end.
    if (kotlin.reflect.jvm.internal.o0.a_3.matches(accessor.x().i_2)) {
        result = kotlin.reflect.jvm.internal.calls.C.a
    } else {
        // The signature from D1.b decides the branch: s, q, r or t. Any other subtype throws
        // NoWhenBranchMatchedException.
        val signature: _COROUTINE.b = kotlin.reflect.jvm.internal.D1.b(accessor.x().m())
        val caller: kotlin.reflect.jvm.internal.calls.i<*>
        if (signature is kotlin.reflect.jvm.internal.s) {
            val protoSignature = signature.e
            var method: Method? = null
            val methodSignature: kotlin.reflect.jvm.internal.impl.metadata.jvm.e?
            if (isGetter) {
                // isGetter chooses between the getter and the setter signature. If the proto lacks
                // the requested one, methodSignature stays null and the field fallback below is
                // used.
                if (protoSignature.hasGetter()) {
                    methodSignature = protoSignature.getGetter()
                } else {
                    methodSignature = null
                }
            } else if (protoSignature.hasSetter()) {
                methodSignature = protoSignature.getSetter()
            } else {
                methodSignature = null
            }
            if (methodSignature != null) {
                val container = accessor.x().g_2
                val name = methodSignature.getName()
                val nameResolver = signature.f
                // The method is looked up in the container by name and descriptor, both resolved
                // through the signature's nameResolver. A failed lookup leaves `method` null.
                method = container.i(nameResolver.getString(name), nameResolver.getString(methodSignature.getDesc()))
            }
            // When no JVM accessor method is found, an underlying inline-class property is read
            // through its unbox method, and any other property through its backing field.
            if (method == null) {
                if (kotlin.reflect.jvm.internal.impl.resolve.j.d(accessor.x().m()) &&
                    accessor.x().m().visibility == kotlin.reflect.jvm.internal.impl.descriptors.r.d
                ) {
                    val inlineClass = coil3.network.g.c0(accessor.x().m().h_3())
                    if (inlineClass == null) {
                        val message = "Underlying property of inline class " + accessor.x() + " should have a field"
                        throw kotlin.reflect.jvm.internal.v1(message)
                    }
                    val unboxMethod = coil3.network.g.G(inlineClass, accessor.x().m())
                    if (accessor.v()) {
                        val receiver = accessor.getBoundReceiver()
                        caller = kotlin.reflect.jvm.internal.calls.z(unboxMethod, receiver)
                    } else {
                        // The unbound unbox caller gets one parameter type, the method's declaring
                        // class. The bound variant instead captures the receiver.
                        val parameterTypes = listOf(unboxMethod.declaringClass)
                        caller = kotlin.reflect.jvm.internal.calls.A(unboxMethod, parameterTypes)
                    }
                } else {
                    // A property with neither an accessor nor a field cannot be called and throws
                    // here.
                    val field = (accessor.x().k as Lazy<*>).value as Field?
                    if (field == null) {
                        val message = "No accessors or field is found for property " + accessor.x()
                        throw kotlin.reflect.jvm.internal.v1(message)
                    }
                    caller = computeFieldCaller(accessor, isGetter, field)
                }
            } else if (!Modifier.isStatic(method.modifiers)) {
                if (accessor.v()) {
                    val receiver = accessor.getBoundReceiver()
                    caller = kotlin.reflect.jvm.internal.calls.t(method, receiver)
                } else {
                    caller = kotlin.reflect.jvm.internal.calls.x(method, 0)
                }
            } else if (accessor.x().m().annotations.S(kotlin.reflect.jvm.internal.G1.a_3)) {
                caller = if (accessor.v()) kotlin.reflect.jvm.internal.calls.u(method)
                else kotlin.reflect.jvm.internal.calls.x(method, 1)
            } else if (accessor.v()) {
                val receiver = accessor.getBoundReceiver()
                caller = kotlin.reflect.jvm.internal.calls.v(method, receiver)
            } else {
                caller = kotlin.reflect.jvm.internal.calls.x(method, 2)
            }
        } else if (signature is kotlin.reflect.jvm.internal.q) {
            // A field signature goes straight to computeFieldCaller with the field from
            // signature.c.
            caller = computeFieldCaller(accessor, isGetter, signature.c)
        } else if (signature is kotlin.reflect.jvm.internal.r) {
            val accessorMethod: Method
            if (isGetter) {
                accessorMethod = signature.c
            } else {
                val javaSignature = signature
                val setter = javaSignature.d
                // A Java method property without a setter fails only when a setter is requested.
                if (setter == null) {
                    val message = "No source found for setter of Java method property: " + javaSignature.c
                    throw kotlin.reflect.jvm.internal.v1(message)
                }
                accessorMethod = setter
            }
            if (accessor.v()) {
                val receiver = accessor.getBoundReceiver()
                caller = kotlin.reflect.jvm.internal.calls.t(accessorMethod, receiver)
            } else {
                caller = kotlin.reflect.jvm.internal.calls.x(accessorMethod, 0)
            }
        } else if (signature is kotlin.reflect.jvm.internal.t) {
            // In this branch the getter or setter signature is resolved in the container by name
            // and descriptor. A missing method throws.
            val accessorSignature: kotlin.reflect.jvm.internal.p
            if (isGetter) {
                accessorSignature = signature.c
            } else {
                val setterSignature = signature.d
                if (setterSignature == null) {
                    val message = "No setter found for property " + accessor.x()
                    throw kotlin.reflect.jvm.internal.v1(message)
                }
                accessorSignature = setterSignature
            }
            val container = accessor.x().g_2
            val methodSignature = accessorSignature.e
            val desc = methodSignature.c
            val method = container.i(methodSignature.b, desc)
            if (method == null) {
                val message = "No accessor found for property " + accessor.x()
                throw kotlin.reflect.jvm.internal.v1(message)
            }
            Modifier.isStatic(method.modifiers)
            if (accessor.v()) {
                val receiver = accessor.getBoundReceiver()
                // This branch returns directly, so its caller is not wrapped by coil3.network.g.y
                // as the s, q and r branches are.
                return kotlin.reflect.jvm.internal.calls.t(method, receiver)
            }
            return kotlin.reflect.jvm.internal.calls.x(method, 0)
        } else {
            throw NoWhenBranchMatchedException()
        }
        // The callers from the s, q and r branches are wrapped together with accessor.w() before
        // being returned.
        result = coil3.network.g.y(caller, accessor.w(), false)
    }
    return result
}

fun computeFieldCaller(
    accessor: kotlin.reflect.jvm.internal.b1<*, *>,
    isGetter: Boolean,
    field: Field
): kotlin.reflect.jvm.internal.calls.y<*> {
    val descriptor = accessor.x().m()
    val container = descriptor.h_3()
    // Companion fields that are not moved to an interface or annotation class are instance fields.
    var useInstanceField = false
    // The instance-field route is forced in two cases. One is when the container passes
    // resolve.f.l and its outer declaration is neither an INTERFACE nor an ANNOTATION_CLASS. The
    // other is when the descriptor is a deserialized K whose A passes metadata deserialization
    // i.d.
    if (kotlin.reflect.jvm.internal.impl.resolve.f.l(container)) {
        val outer = container.h_3()
        if (!kotlin.reflect.jvm.internal.impl.resolve.f.n(outer, kotlin.reflect.jvm.internal.impl.descriptors.h.INTERFACE)
            && !kotlin.reflect.jvm.internal.impl.resolve.f.n(outer, kotlin.reflect.jvm.internal.impl.descriptors.h.ANNOTATION_CLASS)
            || descriptor is kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.K
            && kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.i.d(descriptor.A)
        ) {
            useInstanceField = true
        }
    }
    // Only a static field that was not forced onto the instance route reaches here. In that case,
    // fields whose annotations contain G1.a_3 and all other fields get separate callers.
    if (!useInstanceField && Modifier.isStatic(field.modifiers)) {
        if (accessor.x().m().annotations.S(kotlin.reflect.jvm.internal.G1.a_3)) {
            if (isGetter) {
                if (accessor.v()) {
                    return kotlin.reflect.jvm.internal.calls.m(field, false)
                }
                return kotlin.reflect.jvm.internal.calls.n(field, true, 1)
            }
            if (accessor.v()) {
                val notNull = isNotNullProperty(accessor)
                return kotlin.reflect.jvm.internal.calls.q(field, notNull, false)
            }
            val notNull = isNotNullProperty(accessor)
            return kotlin.reflect.jvm.internal.calls.r(field, notNull, true, 1)
        }
        // Static fields without the G1.a_3 annotation have no bound variant. The receiver is never
        // fetched, and the trailing argument is 2.
        if (isGetter) {
            return kotlin.reflect.jvm.internal.calls.n(field, false, 2)
        }
        val notNull = isNotNullProperty(accessor)
        return kotlin.reflect.jvm.internal.calls.r(field, notNull, false, 2)
    }
    // This handles instance fields, or static fields forced onto the instance route. Bound
    // accessors capture the receiver, and unbound ones pass true with a trailing 0.
    val caller: kotlin.reflect.jvm.internal.calls.y<*>
    if (isGetter) {
        if (accessor.v()) {
            val receiver = accessor.getBoundReceiver()
            caller = kotlin.reflect.jvm.internal.calls.l(field, receiver)
        } else {
            caller = kotlin.reflect.jvm.internal.calls.n(field, true, 0)
        }
    } else if (accessor.v()) {
        // Every setter path in this method computes notNull through isNotNullProperty, and no
        // getter path does.
        val notNull = isNotNullProperty(accessor)
        val receiver = accessor.getBoundReceiver()
        caller = kotlin.reflect.jvm.internal.calls.p(field, notNull, receiver)
    } else {
        val notNull = isNotNullProperty(accessor)
        caller = kotlin.reflect.jvm.internal.calls.r(field, notNull, true, 0)
    }
    return caller
}

fun isNotNullProperty(accessor: kotlin.reflect.jvm.internal.b1<*, *>): Boolean {
    // This returns the negation of types.A0.f applied to the property's type. The value is passed
    // to each setter caller built in computeFieldCaller.
    return !kotlin.reflect.jvm.internal.impl.types.A0.f(accessor.x().m().type)
}

fun <VM : Any> DialogFragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: Function0<androidx.lifecycle.y0>,
    factoryProducer: Function0<*>?
): lib.android.paypal.com.magnessdk.network.base.d<VM> {
    // The extras producer is F0 built from this fragment. The other arguments are passed through
    // unchanged.
    return createViewModelLazyWithExtras(viewModelClass, storeProducer, F0(this), factoryProducer)
}

fun <VM : Any> Fragment.createViewModelLazyWithExtras(
    viewModelClass: KClass<VM>,
    storeProducer: Function0<androidx.lifecycle.y0>,
    extrasProducer: Function0<androidx.lifecycle.viewmodel.c>,
    factoryProducer: Function0<*>?
): lib.android.paypal.com.magnessdk.network.base.d<VM> {
    // The argument order changes here. magnessdk.network.base.d receives factoryProducer before
    // extrasProducer.
    return lib.android.paypal.com.magnessdk.network.base.d(viewModelClass, storeProducer, factoryProducer, extrasProducer)
}

/**
 * Reading requires the modifier node to be attached. Otherwise this throws.
 */
fun currentValueOf(node: androidx.compose.ui.node.s, local: androidx.compose.runtime.B0<*>): Any? {
    // The attachment test reads m_2 on the node's a_3. If the flag is false, the message goes to
    // _COROUTINE.a.U, and should that call return, NullPointerException is thrown.
    if (!(node as androidx.compose.ui.r).a_3.m_2) {
        _COROUTINE.a.U("Cannot read CompositionLocal because the Modifier node is not currently attached.")
        throw NullPointerException()
    }
    // The local map comes from the u field of impl.utils.r.R(node), cast to runtime.internal.m.
    // The cast throws if that field holds any other type.
    val localMap = androidx.camera.core.impl.utils.r.R(node).u as androidx.compose.runtime.internal.m
    return androidx.compose.runtime.d.U(localMap, local)
}

fun toJsonString(value: String?): String {
    val excluder = com.nimbusds.jose.shaded.gson.internal.g.c_2
    val fieldNamingPolicy = com.nimbusds.jose.shaded.gson.n.n
    val longSerializationPolicy = com.nimbusds.jose.shaded.gson.y.DEFAULT
    val objectToNumberStrategy = com.nimbusds.jose.shaded.gson.n.o
    val numberToNumberStrategy = com.nimbusds.jose.shaded.gson.n.p
    val formattingStyle = com.nimbusds.jose.shaded.gson.n.m
    // A new shaded Gson instance is built on every call, with empty maps and lists for all custom
    // settings. No state is shared between calls. The result is whatever e() returns for `value`,
    // which may be null.
    return com.nimbusds.jose.shaded.gson.n(
        excluder, fieldNamingPolicy, Collections.emptyMap(), false, true, formattingStyle, longSerializationPolicy,
        Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), objectToNumberStrategy,
        numberToNumberStrategy, Collections.emptyList()
    ).e(value)
}

fun findClosestParent(
    node: androidx.compose.ui.node.Q,
    predicate: Function1<androidx.compose.ui.node.Q, Boolean>
): androidx.compose.ui.node.Q? {
    // The search starts at the parent, so `node` itself is never tested. It returns null once the
    // root is passed.
    var parent = node.s()
    // The nearest matching ancestor wins. Example: for the chain node → A → B → root with a
    // predicate true for B and the root, B is returned. If the predicate throws, the search ends
    // with that exception.
    while (parent != null) {
        if (predicate.invoke(parent)) {
            return parent
        }
        parent = parent.s()
    }
    return null
}

