/*
 * Builds the transaction history bottom sheet and the content inside it from one class. Its
 * private kind flag is fixed by whichever public constructor is used. The sheet form reads its
 * first state as a Boolean to pick the background colour, then creates the content form for its
 * column with promptVisible and visibility swapped. The content form reads its own first state as
 * an optional String: a String shows the details screen wired to the three string actions and the
 * click, while null leads to a call using the primary, dismiss and retry callbacks when the second
 * state is true.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Gray850
import com.welbezo.sportsbook.android.wallet.ui.prompts.PromptAction

// kind 0 renders the padded screen content, kind 1 the bottom sheet that hosts it.
class TransactionHistorySheetContent private constructor(
  val kind: Int,
  val visibility: MutableState<*>,
  val promptVisible: MutableState<*>,
  val onFirstAction: Function1<String, Unit>,
  val onSecondAction: Function1<String, Unit>,
  val onThirdAction: Function1<String, Unit>,
  val onClick: Function0<Unit>,
  val onPrimaryClick: Function0<Unit>,
  val onDismiss: Function0<Unit>,
  val onRetry: Function0<Unit>,
) : @Composable (Any) -> Unit {

  /**
   * The ColumnScope is accepted but not kept; kind becomes 0, and promptVisible, given last here,
   * is moved into its stored position.
   */
  constructor(
    columnScope: ColumnScope,
    visibility: MutableState<*>,
    onFirstAction: Function1<String, Unit>,
    onSecondAction: Function1<String, Unit>,
    onThirdAction: Function1<String, Unit>,
    onClick: Function0<Unit>,
    onPrimaryClick: Function0<Unit>,
    onDismiss: Function0<Unit>,
    onRetry: Function0<Unit>,
    promptVisible: MutableState<*>,
  ) : this(0, visibility, promptVisible, onFirstAction, onSecondAction, onThirdAction, onClick, onPrimaryClick, onDismiss, onRetry)

  /**
   * Sheet constructor: kind becomes 1, and the states are stored in the order they are passed.
   */
  constructor(
    visibility: MutableState<*>,
    promptVisible: MutableState<*>,
    onFirstAction: Function1<String, Unit>,
    onSecondAction: Function1<String, Unit>,
    onThirdAction: Function1<String, Unit>,
    onClick: Function0<Unit>,
    onPrimaryClick: Function0<Unit>,
    onDismiss: Function0<Unit>,
    onRetry: Function0<Unit>,
  ) : this(1, visibility, promptVisible, onFirstAction, onSecondAction, onThirdAction, onClick, onPrimaryClick, onDismiss, onRetry)

  @Composable
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        // Kind 0 must be invoked with PaddingValues, or this cast throws.
        val contentPadding = p1 as PaddingValues
        (visibility.value as String?)?.let { 
          TransactionDetailsScreen(it, Modifier.padding(contentPadding), onFirstAction, onSecondAction, onThirdAction, onClick)
          Unit
        } ?: run { 
          // The second state must hold a non-null Boolean here, because null or any other type
          // makes the cast throw.
          if (promptVisible.value as Boolean) {
            // remember keyed on onRetry wraps the retry callback once and rebuilds it only when a
            // different lambda arrives.
            val retry = remember(onRetry) { PromptAction(onRetry, 3) }
            com.launchdarkly.sdk.android.integrations.a.o(onPrimaryClick, onDismiss, retry)
          }
        }
      }

      else -> {
        // Kind 1 expects a ColumnScope argument, which is passed on only to the nested content
        // constructor.
        val columnScope = p1 as ColumnScope
        androidx.compose.foundation.layout.b.e(
          currentComposer,
          androidx.compose.foundation.layout.k1.o(androidx.compose.foundation.layout.b.B(Modifier), 32.dp),
        )
        val sheetModifier = androidx.compose.foundation.layout.b.o(Modifier).then(androidx.compose.foundation.layout.k1.c)
        // In the sheet form the first state holds a Boolean: true picks a colour from the Material
        // theme, false uses Gray850.
        val backgroundColor = if (visibility.value as Boolean) MaterialTheme.colors.b() else Gray850
        // The nested content gets the states the other way round.
        org.slf4j.helpers.n.q(
          sheetModifier,
          backgroundColor,
          TransactionHistorySheetContent(columnScope, promptVisible, onFirstAction, onSecondAction, onThirdAction, onClick, onPrimaryClick, onDismiss, onRetry, visibility),
        )
      }
    }
  }

}
