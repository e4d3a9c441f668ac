/*
 * Builds two i wrappers once when the class loads, each from a fixed int, one
 * LazyItemContentLambda constant and false. Every use therefore shares the same two objects.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

public abstract class ResponsibleGamingComposables {
    public static final androidx.compose.runtime.internal.i firstItemLambda;
    public static final androidx.compose.runtime.internal.i secondItemLambda;

    static {
        LazyItemContentLambda firstItem = LazyItemContentLambda.FirstItem;
        firstItemLambda = new androidx.compose.runtime.internal.i(1479978900, firstItem, false);
        LazyItemContentLambda secondItem = LazyItemContentLambda.SecondItem;
        secondItemLambda = new androidx.compose.runtime.internal.i(-1097000244, secondItem, false);
    }
}
