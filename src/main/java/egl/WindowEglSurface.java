/*
 * Window-backed EGL surface that can be torn down while optionally releasing the Surface it was
 * built from.
 */
package egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.view.Surface;

import eglwrap.EglConsts;
import gles.EglCore;

/**
 * EGL window surface backed by a Surface or SurfaceTexture.
 */
public class WindowEglSurface extends OffscreenEglSurface {
    public Surface surface;
    public boolean ownsSurface;

    public WindowEglSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore, eglCore.createWindowSurface(surface));
        this.surface = surface;
        this.ownsSurface = releaseSurface;
    }

    /**
     * No Surface is kept here, so destroying this one releases only the EGL surface.
     */
    public WindowEglSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore,eglCore.createWindowSurface(surfaceTexture));
    }

    public void destroyEglSurface() {
        EGL14.eglDestroySurface(core.display.handle, eglSurface.handle);
        // Marks the surface as gone and resets the size to unknown.
        this.eglSurface = EglConsts.NO_SURFACE;

        height = -1;
        width = -1;

        // Only a Surface handed over with releaseSurface true is released, and its reference
        // dropped.
        if (ownsSurface) {
            if (surface != null) {
                surface.release();
            }

            surface = null;
        }
    }
}
