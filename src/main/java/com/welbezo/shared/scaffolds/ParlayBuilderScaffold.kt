package com.welbezo.shared.scaffolds

import androidx.compose.runtime.Composable

import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope

// Top bar end content showing the auth controls
private val parlayBuilderLambda: @Composable TopBarEndContentScope.() -> Unit = { Auth() }
