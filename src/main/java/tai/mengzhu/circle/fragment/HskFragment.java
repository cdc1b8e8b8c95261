/*
 * Lists courses in a horizontal strip and in a two-column grid of the first eight entries, and
 * plays the course the user taps. A tap stores the chosen Spmodel in selectedModel and calls
 * showAd. The inherited hook playPendingSelection then starts SimplePlayer with that model's title
 * and path and clears the field. Views are looked up through findCachedView, whose id-to-view map
 * is emptied in onDestroyView.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cellphone.skdo.excel.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import tai.mengzhu.circle.activty.SimplePlayer;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.Hs1Adapter;
import tai.mengzhu.circle.adapter.Hs2Adapter;
import tai.mengzhu.circle.entity.Spmodel;

public final class HskFragment extends AdFragment {

    /**
     * Maps view ids to views found under the fragment's root; findCachedView creates it on first
     * use.
     */
    private HashMap viewCache;
    /**
     * Course picked by the last tap and waiting to be played; null when nothing is pending.
     */
    private Spmodel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hsk;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle("课程学习");
        Hs1Adapter hs1Adapter = new Hs1Adapter(Spmodel.getcyhs());
        RecyclerView rv1 = (RecyclerView) findCachedView(R.id.rv1);
        rv1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv1.setAdapter(hs1Adapter);

        // subList(0, 8) throws IndexOutOfBoundsException if geths() has fewer than eight entries;
        // because the sublist starts at 0, grid position n matches geths().get(n) in the click
        // handler.
        Hs2Adapter hs2Adapter = new Hs2Adapter(Spmodel.geths().subList(0, 8));
        RecyclerView rv2 = (RecyclerView) findCachedView(R.id.rv2);
        rv2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv2.setAdapter(hs2Adapter);
        hs1Adapter.setOnItemClickListener((adapter, view, position) -> {
            selectedModel = Spmodel.getcyhs().get(position);
            showAd();
        });
        hs2Adapter.setOnItemClickListener((adapter, view, position) -> {
            selectedModel = Spmodel.geths().get(position);
            showAd();
        });
    }

    @Override
    protected void playPendingSelection() {
        super.playPendingSelection();
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).post(() -> {
            if (selectedModel == null) {
                return;
            }
            SimplePlayer.start(getActivity(), selectedModel.getTitle(), selectedModel.getPath());
            selectedModel = null;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops views of the destroyed hierarchy, so a later view never gets
        // stale references.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Before the view exists or after it is gone there is no root, so null is returned
                // and nothing is cached.
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
