/*
 * Receives a non-null PoolBuffer and is annotated to run on a worker thread.
 */
package app.pool;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface BufferCallback {
    @WorkerThread
    void onBuffer(@NonNull PoolBuffer buffer);
}
