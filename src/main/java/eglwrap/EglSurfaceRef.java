package eglwrap;

import android.opengl.EGLSurface;

/**
 * Holds an EGL surface handle; two refs are equal when their handles are.
 */
public final class EglSurfaceRef extends EglRef<EGLSurface> {
    public EglSurfaceRef(EGLSurface handle) {
        super(handle);
    }
}
