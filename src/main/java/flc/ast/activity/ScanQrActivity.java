package flc.ast.activity;

import android.content.Intent;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;

/**
 * Scans a QR code with the camera and hands its text back to the screen that asked, under the
 * extra "result".
 */
public class ScanQrActivity extends CaptureActivity {

    @Override
    public boolean onScanResultCallback(Result result) {
        Intent intent = new Intent();
        intent.putExtra("result", result.getText());
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }
}
