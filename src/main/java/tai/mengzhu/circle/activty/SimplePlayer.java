/*
 * Opens a screen that plays one course video. start() puts the title and video path into the
 * intent as the "title" and "path" extras, and initViews() reads both back to set the top bar
 * title and start playback at once.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;

import cellphone.skdo.excel.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.BaseActivity;

/**
 * Plays one course video under a top bar with its title.
 */
public class SimplePlayer extends BaseActivity {

    /**
     * These extra keys must match the ones initViews() reads, or the player gets a null title and
     * path.
     */
    public static void start(Context context, String title, String path) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(getIntent().getStringExtra("title"));
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }
}
