/*
 * Holds two static values, each built from a fixed integer key, one BottomNavComposableContent
 * instance and false.
 */
package com.welbezo.sportsbook.android.bottomnav;

public abstract class BottomNavComposables2 {

    public static final androidx.compose.runtime.internal.i composableFirst = new androidx.compose.runtime.internal.i(-1169555948, BottomNavComposableContent.first, false);
    public static final androidx.compose.runtime.internal.i composableSecond = new androidx.compose.runtime.internal.i(487001652, BottomNavComposableContent.second, false);
}
