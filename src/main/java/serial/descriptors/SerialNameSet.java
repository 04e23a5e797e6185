/*
 * Exposes a non-null set of string names.
 */
package serial.descriptors;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface SerialNameSet {
    @NotNull
    Set<String> names();
}
