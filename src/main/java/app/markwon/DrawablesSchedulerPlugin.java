/*
 * Rendering plugin that loads image drawables asynchronously. It installs Scheduler as the
 * configuration's drawable loader and registers a span factory for image nodes; Scheduler turns
 * each load into a LoadRequest enqueued on the RequestExecutor and keeps the returned handle in a
 * pending map until a result arrives or cancel disposes it. Around text changes, beforeSetText
 * unschedules the view's drawables and afterSetText, for new text only, wires each drawable span
 * to the view so loaded images trigger redraws.
 */
package app.markwon;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asyncimages.DetachListener;
import asyncimages.DrawableLoader;
import asyncimages.DrawableScheduling;
import asyncimages.DrawableSpan;
import asyncimages.DrawableSpanFactory;
import asyncimages.LoadableDrawable;

import com.brisazo.lucid.R;

import imageloading.RequestExecutor;

import imagerequests.LoadRequest;
import imagerequests.RequestHandle;

import imagetargets.ImageTarget;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import nodes.ImageNode;

import render.BasePlugin;
import render.RenderConfiguration;
import render.SpanFactories;
import render.SpanFactoryRegistry;

/**
 * Plugin that loads the drawables of {@link DrawableSpan} instances asynchronously through a
 * {@link RequestExecutor}.
 */
public final class DrawablesSchedulerPlugin extends BasePlugin {

    public final Scheduler scheduler;

    public DrawablesSchedulerPlugin(
            @NonNull ImageSource loader,
            @NonNull RequestExecutor requester
    ) {
        scheduler = new Scheduler(loader, requester);
    }

