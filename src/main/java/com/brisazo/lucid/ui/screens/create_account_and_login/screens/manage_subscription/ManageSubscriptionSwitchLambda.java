/*
 * Reuses one Function2 class for two screens and stores their arguments in shared fields whose
 * static types are general enough for both. invoke casts content and state back to the types of
 * the chosen mode.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.brisazo.lucid.ui.screens.saved.SavedCardViewModel;
import com.brisazo.lucid.ui.screens.saved.components.SavedCardListKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

// Shared by two composables; switching_field selects which one invoke calls.
public final class ManageSubscriptionSwitchLambda implements Function2 {
  public final int switching_field;
  public final Modifier modifier;
  public final Object content;
  public final ViewModel state;
  public final int flags;

  /**
   * Mode 0: content holds the activity and state holds the screen state, for
   * manageSubscriptionScreen.
   */
  public ManageSubscriptionSwitchLambda(ManageSubscriptionActivity activity, ManageSubscriptionScreenState screenState, Modifier modifier, int flags) {
    switching_field = 0;
    this.content = activity;
    this.state = screenState;
    this.modifier = modifier;
    this.flags = flags;
  }

  /**
   * Mode 1: content holds the card list and state holds the saved-card view model, for
   * savedCardList.
   */
  public ManageSubscriptionSwitchLambda(Modifier modifier, List content, SavedCardViewModel state, int flags) {
    switching_field = 1;
    this.modifier = modifier;
    this.content = content;
    this.state = state;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object composables, Object changed) {
    switch (switching_field) {
      case 0:
        return ManageSubscriptionActivity.manageSubscriptionScreen((ManageSubscriptionActivity) content, (ManageSubscriptionScreenState) state, modifier, flags, (Composer) composables, (Integer) changed);
      // Every value other than 0 lands here. Only the constructors set switching_field, to 0 or 1,
      // so this branch is reached only for 1.
      default:
        return SavedCardListKt.savedCardList(modifier, (List) content, (SavedCardViewModel) state, flags, (Composer) composables, (Integer) changed);
    }
  }
}
