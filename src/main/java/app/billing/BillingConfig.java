package app.billing;

import kotlin.text.StringsKt;

public final class BillingConfig {
   /**
    * Chooses the test subscription only when the two strings compare equal; otherwise "plus".
    */
   public static final String subscriptionSku = StringsKt.equals("1.2.55", "staging", false) ? "ggplustest" : "plus";
}
