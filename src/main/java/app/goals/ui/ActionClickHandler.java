/*
 * One-argument callback for the home screen: it takes an Action, asks the fragment's view model to
 * complete it by id, and returns Unit.
 */
package app.goals.ui;

import app.domain.Action;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ActionClickHandler extends Lambda implements Function1 {

  public final HomeFragment owner;

  public ActionClickHandler(HomeFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object value) {
    Action action = (Action) value;
    this.owner.getViewModel().completeAction(action.id);
    return Unit.INSTANCE;
  }
}
