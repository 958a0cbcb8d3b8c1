/*
 * Works as a builder: permission() fixes the list, reqPermissionDesc() and callback() set optional
 * parts, and request() hands the list to PermissionUtils. A full callback forwards a grant and
 * shows the description as a toast on a denial.
 */
package stark.common.basic.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Asks for runtime permissions: ACallback.onGranted() runs once all are granted; on a denial the
 * description of why they are needed is shown as a toast.
 */
public class StkPermissionHelper {
    private final String[] permissions;
    /**
     * When null, a denial shows no toast.
     */
    private String desc;
    /**
     * When null, a grant is silently ignored.
     */
    private ACallback callback;

    private StkPermissionHelper(String... permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The desc and callback fields are read when PermissionUtils reports the result, not when
     * request() is called.
     */
    public void request() {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                // Both denial lists are ignored, so any denial, permanent or not, gives the same
                // toast.
                if (desc != null) {
                    ToastUtils.showShort(desc);
                }
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
