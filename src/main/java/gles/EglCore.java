/*
 * Opens the default EGL display, initializes it, picks one config with 8-bit red, green, blue and
 * alpha that can render OpenGL ES 2, and creates a version 2 context on it. It throws a
 * RuntimeException at the first step that fails. The display and context go in the EglCoreBase
 * fields and the chosen config in config, which createWindowSurface reuses, so the constructor
 * must finish before any surface is made.
 */
package gles;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLSurface;

import eglwrap.EglConsts;
import eglwrap.EglContextRef;
import eglwrap.EglDisplayRef;
import eglwrap.EglSurfaceRef;

/**
 * An EGL display with one RGBA8888 OpenGL ES 2 context; makes window surfaces for it.
 */
public class EglCore extends EglCoreBase {
    /**
     * Set only by the constructor; window surfaces are made with this same config as the context,
     * so the context can be made current on them.
     */
    public EGLConfig config;

    public EglCore() {
        display = new EglDisplayRef(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY));
        if (display.equals(EglConsts.NO_DISPLAY)) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        // eglInitialize writes the major version to slot 0 and the minor to slot 1; neither is
        // read afterwards.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display.handle, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one match; a true return with count 0 still means no config fits, which
        // is why both are checked.
        if (!EGL14.eglChooseConfig(display.handle, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new RuntimeException("unable to find an RGBA8888 ES2 EGL config");
        }
        config = configs[0];
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // EGL_NO_CONTEXT as the share argument means this context shares objects with no other
        // context.
        context = new EglContextRef(EGL14.eglCreateContext(display.handle, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0));
        if (context.equals(EglConsts.NO_CONTEXT)) {
            throw new RuntimeException("eglCreateContext failed");
        }
    }

    /** nativeWindow: a Surface or a SurfaceTexture. */
    public EglSurfaceRef createWindowSurface(Object nativeWindow) {
        // The attribute list holds only EGL_NONE, so the surface gets default attributes.
        EGLSurface surface = EGL14.eglCreateWindowSurface(display.handle, config, nativeWindow, new int[]{EGL14.EGL_NONE}, 0);
        if (surface == null || surface.equals(EGL14.EGL_NO_SURFACE)) {
            // The EGL error is shown in hex; an error value of 12299, for example, prints as
            // 0x300b.
            throw new RuntimeException("eglCreateWindowSurface failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        return new EglSurfaceRef(surface);
    }

    public int querySurface(EglSurfaceRef surface, int what) {
        int[] value = new int[1];
        // The boolean result is not checked; value starts at 0, so if nothing is written the
        // method returns 0. what is an EGL attribute such as EGL14.EGL_WIDTH.
        EGL14.eglQuerySurface(display.handle, surface.handle, what, value, 0);
        return value[0];
    }
}
