/*
 * Builds the wallet's transaction-history UI: an empty message, an error message with a retry
 * button, a paginated lazy list, a loading spinner and a title. TransactionsList keeps two pieces
 * of remembered state, a next-page loading flag and a pagination error page that starts at -1. It
 * passes both to the list content builder as MutableState. A change to the error page restarts an
 * effect that hands the page to the caller's error handler. The loading flag shows or hides a
 * spinner drawn over the list in the same Box.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.z
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.K
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.utils.resize
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.secondaryColor

@Composable
fun NoTransactionHistory() = Column(
    modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(
        text = stringResource(R.string.no_transaction_history),
        style = AppTypography.labelSmallStyle.withMinimumSize(),
    )
}

@Composable
fun TransactionsErrorContent(onRetry: () -> Unit) = Column(
    modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(
        text = stringResource(R.string.error_loading_transactions),
        style = AppTypography.labelSmallStyle.withMinimumSize(),
    )
    // A click only forwards to onRetry, so the caller decides how the transactions are reloaded.
    Button(onClick = { onRetry() }) {}
}

@Composable
fun TransactionsList(
    modifier: Modifier = Modifier,
    onItemClick: (String) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    topPadding: Dp = 0.dp,
    itemPadding: Dp = 24.dp,
    viewState: ViewState,
    onPaginationError: (Int) -> Unit,
    onReinitializeList: () -> Unit,
    showHeader: Boolean = true,
    isEnabled: Boolean = true,
) {
    // Passed on as a MutableState so the content builder can change it, and it survives
    // recompositions; while it is true, the spinner below is shown.
    val loadingNextPageState = remember { mutableStateOf(false) }
    val paginationErrorState = remember { mutableStateOf(-1) }
    // The effect is keyed on the error page value, so it is cancelled and relaunched whenever that
    // value changes, including on first composition with -1.
    LaunchedEffect(paginationErrorState.value) {
        PaginationErrorEffect(
            onPaginationError = onPaginationError,
            paginationErrorPage = paginationErrorState,
        )
    }

    // Box stacks its children, so the spinner is drawn over the list instead of taking space after
    // it.
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(top = topPadding),
        ) {
            TransactionListContent(
                viewState = viewState,
                isEnabled = isEnabled,
                showHeader = showHeader,
                loadingNextPageState = loadingNextPageState,
                onItemClick = onItemClick,
                itemPadding = itemPadding,
                paginationErrorState = paginationErrorState,
                onReinitializeList = onReinitializeList,
            )
        }
        // Animates the spinner in and out as the loading flag flips instead of making it appear or
        // vanish at once.
        AnimatedVisibility(loadingNextPageState.value) {
            TransactionsLoadingIndicator()
        }
    }
}

@Composable
fun TransactionsLoadingIndicator() = CircularProgressIndicator(
    color = MaterialTheme.colors.secondaryColor,
    strokeWidth = 1.dp,
)

@Composable
fun TransactionsTitle() {
    // Both sizes go through resize, so spacing and text scale together, and the 24 value becomes
    // padding below the title.
    val titleTopPadding = resize(24f)
    val titleFontSize = resize(18f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = titleTopPadding.dp),
    ) {
        Text(
            text = "Transactions",
            modifier = Modifier.align(Alignment.CenterStart),
            color = z.f,
            fontSize = titleFontSize.sp,
            style = TextStyle(
                fontFamily = AppTypography.interFontFamily,
                fontWeight = K.l,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}
