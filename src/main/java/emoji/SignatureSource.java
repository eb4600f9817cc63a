/*
 * A lookup whose callers must handle NameNotFoundException, declared for a package name that
 * cannot be found.
 */
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads the signatures an installed package is signed with.
 */
public interface SignatureSource {
    Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException;
}
