/*
 * Wires MineFragment to its inflated layout. Five views are both stored in fragment fields and
 * given click listeners. FreeUsage is only stored. Seven more views get listeners without a
 * fragment field. Every listener forwards to the one MineFragment.onViewClicked, which branches on
 * the view id. Each clicked view is also kept in a private field so unbind can detach its
 * listener. Unbind then clears the fragment fields and nulls its own target, so any second call
 * throws.
 */
package com.solsara.superocr.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solsara.superocr.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it to detect a repeated call.
   */
  private MineFragment target;

  /**
   * The twelve view fields exist only for unbind. For seven of them, opinion through
   * read_aloud_set, they are the only reference this binding has to those views.
   */
  private View viewUserIv;

  private View viewUserName;

  private View viewBalance;

  private View viewCallService;

  private View viewCancellationAccount;

  private View viewOpinion;

  private View viewAbout;

  private View viewQuit;

  private View viewJoinMembership;

  private View viewWorks;

  private View viewJubao;

  private View viewReadAloudSet;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming userIv and onViewClicked, if userloginIv is missing, so a layout
    // change surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.userloginIv, "field 'userIv' and method 'onViewClicked'");
    // castView throws if the found view is not a RoundedImageView, which keeps it matching the
    // fragment field's type.
    target.userIv = Utils.castView(view, R.id.userloginIv, "field 'userIv'", RoundedImageView.class);
    viewUserIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // FreeUsage gets no listener, so it is looked up and cast in one step and is not kept for
    // unbind.
    target.FreeUsage = Utils.findRequiredViewAsType(source, R.id.FreeUsage, "field 'FreeUsage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance, "field 'balance' and method 'onViewClicked'");
    target.balance = Utils.castView(view, R.id.balance, "field 'balance'", TextView.class);
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_service, "field 'callService' and method 'onViewClicked'");
    target.callService = Utils.castView(view, R.id.call_service, "field 'callService'", LinearLayout.class);
    viewCallService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellation_account, "field 'cancellationAccount' and method 'onViewClicked'");
    target.cancellationAccount = Utils.castView(view, R.id.cancellation_account, "field 'cancellationAccount'", LinearLayout.class);
    viewCancellationAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are wired only to the click handler; MineFragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.opinion, "method 'onViewClicked'");
    viewOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit, "method 'onViewClicked'");
    viewQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_membership, "method 'onViewClicked'");
    viewJoinMembership = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.works, "method 'onViewClicked'");
    viewWorks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jubao, "method 'onViewClicked'");
    viewJubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must contain read_aloud_set or binding throws, whatever the handler does with its
    // clicks.
    view = Utils.findRequiredView(source, R.id.read_aloud_set, "method 'onViewClicked'");
    viewReadAloudSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target before anything else means a second unbind throws here rather than reaching
    // the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the destroyed views while the fragment instance
    // itself may be kept.
    target.userIv = null;
    target.userName = null;
    target.FreeUsage = null;
    target.balance = null;
    target.callService = null;
    target.cancellationAccount = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // listener's captured target.
    viewUserIv.setOnClickListener(null);
    viewUserIv = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewCallService.setOnClickListener(null);
    viewCallService = null;
    viewCancellationAccount.setOnClickListener(null);
    viewCancellationAccount = null;
    viewOpinion.setOnClickListener(null);
    viewOpinion = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
    viewJoinMembership.setOnClickListener(null);
    viewJoinMembership = null;
    viewWorks.setOnClickListener(null);
    viewWorks = null;
    viewJubao.setOnClickListener(null);
    viewJubao = null;
    viewReadAloudSet.setOnClickListener(null);
    viewReadAloudSet = null;
  }
}
