/*
 * Contract the generated component fulfils to inject an ExperienceActivity's members.
 */
package com.brisazo.lucid.ui.screens.experience;

public interface ExperienceActivityComponent {
    void injectExperienceActivity(ExperienceActivity experienceActivity);
}
