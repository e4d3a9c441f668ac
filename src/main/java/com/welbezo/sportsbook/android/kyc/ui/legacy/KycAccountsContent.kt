/*
 * Lays out five ConstraintLayout references: the closeRef element at the parent's top-start, then
 * a title, a column holding an optional banner, and an HTML subtitle chained below it, and the
 * loginRef element at the parent's bottom. The subtitle embeds a masked form of duplicateEmail.
 * Each constraint block and click handler is passed to g0 when it is built and is otherwise taken
 * back from M(). It is rebuilt only when an input it captures reports a change, or when the slot
 * still holds the empty marker. Every W call is paired with a later r(false), and the column's a0
 * call with r(true), in nested order.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.I
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.q
import androidx.compose.material.B8
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.runtime.h0
import androidx.compose.runtime.q0
import androidx.compose.runtime.y0
import androidx.compose.ui.layout.c0
import androidx.compose.ui.node.H
import androidx.compose.ui.text.P0
import androidx.navigation.L

import com.welbezo.market.updates.gateway.ClickHandler
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponentKt
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography

import kotlin.jvm.internal.Lambda
import kotlin.text.C

import unnamed.SharedUtils

/**
 * A Kotlin Lambda of arity 2, called with the composer and a changed bit mask. Every captured
 * value is a private val fixed at construction, so showing a different e-mail, banner or callback
 * needs a new instance.
 */
