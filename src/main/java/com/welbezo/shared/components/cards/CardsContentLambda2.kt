/*
 * Builds one callable object that runs one of three bodies, chosen by the constructor used. Each
 * constructor fixes mode and packs its arguments into the shared untyped fields. invoke then
 * switches on mode, casts those fields back to the types that constructor stored, and handles its
 * single argument to match. Mode 0 hands everything to recomposeCarouselCard, mode 1 starts a
 * registration save coroutine and records its Job, and mode 2 fills a lazy list with a
 * notification entry, the open bets and an optional footer. The fields are vals set once, so each
 * instance keeps the body it was built for.
 */
package com.welbezo.shared.components.cards

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActions
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.betslip.BetPlacedFooterViewData
import com.welbezo.shared.betslip.placed.BetPlacedCardViewData
import com.welbezo.shared.betslip.placed.BetPlacedScreenData
import com.welbezo.shared.betslip.placed.OpenBetsContentType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.mybets.model.MyBetsItemViewData
import com.welbezo.sportsbook.android.auth.screens.RegistrationSaveEffect
import com.welbezo.sportsbook.android.betplaced.BetPlacedComposables
import com.welbezo.sportsbook.android.betplaced.BetPlacedFooterLambda
import com.welbezo.sportsbook.android.betplaced.BetPlacedCardListLambda
import com.welbezo.sportsbook.android.betplaced.BetPlacedNotificationLambda
import com.welbezo.sportsbook.android.betplaced.ContentTypeByIndex
import com.welbezo.sportsbook.android.betplaced.ItemTypeByIndex
import com.welbezo.sportsbook.android.betplaced.MyBetsItemListLambda
import com.welbezo.sportsbook.android.betplaced.NullReturningFunction
import com.welbezo.sportsbook.android.betplaced.NullReturningLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared lambda body: carousel list content (mode 0), registration submit handler (mode 1)
 * and bet-placed LazyColumn content (mode 2).
 */
class CardsContentLambda2 : Function1<Any?, Any?> {
    /**
     * The meaning of each field depends on mode: scope, for example, holds a CoroutineScope in
     * modes 0 and 1 but the onFirst Function1 in mode 2, so a cast in invoke is only valid for the
     * constructor that set mode.
     */
    val mode: Int
    val source: Any
    val extra: Any
    val action: Any
    val scope: Any
    val onClick: Function1<*, *>
    val enabled: Boolean
    val onAction: Function1<*, *>
    val handler: Any
    val onClose: Any

    /**
     * The mode 2 constructor keeps onFirst in scope and data in source, from which invoke reads
     * openBets and the footer.
     */
    constructor(
        data: BetPlacedScreenData,
        enabled: Boolean,
        onClick: Function1<*, *>,
        onAction: Function1<*, *>,
        onClose: Function0<*>,
        handler: Function1<*, *>,
        extra: Function1<*, *>,
        action: Function2<*, *, *>,
        onFirst: Function1<*, *>
    ) {
        mode = 2
        source = data
        this.enabled = enabled
        this.onClick = onClick
        this.onAction = onAction
        this.onClose = onClose
        this.handler = handler
        this.extra = extra
        this.action = action
        scope = onFirst
    }

    /**
     * In the mode 0 constructor the parameter names differ from the fields they fill (onAction
     * goes into action, scope into onAction, action into scope), and invoke relies on this exact
     * mapping when it casts them back.
     */
    constructor(
        card: CardsViewData.CarouselCard,
        onAction: Function2<*, *, *>,
        modifier: androidx.compose.ui.layout.w,
        enabled: Boolean,
        onClick: Function1<*, *>,
        scope: Function1<*, *>,
        action: CoroutineScope,
        handler: Function2<*, *, *>,
        scope2: Function0<*>
    ) {
        mode = 0
        source = card
        this.action = onAction
        extra = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.onAction = scope
        this.scope = action
        this.handler = handler
        onClose = scope2
    }

