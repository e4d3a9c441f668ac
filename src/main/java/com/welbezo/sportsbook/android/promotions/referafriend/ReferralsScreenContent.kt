package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.k1
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.K
import com.welbezo.shared.cards.creator.ComposerUtils
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.myreferrals.MyReferralsHistoryClientInput
import com.welbezo.shared.myreferrals.model.MyReferralsCardViewData
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarTitle
import com.welbezo.sportsbook.android.casino.ui.routes.CasinoStateAction
import com.welbezo.sportsbook.android.theme.AppTypography
import unnamed.ComposeNodeUtils

/**
 * Builds a column holding the title, the completions and bonus cards, a row with the list title
 * and the sort picker, a divider, and then the past referrals list when there are any.
 */
class ReferralsScreenContent(
    private val screenData: MyReferralsHistoryScreenViewData,
    private val onItemSelected: Function1<Any?, Unit>,
    private val expandedState: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        // Records whether contentPadding changed when the caller left it unstated
        val dirty = if ((changed and 6) == 0) {
            // If contentPadding differs from the previous pass, 4 is added; otherwise 2 is added.
            // With changed = 0 and new padding, dirty becomes 4.
            changed or (if ((composer as androidx.compose.runtime.s).h(contentPadding)) 4 else 2)
        } else {
            changed
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 needs bits 4 and 1. When the padding changed, dirty
        // holds 4 instead of 2, so the masked value is 16 and the content is always rebuilt.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.s).D()) {
            (composer as androidx.compose.runtime.s).Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            val fillMaxSize = k1.c
            val colorsLocal = h1.a
            val composerImpl = composer as androidx.compose.runtime.s
            val columnModifier = androidx.compose.foundation.layout.b.x(
                androidx.compose.foundation.layout.b.u(
                    androidx.compose.foundation.q.f(fillMaxSize, (composerImpl.m(colorsLocal) as f1).b(), K.a_3),
                    contentPadding
                ),
                16f, 0.0f, 2
            )
            val columnMeasurePolicy = G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnMaterialized = androidx.compose.ui.a.d(composer, columnModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            // Emits the outer layout node and applies its measure policy, locals and modifier
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.q.f
            androidx.compose.runtime.d.a0(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.q.e
            androidx.compose.runtime.d.a0(composer, columnLocals, setLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                ComposeNodeUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.q.d
            androidx.compose.runtime.d.a0(composer, columnMaterialized, setModifier)

            // The field is copied into a local, and the code below reads only this copy.
            val screenData = this.screenData
            TopBarTitle(screenData.title, null, null, null, 0.0f, null, composer, 0, 62)

            val cardsModifier = k1.g(androidx.compose.foundation.layout.b.x(k1.e(modifier, 1.0f), 0.0f, 40f, 1), 88f)
            val completionsCard: MyReferralsCardViewData<MyReferralsHistoryClientInput> = screenData.completionsCard
            val bonusCard: MyReferralsCardViewData<MyReferralsHistoryClientInput> = screenData.bonusCard
            val onItemSelected = this.onItemSelected
            // The cards get the same onItemSelected as the sort picker, so every input reaches one
            // handler.
            org.altbeacon.beacon.service.i.e(cardsModifier, completionsCard, bonusCard, onItemSelected, composer, 6)

            val rowModifier = k1.e(modifier, 1.0f)
            val verticalAlignment = androidx.compose.ui.b.l
            val rowMeasurePolicy = androidx.compose.foundation.layout.f1.b(
                androidx.compose.foundation.layout.n.a,
                verticalAlignment, composer, 48
            )
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowMaterialized = androidx.compose.ui.a.d(composer, rowModifier)
            // Emits the row node holding the list title and the sort picker
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composer, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                ComposeNodeUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d.a0(composer, rowMaterialized, setModifier)
            val rowScope = j1.a
            val listTitle: TextItemViewData = screenData.listTitle
            CommonTextItemComponent(
                listTitle, null, 0L, false, null, null, 0, 0,
                null, 0L, null, null, false, null, composer, 0, 0, 16382
            )
            androidx.compose.foundation.layout.b.e(composer, rowScope.b(modifier, 0.4f, true))
            val sortModifier = rowScope.b(modifier, 0.6f, true)
            val enabled = screenData.sortTypes.enabled
            // The slot is filled only while it still holds empty, so later passes reuse the same
            // click lambda.
            composerImpl.W(1855878239)
            var rememberedOnClick = composerImpl.M()
            val empty = androidx.compose.runtime.n.a
            val expandedState = this.expandedState
            if (rememberedOnClick === empty) {
                rememberedOnClick = CasinoStateAction(expandedState, 14)
                composerImpl.g0(rememberedOnClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onSortClicked = rememberedOnClick as Function0<Unit>
            composerImpl.r(false)
            val sortClickableModifier = androidx.compose.foundation.q.n(sortModifier, null, enabled, onSortClicked, 6)
            val isExpanded = expandedState.value
            val currentValue = screenData.sortTypes.currentValue
            composerImpl.W(1855886839)
            var rememberedOnDismiss = composerImpl.M()
            // Like the click lambda, the dismiss lambda is built once and then reused.
            if (rememberedOnDismiss === empty) {
                rememberedOnDismiss = CasinoStateAction(expandedState, 15)
                composerImpl.g0(rememberedOnDismiss)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = rememberedOnDismiss as Function0<Unit>
            // Unlike the two lambdas above, this callback is rebuilt whenever callbackChanged
            // reports a different onItemSelected, so a selection never goes to an earlier handler.
            val callbackChanged = ComposerUtils.restartGroupChanged(composerImpl, false, 1855889272, onItemSelected)
            var rememberedOnValueChanged = composerImpl.M()
            if (callbackChanged || rememberedOnValueChanged === empty) {
                // Kind 0 sends SortTypeSelected with the chosen label and closes the menu.
                rememberedOnValueChanged = ReferralSelectionCallback(onItemSelected, 0, expandedState)
                composerImpl.g0(rememberedOnValueChanged)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChanged = rememberedOnValueChanged as Function2<Int, String, Unit>
            composerImpl.r(false)
            val values: List<String> = screenData.sortTypes.values
            val title = screenData.sortTypes.title
            val labelTextStyle = AppTypography.bodySmallTextStyle
            com.datadog.android.log.internal.logger.b.c(
                sortClickableModifier, isExpanded, currentValue, onDismiss, onValueChanged, values,
                title, null, 0L, 0L, labelTextStyle, null, 32, labelTextStyle, 0L, 0L, false, false, false,
                composer, 3072, 14156160, 314240
            )
            composerImpl.r(true)
            okhttp3.internal.platform.d.m(24, composer, 6)
            androidx.compose.material.l.d(k1.e(modifier, 1.0f), 0L, 0.0f, 0.0f, composer, 6, 14)
            // This W is matched by the r(false) after the if, on both paths. That keeps the groups
            // paired even when no list is emitted.
            composerImpl.W(500937481)
            val cards = screenData.pastReferralsData.cards
            // With no past referrals the list is left out, and only the header, cards and divider
            // are shown.
            if (cards.isNotEmpty()) {
                val listModifier = androidx.compose.foundation.layout.b.x(k1.e(modifier, 1.0f), 12f, 0.0f, 2)
                composerImpl.W(500945275)
                // The list content holds on to screenData, so it is rebuilt when screenData
                // changes and reused otherwise.
                val dataChanged = composerImpl.j(screenData)
                var rememberedListContent = composerImpl.M()
                if (dataChanged || rememberedListContent === empty) {
                    rememberedListContent = ReferralsListLambda(screenData, 0)
                    composerImpl.g0(rememberedListContent)
                }
                @Suppress("UNCHECKED_CAST")
                val listContent = rememberedListContent as Function1<Any?, Any?>
                composerImpl.r(false)
                coil3.network.g.g(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254)
            }
            composerImpl.r(false)
            // This r(true) closes the outer column, just as the earlier r(true) closed the row.
            composerImpl.r(true)
        }
    }
}
