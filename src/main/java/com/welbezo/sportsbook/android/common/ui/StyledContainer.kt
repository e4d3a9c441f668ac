package com.welbezo.sportsbook.android.common.ui

import androidx.compose.foundation.layout.A
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.q
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.components.cards.ComponentInvoker
import unnamed.LayoutNodeUtils

/**
 * defaultsLU holds the changed bits for each parameter in three-bit slots: modifier 0x6, style
 * 0x30, contentScale 0x180, alignment 0xc00, imageUrl 0x6000 and content 0x30000. Bits 0x8, 0x10
 * and 0x20 of defaultsLD request the defaults for alignment, imageUrl and content.
 */
fun StyledContent(
    modifier: Modifier?,
    style: CoreStyle,
    contentScale: androidx.compose.ui.layout.l?,
    alignment: androidx.compose.ui.e?,
    imageUrl: String?,
    content: Function3<Any?, Any?, Any?, Any?>?,
    composer: Composer?,
    defaultsLU: Int,
    defaultsLD: Int,
) {
    val c = composer as ComposerImpl
    c.Y(-568931567)

    // Collect which parameters changed since the last composition
    var tempFlags = if ((defaultsLU and 6) == 0) (if (c.h(modifier)) 4 else 2) or defaultsLU else defaultsLU
    if ((defaultsLU and 0x30) == 0) {
        tempFlags = tempFlags or if (c.j(style)) 32 else 16
    }
    if ((defaultsLU and 0x180) == 0) {
        tempFlags = tempFlags or if (c.h(contentScale)) 256 else 128
    }
    val alignmentDefault = defaultsLD and 8
    var resolvedAlignment = alignment
    if (alignmentDefault != 0) {
        // A defaulted parameter gets both bits of its slot, 0xc00 here, and is not compared.
        tempFlags = tempFlags or 0xc00
    } else if ((defaultsLU and 0xc00) == 0) {
        tempFlags = tempFlags or if (c.h(alignment)) 2048 else 1024
    }
    val imageUrlDefault = defaultsLD and 0x10
    var resolvedImageUrl = imageUrl
    if (imageUrlDefault != 0) {
        tempFlags = tempFlags or 0x6000
    } else if ((defaultsLU and 0x6000) == 0) {
        tempFlags = tempFlags or if (c.h(imageUrl)) 16384 else 8192
    }
    val contentDefault = defaultsLD and 0x20
    var resolvedContent = content
    if (contentDefault != 0) {
        tempFlags = tempFlags or 0x30000
    } else if ((defaultsLU and 0x30000) == 0) {
        tempFlags = tempFlags or if (c.j(content)) 131072 else 65536
    }

    // The call skips only when D() is true and the flags masked with 0x12493 equal 0x12492. That
    // means bit 0 is clear and bits 1, 4, 7, 10, 13 and 16 are all set.
    if ((tempFlags and 0x12493) == 74898 && c.D()) {
        c.Q()
    } else {
        // Defaults are applied only on the path that does not skip.
        if (alignmentDefault != 0) {
            resolvedAlignment = androidx.compose.ui.b.a
        }
        if (imageUrlDefault != 0) {
            resolvedImageUrl = null
        }
        if (contentDefault != 0) {
            resolvedContent = ContentComposables.footerContent
        }
        val styledModifier = _COROUTINE.b.M(modifier, style, contentScale, resolvedImageUrl)
        // This moves the content slot to 0x70 for the lambda. For example, content bit 0x20000
        // becomes 0x800 after shr 6, then 0x20 after the second shift, and the call passes 0x26
        // once 6 is added.
        val contentFlags = tempFlags shr 6 and 0x1c70
        val measurePolicy = u.e(resolvedAlignment, false)
        val compositeKeyHash = c.P
        val localMap = c.o()
        val materializedModifier = androidx.compose.ui.a.d(c, styledModifier)
        val factory = q.b
        c.a0()
        if (c.O) c.n(factory) else c.j0()
        androidx.compose.runtime.d.a0(c, measurePolicy, q.f)
        androidx.compose.runtime.d.a0(c, localMap, q.e)
        val setKind = q.g
        if (c.O || c.M() != compositeKeyHash) LayoutNodeUtils.setLayoutNode(compositeKeyHash, c, compositeKeyHash, setKind)
        androidx.compose.runtime.d.a0(c, materializedModifier, q.d)
        // This throws if content is null while the 0x20 bit of defaultsLD is clear.
        resolvedContent!!.invoke(A.a, c, contentFlags shr 6 and 0x70 or 6)
        c.r(true)
    }

    // The invoker keeps the caller's original defaultsLU and defaultsLD, not tempFlags, so
    // defaults are resolved again each time it runs. Nothing is stored when v() is null.
    c.v()?.d = ComponentInvoker(modifier, style, contentScale, resolvedAlignment, resolvedImageUrl, resolvedContent, defaultsLU, defaultsLD, 7)
}

