// Stand-in for androidx.security.crypto.MasterKey (outside code that can't be had).
package crypto;

public class MasterKey {
}
