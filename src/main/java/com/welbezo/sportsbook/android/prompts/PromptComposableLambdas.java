package com.welbezo.sportsbook.android.prompts;

public abstract class PromptComposableLambdas {

    /**
     * Loading and placeholder content are held as single static instances, each under its own
     * fixed key.
     */
    public static final androidx.compose.runtime.internal.i loadingContentLambda = new androidx.compose.runtime.internal.i(-2086789493, PromptsComposableLambda.LoadingInstance, false);

    public static final androidx.compose.runtime.internal.i placeholderContentLambda = new androidx.compose.runtime.internal.i(-2133554560, PromptsComposableLambda.PlaceholderInstance, false);

}
