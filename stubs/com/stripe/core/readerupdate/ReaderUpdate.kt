// Stand-ins for Stripe Terminal SDK types used only as types here (outside code that can't be had).
package com.stripe.core.readerupdate

open class UpdateClient
open class UpdateInstaller
open class UpdateManager
