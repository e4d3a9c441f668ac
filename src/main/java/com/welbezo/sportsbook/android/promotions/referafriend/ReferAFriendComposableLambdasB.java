/*
 * Holds one static androidx.compose.runtime.internal.i, made once at class load from a fixed
 * integer, ReferAFriendSlotContent.TEXT_BUTTON_CONTENT and false, and shared by every reader.
 */
package com.welbezo.sportsbook.android.promotions.referafriend;

public abstract class ReferAFriendComposableLambdasB {

    public static final androidx.compose.runtime.internal.i textButtonContentLambda = new androidx.compose.runtime.internal.i(869191673, ReferAFriendSlotContent.TEXT_BUTTON_CONTENT, false);

}
