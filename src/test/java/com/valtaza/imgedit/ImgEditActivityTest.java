/*
 * Checks ImgEditActivity's undo and redo. Each bitmap passed to changeMainBitmap with true is
 * recorded, and the buttons show only when a step exists. A new record made after an undo cuts off
 * the redo step.
 */
package com.valtaza.imgedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImgEditActivityTest {

    @Test
    public void undoAndRedoWalkTheRecordedBitmaps() {
        ImgEditActivity activity = Robolectric.buildActivity(ImgEditActivity.class).setup().get();
        View undo = activity.findViewById(R.id.undo);
        View redo = activity.findViewById(R.id.redo);
        // With nothing recorded, both buttons are GONE.
        assertShown(undo, false, redo, false);
        Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        activity.changeMainBitmap(first, true);
        activity.changeMainBitmap(second, true);
        // Two records give one step back, so undo shows and redo stays hidden.
        assertShown(undo, true, redo, false);

        undo.performClick();
        assertSame(first, shown(activity));
        // At the first record nothing is left to undo, so undo hides and redo shows.
        assertShown(undo, false, redo, true);

        redo.performClick();
        assertSame(second, shown(activity));
        assertShown(undo, true, redo, false);

        // recording after an undo drops the step that redo would have shown
        undo.performClick();
        Bitmap third = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        // Recording third after the undo replaces second, so redo hides again. The next undo and
        // redo land on third, not second.
        activity.changeMainBitmap(third, true);
        assertShown(undo, true, redo, false);
        undo.performClick();
        redo.performClick();
        assertSame(third, shown(activity));
    }

    /**
     * Reads the bitmap from the BitmapDrawable in mainImage; the assertions compare it by
     * identity.
     */
    private static Bitmap shown(ImgEditActivity activity) {
        return ((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap();
    }

    /**
     * Shown means VISIBLE and hidden means GONE, not INVISIBLE.
     */
    private static void assertShown(View undo, boolean undoShown, View redo, boolean redoShown) {
        assertEquals(undoShown ? View.VISIBLE : View.GONE, undo.getVisibility());
        assertEquals(redoShown ? View.VISIBLE : View.GONE, redo.getVisibility());
    }
}
