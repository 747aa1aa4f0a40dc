/*
 * No-argument callback that holds an action id. When invoked, it asks the home fragment's view
 * model to leave that action and returns Unit.
 */
package app.goals.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionLeaveHandler extends Lambda implements Function0 {

  public final HomeFragment owner;
  public final String $id;

  public ActionLeaveHandler(HomeFragment owner, String id) {
    super(0);
    this.owner = owner;
    this.$id = id;
  }

  @Override
  public final Object invoke() {
    this.owner.getViewModel().leaveAction(this.$id);
    return Unit.INSTANCE;
  }
}
