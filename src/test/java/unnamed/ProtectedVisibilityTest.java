/*
 * Checks that ProtectedVisibility.PROTECTED prints as "protected" and is flagged as public API.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtectedVisibilityTest {
    @Test
    public void sharedProtectedVisibility() {
        assertEquals("protected", ProtectedVisibility.PROTECTED.toString());
        assertTrue(ProtectedVisibility.PROTECTED.isPublicApi);
    }
}
