package flc.ast;

import java.lang.reflect.Field;

/**
 * Reads a private field of a screen (its class or a superclass), such as the binding a screen
 * keeps in mDataBinding.
 */
public final class TestFields {
    private TestFields() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // on to the superclass
            }
        }
    }

    public static <T> T binding(Object screen) throws Exception {
        return get(screen, "mDataBinding");
    }
}
