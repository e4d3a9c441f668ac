/*
 * Builds four shared composable lambdas once, when the class is initialized, each wrapping one
 * WithdrawalListContent instance with a fixed integer and false. placeholderContent pairs with
 * placeholderItem, labelContent with loadingItem, trailingContent with spacerItem and
 * supportingContent with retryButton, and callers get the same instances every time.
 */
package com.welbezo.sportsbook.android.wallet.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FocusFieldSingletons {
    public static final ComposableLambdaImpl placeholderContent;
    public static final ComposableLambdaImpl labelContent;
    public static final ComposableLambdaImpl trailingContent;
    public static final ComposableLambdaImpl supportingContent;

    static {
        WithdrawalListContent placeholderItem = WithdrawalListContent.placeholderItem;
        placeholderContent = new ComposableLambdaImpl(-1172621696, placeholderItem, false);
        WithdrawalListContent loadingItem = WithdrawalListContent.loadingItem;
        labelContent = new ComposableLambdaImpl(-2062350438, loadingItem, false);
        WithdrawalListContent spacerItem = WithdrawalListContent.spacerItem;
        trailingContent = new ComposableLambdaImpl(-1839042218, spacerItem, false);
        WithdrawalListContent retryButton = WithdrawalListContent.retryButton;
        supportingContent = new ComposableLambdaImpl(1400566330, retryButton, false);
    }
}
