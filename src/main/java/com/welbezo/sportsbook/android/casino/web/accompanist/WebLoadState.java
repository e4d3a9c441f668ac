package com.welbezo.sportsbook.android.casino.web.accompanist;

/**
 * Base type for page-load states; LoadingState is the subtype that carries progress.
 */
public abstract class WebLoadState {
}
