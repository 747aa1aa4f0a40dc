/*
 * Shows the no-network layout; back moves the whole task to the background, or finishes the task's
 * affinity when that move fails.
 */
package agency.five.getgreen.androidApp.screen.nonetwork;

import app.viewjob.BindingActivity;

import app.binding.RootOnlyBinding;

public final class NoNetworkActivity extends BindingActivity<RootOnlyBinding> {

  @Override
  public final void onBackPressed() {
    if (!moveTaskToBack(true)) {
      finishAffinity();
    }
  }

  public NoNetworkActivity() {
    super(NoNetworkInflater.INSTANCE);
  }
}
