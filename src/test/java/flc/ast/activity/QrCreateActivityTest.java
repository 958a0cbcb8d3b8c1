/*
 * Checks QR creation. An empty text is refused with a toast and no image. Otherwise the image view
 * gets a bitmap that ZXing's QRCodeReader decodes back to the exact text typed.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import flc.ast.databinding.ActivityQrCreateBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QrCreateActivityTest {

    @Test
    public void textBecomesQrImageThatDecodesBackAndEmptyTextIsRefused() throws Exception {
        QrCreateActivity activity = Robolectric.buildActivity(QrCreateActivity.class).setup().get();
        ActivityQrCreateBinding b = DataBindingUtil.findBinding(activity.findViewById(R.id.tvCreate));
        b.tvCreate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_input_qr_text), android.R.id.message));
        // A refused click sets no drawable on the image view.
        assertNull(b.ivQrCode.getDrawable());

        b.etQrText.setText("Hello QR 127.0.0.1");
        b.tvCreate.performClick();
        // The drawable is read right after the click, so the image is expected to be set within
        // the click itself.
        Bitmap bitmap = ((BitmapDrawable) b.ivQrCode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The ARGB pixels are copied row by row, with the width as stride. HybridBinarizer then
        // turns their luminance into black and white for the reader.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals("Hello QR 127.0.0.1", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
