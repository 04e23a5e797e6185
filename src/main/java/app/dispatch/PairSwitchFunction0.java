/*
 * Captures two arguments plus a kind selector. When invoked, it hands both to one of four static
 * calls after casting them to that call's parameter types. Nothing is checked when the object is
 * built, so a wrong pairing of kind and argument types surfaces only as a ClassCastException from
 * invoke.
 */
package app.dispatch;

import android.content.Context;

import app.core.ah_2;
import app.core.da_2;
import app.core.k0_2;

import com.brisazo.lucid.ui.components.ViewMoreCourseCellKt;
import com.brisazo.lucid.ui.screens.course.maps.MapUiState;
import com.brisazo.lucid.ui.screens.course.maps.ModalSheetContent;

import kotlin.jvm.functions.Function0;

public final class PairSwitchFunction0 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairSwitchFunction0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 are matched exactly. Every remaining value reaches the default, which
        // needs a Context and a MapUiState.
        switch (kind) {
            case 0:
                return ah_2.a((ah_2) first, (da_2) second);
            case 1:
                return k0_2.a((k0_2) first, (bo.app.ba_2) second);
            case 2:
                return ViewMoreCourseCellKt.openCategoryViewAll((Context) first, (String) second);
            default:
                return ModalSheetContent.shareMapLink((Context) first, (MapUiState) second);
        }
    }
}
