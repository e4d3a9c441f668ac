/*
 * Toggles a table segment tab by passing the action's id and token to the table operator.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.repository.TableCardOperator
import com.welbezo.shared.core.cards.ScreenInputAction

suspend fun CardDealerInteractorActionHandler.toggleSegmentTab(
  tableOperator: TableCardOperator,
  input: ScreenInputAction.TableSegmentTabAction,
) {
  tableOperator.toggleTab(input.id, input.token)
}
