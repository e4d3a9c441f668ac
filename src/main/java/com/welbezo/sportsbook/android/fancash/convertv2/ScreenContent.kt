package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

class ScreenContent(private val interactor: FanCashConvertV2Interactor) {

    /**
     * The scope parameter is unused and is kept only so the function fits the caller's background
     * slot.
     */
    @Composable
    fun Background(@Suppress("UNUSED_PARAMETER") scope: BoxScope) {
        Scaffold(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            // The top bar holds only the close button.
            topBar = { CommonTopBar(startContent = { TopBarCloseContent(interactor)(this) }) },
        ) {
            // Scaffold's inner padding is passed on so the form sits clear of the top
            // bar.
            Padded(it)
        }
    }

    @Composable
    fun Padded(contentPadding: PaddingValues) {
        // The view data is fetched once and then kept across recompositions.
        val data = remember {
            interactor.screenViewData
        }
        // Delegated read, so this recomposes whenever the publisher emits a new state.
        val state by data.collectAsState()
        CommonViewStateScreen(
            viewState = state,
            loadingContent = { LoadingContent(interactor.loadingData) },
            // The form sits inside the Scaffold padding, 16dp in from the sides and the bottom.
            onLoaded = { viewData ->
                val onEvent = remember(interactor) { ItemSelectedReference(interactor) }
                ConvertContent(viewData, Modifier.padding(contentPadding).padding(horizontal = 16.dp).padding(bottom = 16.dp), onEvent)
            },
        )
    }
}
