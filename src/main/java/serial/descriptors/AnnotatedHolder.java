/*
 * Empty final class whose only content is the runtime.ApiAnnotation marker.
 */
package serial.descriptors;

@runtime.ApiAnnotation
public final class AnnotatedHolder {
}
