package app.imgedit;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The bitmaps of an edit in order; index points at the one shown (-1 while empty).
 */
public class EditHistory {
    public interface Listener {
        void onHistoryChanged(EditHistory history);
    }

    public final List<Bitmap> entries = new ArrayList<>();
    public int index = -1;
    public final List<Listener> listeners = new ArrayList<>();

    public Bitmap currentBitmap() {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    public void notifyChanged() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onHistoryChanged(this);
        }
    }
}
