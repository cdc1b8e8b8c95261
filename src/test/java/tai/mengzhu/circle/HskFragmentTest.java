/*
 * Opens the home screen under Robolectric and checks the course-video fragment it embeds. The top
 * list must show ten function tutorials, and the grid must show the first eight entries of
 * Spmodel.geths(). A tap on either one must start SimplePlayer with that entry's title and path.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import cellphone.skdo.excel.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.SimplePlayer;
import tai.mengzhu.circle.entity.Spmodel;

@RunWith(RobolectricTestRunner.class)
public class HskFragmentTest {

    /**
     * Reads the titles from the adapter's data list rather than from the views, so entries
     * scrolled off screen are counted too.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            titles.add(((Spmodel) item).getTitle());
        }
        return titles;
    }

    /**
     * Gives the expected titles in the same form, so the grid can be compared with the model list
     * as one ordered list.
     */
    private static List<String> titles(List<Spmodel> models) {
        List<String> titles = new ArrayList<>();
        models.forEach(model -> titles.add(model.getTitle()));
        return titles;
    }

    @Test
    public void listsTheTutorialsAndTheFirstEightTechniques() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.idle();
        assertTrue(Ui.texts(home.findViewById(R.id.topBar)).contains("课程学习"));
        List<String> row = titles((RecyclerView) home.findViewById(R.id.rv1));
        assertEquals(10, row.size());
        assertEquals("SUM函数", row.get(0));
        assertEquals("FIND、FINDB函数", row.get(9));
        // The grid must match the first eight entries of the full list exactly, and in the same
        // order.
        assertEquals(titles(Spmodel.geths().subList(0, 8)), titles((RecyclerView) home.findViewById(R.id.rv2)));
    }

    @Test
    public void aTapPlaysThatVideoWithItsTitle() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.idle();
        // No activity has been started yet, so the next started activity can only come from the
        // tap below.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Tapping by visible text finds the row that shows this title. Its expected video path is
        // entry 1 of Spmodel.getcyhs().
        Ui.tap(home.getWindow().getDecorView(), "IF函数");
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        // The recorded intent is built into a real player, to prove the extras reach both the top
        // bar and the video view.
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, play).setup().get();
        assertTrue(Ui.texts(player.getWindow().getDecorView()).contains("IF函数"));
        assertEquals(Spmodel.getcyhs().get(1).getPath(), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());

        RecyclerView grid = home.findViewById(R.id.rv2);
        // Position 7 is the eighth and last grid entry. Its intent must carry that entry's title
        // and path as extras.
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        Ui.idle();
        play = shadowOf(home).getNextStartedActivity();
        assertEquals(Spmodel.geths().get(7).getTitle(), play.getStringExtra("title"));
        assertEquals(Spmodel.geths().get(7).getPath(), play.getStringExtra("path"));
    }
}
