/*
 * Builds the launcher activity under Robolectric with native graphics and lets the main looper run
 * for a second. It then draws the scrolling page's content view into a bitmap at that view's own
 * width and height and writes it to target/start-screen.png. Finally it prints every shown text
 * found under that view, one per line.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tai.mengzhu.circle.activty.MainActivity;

/** The README's start command: the launcher's screen as a PNG under target/, and its texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the view tree
        // is attached and laid out before anything is read.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted to the main looper that fall due within one simulated second, so
        // work the screen posts after setup has run before the draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The whole scrolling page, not only the part the window shows.
        View screen = ((NestedScrollView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The size comes from the scroll view's child, which is as tall as the whole page. A width
        // or height of 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("target/start-screen.png written; texts on the screen:");
        Ui.texts(screen).forEach(System.out::println);
    }
}
