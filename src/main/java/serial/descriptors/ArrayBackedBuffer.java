/*
 * Abstract buffer that exposes its backing array and a settable size; grow() raises the size by
 * exactly one through setSize.
 */
package serial.descriptors;

public abstract class ArrayBackedBuffer<Array> {
    public abstract Array array();

    public abstract void setSize(int size);

    public abstract int size();

    public static void grow(ArrayBackedBuffer arrayBackedBuffer) {
        arrayBackedBuffer.setSize(arrayBackedBuffer.size() + 1);
    }
}
