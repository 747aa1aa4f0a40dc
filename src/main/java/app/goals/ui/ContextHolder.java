/*
 * Wraps the main activity so it can be passed around as a plain Context.
 */
package app.goals.ui;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.content.Context;

public final class ContextHolder {

  public final Context context;

  public ContextHolder(final MainActivity context) {
    super();
    this.context = context;
  }
}
