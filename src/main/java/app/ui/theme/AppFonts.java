package app.ui.theme;

import com.brisazo.lucid.R;

import l2.g0_2;

import m0.t8_2;

import channels.k1_2;
import channels.p1_2;

import org.jetbrains.annotations.NotNull;

import q2.e0_2;
import q2.n_2;
import q2.o0_2;
import q2.p_2;
import q2.q_2;

public final class AppFonts {

    @NotNull
    private static final t8_2 Typography;

    @NotNull
    private static final p_2 Chronicle;

    @NotNull
    private static final p_2 Gotham;

    @NotNull
    private static final p_2 Sentinel;

    static {
        n_2 defaultFamily = p_2.a;
        e0_2 normal = e0_2.f;
        long bodySize = k1_2.b(16);
        g0_2 bodyStyle = new g0_2(0L, bodySize, normal, defaultFamily, 0L, 0, 0L, 16777177);
        // Typography is built from one body style with defaultFamily, not Gotham, Chronicle or
        // Sentinel.
        Typography = new t8_2(bodyStyle, 15871);

        e0_2 light = e0_2.e;
        o0_2 chronicleLight = p1_2.a(R.font.chronicle_light, light, 12);
        o0_2 chronicleBook = p1_2.a(R.font.chronicle_book, normal, 12);
        e0_2 medium = e0_2.g;
        o0_2 chronicleMedium = p1_2.a(R.font.chronicle_medium, medium, 12);
        e0_2 bold = e0_2.i;

        Chronicle = q_2.a(chronicleLight, chronicleBook, chronicleMedium, p1_2.a(R.font.chronicle_bold, bold, 12));

        // gotham_black and gotham_bold are both registered with bold, so they share one weight in
        // this family.
        Gotham = q_2.a(p1_2.a(R.font.gotham_light, light, 12), p1_2.a(R.font.gotham_book, normal, 12), p1_2.a(R.font.gotham_medium, medium, 12), p1_2.a(R.font.gotham_bold, bold, 12), p1_2.a(R.font.gotham_black, bold, 12));
        // Sentinel's normal entry reuses R.font.chronicle_book rather than a sentinel file.
        Sentinel = q_2.a(p1_2.a(R.font.chronicle_book, normal, 12), p1_2.a(R.font.sentinel_semibold, e0_2.h, 12), p1_2.a(R.font.sentinel_bold, bold, 12));
    }

    @NotNull
    public static final p_2 getChronicle() {
        return Chronicle;
    }

    @NotNull
    public static final p_2 getGotham() {
        return Gotham;
    }

    @NotNull
    public static final p_2 getSentinel() {
        return Sentinel;
    }

    @NotNull
    public static final t8_2 getTypography() {
        return Typography;
    }
}
