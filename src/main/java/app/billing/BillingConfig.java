package app.billing;

import vp.o_2;

public final class BillingConfig {
   /**
    * Chooses the test flavor only when the two strings compare equal; otherwise "plus".
    */
   public static final String flavor = o_2.C("1.2.55", "staging") ? "ggplustest" : "plus";
}
