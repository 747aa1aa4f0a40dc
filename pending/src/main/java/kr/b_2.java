/*
 * Extends a_2 with a second accessor, a, that returns a tr.b_2.
 */
package kr;

public interface b_2 extends a_2 {

    tr.b_2 a();

}