fun StyledContentForStyleable(
    modifier: Modifier?,
    styleable: CoreStyleable,
    contentScale: androidx.compose.ui.layout.l?,
    alignment: androidx.compose.ui.e?,
    imageUrl: String?,
    content: Function3<Any?, Any?, Any?, Any?>?,
    composer: Composer?,
    defaultsLU: Int,
    defaultsLD: Int,
) {
    val c = composer as ComposerImpl
    c.Y(-1105729941)

    // Collect which parameters changed since the last composition
    val modifierDefault = defaultsLD and 1
    var resolvedModifier = modifier
    var tempFlags = when {
        // For a defaulted modifier the slot is set to 6 without comparing, and Modifier is
        // substituted below.
        modifierDefault != 0 -> defaultsLU or 6
        (defaultsLU and 6) == 0 -> (if (c.h(modifier)) 4 else 2) or defaultsLU
        else -> defaultsLU
    }
    if ((defaultsLU and 0x30) == 0) {
        tempFlags = tempFlags or if (c.j(styleable)) 32 else 16
    }
    val contentScaleDefault = defaultsLD and 4
    var resolvedContentScale = contentScale
    if (contentScaleDefault != 0) {
        tempFlags = tempFlags or 0x180
    } else if ((defaultsLU and 0x180) == 0) {
        tempFlags = tempFlags or if (c.h(contentScale)) 256 else 128
    }
    val alignmentDefault = defaultsLD and 8
    var resolvedAlignment = alignment
    if (alignmentDefault != 0) {
        tempFlags = tempFlags or 0xc00
    } else if ((defaultsLU and 0xc00) == 0) {
        tempFlags = tempFlags or if (c.h(alignment)) 2048 else 1024
    }
    val imageUrlDefault = defaultsLD and 0x10
    var resolvedImageUrl = imageUrl
    if (imageUrlDefault != 0) {
        tempFlags = tempFlags or 0x6000
    } else if ((defaultsLU and 0x6000) == 0) {
        tempFlags = tempFlags or if (c.h(imageUrl)) 16384 else 8192
    }
    val contentDefault = defaultsLD and 0x20
    var resolvedContent = content
    if (contentDefault != 0) {
        tempFlags = tempFlags or 0x30000
    } else if ((defaultsLU and 0x30000) == 0) {
        tempFlags = tempFlags or if (c.j(content)) 131072 else 65536
    }

    if ((tempFlags and 0x12493) == 74898 && c.D()) {
        c.Q()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        if (contentScaleDefault != 0) {
            resolvedContentScale = androidx.compose.ui.layout.k.g
        }
        if (alignmentDefault != 0) {
            resolvedAlignment = androidx.compose.ui.b.a
        }
        if (imageUrlDefault != 0) {
            resolvedImageUrl = null
        }
        if (contentDefault != 0) {
            resolvedContent = ContentComposables.defaultContent
        }
        // The mask 0x7ff8e clears bit 0 and the 0x70 slot, because the styleable's flags say
        // nothing about styleable.style, so StyledContent compares style itself. defaultsLD is 0
        // because every default is already resolved here.
        StyledContent(resolvedModifier, styleable.style, resolvedContentScale, resolvedAlignment, resolvedImageUrl, resolvedContent, c, tempFlags and 0x7ff8e, 0)
    }

    c.v()?.d = ComponentInvoker(resolvedModifier, styleable, resolvedContentScale, resolvedAlignment, resolvedImageUrl, resolvedContent, defaultsLU, defaultsLD, 6)
}
