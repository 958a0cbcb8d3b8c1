/*
 * Checks how BuildVersion reads a major version number, and that the helper picked for the running
 * JVM opens private fields without failing on closed ones.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.version.BuildVersion;

import org.junit.Test;

import java.lang.reflect.Field;

public class AccessibilityHelperTest {
    private final String secret = "s";

    @Test
    public void versionPicksHelperThatOpensPrivateMembers() throws Exception {
        // The old 1.x scheme yields its second number, so "1.8" gives 8 while "17" gives 17.
        assertEquals(8, BuildVersion.parseMajor("1.8"));
        assertEquals(17, BuildVersion.parseMajor("17"));
        assertEquals(0, BuildVersion.parseMajor("0.9"));
        assertTrue(AccessibilityHelper.impl instanceof ModernAccessHelper);

        Field field = AccessibilityHelperTest.class.getDeclaredField("secret");
        AccessibilityHelper.impl.makeAccessible(field);
        assertEquals("s", field.get(new AccessibilityHelperTest()));
        // a member a module keeps closed: no throw
        AccessibilityHelper.impl.makeAccessible(String.class.getDeclaredField("value"));
    }
}
