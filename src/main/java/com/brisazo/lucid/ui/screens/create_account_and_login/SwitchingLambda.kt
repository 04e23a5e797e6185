/*
 * Runs one of two bodies behind a single function type: a back-press handler for
 * CreateAccountAndLoginActivity or a descriptor builder for a sealed-class serializer.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import androidx.activity.OnBackPressedCallback
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Shared function object; [type] selects which body runs on [invoke]. */
@OptIn(InternalSerializationApi::class)
class SwitchingLambda(obj: Any?, type: Int) : (Any?) -> Any? {
    @JvmField
    val type: Int = type

    @JvmField
    val receiver: Any? = obj

    override fun invoke(obj: Any?): Any? {
        when (type) {
            // Type 0 delegates to the activity's back-press handler, returning whatever it
            // returns.
            0 -> return CreateAccountAndLoginActivity.`onBackPressedCallback$lambda$0`(
                receiver as CreateAccountAndLoginActivity,
                obj as OnBackPressedCallback
            )
            else -> {
                // Every type other than 0 lands here, so receiver must be a SealedClassSerializer
                // and the argument a ClassSerialDescriptorBuilder, else these casts throw
                // ClassCastException.
                val sealedClassSerializer = receiver as SealedClassSerializer<*>
                val classSerialDescriptorBuilder = obj as ClassSerialDescriptorBuilder
                // One element per subclass, keyed by its serial name
                for ((name, serializer) in sealedClassSerializer.serialName2Serializer) {
                    classSerialDescriptorBuilder.element(name, serializer.descriptor)
                }
                return Unit
            }
        }
    }
}
