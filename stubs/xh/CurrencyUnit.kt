// Stand-in for a currency type (joda-money's CurrencyUnit under an obfuscated package).
package xh

data class CurrencyUnit(val code: String)
