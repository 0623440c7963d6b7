/*
 * A media session's token, carried in a Bundle inside a ParcelImpl.
 */
package unnamed;

import androidx.versionedparcelable.VersionedParcelable;

public interface SessionToken extends VersionedParcelable {
}
