/*
 * Resolves a drawable resource id into a Drawable through the shared DrawableManager instance,
 * passing the caller's Context along.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import drawables.DrawableManager;

public final class DrawableResources {
    public static Drawable getDrawable(@NonNull Context context, int drawableResId) {
        DrawableManager appCompatDrawableManager = DrawableManager.get();
        return appCompatDrawableManager.getDrawable(context, drawableResId);
    }
}
