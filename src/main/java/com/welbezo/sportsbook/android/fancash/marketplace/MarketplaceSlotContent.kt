/*
 * Holds fixed composable slot lambdas for the marketplace screen as static fields on one object.
 * The icon slot feeds into the button slot. The two box slots pass hard-coded text plus
 * ProviderLambda instances, which are remembered once per composition so the same callbacks
 * survive recomposition.
 */
package com.welbezo.sportsbook.android.fancash.marketplace

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.G
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.ProviderLambda

object MarketplaceSlotContent {

    /**
     * Draws a 24 dp clock icon, labelled for accessibility with the account activity string;
     * NEGATIVE_BUTTON passes it as its last argument.
     */
    @JvmField
    val BUTTON_TEXT: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_clock),
            contentDescription = stringResource(R.string.account_activity),
            modifier = Modifier.size(24.dp)
        )
    }

    @JvmField
    val NEGATIVE_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText(
            stringResource(R.string.account_activity),
            Modifier,
            BUTTON_TEXT
        )
    }

    /**
     * remember with no key keeps each ProviderLambda for the life of the composition, so
     * recomposition does not hand new instances to the call.
     */
    @JvmField
    val BACKGROUND_BOX: @Composable BoxScope.() -> Unit = {
        val onFirstAction = remember { ProviderLambda(15) }
        val onSecondAction = remember { ProviderLambda(16) }
        G.n(null, "45", null, onFirstAction, onSecondAction)
    }

    /**
     * The price text is a fixed literal; the backslash only stops the dollar sign from starting a
     * string template.
     */
    @JvmField
    val PRICE_LABEL: @Composable BoxScope.() -> Unit = {
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        val onClick = remember { ProviderLambda(17) }
        G.m(modifier, "\$45.00", onClick, true)
    }
}
