package eglwrap;

import java.util.Objects;

/**
 * Holds an EGL handle; two refs of one kind are equal when their handles are.
 */
public abstract class EglRef<H> {
    public final H handle;

    protected EglRef(H handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Objects.equals(handle, ((EglRef<?>) o).handle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(handle);
    }
}
