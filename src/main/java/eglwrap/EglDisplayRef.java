package eglwrap;

import android.opengl.EGLDisplay;

/**
 * Holds an EGL display handle; two refs are equal when their handles are.
 */
public final class EglDisplayRef {
    public final EGLDisplay handle;

    public EglDisplayRef(EGLDisplay handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EglDisplayRef && java.util.Objects.equals(handle, ((EglDisplayRef) o).handle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(handle);
    }
}
