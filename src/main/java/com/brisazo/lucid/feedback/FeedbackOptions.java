/*
 * Builds the feedback categories to offer, taking every FeedbackCardType value in declaration
 * order into a new list.
 */
package com.brisazo.lucid.feedback;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FeedbackOptions {
    @NotNull
    public static final List<FeedbackCardType> cardFeedbackOptions(boolean audioAvailable) {
        FeedbackCardType[] feedbackCardTypes = FeedbackCardType.values();
        ArrayList<FeedbackCardType> feedbackCardTypesFiltered = new ArrayList<>();
        for (FeedbackCardType t : feedbackCardTypes) {
            // AUDIO is kept only when audioAvailable is true, and every other type always passes.
            if (t != FeedbackCardType.AUDIO || audioAvailable) {
                feedbackCardTypesFiltered.add(t);
            }
        }
        return feedbackCardTypesFiltered;
    }
}
