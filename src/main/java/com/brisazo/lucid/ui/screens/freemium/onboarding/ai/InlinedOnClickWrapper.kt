package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

// Forwards the invocation to the wrapped click handler.
class InlinedOnClickWrapper(
    private val onClick: () -> Unit,
) : Function0<Unit> {
    /**
     * Being a Function0<Unit>, this can go wherever a () -> Unit is expected.
     */
    override operator fun invoke() {
        onClick()
    }
}
