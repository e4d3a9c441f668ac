package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher

@Composable
fun TopBarStartContentScope.TopBarBackContent(onBack: (Nothing) -> Unit) {
    // Keyed on onBack, the dispatcher survives recomposition and is recreated only when a
    // different onBack is passed in. Id 29 is past the dispatcher's own cases: it sends WalletBackNavigation.
    Back(
        onClick = remember(onBack) { InputActionDispatcher(onBack, 29) } as () -> Unit,
        modifier = Modifier
            .padding(start = 16.dp)
            .padding(vertical = 16.dp),
    )
}
