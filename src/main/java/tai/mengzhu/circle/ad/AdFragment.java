package tai.mengzhu.circle.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the fragments: inflates getLayoutId() and calls initViews() once the view exists.
 * The ad service is not part of this build: showAd() is a stand-in that shows no ad and goes
 * straight on to playPendingSelection().
 */
public abstract class AdFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs after the view exists, so getView() is non-null there. It runs again each
        // time the view is recreated.
        initViews();
    }

    protected void showAd() {
        playPendingSelection();
    }

    /**
     * This does nothing by default; subclasses override it to act on their selection.
     */
    protected void playPendingSelection() {
    }
}
