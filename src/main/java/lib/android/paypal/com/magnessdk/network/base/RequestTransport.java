/*
 * A request exposes its body and URI, accepts headers and a URI, and sends a body, returning an
 * int.
 */
package lib.android.paypal.com.magnessdk.network.base;

import android.net.Uri;

import java.util.HashMap;

public interface RequestTransport {
    byte[] getBody();

    String getUri();

    void setHeaders(HashMap headers);

    int sendBody(byte[] body);

    void setUri(Uri uri);
}