    /**
     * The mode 1 constructor keeps client in action, context in handler and state in extra, and
     * puts mutableState in onClose, which later receives the launched Job.
     */
    constructor(
        scope: CoroutineScope,
        onClick: Function1<*, *>,
        actions: RegistrationScreenActions,
        enabled: Boolean,
        client: androidx.credentials.m,
        context: Context,
        onAction: Function1<*, *>,
        state: MutableState<*>,
        mutableState: MutableState<*>
    ) {
        mode = 1
        this.scope = scope
        this.onClick = onClick
        source = actions
        this.enabled = enabled
        action = client
        handler = context
        this.onAction = onAction
        extra = state
        onClose = mutableState
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // The argument must be the lazy-list type cast here, and the helper's result is
                // returned to the caller unchanged.
                return recomposeCarouselCard(
                    source as CardsViewData.CarouselCard,
                    action as Function2<*, *, *>,
                    extra as androidx.compose.ui.layout.w,
                    enabled,
                    onClick,
                    onAction,
                    scope as CoroutineScope,
                    handler as Function2<*, *, *>,
                    onClose as Function0<*>,
                    p1 as androidx.compose.foundation.lazy.C
                )
            }
            1 -> {
                val data = p1 as RegistrationScreenViewData
                // Each call launches a new RegistrationSaveEffect coroutine with the current
                // registration view data, passing null as its last argument.
                val job = (scope as CoroutineScope).launch(
                    block = RegistrationSaveEffect(
                        onClick,
                        source as RegistrationScreenActions,
                        enabled,
                        action as androidx.credentials.m,
                        handler as Context,
                        data,
                        onAction,
                        extra as MutableState<*>,
                        null
                    )
                )
                (onClose as MutableState<Job>).value = job
                return Unit
            }
            else -> {
                val lazyListScope = p1 as androidx.compose.foundation.lazy.C
                // The notification entry, built from enabled and onClick, is added first, so it
                // precedes every open-bet row in both branches below.
                androidx.compose.foundation.lazy.C.b(
                    lazyListScope,
                    null,
                    androidx.compose.runtime.internal.i(
                        -1968745194,
                        BetPlacedNotificationLambda(enabled, onClick, 0),
                        true
                    ),
                    3
                )
                val data = source as BetPlacedScreenData
                // A value matching neither branch adds only the notification entry.
                when (val openBets = data.openBets) {
                    is OpenBetsContentType.LegacyOpenBets -> {
                        val items: List<MyBetsItemViewData> = openBets.openBets
                        // The row count is items.size, and both contentType and itemContent are
                        // built over the same items list, so they index it consistently.
                        val contentType = ContentTypeByIndex(NullReturningFunction, items)
                        val itemContent = androidx.compose.runtime.internal.i(
                            -632812321,
                            MyBetsItemListLambda(items, onAction),
                            true
                        )
                        val listScope = lazyListScope as androidx.compose.foundation.lazy.l
                        listScope.s(items.size, null, contentType, itemContent)
                        val footer: BetPlacedFooterViewData? = data.betPlacedFooterViewData
                        // The footer is added only when the screen data carries one: two legacy
                        // bets plus a footer give four entries (notification, two bets, footer).
                        if (footer != null) {
                            androidx.compose.foundation.lazy.C.b(
                                listScope,
                                null,
                                androidx.compose.runtime.internal.i(13518177, BetPlacedFooterLambda(footer, 0), true),
                                3
                            )
                        }
                    }
                    is OpenBetsContentType.OpenBetsCards -> {
                        val cards: List<BetPlacedCardViewData> = openBets.cards
                        // Here onClose, handler, extra, action and the onFirst value stored in
                        // scope all go into BetPlacedCardListLambda, whereas the legacy branch
                        // uses only onAction.
                        val contentType = ItemTypeByIndex(NullReturningLambda, cards)
                        val itemContent = androidx.compose.runtime.internal.i(
                            -632812321,
                            BetPlacedCardListLambda(
                                cards,
                                onClose as Function0<*>,
                                handler as Function1<*, *>,
                                extra as Function1<*, *>,
                                action as Function2<*, *, *>,
                                scope as Function1<*, *>
                            ),
                            true
                        )
                        val listScope = lazyListScope as androidx.compose.foundation.lazy.l
                        listScope.s(cards.size, null, contentType, itemContent)
                        val footer: BetPlacedFooterViewData? = data.betPlacedFooterViewData
                        if (footer != null) {
                            androidx.compose.foundation.lazy.C.b(
                                listScope,
                                null,
                                androidx.compose.runtime.internal.i(315083530, BetPlacedFooterLambda(footer, 1), true),
                                3
                            )
                        }
                        // Only the card branch appends trailingItem, placed last whether or not a
                        // footer was added: three cards without a footer give five entries.
                        androidx.compose.foundation.lazy.C.b(listScope, null, BetPlacedComposables.trailingItem, 3)
                    }
                }
                return Unit
            }
        }
    }
}
