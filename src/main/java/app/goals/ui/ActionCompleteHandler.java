/*
 * No-argument callback bound to one Action. When invoked, it asks the home fragment's view model
 * to complete that action by its id, then returns Unit.
 */
package app.goals.ui;

import app.domain.Action;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionCompleteHandler extends Lambda implements Function0 {

  public final HomeFragment owner;
  public final Action action;

  public ActionCompleteHandler(HomeFragment owner, Action action) {
    super(0);
    this.owner = owner;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    this.owner.getViewModel().completeAction(this.action.id);
    return Unit.INSTANCE;
  }
}
