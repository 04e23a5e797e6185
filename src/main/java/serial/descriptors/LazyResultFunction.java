/*
 * No-argument supplier that switches on variant: variant 0 computes a descriptor's hash code from
 * the descriptor and its lazily resolved type-parameter descriptors, and the others forward the
 * owner to a static helper and return its result.
 */
package serial.descriptors;

import braze.app.BrazeRequest;
import braze.app.BrazeRequestSupport;
import app.core.EventListener;

import com.braze.models.cards.Card;
import com.brisazo.lucid.ui.screens.card_reader.CardContentKt;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel;

import descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;

import runtime.LazyValue;

public final class LazyResultFunction implements Function0 {
    public final int variant;
    public final Object owner;

    public LazyResultFunction(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                // Calling getValue() on typeParameters forces the lazy value at this point, so the
                // type-parameter array is resolved before hashing.
                return DescriptorHashing.computeHashCode((GeneratedDescriptor) this.owner, (SerialDescriptor[]) ((LazyValue) ((GeneratedDescriptor) this.owner).typeParameters).getValue());
            case 1:
                return EventListener.supplyResult((EventListener) this.owner);
            case 2:
                return BrazeRequestSupport.supplyResult((BrazeRequest) this.owner);
            case 3:
                return CardContentKt.onActionButtonsNext((CardReaderViewModel) this.owner);
            // Any variant above 3 treats the owner as a Card.
            default:
                return Card.supplyResult((Card) this.owner);
        }
    }
}
