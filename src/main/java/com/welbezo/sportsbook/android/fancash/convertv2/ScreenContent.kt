package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.z
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.shared.core.publisherValue
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

class ScreenContent(private val interactor: FanCashConvertV2Interactor) {

    /**
     * The scope parameter is unused and is kept only so the function fits the caller's background
     * slot.
     */
    @Composable
    fun Background(@Suppress("UNUSED_PARAMETER") scope: z) {
        Scaffold(
            modifier = b.o(b.q(Modifier)),
            // Index 0 selects the top bar of the shared content class
            topBar = { ConvertScreenContent(interactor, 0)() },
        ) {
            // Scaffold's inner padding is passed on so the loading content sits clear of the top
            // bar.
            Padded(it)
        }
    }

    @Composable
    fun Padded(contentPadding: PaddingValues) {
        // The view data is fetched once and then kept across recompositions.
        val data = remember {
            interactor.getScreenViewData()
        }
        // Delegated read, so this recomposes whenever the publisher emits a new state.
        val state by data.publisherValue()
        CommonViewStateScreen(
            state = state,
            content = { ConvertScreenContent(interactor, 1)() },
            // Index 28 selects the padded screen content of the shared auth content class
            loadingContent = { AuthScreenContentFunction(28, contentPadding, interactor)() },
        )
    }
}
