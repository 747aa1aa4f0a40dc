/*
 * Bound reference to the home fragment's showRecommendedActionMenu. Given an action id, it takes
 * the fragment's three-option dialog through getValue and relabels its primary button with the
 * join-action string. It then wires the dialog's three callbacks to that id and shows the dialog
 * anchored to the fragment's root layout.
 */
package app.goals.ui;

import agency.five.getgreen.androidApp.view.dialog.ActionThreeOptionsDialogView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ActionThreeOptionsBinding;
import databinding.FragmentHomeBinding;

import eco.getgreen.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowRecommendedActionMenuRef extends FunctionReferenceImpl implements
  Function1 {

  @Override
  public final Object invoke(Object value) {
    String id = (String) value;
    HomeFragment fragment = (HomeFragment) this.receiver;

    ActionThreeOptionsDialogView dialog = (ActionThreeOptionsDialogView) fragment.actionThreeOptionsDialog.getValue();

    String title = fragment.getResources().getString(R.string.join_action);
    ((ActionThreeOptionsBinding) dialog.binding).primaryAction.setText(title);
    // All three callbacks are replaced on each call, so the dialog acts on the latest id. Activate
    // saves the action, share joins it, and not-interested removes it.
    dialog.onActivate = new ActionSaveHandler(fragment, id);
    dialog.onShare = new ActionJoinHandler(fragment, id);
    dialog.onNotInterested = new ActionRemoveHandler(fragment, id);
    ViewBinding binding = fragment.binding;
    CoordinatorLayout root = ((FragmentHomeBinding) binding).root;
    dialog.showAnchoredTo(root);
    return Unit.INSTANCE;
  }

  public ShowRecommendedActionMenuRef(Object receiver) {
    super(1, receiver, HomeFragment.class, "showRecommendedActionMenu",
      "showRecommendedActionMenu(Ljava/lang/String;)V", 0);
  }
}
