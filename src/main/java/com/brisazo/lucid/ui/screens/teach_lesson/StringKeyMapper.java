/*
 * Function1 that passes a String to LessonHtml.quoteJsString and returns the result.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import kotlin.jvm.functions.Function1;

public final class StringKeyMapper implements Function1 {
    public StringKeyMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return LessonHtml.quoteJsString((String) value);
    }
}
