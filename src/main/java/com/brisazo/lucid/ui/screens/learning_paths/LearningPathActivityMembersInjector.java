/*
 * Assigns the content node repository, paywall helper and user repository of a
 * LearningPathActivity, taking each from its own provider. create is a static factory with the
 * same arguments as the constructor. injectMembers pulls one value from each provider in turn and
 * passes it to the matching static setter, so the setters can also be called on their own.
 */
package com.brisazo.lucid.ui.screens.learning_paths;

import com.brisazo.lucid.repositories.ContentNodeRepository;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.util.PaywallHelper;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the three injected fields of LearningPathActivity by direct assignment.
 */
public final class LearningPathActivityMembersInjector implements MembersInjector<LearningPathActivity> {
    private final Provider<ContentNodeRepository> contentNodeRepositoryProvider;

    private final Provider<PaywallHelper> paywallManagerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public LearningPathActivityMembersInjector(Provider<ContentNodeRepository> contentNodeRepositoryProvider,
            Provider<PaywallHelper> paywallManagerProvider, Provider<UserRepository> userRepositoryProvider) {
        this.contentNodeRepositoryProvider = contentNodeRepositoryProvider;
        this.paywallManagerProvider = paywallManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<LearningPathActivity> create(Provider<ContentNodeRepository> contentNodeRepositoryProvider,
            Provider<PaywallHelper> paywallManagerProvider, Provider<UserRepository> userRepositoryProvider) {
        return new LearningPathActivityMembersInjector(contentNodeRepositoryProvider, paywallManagerProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(LearningPathActivity instance) {
        // The order is content repository, then paywall helper, then user repository. Each get()
        // runs when the activity is injected, not when this injector is created.
        injectContentNodeRepository(instance, contentNodeRepositoryProvider.get());
        injectPaywallManager(instance, paywallManagerProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    /**
     * Static, so a field can be set without an injector instance. The direct write needs the field
     * to be visible from this package.
     */
    public static void injectContentNodeRepository(LearningPathActivity instance, ContentNodeRepository contentNodeRepository) {
        instance.contentNodeRepository = contentNodeRepository;
    }

    public static void injectPaywallManager(LearningPathActivity instance, PaywallHelper paywallManager) {
        instance.paywallManager = paywallManager;
    }

    public static void injectUserRepository(LearningPathActivity instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
