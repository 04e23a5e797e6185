/*
 * No-argument callback that runs one of two functions chosen by kind:
 * buyLinkBottomSheet$lambda$32$openBuyLink or SelectACourseScreen$onContinueClicked.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseKt;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseViewModel;
import kotlin.jvm.functions.Function0;
import platform.UriHandler;

public final class SupplierLambda implements Function0 {
    // Selects which function this lambda forwards to.
    public final int kind;
    public final Object buyLink;
    public final Object context;

    public SupplierLambda(int kind, Object buyLink, Object context) {
        this.kind = kind;
        this.buyLink = buyLink;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads buyLink as the UriHandler and context as the string. Any other kind reads
        // buyLink as a Function0 and context as the view model.
        switch (this.kind) {
            case 0:
                return AboutTheCourseActivity.buyLinkBottomSheet$lambda$32$openBuyLink((UriHandler) buyLink, (String) context);
            default:
                return SelectACourseKt.SelectACourseScreen$onContinueClicked((Function0) buyLink, (SelectACourseViewModel) context);
        }
    }
}
