package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * File paths under the app's files dir.
 */
public class FileUtil {
    private static long lastName;

    /**
     * A path not yet taken under filesDir + dir, named by the current time (never the same name
     * twice), with the extension ext (".mp3"); its folder is created.
     */
    public static synchronized String generateFilePath(String dir, String ext) {
        File folder = new File(Utils.getApp().getFilesDir(), dir);
        folder.mkdirs();
        long name = Math.max(System.currentTimeMillis(), lastName + 1);
        File file;
        while ((file = new File(folder, name + ext)).exists()) {
            name++;
        }
        lastName = name;
        return file.getPath();
    }
}
