/*
 * Holds reusable composable content for a search panel: the placeholder text, a leading search
 * icon, a clear icon with an accessibility label, and a recent-searches header, plus two fixed
 * SearchPanel setups. Each lambda is stored in an object property, so every reader gets the same
 * instance. The two SearchPanel setups use no-op callbacks and empty result lists, and differ in
 * query text and active state.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.t0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.K
import androidx.compose.ui.graphics.z
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.icons

object ComposableSingletonsSearchPanelKt {

    internal val lambda_1: @Composable () -> Unit = @Composable {
        Text(text = stringResource(id = R.string.smi_search_placeholder_text))
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // A null contentDescription marks this icon as decorative to accessibility services. Its
        // tint starts from the ambient content color and passes through tintable with the same
        // search painter.
        Icon(
            modifier = Modifier.size(SMIDimens.Icon.dp20),
            painter = MaterialTheme.icons.search,
            contentDescription = null,
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.search),
        )
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        // Unlike the search icon, this icon carries a localized description, so screen readers can
        // announce the clear action.
        Icon(
            painter = MaterialTheme.icons.cancel,
            contentDescription = stringResource(id = R.string.smi_message_search_clear_search_text_accessibility),
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.cancel),
        )
    }

    /**
     * The LazyItemScope receiver lets this header be emitted as an item inside a lazy list.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = @Composable {
        Text(
            text = stringResource(id = R.string.smi_recent_searches_header),
            modifier = Modifier.padding(t0.b_2),
            style = MaterialTheme.typography.h,
        )
    }

    internal val lambda_5: @Composable () -> Unit = @Composable {
        Text(
            text = "test",
            modifier = Modifier
                .background(z.i, K.a_3)
                .fillMaxWidth(1f),
        )
    }

    internal val lambda_6: @Composable () -> Unit = @Composable {
        // lambda_5 is read only when this lambda runs, after the object has finished initializing.
        // Every list here is empty and the query is blank.
        SearchPanel(
            queryCursorPositionChanged = { /* no-op */ },
            queryChanged = { /* no-op */ },
            searchResultClicked = { /* no-op */ },
            recentSearchesItem = lambda_5,
            queryText = "",
            recentSearches = listOf(),
            searchResults = listOf(),
        )
    }

    internal val lambda_7: @Composable () -> Unit = @Composable {
        Text(text = "test")
    }

    internal val lambda_8: @Composable () -> Unit = @Composable {
        Text(text = "test")
    }

    internal val lambda_9: @Composable () -> Unit = @Composable {
        Text(text = "test")
    }

    internal val lambda_10: @Composable () -> Unit = @Composable {
        // Unlike lambda_6, this passes isSearchActive = true with a non-blank query, while the
        // results are still empty.
        SearchPanel(
            queryCursorPositionChanged = { /* no-op */ },
            queryChanged = { /* no-op */ },
            searchResultClicked = { /* no-op */ },
            isSearchActive = true,
            recentSearchesItem = lambda_9,
            queryText = "test query",
            recentSearches = listOf(),
            searchResults = listOf(),
        )
    }
}
