/*
 * One Function1 class serving two call sites, chosen by type. Type 0 passes target as an x3_2 and
 * the argument as a u0_2 to ExperienceScreenKt.ExperienceRow$lambda$5$lambda$4. Any other type
 * passes them to BrazeGeofenceManager.a as the manager and an IBrazeLocation.
 */
package com.brisazo.lucid.ui.screens.experience;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import k1.u0_2;

import kotlin.jvm.functions.Function1;

import r0.x3_2;

public final class ExperienceGeofenceLambda implements Function1 {

    public final int type;

    public final Object target;

    public ExperienceGeofenceLambda(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ExperienceScreenKt.ExperienceRow$lambda$5$lambda$4((x3_2) this.target, (u0_2) obj);
            default:
                return BrazeGeofenceManager.a((BrazeGeofenceManager) this.target, (IBrazeLocation) obj);
        }
    }
}
