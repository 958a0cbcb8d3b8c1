package eglwrap;

import android.opengl.EGLDisplay;

/**
 * Holds an EGL display handle; two refs are equal when their handles are.
 */
public final class EglDisplayRef extends EglRef<EGLDisplay> {
    public EglDisplayRef(EGLDisplay handle) {
        super(handle);
    }
}
