/*
 * Adapts l2.g_2 by forwarding each link it receives, together with the captured value, label and
 * context, to LegalAgreementTextKt.openLegalLink.
 */
package com.brisazo.lucid.ui.components;

import android.content.Context;

public final class ConfigureLambda implements l2.g_2 {

    public final String value;
    public final String label;
    public final Context context;


    /**
     * Takes the context first, although it is the last of the stored fields.
     */
    public ConfigureLambda(Context context, String value, String label) {
        this.value = value;
        this.label = label;
        this.context = context;
    }

    @Override
    public final void a(l2.f_2 link) {
        LegalAgreementTextKt.openLegalLink(value, label, context, link);
    }

}
