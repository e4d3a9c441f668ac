/*
 * A single internal.i built at class load around IconContent.brandLogo with its own integer key.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

public abstract class ProgramDetailsSingletonsThree {
    public static final androidx.compose.runtime.internal.i iconLambda = new androidx.compose.runtime.internal.i(-653600072, IconContent.brandLogo, false);
}
