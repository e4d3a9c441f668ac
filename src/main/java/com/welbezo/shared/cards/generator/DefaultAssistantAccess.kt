/*
 * Exposes assistants held in a cards assistant repository as typed, nullable properties. Each
 * property looks up its assistant by key on its first read and caches the result through lazy, so
 * later reads reuse that first answer. This includes a null, which stays null for the life of the
 * object. A lookup yields null when the repository returns null or an object of another type,
 * because each lookup uses a safe cast. Both cashout properties read the same key and take
 * different members of the cashout operator, and the parlay editor property unwraps its operator
 * from a holder.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.assistants.MoveThelineOperator
import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.assistants.betplaced.BetPlacedToggleOperator
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.operators.ExpansionOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperations
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperator
import com.welbezo.shared.cards.domain.repository.AnchorSelectionRepository
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import com.welbezo.shared.cashout.domain.CashoutSubscriptionDelegate
import com.welbezo.shared.cashout.domain.repository.CashoutBetUpdates

public class DefaultAssistantAccess(
    private val assistantRepository: CardsAssistantRepository,
) : AssistantAccess {

    /**
     * The default lazy mode is synchronized, so concurrent first reads run the lookup only once.
     */
    override val myBetsParlayExpansionOperator: MyBetsParlayExpansionOperator? by lazy {
        findMyBetsParlayExpansionOperator()
    }

    override val myBetsTrackerToggleOperator: MyBetsTrackerToggleOperator? by lazy {
        findMyBetsTrackerToggleOperator()
    }

    /**
     * This property and cashoutBetUpdates each run their own lookup, so the cashout key is queried
     * twice in total.
     */
    override val cashoutSubscriptionDelegate: CashoutSubscriptionDelegate? by lazy {
        findCashoutSubscriptionDelegate()
    }

    override val cashoutBetUpdates: CashoutBetUpdates? by lazy {
        findCashoutBetUpdates()
    }

    override val anchorRepository: AnchorSelectionRepository? by lazy {
        findAnchorRepository()
    }

    override val parlayEditorOperator: ParlayEditorOperator? by lazy {
        findParlayEditorOperator()
    }

    override val expansionOperator: ExpansionOperator? by lazy {
        findExpansionOperator()
    }

    override val betPlacedToggleOperator: BetPlacedToggleOperator? by lazy {
        findBetPlacedToggleOperator()
    }

    override val moveThelineOperator: MoveThelineOperator? by lazy {
        findMoveThelineOperator()
    }

    private fun findMyBetsParlayExpansionOperator(): MyBetsParlayExpansionOperator? {
        return (assistantRepository.getAssistant(
            AssistantKey.MyBetsParlayExpansionStateKey
        ) as? MyBetsParlayExpansionOperator)
    }

    /**
     * Unlike the cashout and parlay lookups, the assistant itself is returned, cast directly to
     * the repository type.
     */
    private fun findAnchorRepository(): AnchorSelectionRepository? {
        return (assistantRepository.getAssistant(AssistantKey.AnchorSelectionAssistantKey)
            as? AnchorSelectionRepository)
    }

    private fun findBetPlacedToggleOperator(): BetPlacedToggleOperator? {
        return (assistantRepository.getAssistant(
            AssistantKey.BetPlacedAssistantKey
        ) as? BetPlacedToggleOperator)
    }

    /**
     * The assistant is cast to CashoutDomainOperator rather than to the delegate type, and then
     * its delegate member is read.
     */
    private fun findCashoutSubscriptionDelegate(): CashoutSubscriptionDelegate?  {
        return (assistantRepository.getAssistant(AssistantKey.CashoutAssistantKey)
            as? CashoutDomainOperator)?.cashoutSubscriptionDelegate
    }

    private fun findCashoutBetUpdates(): CashoutBetUpdates? {
        return (assistantRepository.getAssistant(AssistantKey.CashoutAssistantKey) as? CashoutDomainOperator)?.cashoutBetUpdates
    }

    private fun findExpansionOperator(): ExpansionOperator? {
        return (assistantRepository.getAssistant(
            AssistantKey.ExpansionAssistantKey
        ) as? ExpansionOperator)
    }

    private fun findMoveThelineOperator(): MoveThelineOperator? {
        return (assistantRepository.getAssistant(AssistantKey.MoveTheLineAssistantKey) as? MoveThelineOperator)
    }

    private fun findMyBetsTrackerToggleOperator(): MyBetsTrackerToggleOperator? {
        return (assistantRepository.getAssistant(AssistantKey.MyBetsTrackerStateKey) as? MyBetsTrackerToggleOperator)
    }

    /**
     * The assistant under this key is expected to be a ParlayEditorOperations holder, and its
     * editorOperator is returned instead of the assistant itself.
     */
    private fun findParlayEditorOperator(): ParlayEditorOperator? {
        return (assistantRepository.getAssistant(AssistantKey.ParlayEditorAssistantKey) as? ParlayEditorOperations)?.editorOperator
    }
}
