/*
 * Fills the two injected fields of a CardReader, sharedPref and streakChapterEvents, from
 * providers kept since construction. The create factories build an instance, and the javax
 * overload adapts its providers first. injectMembers then asks each provider for a value and
 * stores it through the static setters, which can also be called on their own.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents;
import com.brisazo.lucid.util.ImprintPreferences;

public final class CardReaderMembersInjector implements dagger.MembersInjector<CardReader> {
  private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

  private final dagger.internal.Provider<StreakChapterEvents> streakChapterEventsProvider;

  public CardReaderMembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
      dagger.internal.Provider<StreakChapterEvents> streakChapterEventsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.streakChapterEventsProvider = streakChapterEventsProvider;
  }

  public static dagger.MembersInjector<CardReader> create(
      dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
      dagger.internal.Provider<StreakChapterEvents> streakChapterEventsProvider) {
    return new CardReaderMembersInjector(sharedPrefProvider, streakChapterEventsProvider);
  }

  /**
   * Adapts javax.inject providers to the dagger.internal.Provider type through Providers.asDaggerProvider before building the injector.
   */
  public static dagger.MembersInjector<CardReader> create(
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
      javax.inject.Provider<StreakChapterEvents> streakChapterEventsProvider) {
    return new CardReaderMembersInjector(dagger.internal.Providers.asDaggerProvider(sharedPrefProvider), dagger.internal.Providers.asDaggerProvider(streakChapterEventsProvider));
  }

  @Override
  public void injectMembers(CardReader instance) {
    // Values come from each provider's get() at injection time, not at construction, and
    // sharedPref is always set before streakChapterEvents.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectStreakChapterEvents(instance, streakChapterEventsProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored as given.
   */
  public static void injectSharedPref(CardReader instance, ImprintPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectStreakChapterEvents(CardReader instance,
      StreakChapterEvents streakChapterEvents) {
    instance.streakChapterEvents = streakChapterEvents;
  }
}
