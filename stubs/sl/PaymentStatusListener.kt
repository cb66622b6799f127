// Stand-in for the Rx-style scheduler that the card-reader adapter takes (obfuscated name, used
// only as a type here; unrelated to the app's classes of the same simple name).
package sl

open class PaymentStatusListener
