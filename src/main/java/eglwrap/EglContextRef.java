package eglwrap;

import android.opengl.EGLContext;

/**
 * Holds an EGL context handle; two refs are equal when their handles are.
 */
public final class EglContextRef {
    public final EGLContext handle;

    public EglContextRef(EGLContext handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EglContextRef && java.util.Objects.equals(handle, ((EglContextRef) o).handle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(handle);
    }
}
