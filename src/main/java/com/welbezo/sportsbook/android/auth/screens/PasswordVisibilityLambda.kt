package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction

/**
 * The state's type depends on the variant: variant 0 reads it as a Boolean, other variants as
 * a Dp. A mismatch fails with ClassCastException.
 * (Written back from the lowered PasswordVisibilityLambda.java, which stays out of the build.)
 */
class PasswordVisibilityLambda(
    @JvmField val visibleState: MutableState<*>,
    // Selects which composable invoke renders.
    @JvmField val variant: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                // True picks the hide label, false the show label.
                val label = stringResource(
                    if (visibleState.value as Boolean) R.string.password_field_hide else R.string.password_field_show
                )
                // One toggle per composition; it flips the visible flag.
                val onToggle = remember { StateSetterAction(visibleState, 1) }
                // The lowered call was the text button helper com.datadog.android.okhttp.k.d
                // (declared nowhere): the library's TextButton with the label.
                TextButton(onClick = onToggle) { Text(label) }
            }
            // Adds 16 to the stored height, so 8dp yields 24dp. Any variant other than 0 and 1
            // renders the same as variant 1.
            else -> Spacer(Modifier.height((visibleState.value as Dp) + 16.dp))
        }
    }
}
