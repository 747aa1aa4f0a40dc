/*
 * Declares one accessor through which an implementer hands out its StateHolder.
 */
package binding;

import state.StateHolder;

public interface BindingProvider {

    StateHolder getBinding();
}
