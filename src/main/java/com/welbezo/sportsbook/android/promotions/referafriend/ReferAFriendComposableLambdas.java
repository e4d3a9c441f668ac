/*
 * Holds one static androidx.compose.runtime.internal.i, made once at class load from a fixed
 * integer, ReferAFriendSlotContent.ITEM_CONTENT and false, and shared by every reader.
 */
package com.welbezo.sportsbook.android.promotions.referafriend;

public abstract class ReferAFriendComposableLambdas {

    public static final androidx.compose.runtime.internal.i itemContentLambda = new androidx.compose.runtime.internal.i(-1604703476, ReferAFriendSlotContent.ITEM_CONTENT, false);

}
