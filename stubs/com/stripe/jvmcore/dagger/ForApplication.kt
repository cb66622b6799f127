// Stand-in for the Stripe Terminal SDK's Dagger qualifier (outside code that can't be had).
package com.stripe.jvmcore.dagger

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ForApplication
