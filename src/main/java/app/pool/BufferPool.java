package app.pool;

import android.graphics.ImageFormat;

import androidx.annotation.NonNull;

import app.core.ItemInfo;
import app.spec.ItemSpec;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Hands out up to poolSize reusable PoolBuffers wrapping items of one class; a released buffer
 * goes back while there is room and the pool is set up.
 */
public abstract class BufferPool<T> {
    public final int poolSize;
    public final Class<T> itemClass;
    public int bufferLength = -1;
    public ItemSpec spec;
    public final LinkedBlockingQueue<PoolBuffer> buffers;

    public BufferPool(int poolSize, Class<T> itemClass) {
        this.poolSize = poolSize;
        this.itemClass = itemClass;
        this.buffers = new LinkedBlockingQueue<>(poolSize);
    }

    /** Sizes bufferLength for items of this format and spec. */
    public void setUp(int format, @NonNull ItemSpec itemSpec, @NonNull ItemInfo itemInfo) {
        this.spec = itemSpec;
        long bits = (long) itemSpec.width * itemSpec.height * ImageFormat.getBitsPerPixel(format);
        this.bufferLength = (int) Math.ceil(bits / 8d);
    }

    public boolean isSetUp() {
        return spec != null;
    }

    @NonNull
    public PoolBuffer obtain(@NonNull T data, long time) {
        PoolBuffer buffer = buffers.poll();
        if (buffer == null) {
            buffer = new PoolBuffer(this);
        }
        buffer.data = data;
        buffer.time = time;
        return buffer;
    }

    void onBufferReleased(PoolBuffer buffer) {
        Object data = buffer.data;
        buffer.data = null;
        boolean isFull = isSetUp() && buffers.offer(buffer);
        onItemReleased(data, isFull);
    }

    public void release() {
        buffers.clear();
        spec = null;
        bufferLength = -1;
    }

    /** isFull: the buffer went back into the set-up pool, so its item may be reused. */
    public abstract void onItemReleased(@NonNull Object obj, boolean isFull);
}
