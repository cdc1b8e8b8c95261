/*
 * Copies an asset file or folder tree to device storage on a background thread and reports the
 * outcome to a Callback on the main thread. copyAssetsAsync starts the thread, and copyAssets
 * recurses through folders. Failures are recorded in the shared copySucceeded and errorMessage
 * fields, which decide the message sent to the handler. The handler drops the result if
 * setCallback has not been called by then.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileCopier {
    private static FileCopier instance;
    private        Context    context;

    private FileCopier(Context context) {
        this.context = context;
    }

    /**
     * The first call's context is kept. Later calls return the same instance and ignore their
     * argument.
     */
    public static FileCopier getInstance(Context context) {
        if (instance == null) {
            instance = new FileCopier(context);
        }
        return instance;
    }

    /**
     * 在主线程分发拷贝结果
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (callback == null) return;

            // what 1 means success, and what 0 carries the error text in obj.
            if (msg.what == 1) {
                callback.onSuccess();
            }
            if (msg.what == 0) {
                callback.onFailure((String) msg.obj);
            }
        }
    };
    /**
     * 回调
     */
    private Callback callback;
    /**
     * 拷贝状态
     */
    private volatile boolean copySucceeded;
    /**
     * 错误信息
     */
    private String errorMessage;

    /**
     * 异步拷贝
     */
    public FileCopier copyAssetsAsync(final String fromAssetPath, final String toPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The flag is reset before each run, so a failure from an earlier copy does not
                // carry over.
                copySucceeded = true;
                copyAssets(context, fromAssetPath, toPath);
                // The result is read after copyAssets returns, so it reflects the last file or
                // directory that failed in this run, if any.
                Message message = copySucceeded ? handler.obtainMessage(1) : handler.obtainMessage(0, errorMessage);
                message.sendToTarget();
            }
        }).start();
        return this;
    }

    private void copyAssets(Context context, String path, String toPath) {
        try {
            String[] assetPath = context.getAssets().list(path);
            // An absolute target is used as it is; a relative one is under external storage.
            File file = new File(toPath).isAbsolute() ? new File(toPath) : new File(Environment.getExternalStorageDirectory(), toPath);
            // list returns a folder's entries. An empty array sends the path down the file branch,
            // including for an empty asset folder.
            if (assetPath.length > 0) {
                //如果是目录
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (String asset : assetPath) {
                    // An empty source path means the asset root is being listed, and joining would
                    // put a separator before each name.
                    if (!path.equals(""))
                        copyAssets(context, path + File.separator + asset, toPath + File.separator + asset);
                    else
                        copyAssets(context, asset, toPath + File.separator + asset);
                }
            } else {
                //如果是文件
                InputStream is = context.getAssets().open(path);
                FileOutputStream fos = new FileOutputStream(file);
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                int byteCount;
                while ((byteCount = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                is.close();
                fos.close();
            }
        } catch (Exception e) {
            // Only this file or folder is abandoned. Sibling entries in the caller's loop are
            // still copied.
            e.printStackTrace();

            errorMessage = e.getMessage();
            copySucceeded = false;
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSuccess();

        void onFailure(String msg);
    }
}
