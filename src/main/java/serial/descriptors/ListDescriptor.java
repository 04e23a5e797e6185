/*
 * Key-value descriptor built from a serial name plus key and value descriptors; it adds nothing to
 * KeyValueDescriptor.
 */
package serial.descriptors;

import descriptors.SerialDescriptor;

public final class ListDescriptor extends KeyValueDescriptor {
    public ListDescriptor(String serialName, SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super(serialName, keyDescriptor, valueDescriptor);
    }
}
