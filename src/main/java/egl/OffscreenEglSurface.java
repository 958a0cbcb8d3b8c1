/*
 * Saves the pixels of an EGL surface to a stream as a compressed image. Both this surface's
 * context and its draw surface must be current on the calling thread, otherwise saving throws
 * before any pixels are read. The size comes from the stored width and height, or from an EGL
 * query while they are still negative.
 */
package egl;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;

import eglwrap.EglConsts;
import eglwrap.EglContextRef;
import eglwrap.EglSurfaceRef;
import gles.EglCore;
import gles.GlUtil;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

/**
 * EGL surface whose contents can be saved as a bitmap.
 */
public abstract class OffscreenEglSurface extends EglSurfaceBase {

    public OffscreenEglSurface(EglCore eglCore, EglSurfaceRef eglSurface) {
        super(eglCore, eglSurface);
    }

    public final void saveBitmap(OutputStream os, Bitmap.CompressFormat compressFormat) {
        boolean contextCurrent = Objects.equals(core.context, new EglContextRef(EGL14.eglGetCurrentContext()));

        boolean isCurrent = false;
        if (contextCurrent) {
            final EglSurfaceRef currentSurface = new EglSurfaceRef(EGL14.eglGetCurrentSurface(EglConsts.DRAW));
            if (Objects.equals(eglSurface, currentSurface)) {
                isCurrent = true;
            }
        }
        if (!isCurrent) {
            throw new RuntimeException("Expected EGL context/surface is not current");
        }

        int w = width;
        if (w < 0) {
            w = core.querySurface(eglSurface, EglConsts.WIDTH);
        }
        int h = height;
        if (h < 0) {
            h = core.querySurface(eglSurface, EglConsts.HEIGHT);
        }

        // Read the pixel data from the framebuffer.
        ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);//数据按照小端模式排列
        // Reads four RGBA bytes per pixel, so a 640x480 surface fills 1,228,800 bytes.
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GlUtil.checkGlError("glReadPixels");
        buffer.rewind();//将字节缓存区的position设置为0

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // ARGB_8888 also holds four bytes per pixel, so the buffer's size matches the bitmap
        // exactly.
        bmp.copyPixelsFromBuffer(buffer);
        // Quality 90 matters only for lossy formats; the stream is written but left open for the
        // caller.
        bmp.compress(compressFormat, 90, os);
        // The bitmap is not returned, so its pixel memory is freed at once.
        bmp.recycle();
    }

}
