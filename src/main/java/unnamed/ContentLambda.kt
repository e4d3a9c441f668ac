package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.k1
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.runtime.E1

/**
 * Kinds 0, 1 and any value other than 2 run content the same way. Only kind 2 wraps it in a box.
 */
class ContentLambda(
	@JvmField val content: androidx.compose.runtime.internal.i,
	@JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (kind) {
			0 -> {
				val composer = p2 as androidx.compose.runtime.o
				val changed = (p3 as Number).toInt()
				// Skips the content when nothing has changed since the last composition
				if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
					(composer as androidx.compose.runtime.s).Q()
				} else {
					content.invoke(composer, 0)
				}
				return Unit
			}
			1 -> {
				val composer = p2 as androidx.compose.runtime.o
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
					(composer as androidx.compose.runtime.s).Q()
				} else {
					content.invoke(composer, 0)
				}
				return Unit
			}
			// This branch has no skip check, so the box and its content are emitted on every call.
			2 -> {
				val composer = p2 as androidx.compose.runtime.o
				val fill: FillElement = k1.c
				val localColors: E1 = h1.a
				val composerImpl = composer as androidx.compose.runtime.s
				// The box fills its parent, and its background colour comes from the composition
				// local h1.a.
				val background = androidx.compose.foundation.q.f(
					fill, (composerImpl.m(localColors) as f1).b(),
					androidx.compose.ui.graphics.K.a_3
				)
				val policy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
				val hash = composerImpl.P
				val locals = composerImpl.o()
				val materialized = androidx.compose.ui.a.d(composer, background)
				val nodeFactory = androidx.compose.ui.node.q.b
				composerImpl.a0()
				if (composerImpl.O) {
					composerImpl.n(nodeFactory)
				} else {
					composerImpl.j0()
				}
				androidx.compose.runtime.d.a0(composer, policy, androidx.compose.ui.node.q.f)
				androidx.compose.runtime.d.a0(composer, locals, androidx.compose.ui.node.q.e)
				val setHash = androidx.compose.ui.node.q.g
				if (composerImpl.O || composerImpl.M() != hash) {
					ComposeOutlines.setCompositeKeyHash(hash, composerImpl, hash, setHash)
				}
				androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
				content.invoke(composer, 0)
				// Closes the single box opened above, so the caller's later nodes are not nested
				// inside it.
				composerImpl.r(true)
				return Unit
			}
			else -> {
				val composer = p2 as androidx.compose.runtime.o
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
					(composer as androidx.compose.runtime.s).Q()
				} else {
					content.invoke(composer, 0)
				}
				return Unit
			}
		}
	}
}
