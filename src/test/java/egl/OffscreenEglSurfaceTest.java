/*
 * Checks that saveBitmap refuses to read pixels when its EGL context and surface have not been
 * made current, throwing a RuntimeException with a fixed message.
 */
package egl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import gles.EglCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OffscreenEglSurfaceTest {

    @Test
    public void saveBitmapRefusesASurfaceThatIsNotCurrent() {
        // The surface is created but never made current, which is the case under test.
        WindowEglSurface surface = new WindowEglSurface(new EglCore(), new SurfaceTexture(0));
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> surface.saveBitmap(new ByteArrayOutputStream(), Bitmap.CompressFormat.PNG));
        assertEquals("Expected EGL context/surface is not current", e.getMessage());
    }
}
