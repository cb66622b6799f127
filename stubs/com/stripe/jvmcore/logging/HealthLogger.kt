// Stand-in for a Stripe Terminal SDK health logger, used only as a type here (outside code that can't be had).
package com.stripe.jvmcore.logging

open class HealthLogger<DomainT, DomainBuilderT, ScopeT, ScopeBuilderT>
