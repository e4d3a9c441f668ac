/*
 * Builds the start-slot content of a top bar: circular back and close buttons and title blocks.
 * Back and both Close overloads end in CircleIconButton, each supplying a localized description
 * string and an icon. The text-based Title overloads wrap their strings in a composable slot and
 * hand it to the first Title, which stacks TopBarUpButtonLayout, an optional spacer and the title
 * in a Column.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.TopBarAuthButtonGray
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.utils.Spacer
import org.jetbrains.compose.resources.stringResource
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.back
import com.welbezo.ui_core_components.generated.resources.close

object TopBarStartContentScope {
    @Composable
    fun Back(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentColor: Color? = TopBarAuthButtonGray,
        enabled: Boolean? = false,
    ) {
        // Arguments are positional, so their order must match CircleIconButton's parameters:
        // handler, description, modifier, icon, color, enabled.
        CircleIconButton(
            onClick,
            stringResource(Res.string.back),
            modifier,
            Chevron.Left,
            contentColor,
            enabled
        )
    }

    @Composable
    fun Close(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean? = false,
    ) {
        // The color argument is left out so CircleIconButton's own default applies, which is why
        // enabled must be passed by name.
        CircleIconButton(
            onClick,
            stringResource(Res.string.close),
            modifier,
            Close,
            enabled = enabled
        )
    }

    // Shows the back arrow instead of the close icon when showBack is set
    @Composable
    fun Close(
        onClick: () -> Unit,
        showBack: Boolean,
        modifier: Modifier = Modifier,
    ) {
        // Neither branch forwards an enabled value, so either button gets its default of false,
        // and Back also gets TopBarAuthButtonGray.
        if (showBack) Back(onClick, modifier)
        else Close(onClick, modifier)
    }

    @Composable
    fun Title(
        title: @Composable () -> Unit,
        spacing: Dp = 32.dp,
        leading: (@Composable () -> Unit)? = null,
    ) =
        Column {
            // The layout always receives leading, even when it is null; the spacer below is added
            // only when leading exists, so a null leading puts the title directly under the
            // layout.
            TopBarUpButtonLayout(leading)
            leading?.let { com.welbezo.shared.utils.Spacer(spacing) }
            title()
        }

    @Composable
    fun Title(title: String, style: TextStyle? = null, leading: (@Composable () -> Unit)? = null) =
        Title(
            title = {
                TopBarTitle(title, textStyle = style)
            },
            spacing = 32.dp,
            leading = leading
        )

    @Composable
    fun Title(title: String, subtitle: String, leading: (@Composable () -> Unit)? = null) =
        Title(
            title = {
                Column {
                    TopBarTitle(title)
                    // The subtitle sits 12dp below the title in P3 style.
                    Text(subtitle, Modifier.padding(top = 12.dp), style = Typography.P3.commonStyle())
                }
            },
            spacing = 32.dp,
            leading = leading
        )
}
