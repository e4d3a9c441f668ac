/*
 * Holds two shared ComposableLambda objects, each built once at class load through
 * composableLambdaInstance. Each call receives its own fixed key, false, and either the loading or
 * the placeholder instance from PromptsComposableLambda.
 */
package com.welbezo.sportsbook.android.prompts;

public abstract class PromptComposableLambdas {

    /**
     * Because the field is static and final, every caller gets this same object rather than a new
     * lambda per use.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda loadingContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2086789493, false, PromptsComposableLambda.LoadingInstance);

    public static final androidx.compose.runtime.internal.ComposableLambda placeholderContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2133554560, false, PromptsComposableLambda.PlaceholderInstance);

}
