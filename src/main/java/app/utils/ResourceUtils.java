package app.utils;

import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Helpers for blend modes, string building and closing resources.
 *
 */
public final class ResourceUtils {
    /**
     * BlendMode exists only from API level 29, so callers must guard lower levels.
     */
    public static BlendMode getSoftLightBlendMode() {
        return BlendMode.SOFT_LIGHT;
    }

    /**
     * Concatenates 3 strings
     *
     * @param first The first string
     * @param second The second string
     * @param third The third string
     * @return The concatenated string
     */
    public static String concat3(String first, String second, String third) {
        // A null first argument throws NullPointerException from the constructor. A null second or
        // third is appended as "null".
        return new StringBuilder(first)
        .append(second)
        .append(third)
        .toString();
    }

    /**
     * Creates a string builder holding both strings
     *
     * @param base The base string
     * @param suffix The string to append
     * @return The string builder
     */
    public static StringBuilder concatToBuilder(String base, String suffix) {
        // Unlike concat3, a null base is appended as "null" rather than throwing.
        return new StringBuilder()
        .append(base)
        .append(suffix);
    }

    /**
     * Closes or releases the given resource.
     *
     * @throws Exception if closing the resource fails
     */
    public static void closeResource(AutoCloseable resource) throws Exception {
        // A null resource matches no branch and ends in IllegalArgumentException.
        if(resource instanceof AutoCloseable) {
            resource.close();
        } else if(resource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) resource;
            // The shared common pool is never shut down here.
            if(executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if(!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while(!isTerminated) {
                        try {
                            // Waits in one-day rounds until the executor terminates, with no
                            // overall timeout.
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // Only the first interrupt escalates to shutdownNow. Later ones just
                            // keep waiting.
                            if(!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    // Restores the interrupt status the loop swallowed, so callers still see it.
                    if(interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }

        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if(resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if(resource instanceof MediaDrm) {
            ((MediaDrm) resource).release();
        } else {
            throw new IllegalArgumentException();
        }
    }
}
