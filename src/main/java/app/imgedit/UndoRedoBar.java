/*
 * Undo/redo bar for the image editor. Each button moves the EditHistory index by one step and
 * shows the bitmap at the new index in the activity. A history listener recomputes button
 * visibility after every change. Both clicks and the listener work on the same history object, and
 * index updates are synchronized on it.
 */
package app.imgedit;

import android.graphics.Bitmap;
import android.view.View;

import com.valtaza.imgedit.ImgEditActivity;

import hfqz.mkxj.sjdcp.R;

public class UndoRedoBar implements View.OnClickListener {
    public ImgEditActivity activity;
    public View root;
    public EditHistory history = new EditHistory();
    public View undoButton;
    public View redoButton;
    public EditHistory.Listener historyListener = new EditHistory.Listener() {
        @Override
        public void onHistoryChanged(EditHistory history) {
            updateButtons();
        }
    };


    public UndoRedoBar(ImgEditActivity act, View root) {
        this.activity = act;
        this.root = root;
        undoButton = root.findViewById(R.id.undo);
        redoButton = root.findViewById(R.id.redo);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);

        updateButtons();

        // Registers only once, so that a single history change never refreshes the buttons twice.
        if (historyListener != null && !history.listeners.contains(historyListener)) {
            history.listeners.add(historyListener);
        }
    }

    /**
     * Undo shows only when index-1 is a valid entry, and redo only when index+1 is one. With 3
     * entries and index 2, undo (1) shows and redo (3) hides.
     */
    public void updateButtons() {
        int undoIndex = history.index - 1;
        undoButton.setVisibility(undoIndex >= 0 && undoIndex < history.entries.size() ? View.VISIBLE : View.GONE);
        int redoIndex = history.index + 1;
        redoButton.setVisibility(redoIndex >= 0 && redoIndex < history.entries.size() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == undoButton) {
            Bitmap bitmap;
            // The step, the bitmap lookup and the notification happen under one lock, so the index
            // cannot change between moving it and reading the bitmap.
            synchronized (history) {
                history.index--;
                bitmap = history.currentBitmap();
                history.notifyChanged();
            }
            // A null or recycled bitmap is skipped, leaving the displayed image as it was.
            if (bitmap != null && !bitmap.isRecycled()) {
                activity.changeMainBitmap(bitmap, false);
            }
        } else if (v == redoButton) {
            Bitmap bitmap;
            synchronized (history) {
                history.index++;
                bitmap = history.currentBitmap();
                history.notifyChanged();
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                activity.changeMainBitmap(bitmap, false);
            }
        }
    }
}
