package coil3.network

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import com.welbezo.shared.ui.components.miscellaneous.Loading
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.theme.AppTypography
import androidx.compose.ui.text.input.KeyboardType
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * App composables that the original build merged into this class (no coil class of this name
 * exists). Only the members the tree's Kotlin callers use are here.
 */
object g {

    /**
     * The amount field of a refund item: a single-line decimal text field labelled with [label],
     * attached to [focusRequester] and sharing [interactionSource] with its caller. The three
     * optional slots (placeholder, leading and trailing icon) are left out when null.
     */
    @Composable
    @JvmStatic
    fun DecimalAmountField(
        modifier: Modifier,
        value: String,
        focusRequester: FocusRequester,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        label: TextItemViewData,
        isError: Boolean,
        placeholder: TextItemViewData?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        interactionSource: MutableInteractionSource,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.focusRequester(focusRequester),
            enabled = enabled,
            label = { CommonTextItemComponent(label) },
            placeholder = placeholder?.let { { CommonTextItemComponent(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            interactionSource = interactionSource,
        )
    }

    /**
     * A sheet's header row (the FanCash program details sheet, ProgramDetailsLazyColumn): [title]
     * taking the width, then the close button, which calls [onClose].
     */
    @Composable
    @JvmStatic
    fun SheetHeaderRow(modifier: Modifier, title: String, onClose: () -> Unit) {
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material.Text(
                title,
                Modifier.weight(1f),
                color = Color.White,
                style = AppTypography.titleLargeStyle,
            )
            androidx.compose.material.IconButton(onClick = onClose) {
                androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Filled.Close, contentDescription = null)
            }
        }
    }

    /** The loading view (the edit account page while its url is fetched): the tree's full-size [Loading]. */
    @Composable
    @JvmStatic
    fun k(modifier: Modifier?) {
        Loading(modifier ?: Modifier.fillMaxSize())
    }

    /** The completed-status icon of a transaction ledger row (LedgerItemComponentsKt): the filled check circle. */
    @JvmStatic
    fun checkCircleIcon(): ImageVector = Icons.Filled.CheckCircle

    /**
     * The FanCash conversion amount field (ConvertFanCashContent): a single-line decimal field,
     * centred in large white text on the sheet's background, tied to [requester]. Typing goes to
     * [onValueChange]; it takes no input while not [enabled] (a conversion is running).
     */
    @Composable
    @JvmStatic
    fun a(value: String, requester: FocusRequester, onValueChange: (String) -> Unit, enabled: Boolean) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(requester),
            enabled = enabled,
            textStyle = AppTypography.displayMediumStyle.copy(color = Color.White, textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
        )
    }

    /**
     * The bonus bets details route (bonus_bets_details_screen): a back button and the button that
     * opens the FanCash conversion to bonus bets.
     */
    @Composable
    @JvmStatic
    fun b(onBack: () -> Unit, onConvertToBonusBets: () -> Unit = {}) {
        androidx.compose.foundation.layout.Column(modifier = Modifier.padding(16.dp)) {
            com.welbezo.shared.ui.components.topbar.CommonTopBar(startContent = { Back(onBack) })
            androidx.compose.material.Button(onClick = onConvertToBonusBets, modifier = Modifier.fillMaxWidth()) {
                androidx.compose.material.Text(androidx.compose.ui.res.stringResource(com.welbezo.sportsbook.android.R.string.convert_to_bonus_bets))
            }
        }
    }
}