    @Override
    public final void afterSetText(@NonNull TextView textView) {

        final Integer lastTextHashCode = (Integer) textView
                .getTag(R.id.markwon_drawables_scheduler_last_text_hashcode);
        final int textHashCode = textView.getText().hashCode();

        // the hash code of the last scheduled text is kept in a tag, so unchanged text is skipped
        if (lastTextHashCode == null || lastTextHashCode != textHashCode) {

            textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, textHashCode);

            DrawableSpan[] spans = DrawableScheduling.findSpans(textView);

            if (spans != null && spans.length > 0) {

                // The detach listener is added only once per view; the tag doubles as the marker
                // that it exists.
                if (textView.getTag(R.id.markwon_drawables_scheduler) == null) {
                    DetachListener detachListener = new DetachListener(textView);
                    textView.addOnAttachStateChangeListener(detachListener);
                    textView.setTag(R.id.markwon_drawables_scheduler, detachListener);
                }

                // One Invalidator is shared by every span of this text, while each drawable gets a
                // BoundsCallback holding its current bounds.
                final DrawableScheduling.Invalidator callback = new DrawableScheduling.Invalidator(textView);
                for (DrawableSpan span : spans) {
                    // schedule image span to load its drawable asynchronously
                    LoadableDrawable drawable = span.drawable;
                    drawable.setLoadCallback(
                            new DrawableScheduling.BoundsCallback(textView, callback, drawable.getBounds()));
                }
            }
        }
    }

    @Override
    public final void beforeSetText(@NonNull TextView textView, @NonNull Spanned markdown) {
        // Runs before new text is set, so drawables of the previous text stop being scheduled on
        // this view.
        DrawableScheduling.unschedule(textView);
    }

    @Override
    public final void configureSpansFactory(@NonNull SpanFactoryRegistry builder) {
        // The builder must be a SpanFactories.Registry, otherwise the cast throws.
        DrawableSpanFactory factory = new DrawableSpanFactory();
        ((SpanFactories.Registry) builder).register(ImageNode.class, factory);
    }

    @Override
    public final void configureConfiguration(@NonNull RenderConfiguration.Builder builder) {
        // Every drawable of rendered content is then loaded through this plugin's Scheduler.
        builder.drawableLoader = scheduler;
    }

    public static final class Scheduler extends DrawableLoader {

        public final ImageSource loader;
        public final RequestExecutor requester;
        /**
         * Maps each drawable waiting for a result to its request handle; entries leave on cancel,
         * success or error.
         */
        public final HashMap<LoadableDrawable, RequestHandle> pending = new HashMap<>(2);

        public Scheduler(
                @NonNull ImageSource loader,
                @NonNull RequestExecutor requester
        ) {
            this.loader = loader;
            this.requester = requester;
        }

        /**
         * Disposes the drawable's pending request if it has one; cancelling a drawable with no
         * entry does nothing.
         */
        @Override
        public final void cancel(@NonNull LoadableDrawable drawable) {
            final RequestHandle disposable = pending.remove(drawable);
            if (disposable != null) {
                disposable.dispose();
            }
        }

        @Override
        public final void load(@NonNull LoadableDrawable drawable) {

            // Shared with the callback, where it is named cancelled: whichever side sets it first
            // decides whether a pending entry is still recorded for this load.
            final AtomicBoolean processed = new AtomicBoolean(false);

            final DrawableCallback callback = new DrawableCallback(drawable, processed);

            // The request's data is the drawable's source and its target is the callback, so every
            // outcome is reported back to this drawable.
            final LoadRequest.Builder dataBuilder = new LoadRequest.Builder(loader.context);
            dataBuilder.data = drawable.source;
            final LoadRequest.Builder requestBuilder = LoadRequest.newBuilder(dataBuilder.build());
            requestBuilder.target = callback;
            requestBuilder.resetResolvedValues();
            final LoadRequest request = requestBuilder.build();

            final RequestHandle disposable = requester.enqueue(request);

            // a loader may deliver the result synchronously, in which case nothing is pending anymore
            if (!processed.get()) {
                processed.set(true);
                pending.put(drawable, disposable);
            }
        }

        public final class DrawableCallback implements ImageTarget {
            public final LoadableDrawable target;
            public final AtomicBoolean cancelled;

            public DrawableCallback(LoadableDrawable target, AtomicBoolean cancelled) {
                this.target = target;
                this.cancelled = cancelled;
            }

            @Override
            public final void onSuccess(@NonNull Drawable drawable) {
                // Proceeds when the drawable was still pending, or when the result arrived
                // synchronously before load recorded a handle; setting the flag then keeps load
                // from storing an entry.
                if (pending.remove(target) != null || !cancelled.get()) {
                    cancelled.set(true);
                    // A target without a callback receives nothing.
                    if (target.getCallback() != null) {
                        // give the drawable its intrinsic size when it has no bounds yet
                        if (drawable.getBounds().isEmpty()) {
                            // For example a 48 by 32 image with empty bounds gets 0, 0, 48, 32.
                            drawable.setBounds(
                                    new Rect(
                                            0,
                                            0,
                                            drawable.getIntrinsicWidth(),
                                            drawable.getIntrinsicHeight()
                                    )
                            );
                        }
                        // switch in case of success
                        target.setResult(drawable);
                    }
                }
            }

            @Override
            public final void onError(Drawable drawable) {
                // An error is applied only while the drawable is still pending, and only when an
                // error drawable is supplied.
                if (pending.remove(target) != null) {
                    // perform switch
                    if (drawable != null && target.getCallback() != null) {
                        // give the drawable its intrinsic size when it has no bounds yet
                        if (drawable.getBounds().isEmpty()) {
                            drawable.setBounds(
                                    new Rect(
                                            0,
                                            0,
                                            drawable.getIntrinsicWidth(),
                                            drawable.getIntrinsicHeight()
                                    )
                            );
                        }
                        target.setResult(drawable);
                    }
                }
            }

            /**
             * The drawable given at start is set immediately, without touching the pending map.
             */
            @Override
            public final void onStart(Drawable drawable) {
                // set drawable to target
                if (drawable != null && target.getCallback() != null) {
                    if (drawable.getBounds().isEmpty()) {
                        drawable.setBounds(
                                new Rect(
                                    0,
                                    0,
                                    drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight()
                                )
                        );
                    }
                    target.setResult(drawable);
                }
            }
        }
    }
}
