/*
 * Captures a String and a selector. `invoke()` passes the String to one of four targets and
 * returns that target's result. The String is passed with no cast or check.
 */
package app.dispatch;

import app.core.df_2;

import com.braze.models.outgoing.BrazeProperties;
import com.braze.support.DateTimeUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

// Function0 that passes the captured String to one target chosen by selector.
public final class StringArgPropertiesInvoker implements Function0 {
    public final String arg;
    public final int selector;

    public StringArgPropertiesInvoker(String arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // This target takes a second argument. It is the fixed literal shown, not a captured
            // value.
            case 0:  return df_2.a(arg, "42.3.1");
            case 1:  return BrazeProperties.d(arg);
            case 2:  return DateTimeUtils.b(arg);
            // Selector 3 and any value outside 0 through 2 reach this branch.
            default: return UserJavascriptInterfaceBase.F(arg);
        }
    }
}
