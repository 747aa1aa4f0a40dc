/*
 * Routes the framework's clear callback to one abstract hook subclasses must implement.
 */
package app.core4;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

  public BaseViewModel() {}

  @Override
  public final void onCleared() {
    this.clearResources();
  }

  public abstract void clearResources();
}
