/*
 * Declares a single accessor, b, that returns an h4.e_2.
 */
package kr;

import h4.e_2;

public interface a_2 {

    e_2 b();

}
