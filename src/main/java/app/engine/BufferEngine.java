package app.engine;

import app.pool.ByteArrayPool;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Takes free byte arrays from a pool and keeps them until the producer fills one.
 */
public class BufferEngine implements ByteArrayPool.BufferConsumer {
    public final ConcurrentLinkedQueue<byte[]> buffers = new ConcurrentLinkedQueue<>();

    public void addBuffer(byte[] buffer) {
        buffers.offer(buffer);
    }
}
