/*
 * Matches the URIs that start with a prefix, such as "content://com.example/".
 */
package unnamed;

import android.net.Uri;

public final class UriFilter {
    public final String prefix;

    public UriFilter(String prefix) {
        this.prefix = prefix;
    }

    public boolean matches(Uri uri) {
        return uri.toString().startsWith(prefix);
    }
}
