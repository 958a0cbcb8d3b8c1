package egl;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;

import eglwrap.EglConsts;
import eglwrap.EglSurfaceRef;
import gles.EglCore;

/**
 * Common base class for EGL surfaces.
 * <p>
 * There can be multiple surfaces associated with a single context.
 */
public class EglSurfaceBase {
    /**
     * A negative size means it is not cached; saveBitmap then asks EGL for the real width or
     * height.
     */
    public int width = -1;
    public int height = -1;

    // EglCore object we're associated with.  It may be associated with multiple surfaces.
    public EglCore core;

    public EglSurfaceRef eglSurface;

    public EglSurfaceBase(EglCore eglCore, EglSurfaceRef eglSurface) {
        this.core = eglCore;
        this.eglSurface = eglSurface;
    }

    public final void makeCurrent() {
        // This only logs; the call below still runs and throws if EGL reports failure.
        if (core.display == EglConsts.NO_DISPLAY) {
            Log.v("EglCore", "NOTE: makeSurfaceCurrent w/o display");
        }
        EGLDisplay display = core.display.handle;
        EGLSurface nativeSurface = eglSurface.handle;
        // The same surface is bound for both drawing and reading.
        if (!EGL14.eglMakeCurrent(display, nativeSurface, nativeSurface, core.context.handle)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

}
