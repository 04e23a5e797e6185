/*
 * Component contract whose method injects a FeedbackActivity instance.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book;

public interface FeedbackActivityInjector {
    void injectFeedbackActivity(FeedbackActivity unsafeCasts);
}
