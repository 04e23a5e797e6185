package app.ui.theme;

import com.brisazo.lucid.R;

import kotlin.Unit;

import l2.b_2;
import l2.y_2;

import channels.k1_2;
import channels.p1_2;

import org.jetbrains.annotations.NotNull;

import q2.e0_2;
import q2.p_2;

import r0.k_2;

import w2.i_2;

public final class SubscriptionTexts {

    @NotNull
    public static final String alreadyHaveAccount = "Already have an account? ";

    @NotNull
    private static final b_2 alreadyHaveAccountText;

    @NotNull
    public static final String createOne = "Create one";

    @NotNull
    public static final String doNotHaveAccount = "Don’t have an account? ";

    @NotNull
    private static final b_2 doNotHaveAccountText;

    @NotNull
    private static final b_2 exploreImprint;

    @NotNull
    public static final String forgotPassword = "Forgot Password?";

    @NotNull
    private static final b_2 forgotPasswordText;

    @NotNull
    private static final y_2 normal;

    @NotNull
    public static final String infoEmail = "info@company.example";

    @NotNull
    private static final y_2 email;

    @NotNull
    private static final b_2 privacyText;

    @NotNull
    public static final String sentYouAnEmail = "We sent you an email with a link to reset your password. If you don’t see it, check your spam folder or contact us at ";

    @NotNull
    public static final String login = "Log in";

    @NotNull
    private static final y_2 extraBold;

    @NotNull
    private static final y_2 underlineAndBold;

    @NotNull
    public static final String titleEnd = "IMPRINT";

    @NotNull
    public static final String titleStart = "YOUR FREE TRIAL\nWITH ";

    @NotNull
    private static final b_2 termsText;

    @NotNull
    private static final b_2 titleTextSubscriptionScreen;

    @NotNull
    private static final b_2 titleTextSubscriptionScreenFreemium;

    @NotNull
    private static final y_2 underline;

    @NotNull
    private static final b_2 unlockTheFullImprintLibrary;

    @NotNull
    private static final b_2 viewAllSubsSubtitleText;

    static {
        // Calling AppFonts.getGotham() here runs the AppFonts static initializer first, so Gotham
        // is set before use. AppColors is likewise loaded for BlueM and SlateS.
        normal = new y_2(0L, 0L, e0_2.f, null, null, AppFonts.getGotham(), null, 0L, null, null, null, 0L, null, null, 65499);

        e0_2 extraBoldWeight = e0_2.j;
        extraBold = new y_2(0L, 0L, extraBoldWeight, null, null, AppFonts.getGotham(), null, 0L, null, null, null, 0L, null, null, 65499);
        i_2 underlineDecoration = i_2.c;
        // underline and underlineAndBold are assigned here, before any builder below passes them
        // to h. Moving those builders above these lines would not compile.
        underline = new y_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underlineDecoration, null, 61439);
        underlineAndBold = new y_2(0L, 0L, extraBoldWeight, null, null, null, null, 0L, null, null, null, 0L, underlineDecoration, null, 61435);
        email = new y_2(AppColors.getBlueM(), k1_2.b(14), null, null, null, AppFonts.getGotham(), null, 0L, null, null, null, 0L, null, null, 65500);
        b_2.a_2 builder = new b_2.a_2();
        builder.b(titleStart);
        // Each index from h goes to e in a finally block, so every h is paired with an e even if b
        // throws.
        int titleIndex = builder.h(new y_2(0L, 0L, extraBoldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));

