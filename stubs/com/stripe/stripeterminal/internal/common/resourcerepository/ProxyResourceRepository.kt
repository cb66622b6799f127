// Stand-in for a Stripe Terminal SDK type used only as a type here (outside code that can't be had).
package com.stripe.stripeterminal.internal.common.resourcerepository

open class ProxyResourceRepository
