package tai.mengzhu.circle;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;

import java.io.File;

import tai.mengzhu.circle.util.HttpConfig;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before HttpConfig.init, so anything init reaches through
        // getInstance() already gets this app. getInstance() returns null until
        // Application.onCreate has run.
        instance = this;
        HttpConfig.init(this);
    }

    /**
     * Folder of the tables the editor saves, made on first use.
     */
    public String getSaveDir() {
        return externalDir("save");
    }

    /**
     * Folder the templates are downloaded to, made on first use.
     */
    public String getDownloadDir() {
        return externalDir("download");
    }

    private String externalDir(String name) {
        // getExternalFilesDir(null) returns null when shared storage is not available, and new
        // File(null, name) is then just the relative path name.
        File dir = new File(getExternalFilesDir(null), name);
        // The result is ignored because mkdirs returns false when the folder already exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The system clipboard's text, or "" when it holds none.
     */
    public String getClipboardText() {
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        // A cleared or empty clipboard gives "" rather than null.
        if (clip == null || clip.getItemCount() == 0) return "";
        // coerceToText turns a URI or intent item into text as well, so a non-text clip still
        // gives a string.
        return clip.getItemAt(0).coerceToText(this).toString();
    }
}
