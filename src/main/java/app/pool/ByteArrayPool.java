/*
 * Pool of byte[] buffers that recycles full-size arrays. In mode 0 arrays are handed to a
 * BufferEngine consumer, and in mode 1 they are parked in an internal queue. setUp preallocates
 * poolSize arrays into that same destination, and releases feed returned arrays back to it.
 */
package app.pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ItemInfo;
import app.engine.BufferEngine;
import app.spec.ItemSpec;

import java.util.concurrent.LinkedBlockingQueue;

public class ByteArrayPool extends BufferPool<byte[]> {
    public interface BufferConsumer {
    }

    public BufferConsumer consumer;
    // 0 hands buffers to the consumer, 1 keeps them in the queue
    public final int mode;
    public LinkedBlockingQueue<byte[]> queue;

    /**
     * A consumer, which must be a BufferEngine, gives mode 0; with none, buffers go to the queue.
     */
    public ByteArrayPool(int bufferSize, @Nullable BufferConsumer consumer) {
        super(bufferSize, byte[].class);
        this.consumer = consumer;
        this.mode = consumer == null ? 1 : 0;
        this.queue = new LinkedBlockingQueue<>();
    }

    @Override
    public void onItemReleased(@NonNull Object obj, boolean isFull) {
        byte[] bytes = (byte[]) obj;
        // Only full arrays of exactly bufferLength are reused. With bufferLength 4096, a released
        // 2048-byte array is dropped and never returned.
        if (isFull && bytes.length == this.bufferLength) {
            if (this.mode == 0) {
                ((BufferEngine) this.consumer).addBuffer(bytes);
            } else {
                this.queue.offer(bytes);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        if (this.mode == 1) {
            // Only queue mode owns its buffers here; in consumer mode they stay with the engine.
            this.queue.clear();
        }
    }

    @Override
    public void setUp(int index, @NonNull ItemSpec itemSpec, @NonNull ItemInfo itemInfo) {
        super.setUp(index, itemSpec, itemInfo);
        // Runs after super.setUp, then fills the pool with poolSize fresh arrays of bufferLength.
        for (int i = 0; i < this.poolSize; ++i) {
            if (this.mode == 0) {
                ((BufferEngine) this.consumer).addBuffer(new byte[this.bufferLength]);
            } else {
                this.queue.offer(new byte[this.bufferLength]);
            }
        }
    }
}
