/*
 * Wires AboutActivity's views. Three fields come from required typed lookups. Four views get
 * debouncing listeners that all call target.onClick with the tapped view, and onClick then picks
 * the action by id. A tap that follows too closely on the previous one is ignored. unbind clears
 * nothing.
 */
package valsarex.qiqi.com.children.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread because it looks up views and attaches listeners to them.
   */
  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // This view is both the icpNumber field and a click target, so it is looked up once, cast,
    // and then given a listener.
    View view = Utils.findRequiredView(source, R.id.icpNumber, "field 'icpNumber' and method 'onClick'");
    target.icpNumber = Utils.castView(view, R.id.icpNumber, "field 'icpNumber'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
    // The three row views are not fields, so they are looked up only to attach listeners. The
    // lookup still fails if a row is missing from the layout.
    Utils.findRequiredView(source, R.id.rowPrivacy, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
    Utils.findRequiredView(source, R.id.rowAgreement, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
    Utils.findRequiredView(source, R.id.rowIcp, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
  }
  
  public void unbind() {}
}
