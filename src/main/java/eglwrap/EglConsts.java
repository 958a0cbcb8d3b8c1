package eglwrap;

import android.opengl.EGL14;

public final class EglConsts {
    public static final EglDisplayRef NO_DISPLAY = new EglDisplayRef(EGL14.EGL_NO_DISPLAY);
    public static final EglContextRef NO_CONTEXT = new EglContextRef(EGL14.EGL_NO_CONTEXT);
    public static final EglSurfaceRef NO_SURFACE = new EglSurfaceRef(EGL14.EGL_NO_SURFACE);
    public static final int DRAW = EGL14.EGL_DRAW;
    public static final int WIDTH = EGL14.EGL_WIDTH;
    public static final int HEIGHT = EGL14.EGL_HEIGHT;

    private EglConsts() {
    }
}
