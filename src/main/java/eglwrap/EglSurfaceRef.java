package eglwrap;

import android.opengl.EGLSurface;

/**
 * Holds an EGL surface handle; two refs are equal when their handles are.
 */
public final class EglSurfaceRef {
    public final EGLSurface handle;

    public EglSurfaceRef(EGLSurface handle) {
        this.handle = handle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EglSurfaceRef && java.util.Objects.equals(handle, ((EglSurfaceRef) o).handle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(handle);
    }
}
