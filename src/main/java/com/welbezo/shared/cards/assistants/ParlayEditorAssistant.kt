package com.welbezo.shared.cards.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.assistants.CardsAssistant
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperations
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperator
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenOperator
import kotlin.reflect.KClass

/**
 * Assistant for accessing [ParlayEditorOperator] and [ParlayEditorScreenOperator] actions.
 *
 * @param editorOperator The operator to provide to consumers. Shared with all requesters.
 * @param screenOperator The operator to provide to consumers. Shared with all requesters.
 */
public class ParlayEditorAssistant(
  private val editorOperator: ParlayEditorOperator,
  private val screenOperator: ParlayEditorScreenOperator
) : CardsAssistant<AssistantKey.ParlayEditorAssistantKey> {

  /**
   * Key class this assistant serves, matching its type parameter.
   */
  public override val keyType: KClass<AssistantKey.ParlayEditorAssistantKey> =
    AssistantKey.ParlayEditorAssistantKey::class

  /**
   * The key is not read; each call returns a new ParlayEditorOperations wrapping the same two
   * operators, so all requesters share them.
   */
  public override fun invoke(
    stateMachineKey: AssistantKey.ParlayEditorAssistantKey
  ): ParlayEditorOperations =
    ParlayEditorOperations(
      editorOperator,
      screenOperator
    )

}
