/*
 * Serves two registries. As an extractor constructor supplier, it looks up the ExoPlayer MIDI
 * extractor class by name and returns its no-argument constructor. As a component factory, it
 * returns a shared scheduled executor from ExecutorsRegistrar. createTypeMap builds a one-entry
 * map from a type to its provider.
 */
package app.shape;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

import components.BadgeFirstLambda;

public final class MidiExtractorFactory implements extractor.ExtractorRegistry.Loader.ConstructorSupplier, components.ComponentFactory {
    public static HashMap createTypeMap(Class type, inject.Provider factory) {
        HashMap typeMap = new HashMap();
        typeMap.put(type, factory);
        return typeMap;
    }

    @Override
    public final Constructor createExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The class is resolved only at run time. If it is absent, ClassNotFoundException
        // propagates, and asSubclass throws ClassCastException if it is not an Extractor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(extractor.Extractor.class).getConstructor(new Class[0]);
    }

    @Override
    public final Object getScheduledExecutor(BadgeFirstLambda badgeFirstLambda) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }
}
