/*
 * Defers ContactSectionKt.sendFeedbackEmail. It holds a close callback, a b_2 message, the
 * recipient array and a Context, and takes an int from the Integer argument of each call.
 */
package com.brisazo.lucid.ui.screens.home;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l2.b_2;

public final class HomeScreenLaunchFunction1 implements Function1 {
    public final Context context;
    public final String[] recipients;
    public final b_2 message;
    public final Function0 onClose;

    public HomeScreenLaunchFunction1(Function0 function0, b_2 annotatedString, String[] strArr, Context context) {
        this.onClose = function0;
        this.message = annotatedString;
        // The array reference is kept as given, so any changes the caller later makes to its
        // elements are seen when the call runs.
        this.recipients = strArr;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        return ContactSectionKt.sendFeedbackEmail(this.onClose,
                this.message, this.recipients, this.context, ((Integer) obj).intValue());
    }
}
