package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Chosen by impl from major version 9 on, where a module may keep a member closed: trySetAccessible
 * answers false there instead of throwing.
 */
public final class ModernAccessHelper extends AccessibilityHelper {
    public ModernAccessHelper() {
    }

    @Override
    public void makeAccessible(AccessibleObject object) {
        object.trySetAccessible();
    }
}
