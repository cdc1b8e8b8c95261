package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowDialog;

/** What the tests do as a user: wait for the screen, read its texts, tap. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper until done holds, giving background threads time to post. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 20 ms looper time plus a 10 ms real sleep, about 3 s of real time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            // idleFor only moves the looper's clock. The real sleep gives background threads time
            // to post.
            Thread.sleep(10);
        }
        // Fails with no message when done never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    /** Runs what the main looper has due within the next frame (layout passes included). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Texts of shown TextViews and QMUIQQFaceViews under view, depth first. Children are visited
     * even under hidden groups, but isShown is false for any view with a hidden ancestor.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof QMUIQQFaceView && view.isShown()) {
            texts.add(((QMUIQQFaceView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first view, depth first, that matches. */
    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text, or the clickable row or item holding it. */
    public static void tap(View root, String text) {
        // Matches the whole text exactly and ignores visibility. When no view has the text, find
        // gives null and the tap throws a NullPointerException.
        View view = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        // Climbs to the nearest clickable ancestor, e.g. the list row holding the text.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Taps a cell of an ExcelTable (0-based column and row). Under Robolectric's legacy graphics a
     * text measures one pixel a character and no height, so a grid of short texts has its number
     * column 83 px wide ("100" plus 2 x 40), its letter row 20 px high and cells of 60 x 20 px.
     */
    public static void tapCell(View table, int col, int row) {
        // The centre of the cell. For column 1, row 2: x = 83 + 60 + 30 = 173 and y = 20 + 40 + 10
        // = 70.
        float x = 83 + 60 * col + 30;
        float y = 20 + 20 * row + 10;
        long now = SystemClock.uptimeMillis();
        table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so it never moves past the touch
        // slop and counts as a tap.
        table.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static View dialog() {
        // Throws a NullPointerException when no dialog has been shown yet, since getLatestDialog
        // then gives null.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
