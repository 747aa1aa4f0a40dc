package kp;

import qp.b_2;
import qp.c_2;

public class a_2 extends jp.a_2 {

    @Override
    public final c_2 b() {
        Integer sdkInt = a_3.a;
        // Below SDK 34 use qp.b_2; otherwise, or when the SDK level is unknown, use rp.a_2
        return sdkInt != null && sdkInt < 34 ? new b_2() : new rp.a_2();
    }

    public static final class a_3 {

        public static final Integer a;

        static {
            Object intObj = null;
            // Looked up reflectively, so that on a runtime without android.os.Build the class
            // loads and the level is simply null.
            try {
                Object build = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (build instanceof Integer) {
                    intObj = build;
                }

            } catch (Throwable throwable) {
                // SDK_INT is not available; the level stays unknown
            }

            Integer result = (Integer) intObj;
            if (result != null) {
                // Zero or negative is treated as unknown, which sends b() to the SDK 34+ branch.
                if (result <= 0) {
                    result = null;
                }
            }
            a = result;
        }

    }

}
