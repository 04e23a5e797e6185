package com.brisazo.lucid.ui.screens.learning_paths;

public final class LearningPathViewModelKeys {
    // Keeps the keyed class referenced; the key string names it for lookup.
    static LearningPathViewModel keepFieldType;

    /**
     * The key of LearningPathViewModel in both view model maps of the graph.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.learning_paths.LearningPathViewModel";
}
