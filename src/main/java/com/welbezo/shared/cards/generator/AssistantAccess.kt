/*
 * Declares the optional collaborators that card generators read while building cards, such as
 * operators, the anchor repository and cashout sources. Every member is nullable, so each
 * generator must handle its absence.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.assistants.MoveThelineOperator
import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.assistants.betplaced.BetPlacedToggleOperator
import com.welbezo.shared.cards.domain.operators.ExpansionOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperator
import com.welbezo.shared.cards.domain.repository.AnchorSelectionRepository
import com.welbezo.shared.cashout.domain.CashoutSubscriptionDelegate
import com.welbezo.shared.cashout.domain.repository.CashoutBetUpdates

interface AssistantAccess {
    /**
     * The A–Z sports generator reads expansionMap from this operator and returns a flow that emits
     * nothing when it is null.
     */
    val expansionOperator: ExpansionOperator?
    val betPlacedToggleOperator: BetPlacedToggleOperator?
    val myBetsTrackerToggleOperator: MyBetsTrackerToggleOperator?
    val myBetsParlayExpansionOperator: MyBetsParlayExpansionOperator?
    val anchorRepository: AnchorSelectionRepository?
    val cashoutBetUpdates: CashoutBetUpdates?
    val cashoutSubscriptionDelegate: CashoutSubscriptionDelegate?
    val moveThelineOperator: MoveThelineOperator?
    val parlayEditorOperator: ParlayEditorOperator?
}
