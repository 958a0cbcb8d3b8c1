package app.pool;

/**
 * One item handed out by a BufferPool; release() gives it back.
 */
public class PoolBuffer {
    public final BufferPool<?> pool;
    public Object data;
    public long time;

    PoolBuffer(BufferPool<?> pool) {
        this.pool = pool;
    }

    public void release() {
        pool.onBufferReleased(this);
    }
}
