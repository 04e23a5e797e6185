/*
 * Packs one of five deferred calls into a single Function0. The constructor stores a target object
 * and a kind selector. Later, invoke casts the target to the type that branch needs, forwards it
 * to that static call, and returns the result. Each kind must be paired with a target of the
 * matching type, or invoke throws a ClassCastException.
 */
package app.dispatch;

import android.net.Uri;

import androidx.activity.b0_2;

import app.core.zg_2;

import com.braze.images.DefaultBrazeImageLoader;
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.ViewAllPlansContent;
import com.brisazo.lucid.ui.screens.winback.WinBackActivity;
import com.brisazo.lucid.ui.screens.winback.ScreenContent;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class DispatchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each have their own branch. Any other value, including negatives, takes the
        // default, so kind 4 and kind 99 both treat target as a Uri.
        switch (kind) {
            case 0:
                return zg_2.a((LinkedHashMap) target);
            case 1:
                return AboutTheCourseActivity.dispatchBackPress((b0_2) target);
            case 2:
                return ViewAllPlansContent.openTermsPageAction((PaywallActivity) target);
            case 3:
                return ScreenContent.onDialogOk((WinBackActivity) target);
            default:
                return DefaultBrazeImageLoader.i((Uri) target);
        }
    }
}
