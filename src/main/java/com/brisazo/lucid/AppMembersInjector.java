package com.brisazo.lucid;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.audio.NarrationRepository;
import com.brisazo.lucid.firebase.FirebaseSyncer;
import com.brisazo.lucid.repositories.ProductsRepository;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.repositories.teach.TeachMapRepository;
import com.brisazo.lucid.ui.screens.streaks.server.ServerStreakRepository;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.AppPreferences;
import com.brisazo.lucid.util.DeeplinkLauncher;

/**
 * Fills twelve App fields from stored providers. The static setters below assign App fields
 * directly from another class, so those fields cannot be private in App.
 */
public final class AppMembersInjector implements yi.a_2<App> {
   private final kj.c_2<ABTestManager> abTestManagerProvider;
   private final kj.c_2<ll.k0_2> appScopeProvider;
   private final kj.c_2<zh.b_2> brazeManagerProvider;
   private final kj.c_2<DeeplinkLauncher> deeplinkLauncherProvider;
   private final kj.c_2<FirebaseSyncer> firebaseSyncerProvider;
   /**
    * This provider supplies a NarrationRepository but is stored in App.lessonAudioRepository. Keep
    * the field and setter names paired as they stand.
    */
   private final kj.c_2<NarrationRepository> lessonAudioRepositoryProvider;
   private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
   private final kj.c_2<ProductsRepository> productsRepositoryProvider;
   private final kj.c_2<ServerStreakRepository> serverStreakRepositoryProvider;
   private final kj.c_2<AppPreferences> sharedPrefProvider;
   private final kj.c_2<TeachMapRepository> teachMapRepositoryProvider;
   private final kj.c_2<UserRepository> userRepositoryProvider;

   /**
    * Both create overloads pass arguments in this positional order. Each parameter's generic type
    * differs, so most misorderings fail to compile rather than inject the wrong object.
    */
   public AppMembersInjector(
      kj.c_2<FirebaseSyncer> firebaseSyncerProvider,
      kj.c_2<TeachMapRepository> teachMapRepositoryProvider,
      kj.c_2<UserRepository> userRepositoryProvider,
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      kj.c_2<zh.b_2> brazeManagerProvider,
      kj.c_2<AppPreferences> sharedPrefProvider,
      kj.c_2<DeeplinkLauncher> deeplinkLauncherProvider,
      kj.c_2<ABTestManager> abTestManagerProvider,
      kj.c_2<ll.k0_2> appScopeProvider,
      kj.c_2<ServerStreakRepository> serverStreakRepositoryProvider,
      kj.c_2<ProductsRepository> productsRepositoryProvider,
      kj.c_2<NarrationRepository> lessonAudioRepositoryProvider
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

   public static yi.a_2<App> create(
      kj.c_2<FirebaseSyncer> firebaseSyncerProvider,
      kj.c_2<TeachMapRepository> teachMapRepositoryProvider,
      kj.c_2<UserRepository> userRepositoryProvider,
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      kj.c_2<zh.b_2> brazeManagerProvider,
      kj.c_2<AppPreferences> sharedPrefProvider,
      kj.c_2<DeeplinkLauncher> deeplinkLauncherProvider,
      kj.c_2<ABTestManager> abTestManagerProvider,
      kj.c_2<ll.k0_2> appScopeProvider,
      kj.c_2<ServerStreakRepository> serverStreakRepositoryProvider,
      kj.c_2<ProductsRepository> productsRepositoryProvider,
      kj.c_2<NarrationRepository> lessonAudioRepositoryProvider
   ) {
      return new AppMembersInjector(firebaseSyncerProvider, teachMapRepositoryProvider, userRepositoryProvider, mixpanelAnalyticsManagerProvider, brazeManagerProvider, sharedPrefProvider, deeplinkLauncherProvider, abTestManagerProvider, appScopeProvider, serverStreakRepositoryProvider, productsRepositoryProvider, lessonAudioRepositoryProvider);
   }

   /**
    * Same parameter order as the kj.c_2 overload, but taking ok.a_2. Each argument goes through
    * kj.d_2.a to get the kj.c_2 the constructor requires. The raw parameter types differ, so the
    * two overloads do not clash after erasure.
    */
   public static yi.a_2<App> create(
      ok.a_2<FirebaseSyncer> firebaseSyncerProvider,
      ok.a_2<TeachMapRepository> teachMapRepositoryProvider,
      ok.a_2<UserRepository> userRepositoryProvider,
      ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      ok.a_2<zh.b_2> brazeManagerProvider,
      ok.a_2<AppPreferences> sharedPrefProvider,
      ok.a_2<DeeplinkLauncher> deeplinkLauncherProvider,
      ok.a_2<ABTestManager> abTestManagerProvider,
      ok.a_2<ll.k0_2> appScopeProvider,
      ok.a_2<ServerStreakRepository> serverStreakRepositoryProvider,
      ok.a_2<ProductsRepository> productsRepositoryProvider,
      ok.a_2<NarrationRepository> lessonAudioRepositoryProvider
   ) {
      return new AppMembersInjector(
         kj.d_2.a(firebaseSyncerProvider),
         kj.d_2.a(teachMapRepositoryProvider),
         kj.d_2.a(userRepositoryProvider),
         kj.d_2.a(mixpanelAnalyticsManagerProvider),
         kj.d_2.a(brazeManagerProvider),
         kj.d_2.a(sharedPrefProvider),
         kj.d_2.a(deeplinkLauncherProvider),
         kj.d_2.a(abTestManagerProvider),
         kj.d_2.a(appScopeProvider),
         kj.d_2.a(serverStreakRepositoryProvider),
         kj.d_2.a(productsRepositoryProvider),
         kj.d_2.a(lessonAudioRepositoryProvider)
      );
   }

   /**
    * Each static setter assigns one field and does no null check. A null argument is stored as is
    * and surfaces only when App reads the field.
    */
   public static void injectAbTestManager(App app, ABTestManager abTestManager) {
      app.abTestManager = abTestManager;
   }

   public static void injectAppScope(App app, ll.k0_2 appScope) {
      app.appScope = appScope;
   }

   public static void injectBrazeManager(App app, zh.b_2 brazeManager) {
      app.brazeManager = brazeManager;
   }

   public static void injectDeeplinkLauncher(App app, DeeplinkLauncher deeplinkLauncher) {
      app.deeplinkLauncher = deeplinkLauncher;
   }

   public static void injectFirebaseSyncer(App app, FirebaseSyncer firebaseSyncer) {
      app.firebaseSyncer = firebaseSyncer;
   }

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

   public static void injectSharedPref(App app, AppPreferences sharedPref) {
      app.sharedPref = sharedPref;
   }

   public static void injectTeachMapRepository(App app, TeachMapRepository teachMapRepository) {
      app.teachMapRepository = teachMapRepository;
   }

   public static void injectUserRepository(App app, UserRepository userRepository) {
      app.userRepository = userRepository;
   }

   /**
    * Calls get() on every provider each time this runs, following constructor order. If one get()
    * throws, the fields set before it stay assigned and the later ones keep their previous values.
    * Calling this twice reassigns every field with freshly obtained values.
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
