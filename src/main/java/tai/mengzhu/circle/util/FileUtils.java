/*
 * Path-based file helpers. createFile deletes any existing file before creating an empty one, and
 * deleteFile treats a blank path or a missing file as already deleted.
 */
package tai.mengzhu.circle.util;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    public static File createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            boolean b = file.delete();
            System.out.println("createFile: exists-delete=" + b);
        }
        try {
            // Errors are only printed, so the File is returned even when nothing was created.
            boolean createNewFile = file.createNewFile();
            System.out.println("createFile: create=" + createNewFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) return true;
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return true;
    }
}
