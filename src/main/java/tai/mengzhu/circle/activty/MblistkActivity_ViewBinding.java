/*
 * Connects MblistkActivity's top bar and RecyclerView fields to their views by id when the
 * activity is bound.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cellphone.skdo.excel.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MblistkActivity_ViewBinding implements Unbinder {
  public MblistkActivity_ViewBinding(MblistkActivity target, View source) {
    // Each lookup is required, so a layout missing either id fails at bind time rather than
    // leaving a null field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  // Nothing is held here, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
