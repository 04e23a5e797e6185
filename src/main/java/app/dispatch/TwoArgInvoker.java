package app.dispatch;

import android.content.Context;

import app.core.m1_2;

import com.brisazo.lucid.ui.screens.new_home.DailyActivityItemContent;
import com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

// One Function0 wrapper holding two captured values; `invoke()` casts them and
// passes them to the target chosen by selector.
public final class TwoArgInvoker implements Function0 {
    /**
     * This is fixed at construction. It decides both the target and how `first` and `second` are
     * cast.
     */
    public final int selector;
    public final Object first;
    public final Object second;

    public TwoArgInvoker(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 is explicit. Every other value, for example 1, 2 or -1, takes the
        // default. That means casting `first` to Context and `second` to
        // NewHomeViewModel.DailyActivity.
        switch (selector) {
            // Here `first` must be a String and `second` a JSONObject. Any other type throws
            // ClassCastException when `invoke()` runs.
            case 0:  return m1_2.b((String) first,
                                       (JSONObject) second);
            default: return DailyActivityItemContent.openMapsActivity((Context) first,
                                                      (NewHomeViewModel.DailyActivity) second);
        }
    }
}
