/*
 * Serves two roles depending on what target holds: c forwards a Boolean result to
 * OnboardingFreemium.onNotificationPermissionResult, and a evaluates a piecewise curve from seven
 * parameters read off an l1.v_2 target.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

public final class OnboardingCurveCallback implements f.b_2, l1.j_2 {
    public final Object target;

    public OnboardingCurveCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void c(Object obj) {
        // Works only when target is an OnboardingFreemium; any other target throws
        // ClassCastException.
        OnboardingFreemium.onNotificationPermissionResult((OnboardingFreemium) this.target, (Boolean) obj);
    }

    // Inverse transfer function: power curve at or above the cutoff, linear segment below it.
    @Override
    public double a(double y) {
        l1.v_2 params = (l1.v_2) this.target;
        double A = params.b;
        double c = params.c;
        double tangentFactor = params.d;
        double cutOffFactor = params.e;
        double b = params.f;
        double yT = params.g;
        double gamma = params.a;
        // The cutoff is a product: with tangentFactor 2 and cutOffFactor 0.5, yCut is 1, so y = 1
        // takes the power branch and y = 0.9 gives (0.9 - yT) / 2.
        double yCut = cutOffFactor * tangentFactor;
        if (y >= yCut) {
            return (Math.pow(y - b, 1.0 / gamma) - c) / A;
        }
        return (y - yT) / tangentFactor;
    }
}
