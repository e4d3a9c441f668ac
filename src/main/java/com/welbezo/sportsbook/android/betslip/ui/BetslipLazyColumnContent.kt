/*
 * Assembles the betslip list by handing sections, when invoked, to a LazyListScope in a fixed
 * order: an optional notification banner, one group sized by items, one group sized by
 * parlaySection's straights, a sub-footer built from items and parlaySection, a place-bet section
 * wired to the cancel, confirm and dismiss callbacks, and an optional footer. The constructor
 * values are only captured and forwarded to the content lambdas of each section. quickBetState and
 * expandedState go to both the parlay and the straight content, so changes made through one are
 * seen by the other.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslip.StraightParlaySection
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.sportsbook.android.auth.screens.ScreenContentLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Holds nothing but its constructor values, all of them val, so each invoke builds from the same
 * inputs and new inputs need a new instance.
 */
class BetslipLazyColumnContent(
    private val banner: NotificationBoxViewData?,
    private val items: List<*>,
    private val parlaySection: StraightParlaySection,
    private val footerAction: Function2<*, *, Unit>?,
    private val onNotificationAction: Function1<*, Unit>,
    private val listState: LazyListState,
    private val focusManager: androidx.compose.ui.focus.j,
    private val quickBetState: MutableState<*>,
    private val coroutineScope: kotlinx.coroutines.internal.c,
    private val onItemVisible: Function1<*, Unit>,
    private val onDismissClicked: Function0<Unit>,
    private val onPresetAction: Function2<*, *, Unit>,
    private val onPresetButtonClick: Function1<*, Unit>,
    private val onHandleAdditionalBetAction: Function1<*, Unit>,
    private val onStraightVisible: Function1<*, Unit>,
    private val expandedState: MutableState<*>,
    private val quickBetDataState: MutableState<*>,
    private val focusState: MutableState<*>,
    private val placingState: MutableState<*>,
    private val selectedState: MutableState<*>,
    private val onCancelClick: Function0<Unit>,
    private val onConfirmClick: Function0<Unit>,
    private val onDismissBetslip: Function0<Unit>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        val banner = this.banner
        val notifAction = this.onNotificationAction

        // With no banner, the parlay group becomes the first part of the list.
        if (banner != null) {
            val bannerLambda = AuthScreenContentFunction(9, banner, notifAction)
            LazyListScope.b(
                lazyColumn, null,
                androidx.compose.runtime.internal.i(-1524692746, bannerLambda, true),
                3
            )
        }

        // This cast throws ClassCastException if the passed scope is a different LazyListScope
        // implementation; the banner call above runs before the cast.
        val lazyListScope = lazyColumn as androidx.compose.foundation.lazy.l

        // The parlay and straight key builders differ only in this argument, 0 here and 1 for
        // straights.
        val parlaysKey = IndexKeyLambda(0)
        val parlaysContentType = ItemKeyLambda(parlaysKey, items)
        val parlaysKeyLambda = ItemContentTypeLambda(items)
        // Only the parlay content gets onPresetButtonClick, while only the straight content gets
        // quickBetDataState, focusState, placingState and selectedState.
        val parlaysContent = ParlayItemsContent(
            items, listState, focusManager, quickBetState, coroutineScope,
            onItemVisible, onDismissClicked, onPresetAction,
            notifAction, onPresetButtonClick, onHandleAdditionalBetAction,
            onStraightVisible, expandedState,
        )
        // The entry count comes from items.size, so an empty list gives this group zero entries.
        lazyListScope.s(
            items.size,
            parlaysContentType,
            parlaysKeyLambda,
            androidx.compose.runtime.internal.i(-1091073711, parlaysContent, true),
        )

        // The straight group's size and its key and content-type lambdas all read this same list.
        val straights = parlaySection.straights.straights
        val straightsKey = IndexKeyLambda(1)
        val straightsContentType = StraightKeyLambda(straightsKey, straights)
        val straightsKeyLambda = StraightContentTypeLambda(straights)
        // The straight content also receives the full items list alongside its own straights.
        val straightsContent = StraightItemContent(
            straights, items, quickBetDataState, listState, focusManager,
            quickBetState, coroutineScope, focusState, placingState, selectedState,
            onItemVisible, onPresetAction, notifAction, onDismissClicked,
            onHandleAdditionalBetAction, onStraightVisible, expandedState,
        )
        lazyListScope.s(
            straights.size,
            straightsContentType,
            straightsKeyLambda,
            androidx.compose.runtime.internal.i(-1091073711, straightsContent, true),
        )

        // The sub-footer is added even when both groups are empty.
        val subFooterLambda = AuthScreenContentFunction(10, items, parlaySection)
        LazyListScope.b(
            lazyListScope, null,
            androidx.compose.runtime.internal.i(-1787294144, subFooterLambda, true),
            3
        )

        val placeBetLambda = ScreenContentLambda(focusManager, onCancelClick, onConfirmClick, onDismissBetslip, 3)
        LazyListScope.b(
            lazyListScope, null,
            androidx.compose.runtime.internal.i(-405125591, placeBetLambda, true),
            3
        )

        // A footer is added only when footerAction is non-null, and it is always the last section.
        if (footerAction != null) {
            val footerLambda = TopBarContentLambda(footerAction, 0)
            LazyListScope.b(
                lazyListScope, null,
                androidx.compose.runtime.internal.i(-90947325, footerLambda, true),
                3
            )
        }
    }
}
