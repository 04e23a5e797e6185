/*
 * Fills the twelve injected fields of App from twelve providers. Either create overload builds an
 * instance; injectMembers then takes one value from each provider and writes it through a static
 * setter for that field, and each setter can also be called on its own. Providers are stored at
 * construction but read only when injectMembers runs. Each injection therefore receives whatever
 * the provider returns at that moment, which may be a fresh object or a shared one depending on
 * its binding. The setters assign App's fields directly, so those fields must stay visible to this
 * package.
 */
package com.brisazo.lucid;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.audio.NarrationRepository;
import com.brisazo.lucid.firebase.FirebaseSyncer;
import com.brisazo.lucid.repositories.ProductsRepository;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.repositories.teach.TeachMapRepository;
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.DeeplinkLauncher;

import app.braze.BrazeManager;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's MembersInjector, whose injectMembers method fills an App instance that
 * already exists instead of constructing one.
 */
public final class AppMembersInjector implements MembersInjector<App> {
   /**
    * The fields are declared in alphabetical order, while the constructor, both create overloads
    * and injectMembers all follow one other fixed order; the order used in injectMembers is the
    * order in which App's fields get set.
    */
   private final Provider<ABTestManager> abTestManagerProvider;
   private final Provider<CoroutineScope> appScopeProvider;
   private final Provider<BrazeManager> brazeManagerProvider;
   private final Provider<DeeplinkLauncher> deeplinkLauncherProvider;
   private final Provider<FirebaseSyncer> firebaseSyncerProvider;
   private final Provider<NarrationRepository> lessonAudioRepositoryProvider;
   private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
   private final Provider<ProductsRepository> productsRepositoryProvider;
   private final Provider<ServerStreakRepository> serverStreakRepositoryProvider;
   private final Provider<ImprintPreferences> sharedPrefProvider;
   private final Provider<TeachMapRepository> teachMapRepositoryProvider;
   private final Provider<UserRepository> userRepositoryProvider;

   /**
    * Every parameter has a different type argument, so passing providers in the wrong order fails
    * to compile instead of wiring the wrong dependency. Nothing is checked for null, so a null
    * provider only shows up as a NullPointerException when injectMembers calls get() on it.
    */
   public AppMembersInjector(
      Provider<FirebaseSyncer> firebaseSyncerProvider,
      Provider<TeachMapRepository> teachMapRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<ImprintPreferences> sharedPrefProvider,
      Provider<DeeplinkLauncher> deeplinkLauncherProvider,
      Provider<ABTestManager> abTestManagerProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ServerStreakRepository> serverStreakRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<NarrationRepository> lessonAudioRepositoryProvider
   ) {
      this.firebaseSyncerProvider = firebaseSyncerProvider;
      this.teachMapRepositoryProvider = teachMapRepositoryProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
      this.brazeManagerProvider = brazeManagerProvider;
      this.sharedPrefProvider = sharedPrefProvider;
      this.deeplinkLauncherProvider = deeplinkLauncherProvider;
      this.abTestManagerProvider = abTestManagerProvider;
      this.appScopeProvider = appScopeProvider;
      this.serverStreakRepositoryProvider = serverStreakRepositoryProvider;
      this.productsRepositoryProvider = productsRepositoryProvider;
      this.lessonAudioRepositoryProvider = lessonAudioRepositoryProvider;
   }

   /**
    * A static factory that mirrors the constructor's parameter order and does nothing beyond
    * calling new.
    */
   public static MembersInjector<App> create(
      Provider<FirebaseSyncer> firebaseSyncerProvider,
      Provider<TeachMapRepository> teachMapRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<ImprintPreferences> sharedPrefProvider,
      Provider<DeeplinkLauncher> deeplinkLauncherProvider,
      Provider<ABTestManager> abTestManagerProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ServerStreakRepository> serverStreakRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<NarrationRepository> lessonAudioRepositoryProvider
   ) {
      return new AppMembersInjector(firebaseSyncerProvider, teachMapRepositoryProvider, userRepositoryProvider, mixpanelAnalyticsManagerProvider, brazeManagerProvider, sharedPrefProvider, deeplinkLauncherProvider, abTestManagerProvider, appScopeProvider, serverStreakRepositoryProvider, productsRepositoryProvider, lessonAudioRepositoryProvider);
   }

