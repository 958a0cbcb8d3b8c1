/*
 * Makes a reflected member accessible by calling setAccessible(true) directly. AccessibilityHelper
 * picks this class when the major version is below 9.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessHelper extends AccessibilityHelper {
    public LegacyAccessHelper() {
    }

    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
