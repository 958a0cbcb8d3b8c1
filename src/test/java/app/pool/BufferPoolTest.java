/*
 * Checks that ByteArrayPool sizes and pre-fills its BufferEngine, returns only full-length arrays
 * to it and holds no more buffers than its capacity. It also checks that ImagePool closes an Image
 * when its PoolBuffer is released. Both tests run under Robolectric so the Android graphics
 * classes are available.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import app.core.ItemInfo;
import app.engine.BufferEngine;
import app.spec.ItemSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BufferPoolTest {

    @Test
    public void byteArrayPoolFillsItsEngineAndTakesBackOnlyFullSizeArrays() {
        BufferEngine engine = new BufferEngine();
        ByteArrayPool pool = new ByteArrayPool(2, engine);
        pool.setUp(ImageFormat.NV21, new ItemSpec(4, 2), new ItemInfo());
        // NV21 carries 12 bits per pixel, so a 4 by 2 frame needs 4 * 2 * 3 / 2 = 12 bytes.
        assertEquals(12, pool.bufferLength);
        assertEquals(2, engine.buffers.size());
        for (byte[] buffer : engine.buffers) {
            assertEquals(12, buffer.length);
        }
        // Emptying the queue lets the next checks count only the arrays handed back by release.
        engine.buffers.clear();

        byte[] full = new byte[12];
        pool.obtain(full, 1).release();
        // A 5-byte array is shorter than bufferLength 12, so its release leaves the queue at one.
        pool.obtain(new byte[5], 2).release();
        assertEquals(1, engine.buffers.size());
        assertSame(full, engine.buffers.peek());

        // a pool of two holds two buffers: the third released at once is dropped
        engine.buffers.clear();
        PoolBuffer a = pool.obtain(new byte[12], 3);
        PoolBuffer b = pool.obtain(new byte[12], 4);
        PoolBuffer c = pool.obtain(new byte[12], 5);
        a.release();
        b.release();
        c.release();
        assertEquals(2, engine.buffers.size());

        // After the pool itself is released, one more returned buffer still leaves the count at
        // two.
        pool.release();
        pool.obtain(new byte[12], 6).release();
        assertEquals(2, engine.buffers.size());
    }

    @Test
    public void imagePoolClosesReleasedImages() {
        ImageReader reader = ImageReader.newInstance(2, 2, PixelFormat.RGBA_8888, 1);
        Surface surface = reader.getSurface();
        // Posting one empty canvas puts a frame in the reader, so acquireNextImage has an image to
        // return.
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        Image image = reader.acquireNextImage();

        new ImagePool(1).obtain(image, 0).release();

        // A closed Image throws IllegalStateException from getPlanes, which is how the close is
        // observed.
        assertThrows(IllegalStateException.class, image::getPlanes);
    }
}
