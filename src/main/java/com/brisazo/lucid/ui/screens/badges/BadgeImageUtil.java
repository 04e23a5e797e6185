/*
 * Chooses which image string to show for a unit badge, falling back to another image or to a
 * default.
 */
package com.brisazo.lucid.ui.screens.badges;

public final class BadgeImageUtil {
    public static final String unitBadgeImage(String image, String fallbackImage, String defaultImage, boolean enabled) {
        // When disabled, image comes back unchanged, even if null.
        if (!enabled) {
            return image;
        }
        if (image != null && image.length() > 0 && !image.equals(defaultImage)) {
            return image;
        }
        if (fallbackImage != null && fallbackImage.length() > 0) {
            image = fallbackImage;
        } else {
            // With no fallback, a null or empty image yields defaultImage, and one equal to
            // defaultImage is returned unchanged.
            if (image == null || image.length() <= 0) {
                image = null;
            }
            if (image == null) {
                return defaultImage;
            }
        }
        return image;
    }
}
