package app.reflect;

import app.version.BuildVersion;

import java.lang.reflect.AccessibleObject;

/**
 * Callers use impl instead of picking a subclass themselves.
 */
public abstract class AccessibilityHelper {
    // Picks the implementation that fits the running version.
    public static final AccessibilityHelper impl = BuildVersion.majorVersion < 9 ? new LegacyAccessHelper() : new ModernAccessHelper();

    public abstract void makeAccessible(AccessibleObject object);
}
