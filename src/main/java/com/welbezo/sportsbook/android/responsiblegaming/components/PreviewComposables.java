/*
 * Holds one wrapper of NoOpContent, built from a fixed int and false when the class loads, so
 * every use shares the same object.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

public abstract class PreviewComposables {
    public static final androidx.compose.runtime.internal.i noOpLambda;

    static {
        NoOpContent content = NoOpContent.INSTANCE;
        noOpLambda = new androidx.compose.runtime.internal.i(1441477869, content, false);
    }
}
