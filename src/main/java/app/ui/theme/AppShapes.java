package app.ui.theme;

import g0.f_2;

import m0.y3_2;

import org.jetbrains.annotations.NotNull;

public final class AppShapes {

    @NotNull
    private static final y3_2 Shapes;

    static {
        float cornerRadius = 4;
        // cornerRadius sets the first two arguments; the third stays 0 regardless.
        Shapes = new y3_2(f_2.a(cornerRadius), f_2.a(cornerRadius), f_2.a(0));
    }

    @NotNull
    public static final y3_2 getShapes() {
        return Shapes;
    }
}
