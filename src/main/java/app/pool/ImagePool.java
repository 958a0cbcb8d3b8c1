/*
 * Pools android.media.Image objects. Each released image is closed at once and never reused, and
 * any error from close is swallowed.
 */
package app.pool;

import android.media.Image;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class ImagePool extends BufferPool<Image> {

    public ImagePool(int bufferSize) {
        super(bufferSize, Image.class);
    }

    @Override
    public void onItemReleased(@NonNull Object obj, boolean isFull) {
        Image image = (Image) obj;
        try {
            image.close();
        } catch (Exception e) {//ignore
        }
    }

}