class KycAccountsContent(
    private val contentTracker: q0<Unit>,
    private val scope: androidx.constraintlayout.compose.n,
    private val onHelpersChanged: () -> Unit,
    private val largeMargin: Float,
    private val navigateToRoot: () -> Unit,
    private val duplicateEmail: String?,
    private val onLinkClicked: (Any) -> Unit,
    private val navController: L,
    private val pointsBetBanner: Nothing?
) : Lambda<Unit>(2), (androidx.compose.runtime.o, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.o, changed: Int) {
        // When the low two bits of changed equal 2 and D() returns true, Q() is called and nothing
        // below is emitted. For example, changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2) {
            val skipComposer = composer as androidx.compose.runtime.s
            if (skipComposer.D()) {
                skipComposer.Q()
                return
            }
        }
        contentTracker.value = Unit
        scope.f()
        val layoutScope = scope
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.W(1543283398)
        val constraintScope = layoutScope.e().a_3 as androidx.constraintlayout.compose.n
        // The five references come from successive d() calls in the order close, title, subtitle,
        // login, banner, which differs from the top-to-bottom order in which they are linked.
        val closeRef = constraintScope.d()
        val titleRef = constraintScope.d()
        val subtitleRef = constraintScope.d()
        val loginRef = constraintScope.d()
        val bannerRef = constraintScope.d()

        val closePainter = lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.ic_kyc_close, composerImpl, 6)
        val closeDescription = org.altbeacon.beacon.service.i.I(composerImpl, R.string.close_content_description)
        val contentScale: c0 = androidx.compose.ui.layout.k.a
        val modifierCompanion = androidx.compose.ui.p.a
        val iconSize = 40f
        // The closeRef element is given the same value, 40, on both k1 calls.
        val iconModifier = k1.s(k1.g(modifierCompanion, iconSize), iconSize)
        composerImpl.W(1850909994)
        val closeChanged = composerImpl.e(largeMargin)
        var closeConstraints = composerImpl.M()
        val empty: h0 = androidx.compose.runtime.n.a
        // A new ConstrainToParentLambda of kind 0 is built only when e(largeMargin) reports true
        // or the slot is empty. Otherwise the stored instance is reused, so the constraint block
        // stays the same object while the margin is unchanged.
        if (closeChanged || closeConstraints == empty) {
            closeConstraints = ConstrainToParentLambda(largeMargin, 0)
            composerImpl.g0(closeConstraints)
        }
        val closeConstrain = closeConstraints as (androidx.constraintlayout.compose.e) -> Unit
        composerImpl.r(false)
        val closeModifier = androidx.constraintlayout.compose.n.c(iconModifier, closeRef, closeConstrain)
        composerImpl.W(1850920332)
        val rootChanged = composerImpl.h(navigateToRoot)
        var closeClickHandler = composerImpl.M()
        // The close handler is cached in the same way but keyed on navigateToRoot through h, so a
        // different callback instance yields a new ClickHandler of kind 2.
        if (rootChanged || closeClickHandler == empty) {
            closeClickHandler = ClickHandler(navigateToRoot, 2)
            composerImpl.g0(closeClickHandler)
        }
        val closeClick = closeClickHandler as () -> Unit
        composerImpl.r(false)
        q.c(
            closePainter, closeDescription, q.n(closeModifier, null, false, closeClick, 7), null, contentScale,
            0.0f, null, composerImpl, 24576, 104
        )

        val title = org.altbeacon.beacon.service.i.I(composerImpl, R.string.multiple_accounts_title)
        val titleStyle: P0 = AppTypography.resolve(
            P0.b(
                AppTypography.headline,
                AppColors.contentColor(composerImpl.m(h1.a) as f1, composerImpl), 0L, null, null, null, null, 0L, 0L,
                null, 0, 0L, null, null, 16777214
            ),
            composerImpl
        )
        val titleBaseModifier = k1.e(modifierCompanion, 1.0f)
        composerImpl.W(1850933382)
        // Both checks run because or does not short-circuit. The block is rebuilt when either
        // closeRef or largeMargin reports a change, and ConstrainAnchorLambda kind 0 then puts the
        // title 20 dp under closeRef with largeMargin on each side.
        val titleChanged = composerImpl.h(closeRef) or composerImpl.e(largeMargin)
        var titleConstraints = composerImpl.M()
        if (titleChanged || titleConstraints == empty) {
            titleConstraints = ConstrainAnchorLambda(closeRef, largeMargin, 0)
            composerImpl.g0(titleConstraints)
        }
        val titleConstrain = titleConstraints as (androidx.constraintlayout.compose.e) -> Unit
        composerImpl.r(false)
        val titleModifier = androidx.constraintlayout.compose.n.c(titleBaseModifier, titleRef, titleConstrain)
        B8.b(
            title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composerImpl, 0, 0, 65532
        )

        // Masks the duplicate account's e-mail before showing it
        val email = duplicateEmail
        val emailText: String
        // Null and empty addresses both fall back to the fixed placeholder without any splitting.
        if (email == null || email.length == 0) {
            emailText = "****@****.com"
        } else {
            val parts = email.split("@")
            var localPart = parts.firstOrNull()
            if (localPart == null) {
                localPart = ""
            }
            val domain = parts.lastOrNull() ?: ""
            val midpoint = localPart.length / 2
            emailText = if (localPart.length > 4) {
                SharedUtils.concat("····", C.C(midpoint, localPart), "@", domain)
            } else {
                "····@$domain"
            }
        }

        val bannerBaseModifier = k1.e(modifierCompanion, 1.0f)
        composerImpl.W(1850950303)
        // The column is anchored under titleRef by ConstrainAnchorLambda kind 1, which adds no gap
        // below the title.
        val bannerChanged = composerImpl.h(titleRef) or composerImpl.e(largeMargin)
        var bannerConstraints = composerImpl.M()
        if (bannerChanged || bannerConstraints == empty) {
            bannerConstraints = ConstrainAnchorLambda(titleRef, largeMargin, 1)
            composerImpl.g0(bannerConstraints)
        }
        val bannerConstrain = bannerConstraints as (androidx.constraintlayout.compose.e) -> Unit
        composerImpl.r(false)
        val bannerModifier = androidx.constraintlayout.compose.n.c(bannerBaseModifier, bannerRef, bannerConstrain)
        // The column's policy, the map from o() and the modifier carrying bannerRef are computed
        // first and written onto the node after it is emitted.
        val columnPolicy: I = G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap: y0 = composerImpl.o()
        val materialized = androidx.compose.ui.a.d(composerImpl, bannerModifier)
        val nodeFactory: H = androidx.compose.ui.node.q.b
        // Column layout node: create it on first composition, reuse it afterwards
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.d.a0(composerImpl, columnPolicy, androidx.compose.ui.node.q.f)
        androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
        val setCompositeKeyHash = androidx.compose.ui.node.q.g
        // The composite key hash is written on a new node, and otherwise only when it differs from
        // the value returned by M().
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            SharedUtils.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
        composerImpl.W(1323867150)
        val banner = pointsBetBanner
        // bannerShown records which branch ran: a non-null banner puts its text between two
        // d.m(24f) calls and sets Unit, while a null banner leaves bannerShown null.
        val bannerShown: Unit?
        if (banner == null) {
            bannerShown = null
        } else {
            val bannerSpacing = 24f
            okhttp3.internal.platform.d.m(bannerSpacing, composerImpl, 6)
            val bannerText = banner as String
            androidx.camera.core.impl.utils.r.f(k1.e(modifierCompanion, 1.0f), bannerText, composerImpl, 48)
            okhttp3.internal.platform.d.m(bannerSpacing, composerImpl, 6)
            bannerShown = Unit
        }
        composerImpl.r(false)
        composerImpl.W(1323866647)
        // Without a banner, one d.m(12f) call takes the place of the pair of 24f calls.
        if (bannerShown == null) {
            okhttp3.internal.platform.d.m(12f, composerImpl, 6)
        }
        composerImpl.r(false)
        // r(true) pairs with the a0 call that began the column, so the column is finished before
        // the subtitle is composed.
        composerImpl.r(true)

        // emailText, not duplicateEmail itself, is the only format argument of the subtitle
        // string.
        val subtitle = org.altbeacon.beacon.service.i.H(
            R.string.multiple_accounts_subtitle,
            arrayOf<Any>(emailText),
            composerImpl
        )
        val subtitleBaseModifier = k1.e(modifierCompanion, 1.0f)
        composerImpl.W(1850982015)
        // The subtitle hangs from bannerRef, which the column carries, through
        // ConstrainAnchorLambda kind 2. Links inside the HTML go to onLinkClicked.
        val subtitleChanged = composerImpl.h(bannerRef) or composerImpl.e(largeMargin)
        var subtitleConstraints = composerImpl.M()
        if (subtitleChanged || subtitleConstraints == empty) {
            subtitleConstraints = ConstrainAnchorLambda(bannerRef, largeMargin, 2)
            composerImpl.g0(subtitleConstraints)
        }
        val subtitleConstrain = subtitleConstraints as (androidx.constraintlayout.compose.e) -> Unit
        composerImpl.r(false)
        CommonHtmlTextComponentKt.CommonHtmlTextComponent__pzL6y0(
            subtitle,
            androidx.constraintlayout.compose.n.c(subtitleBaseModifier, subtitleRef, subtitleConstrain),
            onLinkClicked, null, 0L, 0L, null, null, 0.0f, 0, composerImpl, 0, 1016
        )

        val loginBaseModifier = androidx.compose.foundation.layout.b.x(modifierCompanion, largeMargin, 0.0f, 2)
        composerImpl.W(1850999286)
        // These constraints depend only on largeMargin. ConstrainToParentLambda kind 1 pins the
        // element to the parent's bottom at that margin and centres it between the parent's sides,
        // apart from the chain above.
        val loginChanged = composerImpl.e(largeMargin)
        var loginConstraints = composerImpl.M()
        if (loginChanged || loginConstraints == empty) {
            loginConstraints = ConstrainToParentLambda(largeMargin, 1)
            composerImpl.g0(loginConstraints)
        }
        val loginConstrain = loginConstraints as (androidx.constraintlayout.compose.e) -> Unit
        composerImpl.r(false)
        val loginModifier = androidx.constraintlayout.compose.n.c(loginBaseModifier, loginRef, loginConstrain)
        composerImpl.W(1851007883)
        // This handler is keyed on navController through j rather than h, and ClickHandler kind 3
        // receives the controller itself.
        val navChanged = composerImpl.j(navController)
        var loginClickHandler = composerImpl.M()
        if (navChanged || loginClickHandler == empty) {
            loginClickHandler = ClickHandler(navController, 3)
            composerImpl.g0(loginClickHandler)
        }
        val loginClick = loginClickHandler as () -> Unit
        composerImpl.r(false)
        ie.imobile.extremepush.beacons.f.h(
            loginModifier, null, null, R.string.login, false, loginClick, composerImpl, 27648, 38
        )
        // Closes the section opened by W(1543283398) before the references were created.
        composerImpl.r(false)
    }
}
