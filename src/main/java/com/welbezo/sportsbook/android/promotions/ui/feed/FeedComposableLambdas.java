/*
 * Holds two static androidx.compose.runtime.internal.i objects, both made once at class load. One
 * wraps CollapsableBoxContent.instance and the other wraps CommonTopBarContent.instance, each with
 * its own fixed integer and false.
 */
package com.welbezo.sportsbook.android.promotions.ui.feed;

public abstract class FeedComposableLambdas {

    public static final androidx.compose.runtime.internal.i collapsableBoxContentLambda = new androidx.compose.runtime.internal.i(-57170846, CollapsableBoxContent.instance, false);

    public static final androidx.compose.runtime.internal.i commonTopBarContentLambda = new androidx.compose.runtime.internal.i(-868481274, CommonTopBarContent.instance, false);
}
