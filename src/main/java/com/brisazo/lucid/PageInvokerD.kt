/*
 * A single Function1 whose id picks how target and argument are cast. With id 0 it casts them to
 * App and Offerings and returns what App.validTypeFilters gives. Any other id fills the argument
 * builder with "type" and "value" entries and returns Unit.
 */
package com.brisazo.lucid

import com.brisazo.lucid.ui.screens.create_account_and_login.SwitchingLambda
import com.revenuecat.purchases.Offerings

class PageInvokerD(@JvmField val target: Any, @JvmField val id: Int) : Function1<Any?, Any?> {
    // id 0 forwards offerings to the app; any other id builds the sealed-class descriptor
    public override operator fun invoke(p0: Any?): Any? {
        if (this.id != 0) {
            val serializer = this.target as wl.d_2<*>
            val builder = p0 as yl.a_2
            xl.a_2.i(String.Companion)
            val annotations = emptyList<Annotation>()
            builder.a("type", am.v1_2.b, annotations)
            builder.a(
                "value",
                yl.k_2.c(
                    "kotlinx.serialization.Sealed<" + serializer.a.a() + '>',
                    yl.l_2.a_2.a,
                    emptyArray<yl.f_2>(),
                    SwitchingLambda(serializer, 1)
                ),
                annotations
            )
            builder.b = serializer.b
            return Unit
        } else {
            // The shadowing p0 narrows the argument to Offerings. Any other value throws
            // ClassCastException.
            val p0: Offerings = p0 as Offerings
            return App.validTypeFilters(this.target as App, p0)
        }
    }
}
