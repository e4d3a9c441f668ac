/*
 * Runnable that hands a ConfigUpdate and a channel G to one of two same-named registration
 * callbacks. Selector 0 uses the one in this package, and any other value uses the copy in the ktx
 * package.
 */
package com.google.firebase.remoteconfig;

import kotlinx.coroutines.channels.G;

public final class d implements Runnable {
    public final int a;
    public final ConfigUpdate c;
    public final G b;

    /**
     * Argument order is channel, then update, then selector.
     */
    public d(G g, ConfigUpdate configUpdate, int i) {
        this.a = i;
        this.b = g;
        this.c = configUpdate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The selector chosen at construction decides which registration callback is used.
        switch (this.a) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.a(this.b, this.c);
                return;
            default:
                com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1.a(this.b, this.c);
                return;
        }
    }
}
