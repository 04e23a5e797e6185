/*
 * Lets the activity component inject LearningPathActivity's fields.
 */
package com.brisazo.lucid.ui.screens.learning_paths;

public interface LearningPathActivityInjector {
    void injectLearningPathActivity(LearningPathActivity activity);
}