   /**
    * Same parameter order as the Provider overload, but taking javax.inject.Provider. Each argument
    * goes through Providers.asDaggerProvider to get the Provider the constructor requires. The raw
    * parameter types differ, so the two overloads do not clash after erasure.
    */
   public static MembersInjector<App> create(
      javax.inject.Provider<FirebaseSyncer> firebaseSyncerProvider,
      javax.inject.Provider<TeachMapRepository> teachMapRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      javax.inject.Provider<BrazeManager> brazeManagerProvider,
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
      javax.inject.Provider<DeeplinkLauncher> deeplinkLauncherProvider,
      javax.inject.Provider<ABTestManager> abTestManagerProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<ServerStreakRepository> serverStreakRepositoryProvider,
      javax.inject.Provider<ProductsRepository> productsRepositoryProvider,
      javax.inject.Provider<NarrationRepository> lessonAudioRepositoryProvider
   ) {
      // The wrapped providers are passed in the same positions as the arguments, so the two create
      // overloads produce equivalent injectors.
      return new AppMembersInjector(
         Providers.asDaggerProvider(firebaseSyncerProvider),
         Providers.asDaggerProvider(teachMapRepositoryProvider),
         Providers.asDaggerProvider(userRepositoryProvider),
         Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider),
         Providers.asDaggerProvider(brazeManagerProvider),
         Providers.asDaggerProvider(sharedPrefProvider),
         Providers.asDaggerProvider(deeplinkLauncherProvider),
         Providers.asDaggerProvider(abTestManagerProvider),
         Providers.asDaggerProvider(appScopeProvider),
         Providers.asDaggerProvider(serverStreakRepositoryProvider),
         Providers.asDaggerProvider(productsRepositoryProvider),
         Providers.asDaggerProvider(lessonAudioRepositoryProvider)
      );
   }

   /**
    * Each static setter writes one field with no checks, so a null value is stored exactly as
    * given. injectMembers sends every value through these setters rather than assigning the fields
    * itself.
    */
   public static void injectAbTestManager(App app, ABTestManager abTestManager) {
      app.abTestManager = abTestManager;
   }

   public static void injectAppScope(App app, CoroutineScope appScope) {
      app.appScope = appScope;
   }

   public static void injectBrazeManager(App app, BrazeManager brazeManager) {
      app.brazeManager = brazeManager;
   }

   public static void injectDeeplinkLauncher(App app, DeeplinkLauncher deeplinkLauncher) {
      app.deeplinkLauncher = deeplinkLauncher;
   }

   public static void injectFirebaseSyncer(App app, FirebaseSyncer firebaseSyncer) {
      app.firebaseSyncer = firebaseSyncer;
   }

   /**
    * The field is named lessonAudioRepository while its type is NarrationRepository; the provider
    * and this setter follow the field name, not the type.
    */
   public static void injectLessonAudioRepository(App app, NarrationRepository lessonAudioRepository) {
      app.lessonAudioRepository = lessonAudioRepository;
   }

   public static void injectMixpanelAnalyticsManager(App app, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
      app.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
   }

   public static void injectProductsRepository(App app, ProductsRepository productsRepository) {
      app.productsRepository = productsRepository;
   }

   public static void injectServerStreakRepository(App app, ServerStreakRepository serverStreakRepository) {
      app.serverStreakRepository = serverStreakRepository;
   }

   public static void injectSharedPref(App app, ImprintPreferences sharedPref) {
      app.sharedPref = sharedPref;
   }

   public static void injectTeachMapRepository(App app, TeachMapRepository teachMapRepository) {
      app.teachMapRepository = teachMapRepository;
   }

   public static void injectUserRepository(App app, UserRepository userRepository) {
      app.userRepository = userRepository;
   }

   /**
    * Calls get() on each provider in turn, so every provider is resolved once per call, and
    * calling this twice on one App replaces all twelve fields. If a get() throws, the fields
    * already set keep their new values and the later ones are left unchanged. For example, a
    * failure in brazeManagerProvider leaves firebaseSyncer, teachMapRepository, userRepository and
    * mixpanelAnalyticsManager set, and the other eight untouched.
    */
   public void injectMembers(App app) {
      injectFirebaseSyncer(app, this.firebaseSyncerProvider.get());
      injectTeachMapRepository(app, this.teachMapRepositoryProvider.get());
      injectUserRepository(app, this.userRepositoryProvider.get());
      injectMixpanelAnalyticsManager(app, this.mixpanelAnalyticsManagerProvider.get());
      injectBrazeManager(app, this.brazeManagerProvider.get());
      injectSharedPref(app, this.sharedPrefProvider.get());
      injectDeeplinkLauncher(app, this.deeplinkLauncherProvider.get());
      injectAbTestManager(app, this.abTestManagerProvider.get());
      injectAppScope(app, this.appScopeProvider.get());
      injectServerStreakRepository(app, this.serverStreakRepositoryProvider.get());
      injectProductsRepository(app, this.productsRepositoryProvider.get());
      injectLessonAudioRepository(app, this.lessonAudioRepositoryProvider.get());
   }
}
