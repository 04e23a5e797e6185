/*
 * No-argument function selected by kind: kind 0 triggers sharing through
 * StartChapterItem.Companion.onShareClick, and any other kind starts a win-back offer purchase via
 * WinBackKt.purchaseOffer. first is typed q0_2, so both view models it is cast to must be q0_2
 * types.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;

import androidx.lifecycle.q0_2;

import com.brisazo.lucid.ui.screens.winback.WinBackActivity;
import com.brisazo.lucid.ui.screens.winback.WinBackKt;
import com.brisazo.lucid.ui.screens.winback.WinBackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class ThunkFunction0Context implements Function0 {
    public final int kind;
    public final q0_2 first;
    public final Context second;
    public final Object third;

    public ThunkFunction0Context(q0_2 first, Context second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onShareClick's result is not returned, so this branch returns Unit.INSTANCE to
                // satisfy Function0.
                StartChapterItem.Companion.onShareClick((ChapterListViewModel) this.first, this.second, (ChapterListUiState) this.third);
                return Unit.INSTANCE;
            default:
                // The Context field is cast to WinBackActivity here, so this branch needs an
                // activity of that type.
                return WinBackKt.purchaseOffer((WinBackViewModel) this.first, (WinBackActivity) this.second, (n1_2) this.third);
        }
    }
}
