package eglwrap;

import android.opengl.EGLContext;

/**
 * Holds an EGL context handle; two refs are equal when their handles are.
 */
public final class EglContextRef extends EglRef<EGLContext> {
    public EglContextRef(EGLContext handle) {
        super(handle);
    }
}
