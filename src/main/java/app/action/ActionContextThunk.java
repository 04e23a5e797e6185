/*
 * Packages one of four two-argument calls as a Function0. The constructor stores the kind and both
 * arguments, and invoke() casts them to the chosen call's parameter types and returns its result.
 * The arguments are only checked when invoke() runs, so a mismatched pair fails there with
 * ClassCastException rather than at construction.
 */
package app.action;

import android.content.Context;
import android.os.Bundle;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.brisazo.lucid.ui.screens.home.HomeViewModel;
import com.brisazo.lucid.ui.screens.home.ShareSectionKt;

import kotlin.jvm.functions.Function0;

public final class ActionContextThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionContextThunk(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.b((BrazeActionParser.ActionType) this.first, (StepData) this.second);
            case 1:
                return ShareSectionKt.onShareClick((HomeViewModel) this.first, (Context) this.second);
            case 2:
                return DefaultBrazeImageLoader.d((String) this.first, (DefaultBrazeImageLoader) this.second);
            // Any kind other than 0, 1 or 2, including negative values, lands here.
            default:
                return BrazeNotificationPayload.Companion.g((String) this.first, (Bundle) this.second);
        }
    }
}
