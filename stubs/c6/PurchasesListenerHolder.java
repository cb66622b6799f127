// Stand-in for the part of Play Billing's client that holds the purchases-updated listener (Play
// Billing is not served here).
package c6;

public final class PurchasesListenerHolder {
    public final m_2 c;

    public PurchasesListenerHolder(m_2 listener) {
        c = listener;
    }
}
