/*
 * Packs several Compose content blocks into one three-argument function object, and its kind field
 * picks the branch that invoke runs. The constructors fill the same seven untyped fields, and each
 * branch casts them back to the types its constructor stored, so what a field means depends on
 * kind. Kind 0 stacks the sheet content, a bottom area sized from a state value, an optional
 * overlay and an area tracked by a layout callback. Kind 1 shows the ID upload start screen, or an
 * alternative while loading. Kind 2 builds the referral page with its sheet, and any other kind
 * emits a text field.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.q1
import androidx.compose.foundation.text.i1
import androidx.compose.foundation.text.j1
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.idupload.IdUploadStartViewData
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.screens.FocusKeyboardAction
import com.welbezo.sportsbook.android.kyc.ui.review.IdUploadActionHandler
import com.welbezo.sportsbook.android.kyc.ui.review.IdUploadItemSelector
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreensKt
import com.welbezo.sportsbook.android.promotions.referafriend.ReferAFriendContent
import com.welbezo.sportsbook.android.promotions.referafriend.ReferralSheetContent
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

/**
 * invoke takes p2 as the composer in every branch. Kind 0 never reads p1 and kind 2 never reads
 * p3; the other branches use all three arguments.
 */
class ComposeScreenLambda : Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Picks the branch in invoke; any value other than 0, 1 or 2 reaches the text field branch.
	 */
	@JvmField
	val kind: Int
	@JvmField
	val modifier: Any?
	@JvmField
	val dependency: Any?
	@JvmField
	val state: Any?
	@JvmField
	val slot: Any?
	@JvmField
	val extra: Any?
	@JvmField
	val holder: Any?
	@JvmField
	val content: Any?

	constructor(
		modifier: androidx.compose.ui.s,
		configuration: Configuration,
		sheetHeight: androidx.compose.runtime.O,
		sheetContent: androidx.compose.runtime.internal.i,
		overlay: Function3<Any?, Any?, Any?, Any?>?,
		layoutState: androidx.compose.runtime.q0,
		bottomContent: androidx.compose.runtime.internal.i,
	) {
		// For kind 0, slot holds the sheet content, extra the nullable overlay, holder the layout
		// state and content the bottom content. A null overlay is allowed and is skipped in
		// invoke.
		this.kind = 0
		this.modifier = modifier
		this.dependency = configuration
		this.state = sheetHeight
		this.slot = sheetContent
		this.extra = overlay
		this.holder = layoutState
		this.content = bottomContent
	}

	constructor(
		modifier: androidx.compose.ui.s,
		idUploadInteractor: IdUploadInteractor,
		onAction: Function1<*, *>,
		launcher: androidx.activity.compose.q,
		bannerHostState: BannerHostState,
		loadingState: androidx.compose.runtime.q0,
		actionState: androidx.compose.runtime.q0,
	) {
		// Kind 1 stores bannerHostState in content, loadingState in holder and actionState in
		// extra, an order unlike the kind 0 constructor, so invoke must cast by this mapping.
		this.kind = 1
		this.modifier = modifier
		this.dependency = idUploadInteractor
		this.state = onAction
		this.slot = launcher
		this.content = bannerHostState
		this.holder = loadingState
		this.extra = actionState
	}

	constructor(
		first: Any?,
		second: Any?,
		function: kotlin.Function<*>,
		third: Any?,
		fourth: Any?,
		fifth: Any?,
		sixth: Any?,
		kind: Int,
	) {
		// Used for kind 2 and higher, and function always lands in state. The caller must place
		// every other value where the chosen branch casts it, or a cast in invoke fails.
		this.kind = kind
		this.modifier = first
		this.dependency = second
		this.state = function
		this.slot = third
		this.content = fourth
		this.extra = fifth
		this.holder = sixth
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val modifierCompanion = androidx.compose.ui.p.a
		val emptyValue = androidx.compose.runtime.n.a
		when (kind) {
			0 -> {
				val composer = p2 as androidx.compose.runtime.o
				// Example: changed 16 masked with 0x11 gives 16, so D() is consulted; changed 17
				// or 0 fails the test and the layout is always emitted.
				val changed = (p3 as Number).toInt()
				// Skips the content when nothing has changed since the last composition
				if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
					(composer as androidx.compose.runtime.s).Q()
				} else {
					val baseModifier = modifier as androidx.compose.ui.s
					// k1.e gets a factor of 1.0 and k1.g gets the configuration's screenHeightDp,
					// so the outer block depends on the screen height at composition time.
					val sheetModifier = k1.g(k1.e(baseModifier, 1.0f), (dependency as Configuration).screenHeightDp)
					val topStart = androidx.compose.ui.b.a
					val outerPolicy = androidx.compose.foundation.layout.u.e(topStart, false)
					val composerImpl = composer as androidx.compose.runtime.s
					// P and o() are read before a0(), and every block below repeats this pattern.
					// The hash captured here is compared with M() afterwards, and
					// setCompositeKeyHash runs only when O is set or the two differ.
					val outerHash = composerImpl.P
					val outerLocals = composerImpl.o()
					val outerModifier = androidx.compose.ui.a.d(composer, sheetModifier)
					val nodeFactory = androidx.compose.ui.node.q.b
					composerImpl.a0()
					if (composerImpl.O) {
						composerImpl.n(nodeFactory)
					} else {
						composerImpl.j0()
					}
					val setMeasurePolicy = androidx.compose.ui.node.q.f
					androidx.compose.runtime.d.a0(composer, outerPolicy, setMeasurePolicy)
					val setLocals = androidx.compose.ui.node.q.e
					androidx.compose.runtime.d.a0(composer, outerLocals, setLocals)
					val setHash = androidx.compose.ui.node.q.g
					if (composerImpl.O || composerImpl.M() != outerHash) {
						ComposeOutlines.setCompositeKeyHash(outerHash, composerImpl, outerHash, setHash)
					}
					val setModifier = androidx.compose.ui.node.q.d
					androidx.compose.runtime.d.a0(composer, outerModifier, setModifier)
					val boxScope = androidx.compose.foundation.layout.A.a
					// The column reuses baseModifier, not sheetModifier, chained with k1.c.
					val columnModifier = baseModifier.then(k1.c)
					val columnPolicy = androidx.compose.foundation.layout.G.a(
						androidx.compose.foundation.layout.n.c,
						androidx.compose.ui.b.m, composer, 0
					)
					val columnHash = composerImpl.P
					val columnLocals = composerImpl.o()
					val columnMaterialized = androidx.compose.ui.a.d(composer, columnModifier)
					composerImpl.a0()
					if (composerImpl.O) {
						composerImpl.n(nodeFactory)
					} else {
						composerImpl.j0()
					}
					androidx.compose.runtime.d.a0(composer, columnPolicy, setMeasurePolicy)
					androidx.compose.runtime.d.a0(composer, columnLocals, setLocals)
					if (composerImpl.O || composerImpl.M() != columnHash) {
						ComposeOutlines.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
					}
					androidx.compose.runtime.d.a0(composer, columnMaterialized, setModifier)
					val fillModifier = k1.c(k1.e(modifierCompanion, 1.0f), 1.0f)
					val fillPolicy = androidx.compose.foundation.layout.u.e(topStart, false)
					val fillHash = composerImpl.P
					val fillLocals = composerImpl.o()
					val fillMaterialized = androidx.compose.ui.a.d(composer, fillModifier)
					composerImpl.a0()
					if (composerImpl.O) {
						composerImpl.n(nodeFactory)
					} else {
						composerImpl.j0()
					}
					androidx.compose.runtime.d.a0(composer, fillPolicy, setMeasurePolicy)
					androidx.compose.runtime.d.a0(composer, fillLocals, setLocals)
					if (composerImpl.O || composerImpl.M() != fillHash) {
						ComposeOutlines.setCompositeKeyHash(fillHash, composerImpl, fillHash, setHash)
					}
					androidx.compose.runtime.d.a0(composer, fillMaterialized, setModifier)
					(slot as androidx.compose.runtime.internal.i).invoke(composer, 0)
					composerImpl.r(true)
					composerImpl.r(true)
					// The height comes from the current value of state, read through its a field,
					// so a new value changes this block's size. The block is aligned with
					// androidx.compose.ui.b.b within boxScope.
					val bottomModifier = k1.g(
						k1.e(with(boxScope) { modifierCompanion.align(androidx.compose.ui.b.b) }, 1.0f),
						((state as androidx.compose.runtime.O).value as androidx.compose.ui.unit.e).a
					)
					val bottomPolicy = androidx.compose.foundation.layout.u.e(topStart, false)
					val bottomHash = composerImpl.P
					val bottomLocals = composerImpl.o()
					val bottomMaterialized = androidx.compose.ui.a.d(composer, bottomModifier)
					composerImpl.a0()
					if (composerImpl.O) {
						composerImpl.n(nodeFactory)
					} else {
						composerImpl.j0()
					}
					androidx.compose.runtime.d.a0(composer, bottomPolicy, setMeasurePolicy)
					androidx.compose.runtime.d.a0(composer, bottomLocals, setLocals)
					if (composerImpl.O || composerImpl.M() != bottomHash) {
						ComposeOutlines.setCompositeKeyHash(bottomHash, composerImpl, bottomHash, setHash)
					}
					androidx.compose.runtime.d.a0(composer, bottomMaterialized, setModifier)
					// Between W(-828691179) and r(false), a non-null overlay receives a
					// matchParentSize modifier; a null overlay emits nothing here.
					composerImpl.W(-828691179)
					val overlay = extra as Function3<Any?, Any?, Any?, Any?>?
					if (overlay != null) {
						overlay.invoke(with(boxScope) { modifierCompanion.matchParentSize() }, composer, 0)
					}
					composerImpl.r(false)
					val alignedModifier = with(boxScope) { modifierCompanion.align(androidx.compose.ui.b.h) }
					composerImpl.W(-828684136)
					// The LayoutStateLambda wrapping holder is created only when M() yields
					// emptyValue, and it is then passed to g0. Later passes take it back from M(),
					// so the callback is built once and then reused.
					var layoutCallback = composerImpl.M()
					if (layoutCallback === emptyValue) {
						val layoutState = holder as androidx.compose.runtime.q0
						layoutCallback = LayoutStateLambda(layoutState, 0)
						composerImpl.g0(layoutCallback)
					}
					val onLayout = layoutCallback as Function1<*, *>
					composerImpl.r(false)
					// The remembered callback is attached through androidx.compose.ui.layout.x.n
					// to a modifier aligned with androidx.compose.ui.b.h.
					val trackedModifier = androidx.compose.ui.layout.x.n(alignedModifier, onLayout)
					val trackedPolicy = androidx.compose.foundation.layout.u.e(topStart, false)
					val trackedHash = composerImpl.P
					val trackedLocals = composerImpl.o()
					val trackedMaterialized = androidx.compose.ui.a.d(composer, trackedModifier)
					composerImpl.a0()
					if (composerImpl.O) {
						composerImpl.n(nodeFactory)
					} else {
						composerImpl.j0()
					}
					androidx.compose.runtime.d.a0(composer, trackedPolicy, setMeasurePolicy)
					androidx.compose.runtime.d.a0(composer, trackedLocals, setLocals)
					if (composerImpl.O || composerImpl.M() != trackedHash) {
						ComposeOutlines.setCompositeKeyHash(trackedHash, composerImpl, trackedHash, setHash)
					}
					androidx.compose.runtime.d.a0(composer, trackedMaterialized, setModifier)
					(content as androidx.compose.runtime.internal.i).invoke(composer, 0)
					// endNodes gets three true flags after the tracked content. The outer, bottom
					// and tracked blocks are the ones started after the two earlier r(true) calls.
					ComposeOutlines.endNodes(composerImpl, true, true, true)
				}
				return Unit
			}
			1 -> {
				val data = p1 as IdUploadStartViewData
				val composer = p2 as androidx.compose.runtime.o
				val changed = (p3 as Number).toInt()
				// holder must hold a Boolean here. When it is true, no IdUploadStartScreen is
				// emitted, but the action handler below is still set up.
				val loading = (holder as androidx.compose.runtime.q0).value as Boolean
				val interactor = dependency as IdUploadInteractor
				val composerImpl = composer as androidx.compose.runtime.s
				if (loading) {
					composerImpl.W(-697091332)
					androidx.camera.core.d.e(composerImpl, 0)
					composerImpl.r(false)
				} else {
					composerImpl.W(-697039655)
					composerImpl.W(-853764277)
					// A new IdUploadItemSelector is made when j(interactor) is true or nothing was
					// stored yet; otherwise the stored one is reused.
					val changedInteractor = composerImpl.j(interactor)
					var remembered = composerImpl.M()
					if (changedInteractor || remembered === emptyValue) {
						remembered = IdUploadItemSelector(interactor)
						composerImpl.g0(remembered)
					}
					composerImpl.r(false)
					val onSelect = remembered as Function1<*, *>
					// Flag example: changed 6 shifted left by 3 is 48, and masking with 0x70 keeps
					// 48, which is passed as IdUploadStartScreen's flags.
					KycScreensKt.IdUploadStartScreen(
						modifier as androidx.compose.ui.s, data, onSelect,
						composerImpl, (changed shl 3) and 0x70
					)
					composerImpl.r(false)
				}
				composerImpl.W(-853761145)
				// The three checks are joined with or, not ||, so h and j run for every input even
				// after one reports a change. The handler is rebuilt when onAction, launcher or
				// bannerHostState changes, but not when only actionState or loadingState differs.
				val changedInputs = composerImpl.h(state as Function1<*, *>) or
					composerImpl.j(slot as androidx.activity.compose.q) or
					composerImpl.h(content as BannerHostState)
				var handler = composerImpl.M()
				if (changedInputs || handler === emptyValue) {
					val bannerHostState = content as BannerHostState
					val onAction = state as Function1<*, *>
					val launcher = slot as androidx.activity.compose.q
					val actionState = extra as androidx.compose.runtime.q0
					val loadingState = holder as androidx.compose.runtime.q0
					handler = IdUploadActionHandler(onAction, launcher, bannerHostState, actionState, loadingState, null)
					composerImpl.g0(handler)
				}
				val actionHandler = handler as Function2<*, *, *>
				composerImpl.r(false)
				// interactor and the remembered handler go to androidx.work.impl.u.N on every
				// pass, whether loading or not.
				androidx.work.impl.u.N(interactor, actionHandler, composerImpl, 0)
				return Unit
			}
			2 -> {
				val data = p1 as MyReferralsPageViewData
				val composer = p2 as androidx.compose.runtime.o
				val scrimColor = androidx.compose.ui.graphics.z.k
				// R.dimen.parlay_top_bar_high is read twice for the first two arguments, with 0.0f
				// for the next two and 12 as the last argument.
				val sheetShape = androidx.compose.foundation.shape.j.e(
					okhttp3.internal.platform.d.I(composer, R.dimen.parlay_top_bar_high),
					okhttp3.internal.platform.d.I(composer, R.dimen.parlay_top_bar_high), 0.0f, 0.0f, 12
				)
				val scrollState = dependency as q1
				// For kind 2, modifier holds the sheet state rather than a Modifier. It is passed
				// to D0.a and to both content lambdas, each wrapped under its own fixed key.
				val sheetState = modifier as androidx.compose.material.E0
				val sheetContent = androidx.compose.runtime.internal.j.d(
					-1706403218,
					ReferralSheetContent(data, scrollState, sheetState), composer
				)
				val scope = extra as kotlinx.coroutines.internal.c
				val holderState = holder as androidx.compose.runtime.q0
				val onBack = state as Function0<*>
				val interactor = slot as MyReferralsInteractor
				val pullRefreshState = content as androidx.compose.material.pullrefresh.t
				androidx.compose.material.D0.a(
					sheetContent, null, sheetState, null, null, null, 0, false, sheetShape, 0.0f, 0L, 0L, 0, 0L, scrimColor,
					androidx.compose.runtime.internal.j.d(
						-1501971369,
						ReferAFriendContent(data, onBack, interactor, pullRefreshState, scope, sheetState, holderState),
						composer
					), composer, 6, 221568, 12026
				)
				return Unit
			}
			else -> {
				val autofillNode = p1 as androidx.compose.ui.autofill.g
				val composer = p2 as androidx.compose.runtime.o
				var changed = (p3 as Number).toInt()
				// When both bits of mask 6 are clear, the node's change state is computed here:
				// bit 8 chooses j over h, and the result sets 4 when changed or 2 when not.
				// Example: p3 of 0 with h returning true gives 4.
				if ((changed and 6) == 0) {
					val nodeChanged = if ((changed and 8) == 0) {
						(composer as androidx.compose.runtime.s).h(autofillNode)
					} else {
						(composer as androidx.compose.runtime.s).j(autofillNode)
					}
					changed = changed or (if (nodeChanged) 4 else 2)
				}
				// Example: changed 18 masked with 0x13 gives 18, so D() decides whether Q()
				// replaces the field; changed 4 never matches, so the field is always emitted.
				if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.s).D()) {
					(composer as androidx.compose.runtime.s).Q()
				} else {
					val fieldModifier = androidx.compose.foundation.layout.b.x(modifierCompanion, 4, 0.0f, 2)
					val keyboardOptions = j1(2, 0, 6, 116, true)
					val composerImpl = composer as androidx.compose.runtime.s
					composerImpl.W(-1468939663)
					val focusManager = modifier as androidx.compose.ui.focus.j
					val changedFocus = composerImpl.j(focusManager)
					var remembered = composerImpl.M()
					if (changedFocus || remembered === emptyValue) {
						// The FocusKeyboardAction is rebuilt when j(focusManager) is true or
						// nothing was stored, and it is then handed to i1 as the second argument.
						remembered = FocusKeyboardAction(focusManager, 11)
						composerImpl.g0(remembered)
					}
					val onNext = remembered as Function1<*, *>
					composerImpl.r(false)
					val keyboardActions = i1(null, onNext, null, 59)
					// dependency, slot, content and holder must be non-null Strings, and state and
					// extra non-null functions, for these casts to succeed. Flag example: changed
					// 4 shifted by 12 is 0x4000, masking with 0xe000 keeps 0x4000, and or-ing in
					// 0x8000 gives 0xC000.
					okhttp3.internal.platform.d.q(
						dependency as String, state as Function1<*, *>, slot as String, fieldModifier, content as String, null,
						extra as Function1<*, *>, keyboardOptions, keyboardActions, null, null, null, false, false, autofillNode,
						false, null, null, holder as String, null, 0, false, null, null, null, composerImpl, 3072,
						0x8000 or ((changed shl 12) and 0xe000), 6, 32226848
					)
				}
				return Unit
			}
		}
	}
}
