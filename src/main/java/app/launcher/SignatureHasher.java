/*
 * Digests a package's signing certificate with SHA1, but only when the package reports exactly one
 * signature. It returns null when there are zero or several signatures, or when no digest can be
 * obtained.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureHasher {
    @Deprecated
    public static byte[] getSignatureDigest(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = PackageManagers.get(context).getPackageInfo(packageName, 64);
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        MessageDigest digest = null;
        int i = 0;
        // Tries at most twice. A NoSuchAlgorithmException is swallowed and the next attempt is
        // made, and after two failures digest stays null and the method returns null.
        while (true) {
            if (i >= 2) {
                break;
            }
            try {
                digest = MessageDigest.getInstance("SHA1");
                if (digest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
            i++;
        }
        if (digest == null) {
            return null;
        }
        // Index 0 is the only signature, as checked above, and SHA1 yields a 20-byte result.
        return digest.digest(packageInfo.signatures[0].toByteArray());
    }
}