        try {
            builder.b(titleEnd);
            Unit unit = Unit.a;
        } finally {
            builder.e(titleIndex);
        }
        titleTextSubscriptionScreen = builder.i();
        b_2.a_2 freemiumBuilder = new b_2.a_2();
        freemiumBuilder.b("GET UNLIMITED\nACCESS TO\n");
        // Only titleEnd falls between h and e, so just that word takes extraBoldWeight. The
        // lead-in text keeps the default.
        int freemiumIndex = freemiumBuilder.h(new y_2(0L, 0L, extraBoldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        try {
            freemiumBuilder.b(titleEnd);
        } finally {
            freemiumBuilder.e(freemiumIndex);
        }
        titleTextSubscriptionScreenFreemium = freemiumBuilder.i();
        b_2.a_2 unlockBuilder = new b_2.a_2();
        // Here the order is reversed. h comes before "Unlock ", and the rest of the sentence is
        // appended after e, outside that style.
        int unlockIndex = unlockBuilder.h(new y_2(0L, 0L, extraBoldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));

        try {
            unlockBuilder.b("Unlock ");
        } finally {
            unlockBuilder.e(unlockIndex);
        }
        unlockBuilder.b("the full Imprint library\nand keep learning. Cancel\nanytime. ");
        unlockTheFullImprintLibrary = unlockBuilder.i();
        b_2.a_2 termsBuilder = new b_2.a_2();
        int termsIndex = termsBuilder.h(underline);
        try {
            termsBuilder.b("Terms of Service");
        } finally {
            termsBuilder.e(termsIndex);
        }
        termsText = termsBuilder.i();
        b_2.a_2 privacyBuilder = new b_2.a_2();
        int privacyIndex = privacyBuilder.h(underline);
        try {
            privacyBuilder.b("Privacy Policy");
        } finally {
            privacyBuilder.e(privacyIndex);
        }
        privacyText = privacyBuilder.i();
        b_2.a_2 subtitleBuilder = new b_2.a_2();
        // highlightStyle and bodyStyle alternate in three sibling scopes. Each is closed before
        // the next opens, so no styles nest, and the line breaks sit at the ends of the body
        // segments.
        y_2 highlightStyle = new y_2(AppColors.getBlueM(), 0L, e0_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
        y_2 bodyStyle = new y_2(AppColors.getSlateS(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
        int unlockHighlightIndex = subtitleBuilder.h(highlightStyle);

        try {
            subtitleBuilder.b("Unlock ");
        } finally {
            subtitleBuilder.e(unlockHighlightIndex);
        }
        int libraryIndex = subtitleBuilder.h(bodyStyle);
        try {
            subtitleBuilder.b("the full Imprint library.\n");
        } finally {
            subtitleBuilder.e(libraryIndex);
        }
        int discoverIndex = subtitleBuilder.h(highlightStyle);
        try {
            subtitleBuilder.b("Discover ");
        } finally {
            subtitleBuilder.e(discoverIndex);
        }
        int titlesIndex = subtitleBuilder.h(bodyStyle);
        try {
            subtitleBuilder.b("new titles, added frequently.\n");
        } finally {
            subtitleBuilder.e(titlesIndex);
        }
        int buildIndex = subtitleBuilder.h(highlightStyle);
        try {
            subtitleBuilder.b("Build ");
        } finally {
            subtitleBuilder.e(buildIndex);
        }
        int habitIndex = subtitleBuilder.h(bodyStyle);
        try {
            subtitleBuilder.b("a learning habit.");
        } finally {
            subtitleBuilder.e(habitIndex);
        }
        viewAllSubsSubtitleText = subtitleBuilder.i();
        b_2.a_2 loginBuilder = new b_2.a_2();
        loginBuilder.b(alreadyHaveAccount);
        int loginIndex = loginBuilder.h(underlineAndBold);
        try {
            // This is a literal equal to the login constant. Changing login does not change this
            // text.
            loginBuilder.b("Log in");
        } finally {
            loginBuilder.e(loginIndex);
        }
        alreadyHaveAccountText = loginBuilder.i();
        b_2.a_2 exploreBuilder = new b_2.a_2();
        int exploreIndex = exploreBuilder.h(underlineAndBold);
        try {
            exploreBuilder.b("Explore Imprint");
        } finally {
            exploreBuilder.e(exploreIndex);
        }
        exploreImprint = exploreBuilder.i();
        b_2.a_2 forgotBuilder = new b_2.a_2();
        int forgotIndex = forgotBuilder.h(underlineAndBold);
        try {
            // This is a literal copy of forgotPassword, so the two must be edited together to stay
            // equal.
            forgotBuilder.b("Forgot Password?");
        } finally {
            forgotBuilder.e(forgotIndex);
        }
        forgotPasswordText = forgotBuilder.i();
        b_2.a_2 createBuilder = new b_2.a_2();
        // These literals copy doNotHaveAccount and createOne, including the typographic apostrophe
        // in "Don’t". An ASCII quote would no longer match those constants.
        createBuilder.b("Don’t have an account? ");
        int pushStyle = createBuilder.h(underlineAndBold);
        try {
            createBuilder.b("Create one");
        } finally {
            createBuilder.e(pushStyle);
        }
        doNotHaveAccountText = createBuilder.i();
    }

    @NotNull
    public static final b_2 getAlreadyHaveAccountText() {
        return alreadyHaveAccountText;
    }

    @NotNull
    public static final b_2 getDoNotHaveAccountText() {
        return doNotHaveAccountText;
    }

    @NotNull
    public static final y_2 getEmail() {
        return email;
    }

    @NotNull
    public static final b_2 getExploreImprint() {
        return exploreImprint;
    }

    @NotNull
    public static final y_2 getExtraBold() {
        return extraBold;
    }

    @NotNull
    public static final b_2 getForgotPasswordText() {
        return forgotPasswordText;
    }

    @NotNull
    public static final y_2 getNormal() {
        return normal;
    }

    @NotNull
    public static final b_2 getPrivacyText() {
        return privacyText;
    }

    /**
     * Unlike the static texts, this is rebuilt on every call, because the message style comes from
     * getResetSuccess and depends on composer.
     */
    @NotNull
    public static final b_2 getResetPasswordText(k_2 composer, int changed) {
        b_2.a_2 builder = new b_2.a_2();
        int messageIndex = builder.h(getResetSuccess(composer, 0));
        try {
            // This is the same text as sentYouAnEmail, repeated as a literal.
            builder.b("We sent you an email with a link to reset your password. If you don’t see it, check your spam folder or contact us at ");
            Unit unit = Unit.a;
        } finally {
            builder.e(messageIndex);
        }
        // The address is wrapped in an "EMAIL" annotation so taps on it can be detected.
        builder.g("EMAIL", "");
        // e(emailIndex) runs before d(), so the EMAIL scope opened by g encloses the whole styled
        // address. The literal must stay equal to infoEmail.
        int emailIndex = builder.h(email);
        try {
            builder.b("info@company.example");
        } finally {
            builder.e(emailIndex);
        }
        builder.d();
        return builder.i();
    }

    @NotNull
    public static final y_2 getResetSuccess(k_2 composer, int changed) {
        int groupKey;
        int colorRes;
        // Text color follows the system dark theme.
        if (p1_2.b(composer)) {
            // Each branch keeps its own groupKey next to its colorRes, and both go to the same
            // call. Keep each pair together when editing.
            groupKey = 1927147503;
            colorRes = R.color.white_m;
        } else {
            groupKey = 1927148838;
            colorRes = R.color.slate_t1;
        }
        long color = b6.y_2.b(composer, groupKey, colorRes, composer);
        // This is the same size argument as email, so the message and the appended address share
        // one size.
        long fontSize = k1_2.b(14);
        p_2 gotham = AppFonts.getGotham();
        return new y_2(color, fontSize, null, null, null, gotham, null, 0L, null, null, null, 0L, null, null, 65500);
    }

    @NotNull
    public static final b_2 getTermsText() {
        return termsText;
    }

    @NotNull
    public static final b_2 getTitleTextSubscriptionScreen() {
        return titleTextSubscriptionScreen;
    }

    @NotNull
    public static final b_2 getTitleTextSubscriptionScreenFreemium() {
        return titleTextSubscriptionScreenFreemium;
    }

    @NotNull
    public static final y_2 getUnderline() {
        return underline;
    }

    @NotNull
    public static final y_2 getUnderlineAndBold() {
        return underlineAndBold;
    }

    @NotNull
    public static final b_2 getUnlockTheFullImprintLibrary() {
        return unlockTheFullImprintLibrary;
    }

    @NotNull
    public static final b_2 getViewAllSubsSubtitleText() {
        return viewAllSubsSubtitleText;
    }
}
