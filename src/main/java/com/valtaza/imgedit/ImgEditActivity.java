package com.valtaza.imgedit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import app.imgedit.EditHistory;
import app.imgedit.UndoRedoBar;

import hfqz.mkxj.sjdcp.R;

/**
 * Shows the bitmap being edited, with undo and redo over the bitmaps recorded so far.
 */
public class ImgEditActivity extends Activity {
    public ImageView mainImage;
    public UndoRedoBar undoRedoBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_edit);
        mainImage = findViewById(R.id.ivImgEditMain);
        undoRedoBar = new UndoRedoBar(this, getWindow().getDecorView());
    }

    /**
     * Shows the bitmap; when record is true it becomes the newest step, dropping any redo steps.
     */
    public void changeMainBitmap(Bitmap bitmap, boolean record) {
        mainImage.setImageBitmap(bitmap);
        if (record) {
            EditHistory history = undoRedoBar.history;
            synchronized (history) {
                history.entries.subList(history.index + 1, history.entries.size()).clear();
                history.entries.add(bitmap);
                history.index = history.entries.size() - 1;
                history.notifyChanged();
            }
        }
    }
}
