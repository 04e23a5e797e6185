/*
 * Wraps ten static calls behind a single Function0 type. invoke() switches on the kind fixed at
 * construction and returns the selected method's result. Nothing is cached between calls.
 */
package app.dispatch;

import app.core.af_2;
import app.core.df_2;
import app.core.h2_2;
import app.core.nd_2;
import app.core.v6_2;
import app.core.w7_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.DateTimeUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;

import kotlin.jvm.functions.Function0;

/** Routes a nullary call to one of several Braze SDK static methods, chosen by kind. */
public final class CoreSupplier implements Function0 {
    /**
     * Only values 0 to 8 are matched explicitly, and every other value falls to the default.
     */
    public final int kind;

    public CoreSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return af_2.f();
            case 1:
                return df_2.T();
            case 2:
                return h2_2.q();
            case 3:
                return nd_2.c();
            case 4:
                return v6_2.a();
            case 5:
                return w7_2.Y();
            case 6:
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            case 7:
                return DefaultInAppMessageModalViewFactory.b();
            case 8:
                return BrazeNotificationUtils.j0();
            // Used for kind 9 and for any kind the switch does not list, so a mistyped kind
            // silently selects this call.
            default:
                return DateTimeUtils.a();
        }
    }
}
