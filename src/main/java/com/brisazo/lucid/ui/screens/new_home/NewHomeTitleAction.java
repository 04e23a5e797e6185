/*
 * Two-argument callback for a daily free read. It keeps a title, subtitle, image URL, price,
 * currency, count and position and, on invoke, forwards them with its arguments, cast to k_2 and
 * int, to NewHomeScreenKt.recomposeDailyFreeRead.
 */
package com.brisazo.lucid.ui.screens.new_home;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class NewHomeTitleAction implements Function2 {
    public final int $count;
    public final String $currency;
    public final String $imageUrl;
    /**
     * Stored as a double and passed on unchanged; no rounding or currency formatting happens here.
     */
    public final double $price;
    public final int $position;
    public final String $subtitle;
    public final String $title;

    public NewHomeTitleAction(String title, String subtitle, String imageUrl, double price, String currency, int count, int position) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$imageUrl = imageUrl;
        this.$price = price;
        this.$currency = currency;
        this.$count = count;
        this.$position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        k_2 composer = (k_2) composerObject;
        int changed = (Integer) changedObject;
        return NewHomeScreenKt.recomposeDailyFreeRead(this.$title, this.$subtitle, this.$imageUrl, this.$price, this.$currency, this.$count, this.$position, composer, changed);
    }
}
