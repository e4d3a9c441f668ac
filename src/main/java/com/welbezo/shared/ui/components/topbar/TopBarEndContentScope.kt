/*
 * Gives top bar end content the ToolbarViewData item it renders, plus three ready-made actions.
 * Cancel, Delete and Support each pass a fixed drawable and a localized label into TopBarAction,
 * together with the caller's click handler and modifier. The label is resolved with stringResource
 * during composition. Callers inside the scope therefore get a consistent icon and label without
 * naming resources themselves.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.toolbar.ToolbarViewData
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.delete_bet_slip
import com.welbezo.ui_core_components.generated.resources.faq_support
import com.welbezo.ui_core_components.generated.resources.ic_chat
import com.welbezo.ui_core_components.generated.resources.ic_outline_cancel
import com.welbezo.ui_core_components.generated.resources.ic_trash_delete_copy_2
import com.welbezo.ui_core_components.generated.resources.res_close
import org.jetbrains.compose.resources.stringResource

/**
 * A scope that gives top bar end content access to its [ToolbarViewData] item
 * and to the common top bar actions.
 */
class TopBarEndContentScope(
    val item: ToolbarViewData,
) {
    @Composable
    fun Cancel(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The arguments are positional, so their order (drawable, label, handler, modifier) must
        // match TopBarAction's parameter order.
        TopBarAction(
            Res.drawable.ic_outline_cancel,
            stringResource(Res.string.res_close),
            onClick,
            modifier,
        )
    }

    @Composable
    fun Delete(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The label comes from the delete_bet_slip string, so this action shows that text on every
        // screen that uses it.
        TopBarAction(
            Res.drawable.ic_trash_delete_copy_2,
            stringResource(Res.string.delete_bet_slip),
            onClick,
            modifier,
        )
    }

    @Composable
    fun Support(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        TopBarAction(
            Res.drawable.ic_chat,
            stringResource(Res.string.faq_support),
            onClick,
            modifier,
        )
    }
}
