/*
 * Binds the main activity layout. inflate creates the view hierarchy and hands its root to bind,
 * which looks up the bottom navigation bar and the fragment container by id. The private
 * constructor keeps both views together with the root, which getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.brisazo.lucid.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The view binding of res/layout/main_activity.xml, in the shape that view binding generates. */
public final class MainBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private MainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNav,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here, because attachToParent is false, so the
        // view is added at most once, by the step below.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        BottomNavigationView bottomNav = rootView.findViewById(R.id.bottomNav);
        FragmentContainerView fragmentContainer = rootView.findViewById(R.id.fragment_container);
        // Both views are required. The navigation bar is checked first, so when both are missing
        // the message names its id.
        if (bottomNav == null || fragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(bottomNav == null ? R.id.bottomNav : R.id.fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new MainBinding((LinearLayout) rootView, bottomNav, fragmentContainer);
    }
}
