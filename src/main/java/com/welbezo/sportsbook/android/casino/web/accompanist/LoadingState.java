package com.welbezo.sportsbook.android.casino.web.accompanist;

/**
 * A WebLoadState variant carrying a load progress value, with equality based on that value.
 */
public final class LoadingState extends WebLoadState {
    public final float progress;

    public LoadingState(float f) {
        this.progress = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        // Float.compare, unlike ==, treats two NaN progresses as equal and 0.0f and -0.0f as
        // different. This matches Float.hashCode below.
        if (Float.compare(this.progress, loadingState.progress) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Loading(progress=" + this.progress + ")";
    }
}
