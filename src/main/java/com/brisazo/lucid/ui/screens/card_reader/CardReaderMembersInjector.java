package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents;
import com.brisazo.lucid.util.SharedPrefs;

/**
 * Sets both injected fields of a CardReader. Each injectMembers call asks the providers again, so
 * their own scoping decides whether instances are shared.
 */
public final class CardReaderMembersInjector implements yi.a_2<CardReader> {
  private final kj.c_2<SharedPrefs> sharedPrefProvider;

  private final kj.c_2<StreakChapterEvents> streakChapterEventsProvider;

  public CardReaderMembersInjector(kj.c_2<SharedPrefs> sharedPrefProvider,
      kj.c_2<StreakChapterEvents> streakChapterEventsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.streakChapterEventsProvider = streakChapterEventsProvider;
  }

  public static yi.a_2<CardReader> create(
      kj.c_2<SharedPrefs> sharedPrefProvider,
      kj.c_2<StreakChapterEvents> streakChapterEventsProvider) {
    return new CardReaderMembersInjector(sharedPrefProvider, streakChapterEventsProvider);
  }

  /**
   * Adapts ok.a_2 providers to the kj.c_2 type through kj.d_2.a before building the injector.
   */
  public static yi.a_2<CardReader> create(
      ok.a_2<SharedPrefs> sharedPrefProvider,
      ok.a_2<StreakChapterEvents> streakChapterEventsProvider) {
    return new CardReaderMembersInjector(kj.d_2.a(sharedPrefProvider), kj.d_2.a(streakChapterEventsProvider));
  }

  /**
   * Fields are set in a fixed order: sharedPref first, then streakChapterEvents.
   */
  @Override
  public void injectMembers(CardReader instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectStreakChapterEvents(instance, streakChapterEventsProvider.get());
  }

  public static void injectSharedPref(CardReader instance, SharedPrefs sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectStreakChapterEvents(CardReader instance,
      StreakChapterEvents streakChapterEvents) {
    instance.streakChapterEvents = streakChapterEvents;
  }
}
